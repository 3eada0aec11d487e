/*
 * Shows players in a RecyclerView; each row gets avatar, name, lane text and an isHidden toggle
 * bound to isSelected. The adapter mutates the same Player objects its caller holds, so flag
 * changes are shared. updateData swaps lists through a DiffUtil diff, and unselectAll clears every
 * flag and redraws all rows.
 */
package com.telvolin.view.scoring.details.new_live.customize.players

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.databinding.ItemCustomizeBowlerBinding
import com.telvolin.view.util.toCharSequence

class PlayerAdapter(
    private var players: List<Player>,
    private val onPlayerSelectionChanged: (Player) -> Unit
) : RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>() {

    // ViewHolder class to hold references to the views
    class PlayerViewHolder(val binding: ItemCustomizeBowlerBinding) : RecyclerView.ViewHolder(binding.root)

    // Inflate the layout and create the ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val binding = ItemCustomizeBowlerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlayerViewHolder(binding)
    }

    // Bind the data to the ViewHolder
    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = players[position]
        val binding = holder.binding

        // Set player details
        binding.imageViewPlayer.setData(player.avatarUrl, player.name)
        binding.playerName.text = player.name
        binding.playerLaneNumber.text = player.laneNumber.toCharSequence(holder.binding.root.context)

        // Avoid triggering the listener when rebinding views
        binding.isHidden.setOnCheckedChangeListener(null)
        binding.isHidden.isChecked = player.isSelected

        // The callback runs before the flag flips, so it sees the old isSelected value; the
        // listener ignores the new checked state and simply inverts the flag.
        binding.isHidden.setOnCheckedChangeListener{ _, _ ->
            onPlayerSelectionChanged(player)
            player.isSelected = !player.isSelected
        }
    }

    override fun getItemCount(): Int = players.size

    // DiffUtil-based data update
    fun updateData(newPlayers: List<Player>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = players.size
            override fun getNewListSize() = newPlayers.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return players[oldItemPosition].id == newPlayers[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Data-class equality covers isSelected too, so a changed flag counts as a content
                // change.
                return players[oldItemPosition] == newPlayers[newItemPosition]
            }
        })
        // Swapped before dispatching so item counts and later binds read the new list.
        players = newPlayers
        diffResult.dispatchUpdatesTo(this)
    }

    fun unselectAll() {
        players.forEach {
            it.isSelected = false
        }
        // Flags change on every item, so the whole list is redrawn rather than diffed.
        notifyDataSetChanged()
    }
}
