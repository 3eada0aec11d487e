/*
 * Concrete action holder built through getInstance_, with each call returning a new instance. It
 * stores the given context and an optional root fragment. The overrides only make the inherited
 * setBuilder, init, build, execute and accessor methods public; all of them delegate unchanged to
 * the superclass. The stored context is not passed to the intent builder, so callers still pass a
 * context or fragment to setBuilder.
 */
package com.telvolin.view.profile.setup;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SetupProfileActivityActionHolder_ extends SetupProfileActivityActionHolder {
    private Context context_;
    private Object rootFragment_;

    /**
     * The constructors are private, so instances can only come from the getInstance_ factories.
     */
    private SetupProfileActivityActionHolder_(Context context) { context_ = context; init_(); }

    private SetupProfileActivityActionHolder_(Context context, Object rootFragment) { context_ = context; rootFragment_ = rootFragment; init_(); }

    public static SetupProfileActivityActionHolder_ getInstance_(Context context) { return new SetupProfileActivityActionHolder_(context); }

    public static SetupProfileActivityActionHolder_ getInstance_(Context context, Object rootFragment) { return new SetupProfileActivityActionHolder_(context, rootFragment); }

    /**
     * init_ has an empty body, so rebind only swaps the stored context and leaves any existing
     * builder untouched.
     */
    public void rebind(Context context) { context_ = context; init_(); }

    private void init_() { }

    /**
     * Makes the package-private overload public so callers outside this package can create the
     * intent builder.
     */
    public SetupProfileActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    public SetupProfileActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public SetupProfileActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public void init() {
        super.init();
    }

    /**
     * Passes the Done and OnResult callbacks straight to the superclass.
     */
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    public void execute() {
        super.execute();
    }

    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    public int getRequestCode() {
        return super.getRequestCode();
    }

    public void build(final Runnable Done) {
        super.build(Done);
    }

    public Runnable getDone() {
        return super.getDone();
    }
}
