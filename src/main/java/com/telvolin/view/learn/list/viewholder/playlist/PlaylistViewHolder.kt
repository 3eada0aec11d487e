/*
 * Shows one playlist as a titled row that holds a nested list of its videos. Each bind builds a
 * new VideoProvider seeded with the overview's videos as page 1 and attaches a new VideoAdapter to
 * it, so further pages load as the inner list is bound. The item decoration is added only once,
 * when the holder is created.
 */
package com.telvolin.view.learn.list.viewholder.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.databinding.ItemLearnPlaylistBinding
import com.telvolin.view.learn.list.viewholder.playlist.video_list.VideoAdapter
import com.telvolin.view.learn.list.viewholder.playlist.video_list.VideoProvider
import com.telvolin.view.learn.viewmodel.data.LearnItem
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration
import com.telvolin.widgets.util.DataBindingViewHolder

class PlaylistViewHolder(
    parent: ViewGroup,
    val clickListener: (Video) -> Unit
    ) : DataBindingViewHolder<ItemLearnPlaylistBinding, LearnItem.Playlist>(
    ItemLearnPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    LearnItem.Playlist::class.java,
) {

    override fun doBindTo(data: LearnItem.Playlist?) {

        binding.title.text = data?.playListOverView?.playlistName

        // Requires a non-null item with a non-null playlist id; the !! operators throw otherwise.
        val videoProvider = VideoProvider(
            playlistId = data?.playListOverView?.playlistId!!,
            pageProvider = data!!.pageProvider
        )

        // Seeding these videos as page 1 makes the provider's next request page 2, and any later
        // page 1 result is ignored.
        videoProvider.add(1, data.playListOverView.videos)

        binding.videos.adapter =
            VideoAdapter(videoProvider, clickListener)// Pass videoProvider here
    }

    init {
        binding.videos.addItemDecoration(
            LastItemMarginItemDecoration(
                marginEnd = 16,
            )
        )
    }
}
