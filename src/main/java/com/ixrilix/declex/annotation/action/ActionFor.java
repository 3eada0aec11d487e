package com.ixrilix.declex.annotation.action;

/**
 * Marks a class as the holder of the named action ($Name in the action syntax).
 */
public @interface ActionFor {
    String[] value();

    boolean timeConsuming() default true;

    boolean global() default false;

    Class<?>[] processors() default {};
}
