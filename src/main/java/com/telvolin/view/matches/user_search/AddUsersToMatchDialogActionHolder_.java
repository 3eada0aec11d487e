/*
 * Concrete action holder for the add-users dialog, created only through the getInstance_ factories
 * because both constructors are private. It records the context, and optionally a root fragment,
 * then widens the package-private setBuilder overloads to public. The lifecycle methods such as
 * init, build, execute and the result accessors all forward straight to the superclass. rebind
 * swaps the stored context, while the root fragment stays as it was first given.
 */
package com.telvolin.view.matches.user_search;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class AddUsersToMatchDialogActionHolder_
    extends AddUsersToMatchDialogActionHolder
{

    private Context context_;
    /**
     * Only set by the two-argument factory, and null otherwise.
     */
    private Object rootFragment_;

    private AddUsersToMatchDialogActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private AddUsersToMatchDialogActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new holder, so no builder or context is shared between instances.
     */
    public static AddUsersToMatchDialogActionHolder_ getInstance_(Context context) {
        return new AddUsersToMatchDialogActionHolder_(context);
    }

    public static AddUsersToMatchDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new AddUsersToMatchDialogActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces only the context; the builder chosen earlier and the root fragment are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Public so callers outside the package can choose the launch source before calling intent().
     */
    public AddUsersToMatchDialog_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    public AddUsersToMatchDialog_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public AddUsersToMatchDialog_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public void init() {
        super.init();
    }

    /**
     * Forwards both the completion and result callbacks to the superclass without changing them.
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
