/*
 * Binds one scorecard game into a list row: the game number label, a manual-entry indicator, a
 * Compose score sheet, claim and edit controls, and three metadata sections for tags, arsenal
 * balls and notes. doBindTo drives every step, and tags and arsenal share setSection, which shows
 * either an add button or a flexbox of names depending on whether the name list is empty. Notes
 * follow the same pattern with text instead of chips. The displayGameMetaDataSection flag hides
 * all three sections. Clicks go to the listener interfaces declared at the end, each receiving the
 * bound ScorecardGame, or its id and folder id when unclaiming.
 */
package com.telvolin.view.scorecard.tabs.games.list

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.telvolin.R
import com.telvolin.databinding.ItemScorecardGameBinding
import com.telvolin.model.scorecard.ArsenalItem
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.FlexBoxLayoutTagsAdapter
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame
import com.telvolin.view.scoring.details.new_live.list.viewholder.getFrameListForComposeScoreSheet
import com.telvolin.view.tag.data.Tag
import com.telvolin.widgets.ClaimUnclaimButton
import com.telvolin.widgets.layout.AdapterFlexboxLayout
import com.telvolin.widgets.scoresheet.ScoreSheet
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.util.DataBindingViewHolder

/**
 * This class represents scorecard game item view holder. <br>
 */
class ScorecardGamesItemViewHolder(
    binding: ItemScorecardGameBinding,
    private val listener: GameClickListener,
    private val expandCollapseListener: ExpandCollapseListener,
    private val tagButtonsListener: TagButtonsListener?,
    private val ballsButtonsListener: TagButtonsListener?,
    private val editGameListener: TagButtonsListener,
    private val notesListener: TagButtonsListener?,
    private val displayGameMetaDataSection: Boolean
) : DataBindingViewHolder<ItemScorecardGameBinding, ScorecardGame>(
    binding, ScorecardGame::class.java
) {
    /**
     * A null game binds nothing, so the row keeps whatever it showed before. Listeners are set
     * again on every bind, so a recycled row reports the game it currently shows rather than an
     * earlier one.
     */
    override fun doBindTo(scorecard: ScorecardGame?) {
        scorecard?.also {
            binding.setGameNumber(binding.root.resources.getString(R.string.play_common_game_and_number, it.game))
            binding.manualIndicator?.root?.visibility = if (it.isManual) View.VISIBLE else View.GONE

            // The Compose content is replaced on each bind. isExpanded is keyed on the game id, so
            // a recycled row showing a different game starts collapsed, while the same game keeps
            // its state across configuration changes. Tapping any frame toggles whether pins are
            // shown.
            binding.gameDetails.setContent {
                // Use saveable state to preserve expand state across config changes
                var isExpanded by rememberSaveable(it.id) { mutableStateOf(false) }
                val model = ScoreSheetModel(
                    frames = getFrameListForComposeScoreSheet(it.throws_, it.pins, it.scores, true)
                )
                ScoreSheet(
                    scoreSheet = model,
                    showPins = isExpanded,
                    onFrameClick = { isExpanded = !isExpanded }
                )
            }

            // The claim button appears only for games the current user has claimed, and then
            // always in the CLAIMED state.
            if (it.isClaimedByCurrentUser) {
                binding.claimUnclaimButton.visibility = View.VISIBLE
                binding.claimUnclaimButton.setVisualState(ClaimUnclaimButton.ButtonState.CLAIMED)
            } else binding.claimUnclaimButton.visibility = View.GONE

            // Only unclaiming is forwarded, passing the game id together with its folder id.
            binding.claimUnclaimButton.setListener(object : ClaimUnclaimButton.ClaimUnClaimButtonActions {
                override fun onClaim() {
                }

                override fun onUnClaim() {
                    listener.onUnClaimGameClicked(it.id, it.folderId)
                }
            })

            // Editing is offered only when the game is both manual and claimed by the current
            // user.
            binding.editButton.visibility = if (it.isClaimedByCurrentUser && it.isManual) View.VISIBLE else View.GONE

            // The lambda's own it is the clicked View, so the game comes from the scorecard
            // parameter instead.
            binding.editButton.setOnClickListener {
                editGameListener.onClick(scorecard)
            }

            // Handle tags
            setTagsSection(scorecard)
            // Handle arsenal
            setArsenalSection(scorecard)
            // Handle notes
            setNotesSection(scorecard)
            // Applies setGameNumber right away instead of at the next frame, so a reused row does
            // not briefly show an old number.
            binding.executePendingBindings()
        }
    }

    /**
     * Null and empty notes both count as absent. In that case the add button shows, the old text
     * is cleared and hidden, and the icon gets the primary tint. Otherwise the text shows and the
     * icon gets the secondary-info tint.
     */
    private fun setNotesSection(scorecard: ScorecardGame) {
        if (displayGameMetaDataSection) {
            if (scorecard.notes.isNullOrEmpty()) {
                binding.addNotesButton.visibility = View.VISIBLE
                binding.notesContent.text = ""
                binding.notesContent.visibility = View.GONE
                binding.notesIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.primary_color))
            } else {
                binding.addNotesButton.visibility = View.GONE
                binding.notesContent.text = scorecard.notes
                binding.notesContent.visibility = View.VISIBLE
                binding.notesIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_secondary_info))
            }

            // All three views open the same nullable notes listener, so with no listener, clicks
            // do nothing.
            binding.addNotesButton.setOnClickListener { notesListener?.onClick(scorecard) }
            binding.notesContent.setOnClickListener { notesListener?.onClick(scorecard) }
            binding.notesIcon.setOnClickListener { notesListener?.onClick(scorecard) }
            if (!scorecard.notes.isNullOrEmpty()) {
                binding.notesIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_secondary_info))
            } else {
                binding.notesIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.primary_color))
            }

        } else {
            binding.addNotesButton.visibility = View.GONE
            binding.notesContent.visibility = View.GONE
            binding.notesIcon.visibility = View.GONE
        }
    }

    private fun setArsenalSection(scorecard: ScorecardGame) {
        // Arsenal shows the de-duplicated ball names built by the companion helper.
        val arsenalNames = getArsenalBallNamesList(scorecard.arsenalUsed)
        setSection(
            scorecard, arsenalNames, binding.addArsenalButton, binding.arsenalContent, binding.arsenalIcon,
            ballsButtonsListener
        )
    }

    private fun setTagsSection(scorecard: ScorecardGame) {
        val tagsNames = getTagsNames(scorecard.tags)
        setSection(
            scorecard, tagsNames, binding.addTagsButton, binding.tagsContent, binding.tagsIcon,
            tagButtonsListener
        )
    }

    /**
     * A null list gives an empty result. A tag with a null name still adds "", so the section
     * counts it as content. For example, one unnamed tag yields [""], size 1.
     */
    private fun getTagsNames(tags: MutableList<Tag>?): MutableList<String> {
        val tagsNames = mutableListOf<String>()
        tags?.forEach {
            tagsNames.add(it.name.orEmpty())
        }
        return tagsNames
    }

    /**
     * Shared by the tags and arsenal sections. An empty list clears the adapter with null, so a
     * recycled row drops chips left from its previous game.
     */
    private fun setSection(
        scorecardGame: ScorecardGame,
        items: MutableList<String>,
        addButton: View,
        content: AdapterFlexboxLayout,
        icon: ImageView,
        buttonsListener: TagButtonsListener?
    ) {
        // When the flag is off, the add button, content and icon are all hidden, and their
        // listeners are left unchanged.
        if (displayGameMetaDataSection) {
            if (items.size > 0) {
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
            addButton.setOnClickListener { buttonsListener?.onClick(scorecardGame) }
            content.setOnClickListener { buttonsListener?.onClick(scorecardGame) }
        } else {
            addButton.visibility = View.GONE
            content.visibility = View.GONE
            icon.visibility = View.GONE
        }
    }

    interface GameClickListener {
        fun onUnClaimGameClicked(gameId: Long, folderId: Int)
    }

    /**
     * Tags, balls, edit and notes all use this single callback shape, each receiving the whole
     * game.
     */
    interface TagButtonsListener {
        fun onClick(scorecard: ScorecardGame)
    }

    interface ExpandCollapseListener {
        fun onExpandedStateChanged(position: Int, scorecard: ScorecardGame)
    }

    companion object {
        /**
         * Reads only the first entry of each arsenal item, casting it to ArsenalBall, so an entry
         * of another type throws ClassCastException. Repeated names are dropped while keeping
         * first-seen order: entries named A, B, A give [A, B]. A null input gives an empty list.
         */
        fun getArsenalBallNamesList(arsenalItems: MutableList<ArsenalItem>?): MutableList<String> {
            val arsenalList = mutableListOf<String>()
            arsenalItems?.forEach {
                // The elvis operator binds tighter than >, so this reads as (size ?: 0) > 0, and
                // items with a null or empty list are skipped.
                if (it.items?.size ?: 0 > 0) {
                    val name = (it.items?.get(0) as ArsenalBall).formattedBallNameAndNumber
                    if (!arsenalList.contains(name)) {
                        arsenalList.add(name)
                    }
                }
            }
            return arsenalList
        }
    }
}
