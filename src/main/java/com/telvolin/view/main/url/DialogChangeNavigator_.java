/*
 * Subclass of DialogChangeNavigator that fills the inherited context and activity fields from the
 * context given at creation or rebind. It also replaces returnToMainActivity with a version that
 * launches MainActivity through an action holder in a new, cleared task.
 */
package com.telvolin.view.main.url;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.view.main.MainActivityActionHolder_;

public final class DialogChangeNavigator_
    extends DialogChangeNavigator
{

    private Context context_;
    private Object rootFragment_;
    private MainActivityActionHolder_ mainActivityHolder;

    private DialogChangeNavigator_(Context context) {
        this.context_ = context;
        init_();
    }

    private DialogChangeNavigator_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static DialogChangeNavigator_ getInstance_(Context context) {
        return new DialogChangeNavigator_(context);
    }

    public static DialogChangeNavigator_ getInstance_(Context context, Object rootFragment) {
        return new DialogChangeNavigator_(context, rootFragment);
    }

    private void init_() {
        // activity is set only for an Activity context. For any other context it keeps its
        // previous value and a warning is logged, while context is assigned in both cases.
        if ((context_)instanceof Activity) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("DialogChangeNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        this.context = context_;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public void $returnToMainActivity() {
        // A fresh holder is fetched on each call. The calls run in order: init, setBuilder, build
        // with no Done or OnResult callbacks, flags, then execute.
        mainActivityHolder = MainActivityActionHolder_ .getInstance_(context_);
        mainActivityHolder.init();
        mainActivityHolder.setBuilder(context_);
        mainActivityHolder.build(null ,null);
        mainActivityHolder.intent().flags(((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
        mainActivityHolder.execute();
    }

    @Override
    public void returnToMainActivity() {
        $returnToMainActivity();
    }

    private void ensureImports() {
    }

}
