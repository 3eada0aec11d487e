/*
 * Binds SignUpNavigator to an Android context and sends goToMainActivity through a main-activity
 * action holder. Construction and rebind both run init_, which sets the inherited activity only
 * when the context is an Activity and always copies the context into the inherited field.
 */
package com.telvolin.view.signup_email;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.view.main.MainActivityActionHolder_;

public final class SignUpNavigator_
    extends SignUpNavigator
{

    private Context context_;
    private Object rootFragment_;
    private MainActivityActionHolder_ mainActivity;

    private SignUpNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private SignUpNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SignUpNavigator_ getInstance_(Context context) {
        return new SignUpNavigator_(context);
    }

    public static SignUpNavigator_ getInstance_(Context context, Object rootFragment) {
        return new SignUpNavigator_(context, rootFragment);
    }

    private void init_() {
        // A non-Activity context leaves activity as it was and only logs a warning, so finish()
        // relies on an earlier Activity binding.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("SignUpNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        context = context_;
    }

    /**
     * Replaces the context and reruns init_, refreshing both activity and context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void ensureImports() {

    }

    /**
     * Runs the main-activity action in order: init, create its intent builder from the stored
     * context, register the callback, apply the flags, then execute.
     */
    public void $goToMainActivity() {
        mainActivity = MainActivityActionHolder_.getInstance_(context_);
        mainActivity.init();
        mainActivity.setBuilder(context_);
        // finish() is handed to the action as its done callback, and no result handler is passed.
        mainActivity.build(new Runnable() {


            @Override
            public void run() {
                finish();
            }

        }, null);
        mainActivity.intent().flags(268468224);
        mainActivity.execute();
    }

    @Override
    public void goToMainActivity() {
        $goToMainActivity();
    }

}
