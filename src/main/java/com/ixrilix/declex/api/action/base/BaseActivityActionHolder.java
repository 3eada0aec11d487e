package com.ixrilix.declex.api.action.base;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Base of the $FooActivity actions: the subclass hands out the activity's intent builder, which
 * holds the extras; execute starts the activity (for a result after withResult) and then runs
 * Done.
 */
public abstract class BaseActivityActionHolder extends BaseActionHolder {

    /**
     * Below zero: the activity is started without asking for a result.
     */
    private int requestCode = -1;
    private OnActivityResultRunnable OnResult;

    public abstract ActivityIntentBuilder<?> intent();

    protected void init() {
    }

    protected void build(Runnable Done, OnActivityResultRunnable OnResult) {
        super.build(Done);
        this.OnResult = OnResult;
    }

    public BaseActivityActionHolder withResult() {
        return withResult(0);
    }

    public BaseActivityActionHolder withResult(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    protected int getRequestCode() {
        return requestCode;
    }

    protected OnActivityResultRunnable getOnResult() {
        return OnResult;
    }

    @Override
    protected void execute() {
        if (requestCode >= 0) {
            intent().startForResult(requestCode);
        } else {
            intent().start();
        }
        if (Done != null) {
            Done.run();
        }
    }
}
