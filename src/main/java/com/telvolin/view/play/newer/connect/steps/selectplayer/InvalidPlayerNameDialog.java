package com.telvolin.view.play.newer.connect.steps.selectplayer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.telvolin.R;

/**
 * Tells the player that the name at the lane does not match theirs; "ok, understood" closes it.
 */
public class InvalidPlayerNameDialog extends Dialog {

    public InvalidPlayerNameDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invalid_player_name);
        findViewById(R.id.okUnderstood).setOnClickListener(view -> dismiss());
    }
}
