/*
 * Holds the chosen background picture file and the context used to build picker models. Its click
 * listener is created along with it and refers back to it.
 */
package com.raccoon.comm.widget.global.feature;

import android.content.Context;

import com.xxxlin.core.BaseApplication;

import java.io.File;

import picker.PictureSelectionModel;

// A widget's background picture, chosen from the gallery and cropped.
public final class CommBgPictureFeature {
    public final Context context;
    public final BgPictureChooseListener chooseListener = new BgPictureChooseListener(this);
    public File picture;

    public CommBgPictureFeature(Context context) {
        this.context = context;
    }

    public static File pictureDir() {
        // Uses the application's files directory, so BaseApplication.onCreate must already have
        // run; mkdirs on an existing folder just returns false.
        var dir = new File(BaseApplication.instance.getFilesDir(), "bg_picture");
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
}
