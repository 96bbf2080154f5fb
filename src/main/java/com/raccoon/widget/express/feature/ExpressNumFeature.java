/*
 * Its dialog handler stores the typed text under "ExpressNumFeature" and then closes the dialog.
 */
package com.raccoon.widget.express.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class ExpressNumFeature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("ExpressNumFeature");
    }
}
