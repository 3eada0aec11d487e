package com.ixrilix.declex.api.action.processor;

/**
 * Named in @ActionFor(processors = ...) by the holders that start an activity.
 */
public class ActivityActionProcessor {
}
