/*
 * Checks QuitDialog's two buttons. Rate opens the store page and stays open when no store app can
 * take it. Already-rated finishes with the OK result that the menu needs before it closes.
 */
package com.example.appsbit.appsbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {

    private static Activity openDialog() {
        Activity menu = Screens.launch();
        menu.onBackPressed();
        // Opens the dialog from the exact intent that the menu's Back started for a result, as the
        // system would.
        return Screens.open(shadowOf(menu).getNextStartedActivityForResult().intent);
    }

    @Test
    public void rateOpensTheStorePage() {
        Activity dialog = openDialog();
        dialog.findViewById(R.id.btn_rate).performClick();

        // Rate must send ACTION_VIEW with a market: details URI for the app's own package.
        Intent market = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.appsbit.appsbit"), market.getData());
    }

    @Test
    public void rateWithNoStoreInstalledKeepsTheDialogOpen() {
        Activity dialog = openDialog();
        // Makes Robolectric fail any start of an intent that no activity resolves, as on a device
        // with no store app. The test then expects the dialog to stay open.
        shadowOf(dialog.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.btn_rate).performClick();

        assertFalse(dialog.isFinishing());
    }

    @Test
    public void alreadyRatedFinishesWithResultOk() {
        Activity dialog = openDialog();
        dialog.findViewById(R.id.btn_already_rated).performClick();

        assertTrue(dialog.isFinishing());
        // RESULT_OK is the one answer on which MainMenu's onActivityResult finishes the menu.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }
}
