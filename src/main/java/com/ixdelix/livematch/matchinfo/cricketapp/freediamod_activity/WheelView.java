package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.model.WheelItem;

import java.util.List;

/**
 * A slot-machine wheel: a column of item views, numberOfVisibleItems tall, that scrolls round.
 * After a scroll it reports the item on top, counted from 1 (the first item is 1), which is how
 * SlotMachineActivity scores positions 1, 2 and 3.
 */
public class WheelView extends LinearLayout {

    public interface OnScrollFinishedListener {
        void onScrollFinished(int position);
    }

    private List<WheelItem> slotItems;
    private int visibleItems = 1;
    private int offset;
    private OnScrollFinishedListener scrollFinishedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSlotItems(List<WheelItem> items) {
        slotItems = items;
        fillItems();
    }

    public void setNumberOfVisibleItems(int count) {
        visibleItems = count;
        fillItems();
    }

    public void setWheelBackground(Drawable drawable) {
        setBackground(drawable);
    }

    public void setScrollFinishedListener(OnScrollFinishedListener listener) {
        scrollFinishedListener = listener;
    }

    /** Scrolls down the column by distance pixels over durationMs, ending on a whole item. */
    public void scroll(int distance, int durationMs) {
        final int itemHeight = Math.max(1, getHeight() / visibleItems);
        final int cycle = itemHeight * slotItems.size();
        int end = offset + Math.round((float) distance / itemHeight) * itemHeight;
        ValueAnimator animator = ValueAnimator.ofInt(offset, end);
        animator.setDuration(durationMs);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            offset = (int) animation.getAnimatedValue() % cycle;
            scrollTo(0, offset);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (scrollFinishedListener != null) {
                    scrollFinishedListener.onScrollFinished(offset / itemHeight + 1);
                }
            }
        });
        animator.start();
    }

    // The items are followed by copies of the first visibleItems, so the column wraps round.
    private void fillItems() {
        removeAllViews();
        if (slotItems == null) return;
        for (int i = 0; i < slotItems.size() + visibleItems; i++) {
            addView(slotItems.get(i % slotItems.size()).getView());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() / visibleItems, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(width, height);
        }
    }
}
