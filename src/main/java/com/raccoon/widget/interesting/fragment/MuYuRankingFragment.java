/*
 * Saves a dialog's text under "MuYuRankingFragment" in the preferences "comm" and closes the
 * dialog.
 */
package com.raccoon.widget.interesting.fragment;

import android.app.Fragment;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class MuYuRankingFragment extends Fragment {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("MuYuRankingFragment");
    }
}
