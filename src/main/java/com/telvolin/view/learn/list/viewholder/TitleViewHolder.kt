/*
 * Binds a section title row by passing the item's title, or null when there is no item, to the
 * wrapped binding's bindTo.
 */
package com.telvolin.view.learn.list.viewholder

import com.telvolin.view.learn.viewmodel.data.LearnItem
import com.telvolin.widgets.util.DataBindingViewHolder

class TitleViewHolder(
    binding: TextViewBinding<*>,
) : DataBindingViewHolder<TextViewBinding<*>, LearnItem.SectionTitle>(
    binding,
    LearnItem.SectionTitle::class.java,
) {
    override fun doBindTo(data: LearnItem.SectionTitle?) {
        binding.bindTo(data?.title)
    }
}
