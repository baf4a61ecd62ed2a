// Stand-in for the unserved LoopingViewPager library (com.asksira.loopingviewpager): a PagerAdapter
// that, when infinite and holding more than one item, adds a copy of the last item before the
// first page and a copy of the first item after the last page. LoopingViewPager jumps from those
// copies to the real pages, so paging never reaches an end. Subclasses get real list positions.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    private final Context context;
    private ArrayList<T> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Makes the view of one page; listPosition is the index in the item list. */
    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    /** Fills a page's view with the item at listPosition (an index in the item list). */
    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /** Replaces the items and rebuilds the pages. */
    public void setItemList(ArrayList<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /** Number of real items. */
    int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** Whether the two extra edge pages are in use. */
    boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    /** The item-list index that a pager position shows. */
    int toListPosition(int pagerPosition) {
        int count = getListCount();
        if (!isLooping()) {
            return pagerPosition;
        }
        if (pagerPosition <= 0) {
            return count - 1;
        }
        if (pagerPosition > count) {
            return 0;
        }
        return pagerPosition - 1;
    }

    @Override
    public int getCount() {
        int count = getListCount();
        return isLooping() ? count + 2 : count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = toListPosition(position);
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Every page is rebuilt after a data change, since positions shift when the list changes. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
