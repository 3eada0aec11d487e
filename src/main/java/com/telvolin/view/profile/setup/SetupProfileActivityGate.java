package com.telvolin.view.profile.setup;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

/**
 * Done and OnResult are static, so one value is shared by every instance. The getters return the
 * $-prefixed runnables, which start as null.
 */
public class SetupProfileActivityGate extends SetupProfileActivityActionHolder {

    // region properties

    public static boolean Done = true;

    protected static Runnable $Done = null;

    /**
     * Getter for {@link #$Done protected variable}.
     *
     * @return The value of {@link #$Done protected variable}
     */
    public static Runnable Done() {
        return $Done;
    }

    // endregion

    // region properties

    public static boolean OnResult = true;

    protected static OnActivityResultRunnable $OnResult = null;

    /**
     * Getter for {@link #$OnResult protected variable}.
     *
     * @return The value of {@link #$OnResult protected variable}
     */
    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    // endregion

    public void fire() {
    }

    /**
     * Returns SetupProfileActivityGate so chains keep this type. The argument is ignored and the
     * builder is not touched.
     */
    public SetupProfileActivityGate selectedTab(int argValue) {
        return this;
    }

    public SetupProfileActivityGate withResult(int requestCode) {
        return this;
    }

    public SetupProfileActivityGate withResult() {
        return this;
    }
}
