package com.ixrilix.declex.annotation;

/**
 * Marks a class whose generated companion registers with the EventBus.
 */
public @interface UseEvents {
}
