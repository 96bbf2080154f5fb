/*
 * Robolectric tests of the design screen, which is opened with a widget's class name as its widget
 * extra. They check that it shows the widget's preview, shows placeholder text for a widget
 * flagged as needing a newer Android, disables the preview's descendants and stays empty without a
 * widget.
 */
package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.comm.widget.sdk.WidgetInfo;
import com.raccoon.comm.widget.sdk.WidgetResource;
import com.raccoon.widget.interesting.MuYuWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetDesignActivityTest {
    /**
     * Gives a preview with a nested child, so the test can see that descendants, not only the
     * root, get disabled.
     */
    public static final class FrameWidget extends SDKWidget {
        @Override
        public View onDesignPreviewView(WidgetResource resource) {
            var frame = new FrameLayout(resource.context);
            frame.addView(new TextView(resource.context));
            return frame;
        }
    }

    /**
     * Waits for the content to get a child. When none appears, as with a null name, Ui.await stops
     * after its tries and returns the content empty.
     */
    static FrameLayout design(String widget) throws InterruptedException {
        var activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("widget", widget)).setup().get();
        Ui.await(() -> activity.content.getChildCount() > 0);
        return activity.content;
    }

    @Test
    public void showsTheWidgetsPreview() throws InterruptedException {
        var content = design(MuYuWidget.class.getName());
        assertEquals("功德 0", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void widgetNeedingANewerAndroidGetsThePlaceholder() throws InterruptedException {
        // Registering 99 as the third value makes the screen show the newer-Android placeholder
        // text instead of the preview.
        AppWidgetCenter.putWidgetInfo(MuYuWidget.class.getName(), new WidgetInfo(2, 2, 99));
        var content = design(MuYuWidget.class.getName());
        assertEquals("此小部件需要更高版本的 Android", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void previewTakesNoTouches() throws InterruptedException {
        // Both the instance and its info are registered, so the screen can look the widget up by
        // class name.
        AppWidgetCenter.putWidget(FrameWidget.class, new FrameWidget());
        AppWidgetCenter.putWidgetInfo(FrameWidget.class.getName(), new WidgetInfo(4, 2, 21));
        var preview = (FrameLayout) design(FrameWidget.class.getName()).getChildAt(0);
        // The preview root is the frame, and its inner TextView must come out disabled.
        assertFalse(preview.getChildAt(0).isEnabled());
    }

    @Test
    public void noWidgetShowsNothing() throws InterruptedException {
        assertEquals(0, design(null).getChildCount());
    }
}
