/*
 * Its dialog handler keeps the typed text under "LeftTextContentFeature", then closes the dialog.
 */
package com.raccoon.widget.pr.site.logo.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class LeftTextContentFeature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("LeftTextContentFeature");
    }
}
