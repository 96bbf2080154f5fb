/*
 * Names a remote text view by id, adding nothing to RView.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public final class RVTextView extends RView {
    public RVTextView(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
