// Stand-in for the unserved LoopingViewPager library (com.asksira.loopingviewpager): a ViewPager
// that, with a looping LoopingPagerAdapter, moves from the edge copies to the matching real page
// once paging settles, so swiping past the last page shows the first again and back. It reports
// the real item index to an IndicatorPageChangeListener for a page indicator.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    private IndicatorPageChangeListener indicatorPageChangeListener;
    private int scrollState = SCROLL_STATE_IDLE;
    private int lastIndicatorPosition = -1;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener != null && getLoopingAdapter() != null) {
                    int selecting = positionOffset > 0 ? position + 1 : position;
                    indicatorPageChangeListener.onIndicatorProgress(
                            getLoopingAdapter().toListPosition(selecting), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                LoopingPagerAdapter<?> adapter = getLoopingAdapter();
                if (adapter != null) {
                    dispatchIndicatorPosition(adapter.toListPosition(position));
                }
                // A page chosen without a drag (e.g. setCurrentItem) gets no idle callback, so
                // move off an edge copy here.
                if (scrollState == SCROLL_STATE_IDLE) {
                    post(LoopingViewPager.this::leaveEdgeCopy);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    leaveEdgeCopy();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        reset();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        this.indicatorPageChangeListener = listener;
    }

    /** Goes back to the first real item, e.g. after the adapter's list was replaced. */
    public void reset() {
        LoopingPagerAdapter<?> adapter = getLoopingAdapter();
        if (adapter == null) {
            return;
        }
        lastIndicatorPosition = -1;
        setCurrentItem(adapter.isLooping() ? 1 : 0, false);
        if (adapter.getListCount() > 0) {
            dispatchIndicatorPosition(adapter.toListPosition(getCurrentItem()));
        }
    }

    /** Number of real items (the edge copies left out). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private LoopingPagerAdapter<?> getLoopingAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) adapter : null;
    }

    private void dispatchIndicatorPosition(int listPosition) {
        if (listPosition != lastIndicatorPosition) {
            lastIndicatorPosition = listPosition;
            if (indicatorPageChangeListener != null) {
                indicatorPageChangeListener.onIndicatorPageChange(listPosition);
            }
        }
    }

    /** On the copy before the first page go to the last real page; on the copy after it, the first. */
    private void leaveEdgeCopy() {
        LoopingPagerAdapter<?> adapter = getLoopingAdapter();
        if (adapter == null || !adapter.isLooping()) {
            return;
        }
        int current = getCurrentItem();
        int count = adapter.getListCount();
        if (current == 0) {
            setCurrentItem(count, false);
        } else if (current == count + 1) {
            setCurrentItem(1, false);
        }
    }
}
