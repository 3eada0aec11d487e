package com.ixrilix.declex.api.action.structure;

/**
 * The state of a generated action method; finished is set when it ends early.
 */
public class ActionResult {

    public boolean finished;
}
