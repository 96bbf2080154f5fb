/*
 * Holds the chosen head picture file and the context that builds picker models; choose runs
 * PictureTaskRunnable(4, this) immediately.
 */
package com.raccoon.comm.widget.global.feature;

import android.content.Context;

import java.io.File;

import picker.PictureSelectionModel;
import unnamed.PictureTaskRunnable;

// A widget's head picture, chosen from the gallery and cropped square.
public final class CommHeadPictureFeature {
    public final Context context;
    public File picture;

    public CommHeadPictureFeature(Context context) {
        this.context = context;
    }

    public File pictureDir() {
        // Unlike the background feature, this folder sits under the given context's files
        // directory, so it does not depend on BaseApplication being set.
        var dir = new File(context.getFilesDir(), "head_picture");
        dir.mkdirs();
        return dir;
    }

    public Context getContext() {
        return context;
    }

    public PictureSelectionModel basePictureSelectorModel() {
        return new PictureSelectionModel(context);
    }

    public void setPicture(File picture) {
        this.picture = picture;
    }

    public void choose() {
        new PictureTaskRunnable(4, this).run();
    }
}
