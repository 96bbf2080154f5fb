// Stand-in for the picture picker, whose gallery is a device UI that can't be had here. It picks
// the newest file in the app's Pictures folder of its external files, has the crop engine crop it,
// and hands the crop on; with no picture there the choice is cancelled.
package picker;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class PictureSelectionModel {
    private final Context context;
    private CropEngine cropEngine;

    public PictureSelectionModel(Context context) {
        this.context = context;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        cropEngine = engine;
        return this;
    }

    public void forResult(ResultListener listener) {
        File newest = null;
        var files = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        for (var file : files) {
            if (newest == null || file.lastModified() > newest.lastModified()) newest = file;
        }
        if (newest == null) {
            listener.onCancel();
            return;
        }
        var cropped = new File(context.getCacheDir(), "crop_" + newest.getName());
        try {
            cropEngine.crop(context, newest, cropped);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        listener.onResult(cropped.getPath());
    }
}
