package com.telvolin.view.feed.create;

/**
 * A value handed on through LiveData that is to be acted on once: the first
 * getContentIfNotHandled() returns it, later calls return null.
 */
public class Event<T> {

    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
