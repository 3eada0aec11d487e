/*
 * Shows a short toast with the text that init set, then runs Shown at once. init(int) needs
 * context set, since it resolves the string resource through it.
 */
package com.ixrilix.declex.actions;

import android.content.Context;
import android.widget.Toast;

/**
 * $Toast: shows a short toast, then runs Shown.
 */
public class ToastActionHolder {

    Context context;

    private CharSequence text;
    private Runnable Shown;

    void init(String text) {
        this.text = text;
    }

    void init(int res) {
        init(context.getString(res));
    }

    void build(Runnable Shown) {
        this.Shown = Shown;
    }

    void execute() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Shown != null) {
            Shown.run();
        }
    }
}
