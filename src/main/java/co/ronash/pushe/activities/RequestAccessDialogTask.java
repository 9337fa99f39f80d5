/*
 * Builds the access dialog from a custom layout, fills it with the activity's strings and wires
 * its controls to the allow, deny and close listeners, then posts it to the UI thread. When the
 * content is null or empty, it finishes the activity instead and no dialog appears.
 */
package co.ronash.pushe.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.ronash.pushe.R;
import co.ronash.pushe.net.BitmapDownloader;
import co.ronash.pushe.task.ContextTask;

class RequestAccessDialogTask extends ContextTask {
    final RequestAccessDialogActivity activity;
    final Context context;

    RequestAccessDialogTask(RequestAccessDialogActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void execute(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        // Cancelling, for example with the back key, reports -1 through RequestCancelListener.
        builder.setOnCancelListener(new RequestCancelListener(this));

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.pushe_custom_dialog, null);

        TextView contentView = view.findViewById(R.id.pusheDialogContentTv);

        contentView.setMovementMethod(new ScrollingMovementMethod());
        if (activity.content != null && !activity.content.isEmpty()) {
            // From Android N, fromHtml takes mode flags; earlier versions use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentView.setText(Html.fromHtml(activity.content, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                contentView.setText(Html.fromHtml(activity.content));
            }

            TextView titleView = view.findViewById(R.id.pusheDialogTitleTv);
            titleView.setText(activity.title);

            Button okView = view.findViewById(R.id.pusheDialogOkBtn);
            okView.setOnClickListener(new AllowClickListener(this));
            // A label replaces the layout's button text only when it is non-empty.
            if (activity.okLabel != null && !activity.okLabel.isEmpty()) {
                okView.setText(activity.okLabel);
            }

            Button cancelView = view.findViewById(R.id.pusheDialogCancelBtn);
            cancelView.setOnClickListener(new DenyClickListener(this));
            if (activity.cancelLabel != null && !activity.cancelLabel.isEmpty()) {
                cancelView.setText(activity.cancelLabel);
            }

            if (activity.imageUrl != null && !activity.imageUrl.isEmpty()) {
                BitmapDownloader downloader = new BitmapDownloader();
                // The image is fetched inside execute, before the dialog is shown. On a null
                // result the image view keeps its layout content.
                Bitmap bitmap = downloader.download(activity.imageUrl);

                if (bitmap != null) {
                    ((ImageView) view.findViewById(R.id.pusheDialogIV)).setImageBitmap(bitmap);
                }
            }

            ((ImageView) view.findViewById(R.id.pusheCloseIV)).setOnClickListener(new CloseClickListener(this));

            builder.setView(view);

            // Cancelable, so RequestCancelListener can fire.
            builder.setCancelable(true);

            activity.runOnUiThread(new ShowRequestDialogRunnable(this, builder));
        } else {
            // Nothing to show, so the activity closes without sending any response.
            activity.finish();
        }
    }
}
