/*
 * Shows tag rows, section headings and an add-your-tags prompt in one RecyclerView.
 * getItemViewType maps each TagListItem subtype to a view type, onCreateViewHolder turns that type
 * back into a matching holder, and onBindViewHolder passes the item at the same position to that
 * holder. Every holder gets the same click listener.
 */
package com.telvolin.view.tag.views.base.tag_list.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvolin.view.tag.data.Tag
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.util.DataBindingViewHolder

class BallTagAdapter(
    private val tagListItem: List<TagListItem> = mutableListOf(),
    private val listener: BallTagViewHolder.OnRootClickListener
) : RecyclerView.Adapter<DataBindingViewHolder<*, *>>() {

    /**
     * This `when` covers every case of the sealed class, so a new subtype will not compile here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (tagListItem[position]) {
        is TagListItem.TagItem -> VIEW_TYPE_TAG
        is TagListItem.SectionTitleItem -> VIEW_TYPE_SECTION_TITLE
        is TagListItem.AddYourTagsItem -> VIEW_TYPE_ADD_YOUR_TAGS_ITEM
    }

    /**
     * A new view type needs a branch here as well, because any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<*, *> =
        when (viewType) {
            VIEW_TYPE_TAG -> BallTagViewHolder(parent, listener)
            VIEW_TYPE_SECTION_TITLE -> BallTagSectionTitleViewHolder(parent, listener)
            VIEW_TYPE_ADD_YOUR_TAGS_ITEM -> EmptyPrivateTagListItemViewHolder(parent, listener)
            else -> throw IllegalArgumentException("Invalid view type")
        }

    override fun onBindViewHolder(holder: DataBindingViewHolder<*, *>, position: Int) =
        holder.bindTo(tagListItem[position])

    override fun getItemCount(): Int = tagListItem.size

    sealed class TagListItem {
        data class TagItem(val tag: Tag) : TagListItem()
        object AddYourTagsItem : TagListItem()
        data class SectionTitleItem(val title: NativeText, val showCreateTagButton: Boolean = false) : TagListItem()
    }

    companion object {
        private const val VIEW_TYPE_TAG = 1
        private const val VIEW_TYPE_SECTION_TITLE = 2
        private const val VIEW_TYPE_ADD_YOUR_TAGS_ITEM= 4
    }
}
