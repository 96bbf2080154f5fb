/*
 * Plugs uCrop into the picker's CropEngine interface, forwarding each crop of a source file into a
 * destination file with this engine's options.
 */
package com.raccoon.comm.widget.global.extend;

import android.content.Context;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

import picker.CropEngine;

// The picker's crop engine: crops with uCrop under the given options.
public final class PictureSelectorUCropEngine implements CropEngine {
    public final UCrop.Options options;

    public PictureSelectorUCropEngine() {
        // Without arguments, a default options object is used.
        this(new UCrop.Options());
    }

    public PictureSelectorUCropEngine(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public void crop(Context context, File source, File destination) throws IOException {
        UCrop.crop(source, destination, options);
    }
}
