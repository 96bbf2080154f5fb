/*
 * Robolectric tests of UI jobs. They cover how the widget viewer sizes its wrapper and loads the
 * preview, the delayed redraw of a list update, the clock's settings observer, paging at the end
 * of the discover list, and the cropping and scaling of chosen pictures. Ui.await lets background
 * work finish while running what it posts to the main thread.
 */
package com.example.raccoon.dialogwidget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommHeadPictureFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetInfo;
import com.raccoon.widget.interesting.MuYuWidget;
import com.xxxlin.core.widget.FixTextClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemListUpdater;

@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Registers MuYuWidget with the given span, then waits until either wrapper gets a child.
     * Ui.await stops after 300 tries of 10 ms without failing, so a preview that never loads
     * surfaces later as an assertion failure.
     */
    HomeWidgetViewer viewer(int spanX, int spanY) throws InterruptedException {
        AppWidgetCenter.putWidgetInfo(MuYuWidget.class.getName(), new WidgetInfo(spanX, spanY, 21));
        var viewer = new HomeWidgetViewer(activity);
        activity.setContentView(viewer);
        viewer.setWidget(MuYuWidget.class);
        Ui.await(() -> viewer.binding.wrapWidgetPreview.getChildCount() + viewer.binding.wrapWidgetPreview2x1.getChildCount() > 0);
        return viewer;
    }

    @Test
    public void viewerSizesItsWrapperAndLoadsThePreview() throws InterruptedException {
        var wrapper = viewer(2, 2).binding.wrapWidgetPreview;
        // A span other than 2x1 is expected to use the general wrapper at full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, wrapper.getLayoutParams().width);
        assertEquals("功德 0", ((TextView) wrapper.getChildAt(0)).getText().toString());
        var viewer = viewer(2, 1);
        // A cell is the smaller of half the measured width and the full height, shrunk to 95%. For
        // example, a 400x300 viewer gives min(200, 300) * 0.95 = 190, so the 2x1 wrapper should be
        // 380 wide.
        int cell = (int) (Math.min(viewer.getMeasuredWidth() / 2, viewer.getMeasuredHeight()) * 0.95f);
        assertEquals(cell * 2, viewer.binding.wrapWidgetPreview2x1.getLayoutParams().width);
        assertEquals(1, viewer.binding.wrapWidgetPreview2x1.getChildCount());
    }

    @Test
    public void listUpdateRedrawsOnly300msLater() {
        var adapter = new ArrayAdapter<Object>(activity, 0);
        var changes = new int[1];
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        new ItemListUpdater(adapter).update(new ArrayList<>(List.of("a", "b")));
        // Running the posted swap fills the adapter at once, but the expected change count stays 0
        // because no notification is sent yet.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        assertEquals(0, changes[0]);
        // Advancing the main looper's clock by 300 ms is expected to deliver exactly one change
        // notification.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, changes[0]);
    }

    @Test
    public void attachedClockObservesSystemSettings() {
        var clock = new FixTextClock(activity);
        activity.setContentView(clock);
        // Attaching the clock to a window must register its observer on the system settings URI.
        assertTrue(shadowOf(activity.getContentResolver())
                .getContentObservers(Settings.System.CONTENT_URI).contains(clock.contentObserver));
    }

    @Test
    public void discoverListPagesAtItsEnd() {
        var fragment = new DiscoverFragment();
        // Only the second call reaches the end, since 5 first plus 5 visible equals the total of
        // 10. The page is then expected to move once, to 1.
        fragment.mRecyclerScrollListener.onScroll(null, 0, 5, 10);
        fragment.mRecyclerScrollListener.onScroll(null, 5, 5, 10);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, fragment.page);
    }

    /**
     * Compares one WxH string, so a failure shows both dimensions together.
     */
    static void assertSize(File picture, int width, int height) {
        var bitmap = BitmapFactory.decodeFile(picture.getPath());
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void chosenPicturesAreCroppedAndScaled() throws IOException {
        var background = new CommBgPictureFeature(activity);
        background.chooseListener.onClick(null);
        // With no picture file present yet, choosing leaves picture null.
        assertNull(background.picture);
        try (var out = new FileOutputStream(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "a.png"))) {
            // This 2000x1000 PNG in the app's pictures directory is what the next choice picks up.
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        background.chooseListener.onClick(null);
        // Fitting the 2000 side into 1000 gives scale 0.5, so the result is 1000x500. The file is
        // expected in the feature's picture folder.
        assertSize(background.picture, 1000, 500);
        assertEquals(CommBgPictureFeature.pictureDir(), background.picture.getParentFile());
        var head = new CommHeadPictureFeature(activity);
        head.choose();
        // The head picture is expected as a square 255x255 from the same 2:1 source.
        assertSize(head.picture, 255, 255);
    }
}
