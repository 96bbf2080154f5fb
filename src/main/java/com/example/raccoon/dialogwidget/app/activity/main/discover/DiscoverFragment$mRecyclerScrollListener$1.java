package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.widget.AbsListView;

import unnamed.DispatchRunnable;
import unnamed.MainThread;

// The discover list's scroll listener: reaching the end loads the next page.
public final class DiscoverFragment$mRecyclerScrollListener$1 implements AbsListView.OnScrollListener {
    public final DiscoverFragment this$0;

    public DiscoverFragment$mRecyclerScrollListener$1(DiscoverFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            MainThread.handler.post(new DispatchRunnable(1, this, this$0));
        }
    }

    public static void runWithFragment(DiscoverFragment$mRecyclerScrollListener$1 listener, DiscoverFragment fragment) {
        fragment.page++;
    }
}
