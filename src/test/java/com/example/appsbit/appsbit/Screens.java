package com.example.appsbit.appsbit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Opens the app's screens as the system would: from the launcher, or from an intent they start. */
final class Screens {

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is null if the manifest declares no launcher activity.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The screen runs through resume and is made visible, so lists have laid-out rows to
            // find.
            return Robolectric.buildActivity(screen, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the chapter list as a person does: the menu's button, from the app's start. */
    static Activity chapterList() {
        Activity menu = launch();
        menu.findViewById(R.id.chapters).performClick();
        return next(menu);
    }

    /** Opens the screen that {@code from} started last. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start gets null.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** How many interstitials the ad stand-in has shown. */
    static long interstitialsShown() {
        // Counts only "shown" lines. In the stub, show() logs only after a load, so an unloaded
        // show does not count.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial shown")).count();
    }
}
