package com.raccoon.widget.mihoyo.activity;

import android.app.Activity;
import android.content.Context;

public class MihoyoLoginActivity extends Activity {
    // Keeps the login state it is handed, then closes.
    public static void runWithString(MihoyoLoginActivity activity, String state) {
        activity.getSharedPreferences("mihoyo", Context.MODE_PRIVATE).edit().putString("login", state).apply();
        activity.finish();
    }
}
