// Stand-in for the picture picker's crop engine (see PictureSelectionModel).
package picker;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public interface CropEngine {
    void crop(Context context, File source, File destination) throws IOException;
}
