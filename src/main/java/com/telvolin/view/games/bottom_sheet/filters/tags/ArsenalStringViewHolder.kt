/*
 * Binds a SimpleItem's string into the arsenal text view; the inflated layout must contain that
 * view, or construction throws.
 */
package com.telvolin.view.games.bottom_sheet.filters.tags

import android.view.View
import android.widget.TextView
import com.telvolin.R

class ArsenalStringViewHolder(itemView: View) : TagItemAdapter.SimpleItemViewHolder(itemView) {
    private val textView: TextView = itemView.findViewById<TextView>(R.id.text_view_arsenal)!!

    override fun bindTo(item: SimpleItem) {
        textView.text = item.string
    }
}
