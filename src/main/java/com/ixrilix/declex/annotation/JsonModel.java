package com.ixrilix.declex.annotation;

/**
 * Marks a model whose generated companion (Foo_) reads and writes it as JSON.
 */
public @interface JsonModel {
}
