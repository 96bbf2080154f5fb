/*
 * Holds a dialog click handler that saves the text under "AbsCommLaunchFeature" and closes the
 * dialog.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public abstract class AbsCommLaunchFeature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("AbsCommLaunchFeature");
    }
}
