package com.ixrilix.declex.annotation;

/**
 * Marks a model class whose generated companion (Foo_) is the one the app uses.
 */
public @interface UseModel {
}
