/*
 * Shows a failed-page row whose retry button calls onReload on the bound item.
 */
package com.telvolin.view.learn.list.viewholder.playlist.video_list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.databinding.ItemLearnErrorLoadingVideoBinding
import com.telvolin.view.games.common.PageLoadingErrorInterface
import com.telvolin.widgets.util.DataBindingViewHolder

class RetryItemViewHolder(
    parent: ViewGroup
) : DataBindingViewHolder<ItemLearnErrorLoadingVideoBinding, Any>(
    ItemLearnErrorLoadingVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    Any::class.java
) {

    override fun doBindTo(data: Any?) {
        // The item is cast only when the button is clicked, so it must be a
        // PageLoadingErrorInterface. Any other value, null included, throws at that point rather
        // than at bind.
        binding.retryButton.setOnClickListener {
            (data as PageLoadingErrorInterface).onReload()
        }
    }
}
