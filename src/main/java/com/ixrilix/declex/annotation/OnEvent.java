package com.ixrilix.declex.annotation;

/**
 * Marks a method that the generated class subscribes to the given Foo_ event.
 */
public @interface OnEvent {
    Class<?> value();
}
