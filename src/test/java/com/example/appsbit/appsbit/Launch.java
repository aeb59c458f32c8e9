package com.example.appsbit.appsbit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does the host's part, as a launcher would. Run as {@code mvn test -Dtest=Launch}: it
 * starts the launcher activity, prints the texts on its screen and saves it as target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Starts from the package's launcher intent, as the home screen would.
        Activity activity = Screens.launch();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getSimpleName() + "; on the screen:");
        printTexts(screen);
        // createBitmap throws if the decor view has zero width or height. Screens' visible() lays
        // it out first.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Only NATIVE graphics mode paints real pixels into the bitmap.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory and fails if target/ does not exist.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen as target/launch.png");
    }

    private static void printTexts(View view) {
        // isShown skips texts in hidden views or under hidden ancestors.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
