/*
 * Its dialog handler stores the typed text under "ClockTextFormatFeature" and closes the dialog.
 */
package com.raccoon.widget.clock.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class ClockTextFormatFeature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("ClockTextFormatFeature");
    }
}
