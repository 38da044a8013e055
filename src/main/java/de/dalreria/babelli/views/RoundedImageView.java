/*
 * Clips each drawing of the image to a view-sized rectangle with rounded corners; every
 * constructor reads the radius once from a dimension resource.
 */
package de.dalreria.babelli.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import de.dalreria.babelli.R;

/**
 * An image view whose content is clipped to rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * The path is reused across draws and reset each time, so onDraw allocates no new Path.
     */
    private final Path path = new Path();
    private float radius;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        radius = getResources().getDimension(R.dimen.constraint_border_radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on each draw from the current size, so a resized view keeps its
        // rounded corners.
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
