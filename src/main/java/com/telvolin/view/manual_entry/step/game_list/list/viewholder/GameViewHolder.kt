/*
 * Shows one completed game in the manual-entry list. Each row has a heading with the game number,
 * a Compose score sheet built from the game's sheet, and two sections for tags and arsenal balls.
 * Each section shows either an add button or a list of chips. doBindTo converts the sheet to score
 * card values once, and the Compose content captures them. An empty score list only produces a
 * debug log, and the sheet is still drawn. Each button passes the bound GameInfo to one of four
 * callbacks given in the constructor.
 */
package com.telvolin.view.manual_entry.step.game_list.list.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.telvolin.R
import com.telvolin.databinding.ItemManualGameAddedBinding
import com.telvolin.logging.LoggingManager_
import com.telvolin.view.games.list.adapter.vholder.Common
import com.telvolin.view.manual_entry.step.game_list.getArsenal
import com.telvolin.view.manual_entry.step.game_list.list.GameListAdapter.CompletedGameItem
import com.telvolin.view.manual_entry.step.game_list.viewmodel.GameListViewModel.GameInfo
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.toScoreCardValues
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.FlexBoxLayoutTagsAdapter
import com.telvolin.view.scorecard.tabs.games.list.ScorecardGamesItemViewHolder
import com.telvolin.view.scoring.details.new_live.list.viewholder.getFrameListForComposeScoreSheet
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.layout.AdapterFlexboxLayout
import com.telvolin.widgets.scoresheet.ScoreSheet
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.util.DataBindingViewHolder

class GameViewHolder(
    binding: ItemManualGameAddedBinding,
    private val editGameClickListener: (GameInfo)-> Unit,
    private val removeGameClickListener: (GameInfo)-> Unit,
    private val arsenalClickListener: (GameInfo)-> Unit,
    private val tagClickListener: (GameInfo)-> Unit
): DataBindingViewHolder<ItemManualGameAddedBinding, CompletedGameItem>(
    binding, CompletedGameItem::class.java
) {
    override fun doBindTo(data: CompletedGameItem) {
        // Applies pending data-binding changes at once, before the direct view assignments below.
        binding.executePendingBindings()
        binding.gameNumber.text = NativeText.Arguments(
            R.string.play_common_game_and_number,
            listOf(data.gameNumber)
        ).toCharSequence(binding.root.context)

        val scoreCardValues = data.gameInfo.gameScoreSheet.toScoreCardValues()

        // Rendering continues after logging, so the sheet is drawn from empty lists.
        if (scoreCardValues.scoreList.isEmpty()) {
            sendDebugLog(data)
        }

        binding.gameDetails.setContent {
            // Keyed by gameId, so rebinding the holder to another game resets the toggle to
            // hidden. rememberSaveable also restores the value from saved state.
            val opened = rememberSaveable(data.gameInfo.gameId) { mutableStateOf(false) }

            // A tap on any frame flips showPins for the whole sheet, and the frame index is
            // ignored. The handler is remembered per state object, so recomposition reuses it.
            ScoreSheet(
                scoreSheet = ScoreSheetModel(
                    getFrameListForComposeScoreSheet(
                        scoreCardValues.throwList,
                        scoreCardValues.pinList,
                        scoreCardValues.scoreList
                    )
                ),
                showPins = opened.value,
                onFrameClick = remember(opened) {
                    { _: Int ->
                        opened.value = !opened.value
                    }
                }
            )
        }

        val items = Common.getTagNames(data.gameInfo.tags)
        setSection(
            items,
            binding.addTagsButton,
            binding.tagsContent,
            binding.tagsIcon,
        )

        setSection(
            ScorecardGamesItemViewHolder.getArsenalBallNamesList(getArsenal(data.gameInfo.arsenal)),
            binding.addArsenalButton,
            binding.arsenalContent,
            binding.arsenalIcon
        )

        // Listeners are set again on every bind, so a recycled row reports the GameInfo it
        // currently shows, not an earlier one.
        binding.editButton.setOnClickListener { editGameClickListener(data.gameInfo) }

        binding.removeButton.setOnClickListener { removeGameClickListener(data.gameInfo) }

        binding.addArsenalButton.setOnClickListener { arsenalClickListener(data.gameInfo) }

        // The add button and the chip list both open the arsenal callback, so whichever one is
        // visible responds.
        binding.arsenalContent.setOnClickListener { arsenalClickListener(data.gameInfo) }

        binding.addTagsButton.setOnClickListener { tagClickListener(data.gameInfo) }

        binding.tagsContent.setOnClickListener { tagClickListener(data.gameInfo) }
    }

    private fun sendDebugLog(data: CompletedGameItem) {
        LoggingManager_.getInstance_(binding.root.context).log(
            "GameViewHolder: Score list of game sheet is empty. Game info: ${data.gameInfo}",
            "ManualEntry",
            "DEBUG"
        )
    }

    /**
     * Switches a section between its two states. With items such as two tags, the add button is
     * hidden, two chips are shown and the icon takes the secondary tint. With no items, the add
     * button is shown and the chips are hidden. Clearing the adapter removes chips left over from
     * an earlier bind of a recycled row.
     */
    private fun setSection(
        items: List<String>,
        addButton: View,
        content: AdapterFlexboxLayout,
        icon: ImageView
    ) {
        if(items.isNotEmpty()) {
            addButton.visibility = View.GONE
            content.setAdapter(FlexBoxLayoutTagsAdapter(items))
            content.visibility = View.VISIBLE
            icon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_secondary_info))
        } else {
            addButton.visibility = View.VISIBLE
            content.setAdapter(null)
            content.visibility = View.GONE
            icon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.primary_color))
        }
    }
}
