package com.ixrilix.declex.annotation.action;

/**
 * Marks a holder method after which the action chain stops: the named call hands back its result.
 */
public @interface StopOn {
    String[] value();
}
