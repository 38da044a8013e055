/*
 * Draws its drawable through an image matrix so the image covers the view, pinned to the top edge
 * and centred horizontally. The matrix is recomputed each time the view's frame is set.
 */
package de.dalreria.babelli.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * TopCropView is an {@link android.widget.ImageView} which aligns the scaled image to the top
 * and centres it horizontally.
 */
public class TopCropView extends ImageView {
    public TopCropView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Without a drawable there are no intrinsic sizes to scale from, so only the frame is set.
        if(getDrawable() == null){
            return super.setFrame(l, t, r, b);
        }
        final float frameWidth = r - l;
        final float frameHeight = b - t;
        final float intrinsicWidth = getDrawable().getIntrinsicWidth();
        final float intrinsicHeight = getDrawable().getIntrinsicHeight();
        float scale = 1f;

        // Scales up only when the frame is wider or taller than the drawable, using the larger
        // ratio so the image covers the frame. Example: a 1080x600 frame over a 540x400 image
        // gives ratios 2 and 1.5, so scale is 2 and the scaled width of 1080 needs no shift. The
        // 800-pixel scaled height is cut at the bottom. An image larger in both dimensions stays
        // at scale 1, and its extra width is cut evenly on both sides.
        if (frameWidth > intrinsicWidth || frameHeight > intrinsicHeight) {
            scale = Math.max(frameWidth / intrinsicWidth,
                    frameHeight / intrinsicHeight);
        }

        final float scaledWidth = intrinsicWidth * scale;
        final Matrix matrix = getImageMatrix();
        matrix.setScale(scale, scale, 0, 0);
        // Translation is applied on x only, with y kept at 0, so the image's top edge meets the
        // top of the view.
        matrix.postTranslate((frameWidth - scaledWidth) / 2f,0);

        setImageMatrix(matrix);

        return super.setFrame(l, t, r, b);
    }
}
