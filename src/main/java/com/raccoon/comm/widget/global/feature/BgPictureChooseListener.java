/*
 * Click listener owned by a background picture feature; a click runs PictureTaskRunnable(3, this)
 * at once, on the clicking thread.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;

import unnamed.PictureTaskRunnable;

// Opens the picker for a background picture.
public final class BgPictureChooseListener implements View.OnClickListener {
    public final CommBgPictureFeature feature;

    public BgPictureChooseListener(CommBgPictureFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View view) {
        new PictureTaskRunnable(3, this).run();
    }
}
