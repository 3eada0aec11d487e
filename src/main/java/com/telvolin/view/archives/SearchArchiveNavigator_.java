/*
 * Binds the archive navigator to a context and replaces returnToMainActivity with a version that
 * builds and runs a main-activity action. init_ copies the context into the base class's context
 * field, and into activity when the context is an Activity. rebind repeats this for a new context.
 */
package com.telvolin.view.archives;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.view.main.MainActivityActionHolder_;

public final class SearchArchiveNavigator_
    extends SearchArchiveNavigator
{

    private Context context_;
    private Object rootFragment_;
    private MainActivityActionHolder_ mainActivityHolder;

    private SearchArchiveNavigator_(Context context) {
        this.context_ = context;
        init_();
    }

    private SearchArchiveNavigator_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static SearchArchiveNavigator_ getInstance_(Context context) {
        return new SearchArchiveNavigator_(context);
    }

    public static SearchArchiveNavigator_ getInstance_(Context context, Object rootFragment) {
        return new SearchArchiveNavigator_(context, rootFragment);
    }

    private void init_() {
        // A non-Activity context leaves activity unchanged, so after rebind it can still hold the
        // previous Activity.
        if ((context_)instanceof Activity) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("SearchArchiveNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        this.context = context_;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * NEW_TASK | CLEAR_TASK clears the existing task, so MainActivity starts as its only activity.
     */
    public void $returnToMainActivity() {
        // Each call makes a new holder on the current context. The flags are set on its intent
        // after build and before execute.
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
