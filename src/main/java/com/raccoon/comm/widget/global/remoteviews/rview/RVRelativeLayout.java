/*
 * Names a remote relative layout by id, adding nothing to RView.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public final class RVRelativeLayout extends RView {
    public RVRelativeLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
