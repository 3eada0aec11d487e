/*
 * Lists a playlist's videos followed by a trailing loading or error row, reading every position
 * and the item count from a VideoProvider. The adapter subscribes to the provider's insert, change
 * and remove events and forwards each one as the matching RecyclerView notification, so the
 * provider stays the sole source of items. Paging is started from binding: fetching an item for
 * bind may ask the provider for the next page.
 */
package com.telvolin.view.learn.list.viewholder.playlist.video_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.R
import com.telvolin.view.feed.comments.ExtendedCommentsAdapter
import com.telvolin.view.feed.list.vmodel.LoadingItem
import com.telvolin.view.games.common.PageLoadingErrorInterface
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.widgets.util.DataBindingViewHolder

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder.
 */
const val TYPE_VIDEO = 1
const val TYPE_LOADING = 2
const val TYPE_ERROR = 3

class VideoAdapter(
    private val videoProvider: VideoProvider, // Store VideoProvider
    val clickListener: (Video) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Each provider event maps to one notification, which keeps the view's item count in step
        // with getItemCount.
        videoProvider.rangeInsertData.observeForever {
            notifyItemRangeInserted(it.start, it.playerCount)
        }
        videoProvider.itemChangedPosition.observeForever {
            notifyItemChanged(it, Unit)
        }
        videoProvider.itemRemovedPosition.observeForever {
            notifyItemRemoved(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type lookup passes false, so only binding can start a page load.
        return when (videoProvider.getItemAtAndAskForNextPageIfNeeded(
            position,
            askForNextPage = false
        )) {
            is Video -> TYPE_VIDEO
            is PageLoadingErrorInterface -> TYPE_ERROR
            is LoadingItem -> TYPE_LOADING
            else -> throw IllegalStateException("Unknown item type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> VideoViewHolder(parent,clickListener)
            TYPE_LOADING -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_learn_loading_video, parent, false)
                // Loading rows reuse a holder type from the comments adapter, built on a plainly
                // inflated view.
                ExtendedCommentsAdapter.LoadingViewHolder(
                    binding
                )
            }
            TYPE_ERROR -> RetryItemViewHolder(parent)
            else -> throw IllegalStateException("Unknown item type")
        }
    }

    override fun getItemCount(): Int {
        return videoProvider.getItemCount()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only DataBindingViewHolder instances are bound. For any other holder no item is fetched,
        // so binding it never asks for the next page.
        if (holder is DataBindingViewHolder<*, *>) {
            val item = videoProvider.getItemAtAndAskForNextPageIfNeeded(position, true)
            (holder as DataBindingViewHolder<*, Any>).bindTo(item)
        }
    }
}
