/*
 * Wraps a plain function as a LiveData Observer and passes every value to it. Equality and hash
 * code come from the wrapped function object, so a new wrapper around that same object matches one
 * already registered.
 */
package com.telvolin.view.manual_entry.step.game_sheet

import androidx.lifecycle.Observer

internal class FunctionObserver<T : Any?>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
