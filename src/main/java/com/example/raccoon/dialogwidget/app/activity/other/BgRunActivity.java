/*
 * Gives a dialog click handler that sends the user to this app's system details page and then
 * closes the dialog.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class BgRunActivity extends Activity {
    // Opens this app's details in the system settings, where background running is allowed.
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        var context = dialog.getContext();
        // The new-task flag is needed because the dialog's context may not be an activity.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dialog.dismiss();
    }
}
