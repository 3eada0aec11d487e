/*
 * Watches the down and up events of one touch gesture and calls onSwipeLeft when the finger lifted
 * far enough to the left of where it went down.
 */
package com.telvolin.view.start.onboarding.testimonial

import android.view.MotionEvent
import kotlin.math.abs

class SwipeDetector(private val onSwipeLeft: () -> Unit) {
    private var x1: Float = 0f
    private var x2: Float = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> x1 = event.x
            MotionEvent.ACTION_UP -> {
                x2 = event.x
                val deltaX = x2 - x1
                // The two tests together mean deltaX < -MIN_DISTANCE: down at 400 and up at 200
                // gives deltaX -200, so the callback fires; a 100 px drag or a rightward move does
                // not.
                if (abs(deltaX) > MIN_DISTANCE && x2 < x1) {
                    onSwipeLeft() // Swipe left detected
                }
            }
        }
        // Returning true for every event, including ACTION_DOWN, consumes the gesture, so the
        // ACTION_UP arrives here.
        return true
    }
}
