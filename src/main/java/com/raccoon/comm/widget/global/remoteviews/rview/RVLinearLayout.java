/*
 * Names a remote linear layout by id, adding nothing to RView.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public final class RVLinearLayout extends RView {
    public RVLinearLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
