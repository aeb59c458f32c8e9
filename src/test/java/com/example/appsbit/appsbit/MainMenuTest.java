/*
 * Checks the menu as the launcher starts it. Its button must lead to the chapter list, and after
 * Back only an OK answer from QuitDialog may finish it.
 */
package com.example.appsbit.appsbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void launcherOpensTheMenuWhoseButtonOpensTheChapterList() {
        // The package's launch intent has to resolve to MainMenu.
        Activity menu = Screens.launch();
        assertTrue(menu instanceof MainMenu);

        menu.findViewById(R.id.chapters).performClick();

        assertTrue(Screens.next(menu) instanceof BookList);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backOffersTheQuitDialogAndOnlyAlreadyRatedClosesTheMenu() {
        Activity menu = Screens.launch();
        menu.onBackPressed();

        // Back must start QuitDialog for a result rather than close the menu.
        ShadowActivity.IntentForResult quit = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(QuitDialog.class.getName(), quit.intent.getComponent().getClassName());
        // Results are fed back directly: a cancel keeps the menu open, and only RESULT_OK finishes
        // it.
        shadowOf(menu).receiveResult(quit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(menu.isFinishing());
        shadowOf(menu).receiveResult(quit.intent, Activity.RESULT_OK, new Intent());
        assertTrue(menu.isFinishing());
    }
}
