/*
 * Binds a SimpleItem's string into the tag text view, which the inflated layout must contain or
 * construction throws.
 */
package com.telvolin.view.games.bottom_sheet.filters.tags

import android.view.View
import android.widget.TextView
import com.telvolin.R

class StringViewHolder(itemView: View) : TagItemAdapter.SimpleItemViewHolder(itemView) {
    private val textView: TextView = itemView.findViewById<TextView>(R.id.text_view_tag)!!

    override fun bindTo(item: SimpleItem) {
        textView.text = item.string
    }
}
