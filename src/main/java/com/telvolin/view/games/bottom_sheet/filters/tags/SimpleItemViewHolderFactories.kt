package com.telvolin.view.games.bottom_sheet.filters.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.R

/**
 * Rows of the filter sheets' tag list: each tag name in a rounded chip.
 */
class TagSimpleItemViewHolderFactory : TagItemAdapter.SimpleItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): TagItemAdapter.SimpleItemViewHolder =
        StringViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag_rounded, parent, false))
}

/**
 * Rows of the filter sheets' arsenal list: each ball name in a rounded chip.
 */
class ArsenalSimpleItemViewHolderFactory : TagItemAdapter.SimpleItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): TagItemAdapter.SimpleItemViewHolder =
        ArsenalStringViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_arsenal_rounded, parent, false))
}
