/*
 * Inflates the item_testimonial_text binding into the given parent without attaching it, which
 * RecyclerView requires, and copies one TestimonialText's main text, author name and author
 * location into the matching views as string resources.
 */
package com.telvolin.view.start.onboarding.testimonial.slides.text

import android.view.LayoutInflater
import android.view.ViewGroup

import com.telvolin.databinding.ItemTestimonialTextBinding
import com.telvolin.widgets.util.DataBindingViewHolder

class TestimonialTextViewHolder(parent: ViewGroup) : DataBindingViewHolder<ItemTestimonialTextBinding, TestimonialText>(ItemTestimonialTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), TestimonialText::class.java) {

    override fun doBindTo(data: TestimonialText?) {
        // A null item returns before any view is set, so a recycled row keeps whatever text it
        // showed before.
        binding.mainText.setText(data?.mainText ?: return)
        binding.authorName.setText(data.authorName)
        binding.authorLocation.setText(data.authorLocation)
    }
}
