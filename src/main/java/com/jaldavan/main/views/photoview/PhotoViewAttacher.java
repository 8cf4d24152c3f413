/*
 * Turns an ImageView into a zoomable picture by driving its image matrix. What is shown is
 * baseMatrix, which fits the drawable into the padded view, followed by suppMatrix, which holds
 * the user's zoom and pan. Gestures change only suppMatrix, and each change goes through
 * applyMatrix, which combines the two, pulls the picture back into the view and hands the result
 * to the view. A new size or a new drawable refits baseMatrix and resets suppMatrix, which drops
 * any zoom.
 */
package com.jaldavan.main.views.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x), drag while zoomed, double tap to
 * toggle 2x, single tap reported to an OnViewTapListener. The picture is fitted to the view
 * and kept from leaving it, all through the view's image matrix.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    /**
     * Double tap goes to this zoom from below it, and back to 1x from this zoom or above, so a
     * pinched 2.5x returns to 1x.
     */
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    /** Fits the drawable into the view (fit centre). */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of baseMatrix. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnViewTapListener viewTapListener;
    /** The drawable that baseMatrix was last fitted to. */
    private Drawable fittedDrawable;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        Context context = imageView.getContext();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the resulting total zoom to 1..3, then turns it back into a factor. At
                // 2.5x, a pinch factor of 1.6 would give 4, which is clamped to 3, so the factor
                // applied is 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoomBy(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Moving pinch fingers also yield scroll events, and skipping them keeps a pinch
                // from panning the picture.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the new one, hence the
                // negation so the picture moves with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Dividing by the current zoom gives the postScale factor: at 1x the factor is 2,
                // and at 2x it is 0.5.
                float target = scale < MID_SCALE ? MID_SCALE : 1f;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }
        });
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        updateBaseMatrix();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    /**
     * Current zoom relative to the fitted picture (1 = not zoomed).
     */
    public float getScale() {
        // Reads suppMatrix alone, so the fit scale is left out. Only scaling and translation are
        // applied to suppMatrix, so this entry is the zoom.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            // While zoomed the drag belongs to the picture, not to a paging parent.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        // Returning true consumes every event, so the view's own click handling never runs and
        // taps reach callers only through OnViewTapListener.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A layout pass that only moves the view keeps the user's zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop
                || imageView.getDrawable() != fittedDrawable) {
            updateBaseMatrix();
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Before the first layout the size is 0 and nothing is fitted, and onLayoutChange retries
        // once the view has a size. Drawables without an intrinsic size are never fitted.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER keeps the aspect ratio and centres the picture: a 200x100 image in a 100x100 view
        // is scaled by 0.5 and placed 25 px down.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        fittedDrawable = drawable;
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * Keeps the picture centred when smaller than the view and its edges on screen when larger,
     * then hands the matrix to the view.
     */
    private void applyMatrix() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = offset(displayRect.left, displayRect.right, viewWidth);
        float dy = offset(displayRect.top, displayRect.bottom, viewHeight);
        // The shift goes into suppMatrix too, so the next gesture starts from the clamped place
        // instead of the unclamped one.
        if (dx != 0 || dy != 0) {
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * Gives the shift along one axis that places the span from start to end inside 0..size. A span
     * no longer than size is centred: length 80 starting at 5 in a size of 100 gives 10 - 5 = 5. A
     * longer span is moved so no gap shows at an edge: a start of 20 gives -20, and an end of 90
     * in 100 gives 10.
     */
    private static float offset(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
