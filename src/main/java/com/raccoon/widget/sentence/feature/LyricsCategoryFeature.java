/*
 * Its dialog handler keeps the typed text under "LyricsCategoryFeature", then closes the dialog.
 */
package com.raccoon.widget.sentence.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class LyricsCategoryFeature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("LyricsCategoryFeature");
    }
}
