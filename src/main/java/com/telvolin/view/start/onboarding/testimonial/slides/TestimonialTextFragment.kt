/*
 * Builds the first testimonial slide. It creates a list of two TestimonialText entries made of
 * string resource ids, wraps the list in a TestimonialTextListAdapter, and sets that adapter on
 * the testimonialList view.
 */
package com.telvolin.view.start.onboarding.testimonial.slides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.FragmentTestimonialTextBinding
import com.telvolin.view.start.onboarding.testimonial.slides.text.TestimonialText
import com.telvolin.view.start.onboarding.testimonial.slides.text.TestimonialTextListAdapter

class TestimonialTextFragment : Fragment() {

    private var _binding: FragmentTestimonialTextBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestimonialTextBinding.inflate(inflater, container, false)
        // initViews reads binding, so it has to run after inflation.
        initViews()
        return binding.root
    }

    private fun initViews() {
        // Each entry stores R.string ids rather than text. The list is rebuilt whenever the view
        // is created.
        val testimonials = listOf(
            TestimonialText(
                mainText = R.string.testimonial_1,
                authorName = R.string.testimonial_1_author,
                authorLocation = R.string.testimonial_1_authors_location
            ),
            TestimonialText(
                mainText = R.string.testimonial_2,
                authorName = R.string.testimonial_2_author,
                authorLocation = R.string.testimonial_2_authors_location
            )
        ) // List of testimonials

        val adapter = TestimonialTextListAdapter(testimonials)
        binding.testimonialList.adapter = adapter
    }
}
