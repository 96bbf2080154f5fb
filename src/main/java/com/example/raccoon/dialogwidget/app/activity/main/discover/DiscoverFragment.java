/*
 * Keeps the discover list's page counter and its scroll listener. Its two static click handlers
 * fit CommAlertDialog.ClickListener and save the dialog's text under separate keys before closing
 * it.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.app.Fragment;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class DiscoverFragment extends Fragment {
    public int page;
    public final DiscoverScrollListener mRecyclerScrollListener =
            new DiscoverScrollListener(this);

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("DiscoverFragment");
    }

    public static void onAlertClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("DiscoverFragment.alert");
    }
}
