/*
 * A subclass of SelectSideDialogActionHolder whose currentHand and withResult overrides return the
 * same gate without touching any builder. The narrowed return type lets calls chain on the gate,
 * and fire has an empty body.
 */
package com.telvolin.view.main.edit.hand;

import com.telvolin.model.User;

public class SelectSideDialogGate extends SelectSideDialogActionHolder {

    @Override
    public SelectSideDialogGate currentHand(User.BowlingHandEnum value) {
        return this;
    }

    @Override
    public SelectSideDialogGate withResult(int requestCode) {
        return this;
    }

    @Override
    public SelectSideDialogGate withResult() {
        return this;
    }

    public void fire(){

    }

    /**
     * $Done and $OnResult are static, so every gate instance shares them. Done() and OnResult()
     * simply return them.
     */
    protected static java.lang.Runnable $Done;

    public static java.lang.Runnable Done() {
        return $Done;
    }


    protected static com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable $OnResult;

    public static com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable OnResult() {
        return $OnResult;
    }


    public static boolean Done = true;

    public static boolean OnResult = true;
}
