package com.ixrilix.declex.annotation;

/**
 * Marks a method that the generated class runs together with the named lifecycle step or method.
 */
public @interface RunWith {
    String value();
}
