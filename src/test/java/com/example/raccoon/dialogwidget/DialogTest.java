/*
 * Robolectric tests for dialog buttons. Each click either stores the typed input under its owner's
 * preference key or only dismisses the dialog. One button opens this app's settings page, and a
 * login-state runnable saves its value and then finishes its screen.
 */
package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginStateRunnable;
import unnamed.MiscClickHandler;
import unnamed.MultiActionHandler;
import unnamed.ResultClickHandler;
import unnamed.WidgetClickHandler;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly started
     * blank activity to host its dialogs.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // Clicks the handler's button with "typed" in the input; the key it was stored under, if any.
    String click(CommAlertDialog.ClickListener handler) {
        var dialog = new CommAlertDialog(activity);
        dialog.show();
        // The input is filled before the button is added and clicked, so any handler that stores
        // reads "typed".
        dialog.input.setText("typed");
        var prefs = activity.getSharedPreferences("comm", Context.MODE_PRIVATE);
        // Clearing the store first, with commit writing synchronously, means the helper's result
        // reflects only this click.
        prefs.edit().clear().commit();
        dialog.addButton("确定", handler).performClick();
        // The dialog must close whether or not the handler stores anything.
        assertFalse(dialog.isShowing());
        var keys = prefs.getAll().keySet();
        // Only the first key is read, so the helper assumes a click stores at most one entry. For
        // example, action 22 yields "RightTextContentFeature=typed".
        return keys.isEmpty() ? null : keys.iterator().next() + "=" + prefs.getString(keys.iterator().next(), null);
    }

    @Test
    public void buttonsDismissOrConfirmForTheirOwner() {
        // Each pair checks one action number that stores under its owner's key and one that only
        // dismisses, giving null.
        assertEquals("RightTextContentFeature=typed", click(new MultiActionHandler(22)));
        assertEquals(null, click(new MultiActionHandler(21)));
        assertEquals("ZiTie1NumFeature=typed", click(new MiscClickHandler(0)));
        assertEquals(null, click(new MiscClickHandler(4)));
        assertEquals("LyricsActivity=typed", click(new ResultClickHandler(9)));
        assertEquals(null, click(new ResultClickHandler(6)));
        assertEquals("HotWordManageFragment.alert=typed", click(new WidgetClickHandler(11)));
        assertEquals(null, click(new WidgetClickHandler(3)));
    }

    @Test
    public void backgroundRunButtonOpensThisAppsSettings() {
        click(new WidgetClickHandler(4));
        var intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data must be a package URI naming this app, so the settings page opens on it.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void loginScreenKeepsTheStateItIsHanded() {
        var login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        new LoginStateRunnable(1, login, "cookie").run();
        assertEquals("cookie", login.getSharedPreferences("mihoyo", Context.MODE_PRIVATE).getString("login", null));
        // Besides keeping the handed value under login, the runnable must finish the activity it
        // was given.
        assertTrue(login.isFinishing());
    }
}
