/*
 * Saves a dialog's text under "CheckInManagerActivity" and closes it, through a
 * ClickListener-shaped static handler.
 */
package com.raccoon.widget.check.in.activity;

import android.app.Activity;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class CheckInManagerActivity extends Activity {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("CheckInManagerActivity");
    }
}
