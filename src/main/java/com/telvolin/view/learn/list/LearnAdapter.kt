/*
 * Turns a list of LearnItem values into RecyclerView rows, using one of four view types per item
 * subtype. getItemViewType chooses the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands that holder the item at the same position. The video click listener goes
 * only to playlist holders, and the info listener goes only to prediction holders.
 */
package com.telvolin.view.learn.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.databinding.ItemLearnSectionTitleBinding
import com.telvolin.databinding.ItemLearnWhatIfTitleBinding
import com.telvolin.view.learn.list.viewholder.PredictionViewHolder
import com.telvolin.view.learn.list.viewholder.StaticViewHolder
import com.telvolin.view.learn.list.viewholder.TextViewBinding
import com.telvolin.view.learn.list.viewholder.TitleViewHolder
import com.telvolin.view.learn.list.viewholder.playlist.PlaylistViewHolder
import com.telvolin.view.learn.viewmodel.data.LearnItem
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

/**
 * These constants are the only link between getItemViewType and onCreateViewHolder, so each value
 * must map to the same holder in both places.
 */
private const val VIEW_TYPE_PREDICTION = 0
private const val VIEW_TYPE_SECTION_TITLE = 1
private const val VIEW_TYPE_SCREEN_TITLE = 2
private const val VIEW_TYPE_PLAYLIST = 3

class LearnAdapter(
    private val clickListener: (Video) -> Unit,
    private val infoListener: (title: NativeText, message: NativeText) -> Unit
) : RecyclerView.Adapter<DataBindingViewHolder<*, *>>() {

    private val items = mutableListOf<LearnItem>()

    fun setItemList(items: List<LearnItem>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen. An empty input clears every row.
        this.items.clear()
        this.items += items
        // Rebinds every visible row without item animations.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // This when has no else branch, so adding a LearnItem subtype stops compilation until it
        // is mapped here.
        return when (item) {
            is LearnItem.Prediction -> VIEW_TYPE_PREDICTION
            is LearnItem.SectionTitle -> VIEW_TYPE_SECTION_TITLE
            is LearnItem.ScreenTitle -> VIEW_TYPE_SCREEN_TITLE
            is LearnItem.Playlist -> VIEW_TYPE_PLAYLIST
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<*, *> {
        return when (viewType) {
            VIEW_TYPE_PREDICTION -> PredictionViewHolder(parent, infoListener)
            VIEW_TYPE_SECTION_TITLE -> {
                val binding = ItemLearnSectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val titleBinding = object : TextViewBinding<ItemLearnSectionTitleBinding>(binding) {
                    override fun bindTo(data: NativeText?) {
                        // A null title sets the text to null, which shows an empty row.
                        this.binding.root.text = data?.toCharSequence(this.binding.root.context)
                    }
                }
                TitleViewHolder(titleBinding)
            }
            VIEW_TYPE_SCREEN_TITLE -> {
                val binding = ItemLearnWhatIfTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StaticViewHolder(binding)
            }
            VIEW_TYPE_PLAYLIST -> PlaylistViewHolder(parent, clickListener)
            else -> {
                // Reached only for a view type outside 0 to 3, which getItemViewType never
                // returns.
                throw IllegalArgumentException("Unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<*, *>, position: Int) {
        // The cast is unchecked. It holds only because each holder was created for the view type
        // of the item at this same position.
        @Suppress("UNCHECKED_CAST")
        (holder as DataBindingViewHolder<LearnItem, *>).bindTo(items[position])
    }

    override fun getItemCount() = items.size
}
