/*
 * Offers a dialog click handler that saves the dialog's text under the key "MainFavoriteFragment"
 * and closes the dialog.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import android.app.Fragment;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class MainFavoriteFragment extends Fragment {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("MainFavoriteFragment");
    }
}
