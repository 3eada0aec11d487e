@file:JvmName("LetsGetStartedFragmentKt")

package com.telvolin.view.start.onboarding.first_steps

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

// Swallows back presses while the view lifecycle is active.
fun Fragment.disableGoingBack() {
    // The empty callback consumes back presses and is removed when the view is destroyed. It must
    // be called after onCreateView, or viewLifecycleOwner throws.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner
    ) {}
}
