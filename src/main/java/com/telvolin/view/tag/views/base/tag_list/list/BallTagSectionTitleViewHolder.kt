/*
 * Renders a section heading. The title is resolved against the view's context, and the create-tag
 * button is shown only when the item asks for it.
 */
package com.telvolin.view.tag.views.base.tag_list.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvolin.databinding.ItemTagSectionTitleBinding
import com.telvolin.view.tag.views.base.tag_list.list.BallTagAdapter.TagListItem.SectionTitleItem
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class BallTagSectionTitleViewHolder(
    parent: ViewGroup,
    listener: BallTagViewHolder.OnRootClickListener
) : DataBindingViewHolder<ItemTagSectionTitleBinding, SectionTitleItem>(
    ItemTagSectionTitleBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    SectionTitleItem::class.java
) {

    /**
     * The click handler is set once per holder rather than on every bind, because it does not
     * depend on the bound item.
     */
    init {
        binding.createTag.setOnClickListener {
            listener.onCreateTagClicked()
        }
    }

    /**
     * A null item sets no title and hides the button, which is the same result as the default
     * showCreateTagButton of false.
     */
    override fun doBindTo(data: SectionTitleItem?) {
        binding.tagName.text = data?.title?.toCharSequence(binding.root.context)
        binding.createTag.visibility = if (data?.showCreateTagButton == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
