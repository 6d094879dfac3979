// Stand-in for XRefreshView (not served): a vertical container around one content view (a
// RecyclerView or an XScrollView) with pull-down refresh behind a small header, and load-more
// through the list adapter's custom footer (com.andview.refreshview.a.a). Members keep the
// shrunk names the project calls; the refresh listener is SimpleXRefreshListener.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

public class XRefreshView extends LinearLayout {

    /**
     * Refresh and load-more callbacks. a(isPullDown) starts a refresh (true when started by the
     * pull gesture, false when started by f()); b(isSilence) starts a load-more (always false
     * here). Both do nothing by themselves.
     */
    public static class SimpleXRefreshListener {

        public void a(boolean isPullDown) {
        }

        public void b(boolean isSilence) {
        }
    }

    private final LinearLayout header;
    private final TextView headerText;
    private final ProgressBar headerProgress;
    private final int touchSlop;
    private View content;
    private SimpleXRefreshListener listener;
    private com.andview.refreshview.a.a footer;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadComplete;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean moveForHorizontal;
    private int pinnedTime;
    private boolean releaseToLoadMore;
    private boolean recyclerViewPullUp;
    private boolean pullUpWhenLoadCompleted;

    private float downX;
    private float downY;
    private int dragging;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            if (!refreshing) {
                header.setVisibility(GONE);
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context);
        headerText = new TextView(context);
        header.addView(headerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(headerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != header && content == null) {
            content = child;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && atEnd()) {
                            onReachBottom();
                        }
                    }
                });
            }
        }
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    /** How long, in ms, the header stays after a refresh ends. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /** true: a mostly horizontal move is left to the content (e.g. a banner) and never pulls. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** true: reaching the end of the list starts a load-more at once. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Release to load more: at the list end the footer shows its ready state. */
    public void f(boolean enable) {
        releaseToLoadMore = enable;
    }

    /** Pull-up on a RecyclerView content is allowed. */
    public void h(boolean enable) {
        recyclerViewPullUp = enable;
    }

    /** Pull-up is still allowed once all data is loaded (it then only shows the end state). */
    public void g(boolean enable) {
        pullUpWhenLoadCompleted = enable;
    }

    /** Starts a refresh; the listener is called once this view runs its queued work. */
    public void f() {
        startRefresh(false);
    }

    private void startRefresh(final boolean pullDown) {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        com.andview.refreshview.c.a.b("refresh start");
        removeCallbacks(hideHeader);
        headerProgress.setVisibility(VISIBLE);
        headerText.setText("正在刷新…");
        header.setVisibility(VISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && listener != null) {
                    listener.a(pullDown);
                }
            }
        });
    }

    /** Ends a refresh as successful. */
    public void g() {
        b(true);
    }

    /** Ends a refresh; the header shows the outcome for the pinned time. */
    public void b(boolean success) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        com.andview.refreshview.c.a.b("refresh stop, success " + success);
        headerProgress.setVisibility(GONE);
        headerText.setText(success ? "刷新成功" : "刷新失败");
        postDelayed(hideHeader, pinnedTime);
        // After the list has taken its new rows, the footer shows only if the list fills the view.
        post(new Runnable() {
            @Override
            public void run() {
                com.andview.refreshview.a.a f = getFooter();
                if (f != null && !loadComplete && content instanceof RecyclerView) {
                    f.b(pullLoadEnable && com.andview.refreshview.c.b.a((RecyclerView) content));
                }
            }
        });
    }

    /** Starts a load-more (the footer's click text calls this). */
    public void e() {
        if (!pullLoadEnable || loadingMore || refreshing || loadComplete) {
            return;
        }
        loadingMore = true;
        com.andview.refreshview.c.a.b("load more start");
        com.andview.refreshview.a.a f = getFooter();
        if (f != null) {
            f.b();
        }
        if (listener != null) {
            listener.b(false);
        }
    }

    /** Ends a load-more as successful. */
    public void h() {
        c(true);
    }

    /** Ends a load-more; the footer shows the outcome for the pinned time, then its normal state. */
    public void c(boolean success) {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        com.andview.refreshview.c.a.b("load more stop, success " + success);
        final com.andview.refreshview.a.a f = getFooter();
        if (f != null) {
            f.a(success);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!loadingMore && !loadComplete) {
                        f.a();
                    }
                }
            }, pinnedTime);
        }
    }

    /** true: all data is loaded, load-more stops and the footer shows the end; false undoes it. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        com.andview.refreshview.c.a.b("load complete " + complete);
        com.andview.refreshview.a.a f = getFooter();
        if (complete) {
            loadingMore = false;
            if (f != null) {
                f.d();
            }
        } else if (f != null && !loadingMore) {
            f.a();
        }
    }

    private com.andview.refreshview.a.a getFooter() {
        if (content instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) content).getAdapter();
            if (adapter instanceof BaseRecyclerAdapter) {
                View view = ((BaseRecyclerAdapter<?>) adapter).getCustomLoadMoreView();
                if (view instanceof com.andview.refreshview.a.a && view != footer) {
                    footer = (com.andview.refreshview.a.a) view;
                    footer.a(this);
                }
            }
        }
        return footer;
    }

    private void onReachBottom() {
        com.andview.refreshview.a.a f = getFooter();
        if (f == null || !pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        if (loadComplete) {
            f.d();
        } else if (autoLoadMore) {
            e();
        } else {
            f.b(true);
            if (releaseToLoadMore) {
                f.c();
            } else {
                f.a();
            }
        }
    }

    /**
     * Whether the content is at its end: for a list, its last adapter item is laid out with its
     * bottom inside the list (a footer collapsed to 0 px still counts).
     */
    private boolean atEnd() {
        if (!(content instanceof RecyclerView)) {
            return !content.canScrollVertically(1);
        }
        RecyclerView list = (RecyclerView) content;
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        View last = manager == null ? null : manager.findViewByPosition(manager.getItemCount() - 1);
        return last != null && manager.getDecoratedBottom(last) <= list.getHeight() - list.getPaddingBottom();
    }

    private boolean canPullUp() {
        if (!pullLoadEnable || (content instanceof RecyclerView && !recyclerViewPullUp)) {
            return false;
        }
        return !loadComplete || pullUpWhenLoadCompleted;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (moveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
                    return false;
                }
                if (dy > touchSlop && !refreshing && !content.canScrollVertically(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && !loadingMore && canPullUp() && atEnd()) {
                    dragging = -1;
                }
                return dragging != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            // A pull longer than the header's height (or 60 px before it is measured) counts.
            float needed = Math.max(header.getHeight(), 60);
            if (dragging == 1 && dy > needed) {
                startRefresh(true);
            } else if (dragging == -1 && -dy > needed) {
                onReachBottom();
                if (releaseToLoadMore) {
                    e();
                }
            }
            dragging = 0;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            dragging = 0;
        }
        return true;
    }
}
