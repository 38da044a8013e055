// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: the served version needs the old support library.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import de.dalreria.babelli.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState { EXPANDED, COLLAPSED }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final int panelHeight;
    private final int shadowHeight;
    private final Paint fadePaint = new Paint();
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0x55000000, 0});
    private final List<PanelSlideListener> listeners = new CopyOnWriteArrayList<>();
    private View.OnClickListener fadeOnClickListener;
    private PanelState panelState = PanelState.COLLAPSED;
    private boolean touchInPanel;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        panelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight, (int) (68 * density));
        shadowHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoShadowHeight, (int) (4 * density));
        a.recycle();
        fadePaint.setColor(0x99000000);
        setWillNotDraw(false);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        if (state == panelState) return;
        PanelState previous = panelState;
        panelState = state;
        requestLayout();
        invalidate();
        View panel = getChildAt(1);
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, state == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    private int panelTop() {
        int shown = panelState == PanelState.EXPANDED ? Math.max(panelHeight, getChildAt(1).getMeasuredHeight()) : panelHeight;
        return getHeight() - shown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        int h = getChildAt(1).getLayoutParams().height;
        int panelSpec = h == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : h == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.min(h, height), MeasureSpec.EXACTLY);
        getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildAt(0);
        View panel = getChildAt(1);
        main.layout(0, 0, r - l, main.getMeasuredHeight());
        int top = panelTop();
        panel.layout(0, top, r - l, top + panel.getMeasuredHeight());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0) && panelState == PanelState.EXPANDED) {
            canvas.drawRect(0, 0, getWidth(), panelTop(), fadePaint);
        }
        return result;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int top = panelTop();
        shadow.setBounds(0, top - shadowHeight, getWidth(), top);
        shadow.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return panelState == PanelState.EXPANDED && ev.getY() < panelTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean inPanel = ev.getY() >= panelTop();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchInPanel = inPanel;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (touchInPanel && inPanel) {
                setPanelState(panelState == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
            } else if (!touchInPanel && !inPanel && fadeOnClickListener != null) {
                playSoundEffect(android.view.SoundEffectConstants.CLICK);
                fadeOnClickListener.onClick(this);
            }
        }
        return panelState == PanelState.EXPANDED || inPanel;
    }
}
