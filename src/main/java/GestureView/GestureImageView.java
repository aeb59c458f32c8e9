package GestureView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that a two-finger pinch zooms in and out, kept between 1x and MAX_SCALE.
 */
public class GestureImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Keeps scale within 1..MAX_SCALE: at 3.5 a factor of 1.5 gives 5.25, held at 4;
                // at 1 a factor of 0.8 gives 0.8, held at 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector measures the fingers in the parent's coordinates, which this view's own
        // scale does not change.
        MotionEvent inParent = MotionEvent.obtain(event);
        inParent.transform(getMatrix());
        scaleDetector.onTouchEvent(inParent);
        inParent.recycle();
        // Consuming ACTION_DOWN is what lets the view receive the rest of the pinch.
        return true;
    }
}
