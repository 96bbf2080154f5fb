/*
 * Runs one of several deferred actions picked by an integer code, casting the stored target to the
 * matching class. It covers pending widget-center work, a wrapped runnable, the GIF feature,
 * opening the picture picker for a background or a head picture, refreshing a computable live
 * data, registering a text clock's settings observer, and stepping the process lifecycle. Both
 * pickers save the cropped result as a new file in the feature's picture folder and report through
 * a result callback. The two-argument constructor always selects code 1.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.raccoon.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.raccoon.comm.widget.global.feature.BgPictureChooseListener;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommHeadPictureFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.gif.feature.ChooseGifFeature;
import com.xxxlin.core.widget.FixTextClock;
import com.xxxlin.core.widget.FixTextClockObserver;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class PictureTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PictureTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // The executor is not kept; the wrapped runnable is run directly.
    public PictureTaskRunnable(TaskExecutor executor, Runnable runnable) {
        type = 1;
        target = runnable;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AppWidgetCenter.runPending((AppWidgetCenter) target);
                return;
            case 1:
                ((Runnable) target).run();
                return;
            case 2:
                ChooseGifFeature.runTask((ChooseGifFeature) target);
                return;
            case 3:
                // The listener holds the background feature that opens the picker.
                var feature = ((BgPictureChooseListener) target).feature;
                // The background picker uses the crop engine with its default options, unlike the
                // head picker below.
                feature.basePictureSelectorModel()
                        .setCropEngine(new PictureSelectorUCropEngine())
                        .forResult(
                                new CropResultListener(
                                        feature.getContext(),
                                        1000,
                                        new File(CommBgPictureFeature.pictureDir(), FileNames.newName()),
                                        new ResultCallback(2, feature)));
                return;
            case 4:
                var headFeature = (CommHeadPictureFeature) target;
                // Head pictures are cropped to a fixed 1:1 ratio, with dragging of the crop image
                // turned off.
                UCrop.Options options = new UCrop.Options();
                options.withAspectRatio(1, 1);
                options.isDragCropImages(false);
                headFeature.basePictureSelectorModel()
                        .setCropEngine(new PictureSelectorUCropEngine(options))
                        .forResult(
                                new CropResultListener(
                                        headFeature.getContext(),
                                        255,
                                        new File(headFeature.pictureDir(), FileNames.newName()),
                                        new ResultCallback(3, headFeature)));
                return;
            case 5:
                ((ComputableLiveData) target).refreshRunnable.run();
                return;
            case 6:
                var textClock = (FixTextClock) target;
                ContentResolver contentResolver = textClock.getContext().getContentResolver();
                FixTextClockObserver observer = textClock.contentObserver;
                // Registration happens only when the clock has an observer; passing true also
                // delivers changes for URIs below the system settings URI.
                if (observer != null) {
                    contentResolver.registerContentObserver(
                            Settings.System.CONTENT_URI, true, observer);
                }
                return;
            // Pause is dispatched before stop, so the process lifecycle passes through paused on
            // its way to stopped.
            default:
                ((ProcessLifecycleOwner) target).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) target).dispatchStopIfNeeded$lifecycle_process_release();
        }
    }
}
