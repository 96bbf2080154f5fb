/*
 * Its dialog handler saves the entered text under "ZiTie1NumFeature" and closes the dialog.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class ZiTie1NumFeature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("ZiTie1NumFeature");
    }
}
