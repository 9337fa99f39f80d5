/*
 * Drives the two ad screens as activities. Dialog fills its title, description and button from
 * intent extras and opens the link extra on any tap or on back while staying open. Mili finishes
 * on a tap of its root layout or on back.
 */
package com.galnelia.persiancalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Test
    public void dialogShowsItsExtrasAndEveryTapOpensTheLink() {
        Intent intent = new Intent()
                .putExtra("banner", "file:///no/banner.png")
                .putExtra("title", "New app")
                .putExtra("desc", "Try it")
                .putExtra("text_dl", "Download")
                .putExtra("link", "https://example.com/app");
        // setup() takes the activity through create, start and resume, so the views are filled
        // from the extras before they are read.
        Dialog dialog = Robolectric.buildActivity(Dialog.class, intent).setup().get();

        assertEquals("New app", ((TextView) dialog.findViewById(R.id.tvTitlePush)).getText().toString());
        assertEquals("Try it", ((TextView) dialog.findViewById(R.id.tvDescPush)).getText().toString());
        assertEquals("Download", ((Button) dialog.findViewById(R.id.btnClickPush)).getText().toString());

        // Each of these five views must start its own ACTION_VIEW intent for the link, and
        // getNextStartedActivity pops one intent per tap, so a view that started none would fail
        // the loop.
        int[] views = {R.id.btnClickPush, R.id.rls, R.id.tvTitlePush, R.id.tvDescPush, R.id.ivBanerPush};
        for (int id : views) {
            dialog.findViewById(id).performClick();
            Intent opened = shadowOf(dialog).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.com/app", opened.getDataString());
        }
        // Back opens the same link rather than closing the screen, which is why isFinishing stays
        // false.
        dialog.onBackPressed();
        assertEquals("https://example.com/app", shadowOf(dialog).getNextStartedActivity().getDataString());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void miliFinishesOnATapOrBack() {
        Mili mili = Robolectric.buildActivity(Mili.class).setup().get();
        assertFalse(mili.isFinishing());
        mili.findViewById(R.id.rll).performClick();
        assertTrue(mili.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        mili = Robolectric.buildActivity(Mili.class).setup().get();
        mili.onBackPressed();
        assertTrue("with no ad to show, back leaves the screen", mili.isFinishing());
    }
}
