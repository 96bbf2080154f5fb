// Stand-in for uCrop, whose fork with Options.isDragCropImages is not served: no crop screen, the
// picture is centre-cropped to the options' aspect ratio (none: kept whole) and written as PNG.
package com.yalantis.ucrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class UCrop {
    public static final class Options {
        public float aspectX;
        public float aspectY;
        public boolean dragCropImages = true;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void isDragCropImages(boolean drag) {
            dragCropImages = drag;
        }
    }

    public static void crop(File source, File destination, Options options) throws IOException {
        var bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) throw new IOException("not a picture: " + source);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.aspectX > 0 && options.aspectY > 0) {
            width = Math.min(width, Math.round(height * options.aspectX / options.aspectY));
            height = Math.min(height, Math.round(width * options.aspectY / options.aspectX));
        }
        var cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        try (var out = new FileOutputStream(destination)) {
            // uCrop writes JPEG at quality 90 by default; this stub always writes PNG and has no
            // format option.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
