/*
 * Click handler for a layout view that routes each click to onBackPressed on the Dialog given at
 * construction.
 */
package com.galnelia.persiancalendar;

import android.view.View;

/** Opens the dialog's link, as the back key does. */
class DialogLayoutClickListener implements View.OnClickListener {
    final Dialog owner;

    DialogLayoutClickListener(Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onBackPressed();
    }
}
