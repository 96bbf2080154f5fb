package com.raccoon.comm.widget.global.feature;

import android.view.View;

import unnamed.PictureTaskRunnable;

// Opens the picker for a background picture.
public final class CommBgPictureFeature$3 implements View.OnClickListener {
    public final CommBgPictureFeature this$0;

    public CommBgPictureFeature$3(CommBgPictureFeature feature) {
        this$0 = feature;
    }

    @Override
    public void onClick(View view) {
        new PictureTaskRunnable(3, this).run();
    }
}
