/*
 * Passes touch events on to the pager only when isSwipeAllowed accepts them, both for intercepting
 * and for handling. A finger down records its x position, and each move is compared with it. ALL
 * and NONE decide without looking at the event.
 */
package de.dalreria.babelli.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that lets the user swipe only in the allowed direction. RIGHT allows moving on to
 * the next page, LEFT back to the previous one.
 */
public class SelectiveSwipeViewPager extends ViewPager {

    public enum SwipeDirection {
        ALL, LEFT, RIGHT, NONE
    }

    private SwipeDirection direction = SwipeDirection.ALL;
    /**
     * Set on ACTION_DOWN; every move in the gesture is measured from this value.
     */
    private float initialX;

    public SelectiveSwipeViewPager(Context context) {
        super(context);
    }

    public SelectiveSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.ALL) {
            return true;
        }
        if (direction == SwipeDirection.NONE) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialX;
            // Example with RIGHT: a touch down at x=100 that moves to x=160 gives diffX=60, a drag
            // towards the previous page, so the event is refused; a move to x=40 gives -60 and
            // passes.
            if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                return false;
            }
            return !(diffX < 0 && direction == SwipeDirection.LEFT);
        }
        // Up, cancel and all other actions pass, so the pager can finish a gesture it started.
        return true;
    }
}
