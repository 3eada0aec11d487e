/*
 * Binds a GameItem to the next-game placeholder row, showing only the game number with the same
 * string resource as the add row. Unlike that row, it sets no click handler.
 */
package com.telvolin.view.manual_entry.step.game_list.list.viewholder

import com.telvolin.R
import com.telvolin.databinding.ItemNextManualGameBinding
import com.telvolin.view.manual_entry.step.game_list.list.GameItem
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class NextGameViewHolder(
    binding: ItemNextManualGameBinding?
): DataBindingViewHolder<ItemNextManualGameBinding, GameItem>(
    binding, GameItem::class.java
) {
    override fun doBindTo(data: GameItem) {
        binding.gameNumber.text = NativeText.Arguments(R.string.play_common_game_and_number, listOf(data.gameNumber)).toCharSequence(binding.root.context)
    }
}
