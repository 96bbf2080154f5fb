/*
 * Names a remote image view by id, adding nothing to RView.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public final class RVImageView extends RView {
    public RVImageView(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
