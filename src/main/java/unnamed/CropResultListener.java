/*
 * Runs when the picker reports a cropped picture's path: it decodes that file, shrinks it if
 * needed (it never enlarges), writes the PNG to out and passes out to the callback. onCancel does
 * nothing, so a cancelled pick leaves out and the callback untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import picker.ResultListener;

// Scales the cropped picture so its longer side is at most maxSize and writes it as PNG to out.
public final class CropResultListener implements ResultListener {
    public final Context context;
    public final int maxSize;
    public final File out;
    public final ResultCallback callback;

    public CropResultListener(Context context, int maxSize, File out, ResultCallback callback) {
        this.context = context;
        this.maxSize = maxSize;
        this.out = out;
        this.callback = callback;
    }

    @Override
    public void onResult(String path) {
        var bitmap = BitmapFactory.decodeFile(path);
        // Worked example: a 2000x1000 picture with maxSize 1000 gives scale min(1, 1000/2000) =
        // 0.5, so 1000x500. A picture already within maxSize keeps scale 1.
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        var scaled = Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        try (var stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            // onResult cannot throw a checked exception, so a write failure is rethrown unchecked
            // and the callback is never reached.
            throw new UncheckedIOException(e);
        }
        // This runs after try-with-resources has closed the stream, so the callback gets a fully
        // written file.
        callback.onResult(out);
    }

    @Override
    public void onCancel() {
    }
}
