/*
 * Supplies the container's ViewPager2 with two fixed pages: text testimonials at position 0 and
 * the video at position 1. These positions line up with the container's progress bars.
 */
package com.telvolin.view.start.onboarding.testimonial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvolin.view.start.onboarding.testimonial.slides.TestimonialTextFragment
import com.telvolin.view.start.onboarding.testimonial.slides.TestimonialVideoFragment

class TestimonialsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TestimonialTextFragment()
            1 -> TestimonialVideoFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    /**
     * Must stay equal to the number of progress bars, because the container pairs each bar index
     * with the page at the same position.
     */
    override fun getItemCount(): Int {
        // Return the total number of fragments (slides)
        return 2
    }
}
