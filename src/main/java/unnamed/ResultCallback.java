package unnamed;

import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommHeadPictureFeature;

import java.io.File;

// Hands a finished picture to its feature: type 2 the background one, type 3 the head one.
public final class ResultCallback {
    public final int type;
    public final Object target;

    public ResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void onResult(File file) {
        if (type == 2) {
            ((CommBgPictureFeature) target).setPicture(file);
        } else {
            ((CommHeadPictureFeature) target).setPicture(file);
        }
    }
}
