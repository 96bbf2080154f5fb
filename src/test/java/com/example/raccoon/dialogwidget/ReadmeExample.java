/*
 * Opens the design screen for MuYuWidget and prints its first text. It then types "108", clicks a
 * confirm button handled by action 19 and prints everything the comm preferences hold.
 */
package com.example.raccoon.dialogwidget;

import android.widget.TextView;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.MuYuWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MultiActionHandler;

// The README's example, left out of the test run: mvn -q test -Dtest=ReadmeExample
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    @Test
    public void run() throws InterruptedException {
        var content = WidgetDesignActivityTest.design(MuYuWidget.class.getName());
        System.out.println("The design screen shows: " + ((TextView) content.getChildAt(0)).getText());
        var dialog = new CommAlertDialog(content.getContext());
        dialog.show();
        dialog.input.setText("108");
        // This is the same store-on-confirm path that DialogTest checks; here the result is only
        // printed, not asserted.
        dialog.addButton("确定", new MultiActionHandler(19)).performClick();
        System.out.println("Stored: " + content.getContext().getSharedPreferences("comm", 0).getAll());
    }
}
