package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.app.Fragment;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class DiscoverFragment extends Fragment {
    public int page;
    public final DiscoverFragment$mRecyclerScrollListener$1 mRecyclerScrollListener =
            new DiscoverFragment$mRecyclerScrollListener$1(this);

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("DiscoverFragment");
    }

    public static void onAlertClick(CommAlertDialog dialog, View view) {
        dialog.saveInput("DiscoverFragment.alert");
    }
}
