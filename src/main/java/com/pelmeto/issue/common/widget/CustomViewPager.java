/*
 * A ViewPager whose swiping can be turned off with one flag: while the flag is false, touches are
 * never intercepted from child views and the pager's own touch events are consumed without paging.
 */
package com.pelmeto.issue.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 定制的封装ViewPager，可禁止左右滑动
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so swiping works until setScrollble(false) is called.
     */
    private boolean scrollable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable ? super.onInterceptTouchEvent(ev) : false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
       // Returning true when disabled keeps the gesture here but skips ViewPager's paging code.
       return scrollable ? super.onTouchEvent(ev) : true;
    }


    public boolean getScrollable() {
        return scrollable;
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
