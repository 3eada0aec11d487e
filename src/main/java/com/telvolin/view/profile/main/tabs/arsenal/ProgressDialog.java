/*
 * Full-screen dialog with a transparent window background that starts on a loading animation, can
 * switch to a text message, and has a close icon that dismisses it.
 */
package com.telvolin.view.profile.main.tabs.arsenal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvolin.R;

public class ProgressDialog extends Dialog {
    public Dialog dialog;
    /**
     * These views are looked up in onCreate, so they stay null until the dialog has been created,
     * for example by show.
     */
    public View messageContainer;
    public View animationContainer;


    public TextView textView;


    public ProgressDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.progress_dialog_with_animation);
        messageContainer = findViewById(R.id.message_container);
        animationContainer = findViewById(R.id.animation_container);
        textView = findViewById(R.id.message);
        setLoadingState();
        // The close icon dismisses the dialog even when callers have made it non-cancelable.
        View closeIcon =  findViewById(R.id.closeIcon);

        closeIcon.setOnClickListener(view -> dismiss());
        Window window = getWindow();
        if (window != null) {
            // Copies the current window attributes and stretches them to fill the screen.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }


    private void setLoadingState() {
        messageContainer.setVisibility(View.GONE);
        animationContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the animation and shows the string resource; onCreate must have run first.
     */
    public void setMessageState(int res) {
        messageContainer.setVisibility(View.VISIBLE);
        animationContainer.setVisibility(View.GONE);
        textView.setText(res);
    }

}
