package com.ixrilix.declex.actions.base;

import com.ixrilix.declex.api.action.base.BaseActionHolder;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

/**
 * Base of the actions that work on one field or model: init names it, build takes the Done and
 * Failed callbacks of the chain.
 */
public class BaseFieldActionHolder extends BaseActionHolder {

    protected Object field;
    protected OnFailedRunnable Failed;

    protected void init(Object field) {
        this.field = field;
    }

    protected void build(Runnable Done, OnFailedRunnable Failed) {
        super.build(Done);
        this.Failed = Failed;
    }

    protected OnFailedRunnable getFailed() {
        return Failed;
    }
}
