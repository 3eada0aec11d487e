package com.ixrilix.declex.api.injection;

/**
 * Stands for a view that the layout does not hold: get returns null and set does nothing.
 */
public class NotFoundProperty<T> implements Property<T> {

    @Override
    public T get() {
        return null;
    }

    @Override
    public void set(T value) {
    }
}
