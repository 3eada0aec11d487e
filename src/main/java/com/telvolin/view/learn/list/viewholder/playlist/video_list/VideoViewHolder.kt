/*
 * Binds one video row of a playlist list: it sets the title, a minutes:seconds duration and a
 * thumbnail loaded with Glide. It shows a lock icon when the video has no id. A tap on the row
 * passes the bound Video to the click callback given in the constructor.
 */
package com.telvolin.view.learn.list.viewholder.playlist.video_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.telvolin.databinding.ItemLearnVideoBinding
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.widgets.util.DataBindingViewHolder

class VideoViewHolder(parent: ViewGroup, private val clickListener: (Video) -> Unit)
    : DataBindingViewHolder<ItemLearnVideoBinding, Video>(
    ItemLearnVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    Video::class.java
) {
    override fun doBindTo(data: Video) {
        binding.videoTitle.text = data.title
        binding.videoDuration.text = data.durationSeconds.getDurationAsString()
        // The lock is shown only when videoId is null; any non-null id hides it.
        binding.lockIcon.visibility = if (data.videoId == null) View.VISIBLE else View.GONE
        Glide.with(binding.videoThumbnail).load(data.thumbnail).into(binding.videoThumbnail)
        binding.root.setOnClickListener { clickListener(data) }
    }

    /**
     * A null duration is treated as 0 and gives "00:00". Minutes are not wrapped into hours, so
     * 125 gives "02:05" and 3725 gives "62:05".
     */
    private fun Int?.getDurationAsString(): CharSequence {
        return String.format("%02d:%02d", (this ?: 0) / 60, (this ?: 0) % 60)
    }
}
