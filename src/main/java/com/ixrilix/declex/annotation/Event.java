package com.ixrilix.declex.annotation;

/**
 * Marks an event declared by the class, posted through its generated Foo_ event.
 */
public @interface Event {
}
