/*
 * Saves a dialog's text under "TestActivity" in the preferences and closes it, through a
 * ClickListener-shaped handler.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import android.app.Activity;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class TestActivity extends Activity {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("TestActivity");
    }
}
