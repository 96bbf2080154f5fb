/*
 * Watches list scrolling and posts work to the main thread once the last item shows;
 * runWithFragment advances the fragment's page by one.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.widget.AbsListView;

import unnamed.DispatchRunnable;
import unnamed.MainThread;

// The discover list's scroll listener: reaching the end loads the next page.
public final class DiscoverScrollListener implements AbsListView.OnScrollListener {
    public final DiscoverFragment fragment;

    public DiscoverScrollListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The visible range reaches the end: for example, first 7 plus 3 visible against 10 items.
        // An empty list also passes, since 0 + 0 >= 0.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            MainThread.handler.post(new DispatchRunnable(1, this, fragment));
        }
    }

    public static void runWithFragment(DiscoverScrollListener listener, DiscoverFragment fragment) {
        fragment.page++;
    }
}
