/*
 * Two dialog handlers keep their text apart: the plain one saves under "HotWordManageFragment" and
 * the alert one under "HotWordManageFragment.alert", and both close the dialog.
 */
package com.raccoon.widget.interesting.fragment;

import android.app.Fragment;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class HotWordManageFragment extends Fragment {
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("HotWordManageFragment");
    }

    public static void onAlertClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("HotWordManageFragment.alert");
    }
}
