package com.ixrilix.declex.annotation;

/**
 * Marks a field or method whose value the generated class shows in the views of the same name.
 */
public @interface Populate {
}
