/*
 * Names a remote frame layout by id; all its state lives in RView.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public final class RVFrameLayout extends RView {
    public RVFrameLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
