/*
 * Drives the page reader, MainActivity, in Robolectric. Each test opens it either from a chapter
 * row or straight from an intent carrying the page index in "fpage". The tests read the shown page
 * back as the drawable's resource id. They also check page turning and its wrap, interstitials
 * counted from "Ads" log lines, pinch zoom made of hand-built touch events, navigation, and the
 * share menu.
 */
package com.example.appsbit.appsbit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Activity openReader(int page) {
        // Builds an explicit intent with the app's package and the page index, the same shape
        // BookList sends.
        return Screens.open(new Intent().setClassName("com.example.appsbit.appsbit", MainActivity.class.getName())
                .putExtra("fpage", page));
    }

    private static int shownPage(Activity reader) {
        ImageView image = (ImageView) reader.findViewById(R.id.image);
        // Robolectric records which resource a drawable came from, so the page is known without
        // comparing pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chapterOpensFromTheStartAndNextTurnsThePage() {
        Activity list = Screens.chapterList();
        ListView listView = (ListView) list.findViewById(R.id.listView);
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Activity reader = Screens.next(list);

        // Row 0 opens page index 0, which shows refreg001, and the reader also shows the "Pinch To
        // Zoom" toast.
        assertEquals(R.drawable.refreg001, shownPage(reader));
        assertEquals("Pinch To Zoom", ShadowToast.getTextOfLatestToast());
        reader.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.refreg002, shownPage(reader));
    }

    @Test
    public void turnsWrapAtBothEnds() {
        // Index 167 is the last of 168 pages: Next wraps to index 0 (refreg001), and Prev from 0
        // wraps back to refreg168.
        Activity reader = openReader(167);
        reader.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.refreg001, shownPage(reader));
        reader.findViewById(R.id.prev).performClick();
        assertEquals(R.drawable.refreg168, shownPage(reader));
    }

    @Test
    public void everyThirdTurnOfEitherKindShowsTheInterstitial() {
        // Next and Prev count alike. After turns one and two no ad has shown, and the third turn
        // shows the first.
        Activity reader = openReader(5);
        reader.findViewById(R.id.next).performClick();
        reader.findViewById(R.id.prev).performClick();
        assertEquals(0, Screens.interstitialsShown());
        reader.findViewById(R.id.next).performClick();
        assertEquals(1, Screens.interstitialsShown());
    }

    @Test
    public void pinchZoomsThePageAndNeverBelowOneX() {
        View image = openReader(0).findViewById(R.id.image);

        // Spreading from 180 to 300 gives a factor of about 300/180, or 1.67. Each squeeze from
        // 300 to 180 gives about 0.6: the first brings the scale back near 1, and the second would
        // go below 1, so the clamp holds it at exactly 1f.
        pinch(image, 180, 300);
        assertTrue(image.getScaleX() > 1.2f);
        pinch(image, 300, 180);
        pinch(image, 300, 180);
        assertEquals(1f, image.getScaleX(), 0f);
    }

    /** Two fingers on a horizontal line through the view's centre, moving from one span to another. */
    private static void pinch(View view, float fromSpan, float toSpan) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 1, fromSpan);
        // The pointer-index bits mark the second finger (index 1) as the one going down, and later
        // as the one going up.
        touch(view, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fromSpan);
        for (int step = 1; step <= 5; step++) {
            // Five even steps between the spans, for example 204, 228, 252, 276 and 300 going from
            // 180 to 300.
            touch(view, down, MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * step / 5);
        }
        touch(view, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, toSpan);
        touch(view, down, MotionEvent.ACTION_UP, 1, toSpan);
    }

    private static void touch(View view, long down, int action, int fingers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // The fingers sit symmetric about the view's centre: the first at span/2 to the left
            // and the second at span/2 to the right, so the distance between them equals span.
            coords[i].x = view.getWidth() / 2f + (i == 0 ? -span : span) / 2;
            coords[i].y = view.getHeight() / 2f;
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fingers, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Sleeps so the next event carries a later event time than this one.
        SystemClock.sleep(20);
    }

    @Test
    public void topicOpensTheMenuAndBackOpensTheChapterList() {
        Activity reader = openReader(0);
        // The topic button opens the menu and finishes the reader, while Back from the reader
        // opens the chapter list.
        reader.findViewById(R.id.topic).performClick();
        assertTrue(Screens.next(reader) instanceof MainMenu);
        assertTrue(reader.isFinishing());

        reader = openReader(0);
        reader.onBackPressed();
        assertTrue(Screens.next(reader) instanceof BookList);
    }

    @Test
    public void shareSavesTheScreenAndOffersItByMail() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // The Pictures folder has to exist before the share. The assertion also shows that the
        // folder was not there before the test.
        assertTrue(pictures.mkdirs());
        Activity reader = openReader(0);

        shadowOf(reader).clickMenuItem(R.id.share);

        File screenshot = new File(pictures, "screenshot.png");
        // Reads the first four bytes to check that the saved screenshot starts with the PNG
        // signature.
        byte[] signature = Arrays.copyOf(Files.readAllBytes(screenshot.toPath()), 4);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, signature);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as EXTRA_INTENT: a PNG attachment pointing to
        // the screenshot file, plus text with the store link.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("image/png", mail.getType());
        assertEquals(Uri.fromFile(screenshot), mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.appsbit.appsbit"));
    }

    @Test
    public void shareWithoutAPicturesFolderSendsNothing() {
        Activity reader = openReader(0);
        shadowOf(reader).clickMenuItem(R.id.share);

        // Without the Pictures folder, no chooser and no other activity is started.
        assertNull(shadowOf(reader).getNextStartedActivity());
    }
}
