/*
 * Binds a fixed list of TestimonialText to RecyclerView rows, one row per item, each shown by a
 * new TestimonialTextViewHolder that fills its views from the item at the bound position.
 */
package com.telvolin.view.start.onboarding.testimonial.slides.text

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TestimonialTextListAdapter(private val list: List<TestimonialText>) : RecyclerView.Adapter<TestimonialTextViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialTextViewHolder {
        return TestimonialTextViewHolder(parent)
    }

    /**
     * The list is never changed here, so the count stays fixed for the adapter's life.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TestimonialTextViewHolder, position: Int) {
        holder.bindTo(list[position])
    }
}
