/*
 * Holds the three string resource ids that one testimonial slide hands to setText.
 */
package com.telvolin.view.start.onboarding.testimonial.slides.text

data class TestimonialText(
    val mainText: Int,
    val authorName: Int,
    val authorLocation: Int
)
