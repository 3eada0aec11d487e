/*
 * A title-less dialog that shows a message from the string resource given at construction; the
 * text is applied in onCreate once the layout has been inflated.
 */
package com.telvolin.view.scorecard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.telvolin.R;

public class ProgressDialog extends Dialog  {
    public Dialog dialog;
    public TextView textView;
    final int textRes;
    public ProgressDialog(Activity activity, int textRes) {
        super(activity);
        this.textRes = textRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, since the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog);

        textView = findViewById(R.id.textView);
        textView.setText(textRes);

    }
}
