/*
 * Binds a GameItem to the row used to add a game: it shows the game number through a formatted
 * string resource and sends any tap on the row to a callback with no arguments.
 */
package com.telvolin.view.manual_entry.step.game_list.list.viewholder

import com.telvolin.R
import com.telvolin.databinding.ItemManualGameToAddBinding
import com.telvolin.view.manual_entry.step.game_list.list.GameItem
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class AddGameViewHolder(
    binding: ItemManualGameToAddBinding?,
    val clickListener: () -> Unit
): DataBindingViewHolder<ItemManualGameToAddBinding, GameItem>(
    binding, GameItem::class.java
) {
    override fun doBindTo(data: GameItem) {
        binding.gameNumber.text = NativeText.Arguments(R.string.play_common_game_and_number, listOf(data.gameNumber)).toCharSequence(binding.root.context)
        // The callback receives no game data, so a tap reaches the same handler whichever game
        // number is shown.
        binding.root.setOnClickListener {
            clickListener.invoke()
        }
    }
}
