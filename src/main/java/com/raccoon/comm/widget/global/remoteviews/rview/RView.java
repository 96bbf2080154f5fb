package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

// A view of a remote layout, by its id.
public class RView {
    public final RemoteContext context;
    public final int viewId;

    public RView(RemoteContext context, int viewId) {
        this.context = context;
        this.viewId = viewId;
    }
}
