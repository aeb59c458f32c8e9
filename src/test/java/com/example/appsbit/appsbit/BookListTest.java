/*
 * Checks the chapter list through Robolectric, reaching it from the launcher the same way a person
 * does. It covers the rows' count and text, a tap on a row, and Back.
 */
package com.example.appsbit.appsbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookListTest {

    @Test
    public void listShowsTwentyFourChaptersWithNumberAndTitle() {
        ListView list = (ListView) Screens.chapterList().findViewById(R.id.listView);

        // The list holds exactly 24 chapters.
        assertEquals(24, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("1", ((TextView) row.findViewById(R.id.number)).getText().toString());
        // Only the start is checked because the full title goes on after "Chapter-1".
        assertTrue(((TextView) row.findViewById(R.id.title)).getText().toString().startsWith("Chapter-1"));
    }

    @Test
    public void tappedRowOpensTheReaderAtItsChapterAndShowsTheInterstitial() {
        Activity list = Screens.chapterList();
        ListView listView = (ListView) list.findViewById(R.id.listView);

        // Taps the second row (position 1). It must start the reader at page index 12, finish the
        // list, and show exactly one interstitial.
        listView.performItemClick(listView.getChildAt(1), 1, 1);

        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(12, reader.getIntExtra("fpage", -1));
        assertTrue(list.isFinishing());
        assertEquals(1, Screens.interstitialsShown());
    }

    @Test
    public void backOpensTheMenu() {
        Activity list = Screens.chapterList();
        list.onBackPressed();

        // Back opens a fresh menu and finishes the list, so the list does not stay behind it.
        assertTrue(Screens.next(list) instanceof MainMenu);
        assertTrue(list.isFinishing());
    }
}
