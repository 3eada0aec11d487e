package com.ixrilix.declex.annotation;

/**
 * Marks a field that the generated class fills with a model instance; lazy defers that until first use.
 */
public @interface Model {
    boolean lazy() default false;
}
