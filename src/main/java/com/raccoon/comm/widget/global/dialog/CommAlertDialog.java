/*
 * Builds a dialog whose vertical layout holds one text field followed by buttons, in the order
 * they are added. Each button hands the dialog and the clicked view to its listener, and saveInput
 * persists the field's text.
 */
package com.raccoon.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

// The app's input dialog: a text field above its buttons.
public class CommAlertDialog extends Dialog {
    /**
     * Matches the static onDialogClick handlers across the app, so they can be passed as method
     * references.
     */
    public interface ClickListener {
        void onClick(CommAlertDialog dialog, View view);
    }

    public final EditText input;
    private final LinearLayout layout;

    public CommAlertDialog(Context context) {
        super(context);
        input = new EditText(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        setContentView(layout);
    }

    public Button addButton(CharSequence text, ClickListener listener) {
        var button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(view -> listener.onClick(this, view));
        layout.addView(button);
        return button;
    }

    // Keeps the typed text under key in the preferences "comm", then closes.
    public void saveInput(String key) {
        // apply updates memory at once and writes to disk in the background; an existing key is
        // overwritten.
        getContext().getSharedPreferences("comm", Context.MODE_PRIVATE).edit()
                .putString(key, input.getText().toString()).apply();
        dismiss();
    }
}
