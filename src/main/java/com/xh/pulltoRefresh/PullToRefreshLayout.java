package com.xh.pulltoRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Container around one content view (its child from the layout). Pulling the content down while
 * it is at its top shows a header; releasing past the header's height starts a refresh
 * (BaseRefreshListener.refresh()) and keeps the header shown until finishRefresh(). Pulling up
 * while the content is at its bottom does the same with a footer and loadMore() /
 * finishLoadMore(), unless setCanLoadMore(false).
 */
public class PullToRefreshLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;
    /**
     * The content follows the finger at half its speed.
     */
    private static final float DRAG_RATE = 0.5f;

    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private TextView headerView;
    private TextView footerView;
    private int headerHeight;
    private int touchSlop;
    private int state = STATE_IDLE;
    private float downY;
    private float offset;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = createTipView(context);
        footerView = createTipView(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.BOTTOM));
    }

    private TextView createTipView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xff999999);
        tv.setTextSize(14);
        tv.setVisibility(INVISIBLE);
        return tv;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * false turns the pull-up (load more) gesture off.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Shows the refreshing header and calls refresh() as if the user had pulled. It starts on the
     * next turn of the main loop, so a listener set right after this call (as the callers do) gets
     * the refresh.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_REFRESHING || state == STATE_LOADING) {
                    return;
                }
                startRefresh();
            }
        });
    }

    /**
     * Ends a refresh: the header goes away. Does nothing when no refresh is running.
     */
    public void finishRefresh() {
        if (state == STATE_REFRESHING) {
            reset();
        }
    }

    /**
     * Ends a load-more: the footer goes away. Does nothing when no load is running.
     */
    public void finishLoadMore() {
        if (state == STATE_LOADING) {
            reset();
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        headerView.setText("正在刷新...");
        setOffset(headerHeight);
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        footerView.setText("正在加载...");
        setOffset(-headerHeight);
        if (refreshListener != null) {
            refreshListener.loadMore();
        }
    }

    private void reset() {
        state = STATE_IDLE;
        setOffset(0);
    }

    /**
     * The content view: the first child that is not the header or the footer (null when the
     * layout has none).
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    /**
     * Moves the content by offset (positive: down, header shown above it; negative: up, footer
     * shown below it).
     */
    private void setOffset(float offset) {
        this.offset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        headerView.setTranslationY(offset - headerHeight);
        headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footerView.setTranslationY(offset + headerHeight);
        footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private boolean canChildScrollUp() {
        View content = getContentView();
        return content != null && content.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        View content = getContentView();
        return content != null && content.canScrollVertically(1);
    }

    /**
     * Starts a pull if the finger moved far enough in a direction the content cannot scroll.
     */
    private boolean startPull(float y) {
        float dy = y - downY;
        if (dy > touchSlop && !canChildScrollUp()) {
            state = STATE_PULL_DOWN;
            headerView.setText("下拉刷新");
            return true;
        }
        if (dy < -touchSlop && canLoadMore && !canChildScrollDown()) {
            state = STATE_PULL_UP;
            footerView.setText("上拉加载更多");
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = STATE_IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_IDLE) {
                    return startPull(ev.getY());
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch; keep the gesture to be able to pull.
                downY = ev.getY();
                state = STATE_IDLE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_IDLE && !startPull(ev.getY())) {
                    return true;
                }
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (state == STATE_PULL_DOWN) {
                    setOffset(Math.max(0, dy));
                    headerView.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
                } else if (state == STATE_PULL_UP) {
                    setOffset(Math.min(0, dy));
                    footerView.setText(-offset >= headerHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_PULL_DOWN && offset >= headerHeight) {
                    startRefresh();
                } else if (state == STATE_PULL_UP && -offset >= headerHeight) {
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
