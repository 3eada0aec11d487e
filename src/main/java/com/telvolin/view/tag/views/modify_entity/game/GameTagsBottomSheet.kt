/*
 * Extends the tag-list bottom sheet with a bottom section of two buttons: one applies the selected
 * tags to all games, the other only to the selected game. createAndObserveViewModel reads the game
 * id and block id from the arguments and builds GameTagsViewModel. It then maps the view model's
 * button state and edition results onto the section binding. On success the sheet stores a
 * fragment result under a fixed request key and dismisses itself. A user dismiss with no stored
 * result sends a null entity instead, and setResultListener reads that same key on the receiving
 * side.
 */
package com.telvolin.view.tag.views.modify_entity.game

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner

import com.telvolin.R
import com.telvolin.databinding.SectionButtonAndErrorBoxForGameTagBottomSheetBinding
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.tag.views.base.BaseTagListBottomSheet
import com.telvolin.view.tag.views.base.TagListArgs
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.modify_entity.common.ModifyEntityResult
import com.telvolin.view.tag.views.modify_entity.common.TagEditionManager
import com.telvolin.view.tag.views.modify_entity.game.viewmodel.EditionResult
import com.telvolin.view.tag.views.modify_entity.game.viewmodel.ErrorType
import com.telvolin.view.tag.views.modify_entity.game.viewmodel.GameTagsViewModel
import com.telvolin.view.tag.views.modify_entity.game.viewmodel.GameTagsViewModelFactory
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence

// Argument and result keys for the bottom sheet
private const val MODIFY_TAGS_RESULT_REQUEST_KEY = "selectTagsResultRequestKey"
/**
 * Bundle key for the ModifyEntityResult; setResultListener reads the value back under this same
 * key.
 */
private const val TAGS_RESULT = "tagsResult"
/**
 * Both argument keys are written in newInstance and read back in createAndObserveViewModel.
 */
private const val ARG_BALL_ID = "ballId"
private const val ARG_REQ_ID = "requestId"

/**
 * Bottom sheet to update tags from games.
 */
class GameTagsBottomSheet: BaseTagListBottomSheet() {
    /**
     * Set in getOverlayBottomSection; the getter below throws if it is read before that inflation.
     */
    private var _buttonSectionBinding: SectionButtonAndErrorBoxForGameTagBottomSheetBinding? = null
    private val buttonSectionBinding get() = _buttonSectionBinding!!

    /**
     * Assigned in createAndObserveViewModel; the button listeners call it, so it must be set
     * before any click.
     */
    lateinit var viewModel: GameTagsViewModel

    override fun getOverlayBottomSectionHeightInDp() = 130

    override fun getOverlayBottomSection(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the base sheet gets the root that is
        // returned below.
        _buttonSectionBinding = SectionButtonAndErrorBoxForGameTagBottomSheetBinding.inflate(inflater, container, false).apply {
            buttonText = resources.getString(R.string.tags_prompt_apply_all_games)
            // The second button is made visible so both apply choices are shown.
            buttonUpdateTags2.root.visibility = View.VISIBLE
            secondButtonText = resources.getString(R.string.tags_prompt_apply_selected_game)
        }
        return buttonSectionBinding.root
    }

    override fun createAndObserveViewModel(parentViewModel: BottomSheetTagListViewModel) {
        val args = requireArguments()
        val gameId = args.getLong(ARG_BALL_ID)
        // The !! throws if the sheet was created without newInstance, because then no block id was
        // stored.
        val blockId = args.getString(ARG_REQ_ID)!!
        val factory = GameTagsViewModelFactory(
            this,
            requireContext(),
            gameId,
            blockId,
            TagEditionManager(ApiManager_.getInstance_(requireContext())),
            TagEditionManager(ApiManager_.getInstance_(requireContext())),
            parentViewModel
        )
        viewModel = factory.viewModel
        viewModel.apply {
            // Observing with viewLifecycleOwner ties these updates to the sheet's view, not to the
            // fragment.
            buttonStateLiveData.observe(viewLifecycleOwner) {
                buttonSectionBinding.buttonState = it
            }
            resultLiveData.observe(viewLifecycleOwner) {
                // The error box shows only for REGULAR errors, so success or NONE hides it.
                buttonSectionBinding.snackBarLikeErrorContainer.isVisible = it.errorType == ErrorType.REGULAR
                if (it.isSuccess) {
                    // The result is stored before dismiss, so onDismiss finds wasResultSet true
                    // and does not send a second, null result.
                    setResult(it)
                    dismiss()
                } else {
                    when (it.errorType) {
                        ErrorType.REGULAR -> buttonSectionBinding.snackBarLikeErrorText.text = it.errorText
                            ?.toCharSequence(requireContext())
                        ErrorType.FEATURE_NOT_ALLOWED -> {
                            // This shows the call to action for the view model's minimum
                            // subscription level, then resets the error state.
                            showCTA(viewModel.minSubscriptionLevel)
                            viewModel.clearError()
                        }
                        ErrorType.NONE -> Unit
                    }
                }
            }
        }
    }

    override fun setViewListeners(vModel: BottomSheetTagListViewModel) {
        buttonSectionBinding.apply {
            // On error close
            closeErrorButton.setOnClickListener {
                viewModel.clearError()
            }
            buttonUpdateTags.doneButton.setOnClickListener {
                // Both buttons pass the parent view model's current selection: this one applies it
                // to all games, the other saves it for the selected game only.
                viewModel.applyTagsToAllGames(vModel.result.selectedTags)
            }
            buttonUpdateTags2.doneButton.setOnClickListener {
                viewModel.saveChanges(vModel.result.selectedTags)
            }
        }
    }

    /**
     * A null editionResult gives a null entity; otherwise the game wins over the scorecard when
     * both are set, and having neither throws.
     */
    private fun setResult(editionResult: EditionResult?) {
        val resultData = when {
            null != editionResult -> when {
                // Pass the updated game if it is not null, otherwise pass the updated scorecard
                null != editionResult.updatedGame -> GameTagResult.Game(editionResult.updatedGame)
                null != editionResult.updatedScorecard -> GameTagResult.Scorecard(editionResult.updatedScorecard)
                else -> throw IllegalStateException("No updated game or scorecard")
            }
            else -> null
        }
        // didEditOrRemoveATag is sent even when the entity is null, so the caller still learns of
        // tag edits after a plain dismiss.
        setFragmentResult(
            MODIFY_TAGS_RESULT_REQUEST_KEY,
            bundleOf(TAGS_RESULT to ModifyEntityResult(resultData, parentViewModel.result.didEditOrRemoveATag))
        )
        wasResultSet = true
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null result is sent only on a user dismiss that had no successful save before it.
        if(!wasResultSet && userRequestedDismiss) setResult(null)
    }
    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            args: TagListArgs,
            gameId: Long,
            blockId: String,
            title: NativeText? = null,
            subtitle: NativeText? = null
        ) = GameTagsBottomSheet().apply {
            setBaseArgs(args, title, subtitle)
            // Stored with the base arguments so createAndObserveViewModel can read them, even
            // after the fragment is recreated.
            arguments?.putLong(ARG_BALL_ID, gameId)
            arguments?.putString(ARG_REQ_ID, blockId)
        }
    }
}

/**
 * Set a listener for the result of [GameTagsBottomSheet]
 */
fun setResultListener(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    callback: (ModifyEntityResult<GameTagResult>?) -> Unit
) {
    // The listener is bound to lifecycleOwner; the cast is unchecked because the Bundle returns
    // only a Serializable, and the value is null only if the key is absent.
    fragmentManager.setFragmentResultListener(
        MODIFY_TAGS_RESULT_REQUEST_KEY,
        lifecycleOwner
    ) { _, result ->
        @Suppress("UNCHECKED_CAST")
        val selectedTags =
            result.getSerializable(TAGS_RESULT) as ModifyEntityResult<GameTagResult>?
        callback(selectedTags)
    }
}
