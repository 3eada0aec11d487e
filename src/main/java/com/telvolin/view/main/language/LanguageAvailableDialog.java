/*
 * Shows a dialog with no title that tells the user a language is available, fills its description
 * with the language given to the constructor, and reports the user's choice through
 * DialogOptionSelectedCallback. A tap on cancel or ok calls the matching callback method and then
 * dismisses the dialog.
 */
package com.telvolin.view.main.language;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvolin.R;

public class LanguageAvailableDialog extends Dialog implements  View.OnClickListener {
    public final Activity activity;
    final DialogOptionSelectedCallback callback;
    final String language;
    public Dialog dialog;
    public TextView description;
    public TextView cancel;
    public TextView ok;

    public LanguageAvailableDialog(Activity activity, DialogOptionSelectedCallback callback, String language) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        this.language = language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform refuses window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Set the dialog to not have a title bar
        setContentView(R.layout.language_available_dialog);

        // These lookups only work after setContentView; before it they return null.
        description = (TextView) findViewById(R.id.description);
        cancel = (TextView) findViewById(R.id.lang_dialog_cancel);
        cancel.setOnClickListener(this);
        ok = (TextView) findViewById(R.id.ok);
        ok.setOnClickListener(this);

        // The string resource takes the language as its format argument.
        description.setText(getContext().getResources().getString(R.string.language_available_dialog_description, language));
        // Runs on every dismissal, including the one in onClick. So onCancel also follows onOk,
        // and it runs a second time after the cancel button; callbacks must cope with both.
        this.setOnDismissListener(di -> callback.onCancel());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lang_dialog_cancel) {
            callback.onCancel();
        } else if (id == R.id.ok) {
            callback.onOk();
        }
        // Dismisses after any click, even from a view that matches neither id.
        dismiss();
    }

    public interface DialogOptionSelectedCallback {
        void onOk();
        void onCancel();
    }
}
