/*
 * Shows a limited-blocks row whose done button invokes the supplied callback. The bound data is
 * ignored, and the binding is read null-safely, so a missing binding or button leaves no click
 * handler.
 */
package com.telvolin.view.games.list.adapter.vholder

import android.view.ViewGroup
import com.telvolin.databinding.ItemGamesLimitedBlocksBinding
import com.telvolin.widgets.util.DataBindingViewHolder

class GameBlocksLimitedViewHolder(parent: ViewGroup, val clickListener: () -> Unit) :
    DataBindingViewHolder<ItemGamesLimitedBlocksBinding, Any>(
        ItemGamesLimitedBlocksBinding.inflate(
            DataBindingViewHolder.getInflaterFromView(parent),
            parent,
            false
        ), Any::class.java
    ) {
    override fun doBindTo(data: Any) {
        binding?.doneButton?.setOnClickListener {
            clickListener()
        }
    }
}
