/*
 * Turns one ButtonSource message into an Android notification: createNotification runs a single
 * NotificationCompat.Builder through a fixed chain of setters for intents, texts, icons, lights,
 * buttons and sound, then sets channel, priority and the ongoing flag before building. Images
 * given by URL are fetched with BitmapDownloader during the build, and any failed download aborts
 * the whole build with NotificationBuildException. Taps, dismissals and button presses each
 * resolve to a service PendingIntent that starts ActionTask with a Pack of extras carrying the
 * notification id and the message id.
 */
package co.ronash.pushe.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Style;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.common.text.Strings;
import co.ronash.pushe.core.exception.NotificationBuildException;
import co.ronash.pushe.net.BitmapDownloader;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.ui.buttons.ButtonSource;
import co.ronash.pushe.task.tasks.ActionTask;

public class NotificationBuilder extends BaseNotificationFactory {

    private Context context;
    private ButtonSource content;
    /**
     * Id the notification is shown under; it goes into the extras of both intent kinds as a
     * string.
     */
    private int notificationId;


    public NotificationBuilder(Context context, ButtonSource sourceButton, int notificationId) {
        this.context = context;
        this.content = sourceButton;
        this.notificationId = notificationId;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setIntents(NotificationCompat.Builder builder) {
        // Tapping runs the message's main action through createActionIntent with a null button id,
        // while dismissing uses createIntent, which carries no action. A separate request code is
        // asked of RequestCodeGenerator for each PendingIntent.
        PendingIntent actionPendingIntent = PendingIntent
                .getService(context, RequestCodeGenerator.generate() ,
                        createActionIntent(content.getAction(), null), PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pendingIntent = PendingIntent
                .getService(context, RequestCodeGenerator.generate(), createIntent(), PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(actionPendingIntent);
        builder.setDeleteIntent(pendingIntent);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setTexts(NotificationCompat.Builder builder) throws NotificationBuildException {
        // A non-empty background image URL switches to the custom RemoteViews layout, and in that
        // case the plain title and content text are never set. The ticker is applied in both
        // cases.
        boolean useSilentNotif = content.getBackgroundImageUrl() != null && !content.getBackgroundImageUrl().isEmpty();
        if (useSilentNotif) {
            setCustomContent(builder);
        } else {
            builder.setContentTitle(content.getTitle());
            builder.setContentText(content.getContent());
        }
        if (content.getTicker() != null && !content.getTicker().isEmpty())
            builder.setTicker(content.getTicker());

        // A non-empty image URL wins over big title and big content. For example, with imageUrl
        // and bigContent both set, only the picture style is used. With none of the three set, no
        // expanded style is applied.
        Style bigStyle = null;
        if (content.getImageUrl() != null && !content.getImageUrl().isEmpty())
            bigStyle = createBigPictureStyle();
        else if ((content.getBigTitle() != null && !content.getBigTitle().isEmpty()) ||
                (content.getBigContent() != null && !content.getBigContent().isEmpty())) {
            bigStyle = createBigTextStyle();
        }
        if (bigStyle != null) {
            builder.setStyle(bigStyle);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private Style createBigTextStyle() {
        BigTextStyle bigStyle = new BigTextStyle();
        // Each expanded field falls back to its collapsed counterpart when missing or empty. For
        // example, with only bigContent set, the normal title appears above the long text.
        bigStyle.setBigContentTitle(content.getBigTitle() != null && !content.getBigTitle().isEmpty() ?
                content.getBigTitle() : content.getTitle());
        bigStyle.bigText(content.getBigContent() != null && !content.getBigContent().isEmpty() ?
                content.getBigContent() : content.getContent());
        if (content.getSummary() != null && !content.getSummary().isEmpty())
            bigStyle.setSummaryText(content.getSummary());
        return bigStyle;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setIcon(NotificationCompat.Builder builder) throws NotificationBuildException {
        // The small icon is chosen in three tiers: the bundled ic_pushe when usePusheIcon is true,
        // then a drawable looked up by name in the app's own package, then ic_silhouette on API
        // 21+ or else the application icon.
        boolean hasLargeIcon = (content.getIconUrl() != null && !content.getIconUrl().isEmpty());
        if (content.usePusheIcon()) {
            //Set notification Icon to pushe default icon
            builder.setSmallIcon(R.drawable.ic_pushe);
        } else if (content.getSmallIcon() != null && !content.getSmallIcon().isEmpty()) {
            //Set notification icon to specified icon
            String fileName = "" + content.getSmallIcon().replaceAll("", "");
            int iconRes = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable of that name exists, so an unknown name
            // falls back to the application icon.
            if (iconRes > 0) {
                builder.setSmallIcon(iconRes);
            } else {
                builder.setSmallIcon(context.getApplicationInfo().icon);
            }
        } else {
            //No icon specified: use the silhouette icon on Lollipop and later if available, else the app icon
            boolean isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            int silhouetteId =
                    context.getResources().getIdentifier("ic_silhouette", "drawable", context.getPackageName());
            if (isLollipop && silhouetteId > 0)
                builder.setSmallIcon(silhouetteId);
            else
                builder.setSmallIcon(context.getApplicationInfo().icon);
        }

        // The large icon is downloaded after the small icon is set. A null bitmap aborts the whole
        // notification rather than showing it without that icon.
        if (hasLargeIcon) {
            BitmapDownloader downloader = new BitmapDownloader();
            Bitmap largeIconBmp = downloader.download(content.getIconUrl());
            if (largeIconBmp == null)
                throw new NotificationBuildException("Downloading pushe_custom_notification large image icon failed");
            builder.setLargeIcon(largeIconBmp);
        }
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private Style createBigPictureStyle() throws NotificationBuildException {
        BigPictureStyle bigStyle = new BigPictureStyle();
        if (content.getBigTitle() != null && !content.getBigTitle().isEmpty()) {
            bigStyle.setBigContentTitle(content.getBigTitle());
        }
        if (content.getSummary() != null && !content.getSummary().isEmpty()) {
            bigStyle.setSummaryText(content.getSummary());
        }
        // One downloader serves both images, and the big icon is fetched first. If the big icon
        // download fails, the method throws before the main picture is requested.
        BitmapDownloader downloader = new BitmapDownloader();

        if (content.getBigIconUrl() != null && !content.getBigIconUrl().isEmpty()) {
            Bitmap iconBmp = downloader.download(content.getBigIconUrl());
            if (iconBmp == null)
                throw new NotificationBuildException("Downloading pushe_custom_notification big icon failed");
            bigStyle.bigLargeIcon(iconBmp);
        }
        if (content.getImageUrl() != null && !content.getImageUrl().isEmpty()) {
            Bitmap imgBmp = downloader.download(content.getImageUrl());
            if (imgBmp == null)
                throw new NotificationBuildException("Downloading pushe_custom_notification image failed");
            bigStyle.bigPicture(imgBmp);
        }
        return bigStyle;
    }

    private void setLights(NotificationCompat.Builder builder) {
        // An LED colour of 0 means no lights; the on and off times are passed through unchanged
        // only when a colour is set.
        if (content.getLedColor() != 0) {
            builder.setLights(content.getLedColor(), content.getLedOnTime(), content.getLedOffTime());
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void addActions(NotificationCompat.Builder builder) {
        // Buttons are added in list order. Unlike the content intent, their PendingIntents are
        // requested with flags 0 rather than FLAG_UPDATE_CURRENT, and each carries the button's id
        // as the button id extra.
        if (content.getButtons() == null)
            return;
        for (ButtonSource.ButtonSpec button : content.getButtons()) {
            int iconResId = IconResolver.resolve(context, button.getIcon());
            // A resolver result of 0 means no icon was found, so the ic_empty drawable from the
            // app package is used instead. That lookup itself yields 0 if ic_empty does not exist.
            if (iconResId == 0)
                iconResId = context.getResources().
                        getIdentifier("ic_empty", "drawable", context.getPackageName());
            PendingIntent actionIntent = PendingIntent
                    .getService(context, RequestCodeGenerator.generate(), createActionIntent(
                            button.getAction(), String.valueOf(button.getId())), 0);
            builder.addAction(iconResId, button.getText(), actionIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setSound(NotificationCompat.Builder builder) {
        // Any non-empty sound value selects the system default notification sound; the value
        // itself does not pick a file.
        if (!Strings.isEmpty(content.getSound()))
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private void setCustomContent(NotificationCompat.Builder builder) throws NotificationBuildException {
        // The custom layout receives only the downloaded background bitmap in its image view; no
        // title or content text is placed into it here.
        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.pushe_custom_notification
        );

        BitmapDownloader downloader = new BitmapDownloader();
        Bitmap iconBmp = downloader.download(content.getBackgroundImageUrl());
        if (iconBmp == null)
            throw new NotificationBuildException("Downloading pushe_custom_notification big icon failed");
        contentView.setImageViewBitmap(R.id.pushe_notif_bkgrnd_image, iconBmp);
        builder.setContent(contentView);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public Notification createNotification() throws NotificationBuildException {
        // The single-argument Builder constructor assigns no channel, so on API 26+ the channel is
        // set separately below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        // Order matters: setTexts may install the custom view and expanded style, and a download
        // failure there throws before setIcon starts its own large-icon download.
        setIntents(builder);
        setTexts(builder);
        setIcon(builder);
        setLights(builder);
        addActions(builder);
        setSound(builder);

        // Notification channels exist only from Android O. A missing or empty channel id falls
        // back to a default id taken from Constants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (content.getChannelId() == null || content.getChannelId().isEmpty()) {
                builder.setChannelId(Constants.get(""));
            } else {
                builder.setChannelId(content.getChannelId());
            }
        }

        // Priority is passed straight through; on Android O and later the channel's importance
        // governs instead.
        builder.setPriority(content.getPriority());

        builder.setOngoing(content.isPermanent());

        return builder.build();
    }

    /**
     * Builds the extras for ActionTask under keys taken from Constants: the action name only when
     * an action exists, then the notification id, the message id, a constant value and the button
     * id. The button id is null for the content tap.
     */
    protected Intent createActionIntent(Action action, String btnId) {
        Pack extras = new Pack();
        if (action != null)
            extras.putString(Constants.get(""), action.getName());
        extras.putString(Constants.get(""), String.valueOf(notificationId));
        extras.putString(Constants.get(""), content.getMessageId());
        extras.putString(Constants.get(""), Constants.get(""));
        extras.putString(Constants.get(""), btnId);

        return IntentBuilder.getInstance(context).createIntent(ActionTask.class, extras);
    }


    /**
     * Same extras as createActionIntent without the action name and button id; used as the delete
     * intent.
     */
    protected Intent createIntent() {
        Pack extras = new Pack();
        extras.putString(Constants.get(""), String.valueOf(notificationId));
        extras.putString(Constants.get(""), content.getMessageId());
        extras.putString(Constants.get(""), Constants.get(""));

        return IntentBuilder.getInstance(context).createIntent(ActionTask.class, extras);
    }
}
