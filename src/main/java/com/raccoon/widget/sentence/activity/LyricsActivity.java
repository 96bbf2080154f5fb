/*
 * Static handler that saves the dialog's text under "LyricsActivity" in the preferences "comm",
 * then closes it.
 */
package com.raccoon.widget.sentence.activity;

import android.app.Activity;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class LyricsActivity extends Activity {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("LyricsActivity");
    }
}
