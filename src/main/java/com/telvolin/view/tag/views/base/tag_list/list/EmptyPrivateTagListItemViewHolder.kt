/*
 * Shows the add-your-tags row, whose only behavior is a create-tag button that reports clicks to
 * the listener shared with the other holders.
 */
package com.telvolin.view.tag.views.base.tag_list.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.telvolin.databinding.ItemPrivateTagEmtyListBinding
import com.telvolin.view.tag.views.base.tag_list.list.BallTagAdapter.TagListItem
import com.telvolin.widgets.util.DataBindingViewHolder

class EmptyPrivateTagListItemViewHolder(
    parent: ViewGroup,
    listener: BallTagViewHolder.OnRootClickListener
) : DataBindingViewHolder<ItemPrivateTagEmtyListBinding, TagListItem.AddYourTagsItem>(
    ItemPrivateTagEmtyListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    TagListItem.AddYourTagsItem::class.java
) {

    init {
        binding.createTag.setOnClickListener {
            listener.onCreateTagClicked()
        }
    }

    /**
     * AddYourTagsItem is an object with no fields, so there is nothing to copy into the views on
     * bind.
     */
    override fun doBindTo(data: TagListItem.AddYourTagsItem?) {

    }

}
