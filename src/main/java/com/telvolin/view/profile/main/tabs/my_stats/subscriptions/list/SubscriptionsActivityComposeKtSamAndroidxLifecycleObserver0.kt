/*
 * Wraps a one-argument function as an androidx lifecycle Observer that forwards each emitted value
 * to it.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function
internal class SubscriptionsActivityComposeKtSamAndroidxLifecycleObserver0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer adapter wrapping the same function object counts as equal, whatever
            // instance holds it.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Hashes the wrapped function, so the hash agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
