/*
 * Click handler that keeps a reference to its Dialog and answers each click by calling that
 * Dialog's onBackPressed.
 */
package com.galnelia.persiancalendar;

import android.view.View;

/** Opens the dialog's link, as the back key does. */
class DialogButtonClickListener implements View.OnClickListener {
    final Dialog owner;

    DialogButtonClickListener(Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onBackPressed();
    }
}
