/*
 * Concrete action holder for DialogChangeWsActivity that callers obtain through the getInstance_
 * factories. The factories store the Context and optional root fragment, then call an init_ hook.
 * The public overrides make the package-private setBuilder overloads reachable from other
 * packages. The remaining overrides forward init, build, execute and the callback getters to the
 * base class unchanged, so callers see the base behaviour through public methods.
 */
package com.telvolin.view.main.url.ws;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class DialogChangeWsActivityActionHolder_ extends DialogChangeWsActivityActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private DialogChangeWsActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * The root fragment is kept as Object so the holder accepts either fragment type.
     */
    private DialogChangeWsActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DialogChangeWsActivityActionHolder_ getInstance_(Context context) {
        return new DialogChangeWsActivityActionHolder_(context);
    }

    public static DialogChangeWsActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DialogChangeWsActivityActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Swaps in a new Context and runs init_ again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Raises visibility only; the stored builder is still the one created in
     * DialogChangeWsActivityActionHolder.
     */
    public DialogChangeWsActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    public DialogChangeWsActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public DialogChangeWsActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    public void init() {
        super.init();
    }

    /**
     * The Done and OnResult callbacks are passed on as given, with no change made here.
     */
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    public void execute() {
        super.execute();
    }

    /**
     * Returns the result callback held by the base class.
     */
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
