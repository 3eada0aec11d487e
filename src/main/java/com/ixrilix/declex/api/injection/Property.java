package com.ixrilix.declex.api.injection;

/**
 * Reads and writes one value of a view, handed by generated list adapters to the screen.
 */
public interface Property<T> {

    T get();

    void set(T value);
}
