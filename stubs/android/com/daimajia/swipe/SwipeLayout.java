// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), written from the app's callers
// (custom_item / CustomItemBinding, TradeAdapter). A FrameLayout whose first child is the panel underneath
// (e.g. the delete button) and whose last child is the surface. A sideways drag moves the surface to reveal
// the panel (to the left when the panel sits at the end, to the right when it sits at the start); on release
// it settles open or closed. The panel stays INVISIBLE while closed so taps on the surface never reach it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);
        void onOpen(SwipeLayout layout);
        void onStartClose(SwipeLayout layout);
        void onClose(SwipeLayout layout);
        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);
        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFling;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX, downY, startOffset;
    private VelocityTracker velocity;

    public SwipeLayout(Context context) { this(context, null); }

    public SwipeLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) { listeners.add(listener); }

    public void removeAllSwipeListener() { listeners.clear(); }

    public boolean isSwipeEnabled() { return swipeEnabled; }

    public void setSwipeEnabled(boolean enabled) { swipeEnabled = enabled; }

    /**
     * This stub reads the surface's translation. The library's SwipeLayout compares the surface's
     * layout position instead, and here that position never changes while the surface slides.
     */
    public Status getOpenStatus() {
        if (getChildCount() < 2) return Status.Close;
        float x = surface().getTranslationX();
        if (x == 0) return Status.Close;
        return x == openOffset() ? Status.Open : Status.Middle;
    }

    /**
     * This stub slides the surface by translation over a fixed 200 ms animation. The library moves
     * the surface's layout position, so after open() here getLeft() on the surface still returns
     * its unslid position.
     */
    public void open() { startMove(true); settle(openOffset()); }

    public void close() { startMove(false); settle(0); }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) getChildAt(0).setVisibility(INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean was = dragging;
        if (drag(ev)) {
            if (!was) { // the drag takes over this gesture: drop any pending press/click
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        boolean handled = super.onTouchEvent(ev);
        return handled || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && swipeEnabled && getChildCount() >= 2);
    }

    /** Follows one gesture; returns true while (or when ending) a horizontal drag. */
    private boolean drag(MotionEvent ev) {
        if (!swipeEnabled || getChildCount() < 2) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                surface().animate().cancel();
                velocity.clear();
                downX = ev.getX();
                downY = ev.getY();
                startOffset = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    startMove(startOffset == 0);
                }
                if (dragging) {
                    float open = openOffset();
                    moveTo(Math.max(Math.min(0, open), Math.min(Math.max(0, open), startOffset + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) break;
                dragging = false;
                velocity.addMovement(ev);
                velocity.computeCurrentVelocity(1000);
                float xv = velocity.getXVelocity(), yv = velocity.getYVelocity();
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, xv, yv);
                float open = openOffset(), x = surface().getTranslationX();
                boolean toOpen = Math.abs(xv) > minFling ? Math.signum(xv) == Math.signum(open) : Math.abs(x) > Math.abs(open) / 2;
                settle(toOpen ? open : 0);
                return true;
        }
        velocity.addMovement(ev);
        return dragging;
    }

    private View surface() { return getChildAt(getChildCount() - 1); }

    /** Surface offset when fully open: the panel's width, towards the side away from the panel. */
    private float openOffset() {
        View panel = getChildAt(0);
        return panel.getLeft() + panel.getRight() >= getWidth() ? -panel.getWidth() : panel.getWidth();
    }

    private void startMove(boolean opening) {
        getChildAt(0).setVisibility(VISIBLE);
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (opening) l.onStartOpen(this); else l.onStartClose(this);
        }
    }

    private void moveTo(float x) {
        surface().setTranslationX(x);
        notifyUpdate();
    }

    private void notifyUpdate() {
        int left = (int) surface().getTranslationX();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, left, 0);
    }

    private void settle(final float target) {
        surface().animate().translationX(target).setDuration(200)
                .setUpdateListener(a -> notifyUpdate())
                .withEndAction(() -> {
                    if (target == 0) getChildAt(0).setVisibility(INVISIBLE);
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (target == 0) l.onClose(this); else l.onOpen(this);
                    }
                }).start();
    }
}
