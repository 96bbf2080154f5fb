/*
 * Its dialog handler saves the entered text under "KaoGongTip10Feature" and closes the dialog.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class KaoGongTip10Feature {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("KaoGongTip10Feature");
    }
}
