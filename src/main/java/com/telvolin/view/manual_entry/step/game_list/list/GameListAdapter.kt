/*
 * Feeds a RecyclerView with one row per finished game, followed by an add-game row and a next-game
 * placeholder. setGameList rebuilds the whole backing list and refreshes the view. getItemViewType
 * maps each row class to a view type, onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder passes the row to that holder. The five constructor callbacks go straight
 * to the holders, so row taps reach the caller without the adapter handling them.
 */
package com.telvolin.view.manual_entry.step.game_list.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.telvolin.databinding.ItemManualGameAddedBinding
import com.telvolin.databinding.ItemManualGameToAddBinding
import com.telvolin.databinding.ItemNextManualGameBinding
import com.telvolin.view.manual_entry.step.game_list.list.viewholder.AddGameViewHolder
import com.telvolin.view.manual_entry.step.game_list.list.viewholder.GameViewHolder
import com.telvolin.view.manual_entry.step.game_list.list.viewholder.NextGameViewHolder
import com.telvolin.view.manual_entry.step.game_list.viewmodel.GameListViewModel
import com.telvolin.widgets.util.DataBindingViewHolder

/**
 * getItemViewType and onCreateViewHolder must agree on these view type codes.
 */
private const val GAME_VIEW_TYPE = 0
private const val ADD_GAME_VIEW_TYPE = 1
private const val NEXT_GAME_VIEW_TYPE = 2

class GameListAdapter(
    private val addGameClickListener: () -> Unit,
    private val editGameClickListener: (GameListViewModel.GameInfo) -> Unit,
    private val removeGameClickListener: (GameListViewModel.GameInfo) -> Unit,
    private val arsenalClickListener: (GameListViewModel.GameInfo) -> Unit,
    private val tagClickListener: (GameListViewModel.GameInfo) -> Unit,
) : RecyclerView.Adapter<DataBindingViewHolder<ViewBinding, GameItem>>() {

    /**
     * Rows in display order; after init or setGameList the list always ends with the add row and
     * then the placeholder.
     */
    private val gameList = mutableListOf<GameItem>()

    /**
     * Before any games are set, the list holds only the two trailing rows, numbered 1 and 2, so
     * the add button shows on an empty list.
     */
    init {
        val number = 0 + gameList.size
        gameList.add(AddNewGameItem(number + 1))
        gameList.add(NextGamePlaceHolder(number + 2))
    }

    /**
     * Games are numbered from 1 by position, so three games become rows 1 to 3, the add row 4 and
     * the placeholder 5.
     */
    fun setGameList(gameList: List<GameListViewModel.GameInfo>) {
        this.gameList.clear()
        gameList.forEachIndexed { index, gameInfo ->
            this.gameList.add(
                CompletedGameItem(index + 1, gameInfo)
            )
        }
        val number = gameList.size
        this.gameList.add(AddNewGameItem(number + 1))
        this.gameList.add(NextGamePlaceHolder(number + 2))
        // Every row's number may have shifted, so the whole list is redrawn rather than updated
        // item by item.
        notifyDataSetChanged()
    }

    class CompletedGameItem(val number: Int, val gameInfo: GameListViewModel.GameInfo) : GameItem {
        override val gameNumber: Int
            get() = number
    }

    class AddNewGameItem(var number: Int) : GameItem {
        override val gameNumber: Int
            get() = number
    }

    class NextGamePlaceHolder(var number: Int) : GameItem {
        override val gameNumber: Int
            get() = number
    }

    /**
     * Any other GameItem implementation throws here, so a new row class needs a branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (gameList[position]) {
            is CompletedGameItem -> GAME_VIEW_TYPE
            is AddNewGameItem -> ADD_GAME_VIEW_TYPE
            is NextGamePlaceHolder -> NEXT_GAME_VIEW_TYPE
            else -> throw IllegalArgumentException("Invalid view type")
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ViewBinding, GameItem> {
        return when (viewType) {
            GAME_VIEW_TYPE -> {
                val binding = ItemManualGameAddedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The unchecked casts let holders typed to a narrower binding and item share the
                // adapter's generic holder type; a holder is only created for the view type that
                // its row class maps to.
                GameViewHolder(
                    binding,
                    editGameClickListener,
                    removeGameClickListener,
                    arsenalClickListener,
                    tagClickListener
                ) as DataBindingViewHolder<ViewBinding, GameItem>
            }
            ADD_GAME_VIEW_TYPE -> {
                val binding = ItemManualGameToAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddGameViewHolder(binding, addGameClickListener) as DataBindingViewHolder<ViewBinding, GameItem>
            }
            NEXT_GAME_VIEW_TYPE -> {
                val binding = ItemNextManualGameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NextGameViewHolder(binding) as DataBindingViewHolder<ViewBinding, GameItem>
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ViewBinding, GameItem>,
        position: Int
    ) {
        // Binding is left entirely to the holder's bindTo, given the row at this position.
        holder.bindTo(gameList[position])
    }

    /**
     * The count includes the two trailing rows, so it is never below 2.
     */
    override fun getItemCount(): Int {
        return gameList.size
    }
}
