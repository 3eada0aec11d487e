/*
 * Shows a tag selection sheet for one arsenal ball, with a select button and an error box stacked
 * under the shared tag list. The base class's list view model is handed to
 * ArsenalBallTagsViewModel, whose button state and result drive the bottom section. A result that
 * carries an updated ball is sent back through the fragment result API and closes the sheet.
 * wasResultSet keeps onDismiss from sending a second result after a save.
 */
package com.telvolin.view.tag.views.modify_entity.arsenal_ball

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.telvolin.R
import com.telvolin.databinding.SectionButtonAndErrorBoxBinding
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.tag.views.base.BaseTagListBottomSheet
import com.telvolin.view.tag.views.base.TagListArgs
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel.ArsenalBallTagsViewModel
import com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel.ArsenalBallTagsViewModelFactory
import com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel.ErrorType
import com.telvolin.view.tag.views.modify_entity.common.ModifyEntityResult
import com.telvolin.view.tag.views.modify_entity.common.TagEditionManager
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence

class ArsenalBallTagsBottomSheet : BaseTagListBottomSheet() {

    private var _buttonSectionBinding: SectionButtonAndErrorBoxBinding? = null
    /**
     * Throws until getOverlayBottomSection has inflated the binding, so observers and listeners
     * that touch it must not run before that.
     */
    private val buttonSectionBinding get() = _buttonSectionBinding!!

    lateinit var viewmodel: ArsenalBallTagsViewModel

    override fun createAndObserveViewModel(vModel: BottomSheetTagListViewModel) {
        viewmodel = ArsenalBallTagsViewModelFactory(
            this,
            requireContext(),
            ballId = requireArguments().getLong(ARG_BALL_ID),
            tagEditionManager = TagEditionManager(ApiManager_.getInstance_(requireContext())),
            bottomSheetTagListViewModel = vModel
        ).viewModel

        viewmodel.buttonStateLiveData.observe(viewLifecycleOwner) { buttonSectionBinding.buttonState = it }

        viewmodel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.updatedBall != null) {
                // Raising the flag before dismiss stops onDismiss from sending a null-ball result
                // after this one.
                setResult(result.updatedBall, vModel.result.didEditOrRemoveATag)
                wasResultSet = true
                dismiss()
            }

            // The snackbar-like box shows only for REGULAR errors, so any other error type, or
            // none, hides it.
            buttonSectionBinding.snackBarLikeErrorContainer.isVisible =
                result.errorType == ErrorType.REGULAR

            when (result.errorType) {
                ErrorType.REGULAR -> {
                    buttonSectionBinding.snackBarLikeErrorText.text = result.errorText?.toCharSequence(requireContext())
                }
                ErrorType.FEATURE_NOT_ALLOWED -> {
                    // Opens the upsell for the tier the view model reports, then clears the error.
                    showCTA(viewmodel.minSubscriptionLevel)
                    viewmodel.clearError()
                }

                else -> {}
            }
        }
    }

    private fun setResult(arsenalBall: ArsenalBall?, didEditOrRemoveATag: Boolean) {
        setFragmentResult(
            REQUEST_KEY,
            Bundle().apply {
                // The ball id is echoed back as a Long next to the result so the listener can tell
                // which ball it belongs to; a null ball means nothing was saved.
                putSerializable(TAGS_RESULT, ModifyEntityResult(arsenalBall, didEditOrRemoveATag))
                putLong(ARG_BALL_ID, requireArguments().getLong(ARG_BALL_ID))
            }
        )
    }

    override fun getOverlayBottomSection(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _buttonSectionBinding = SectionButtonAndErrorBoxBinding.inflate(inflater, container, false)

        buttonSectionBinding.apply {
            buttonText = resources.getString(R.string.tags_select)
        }

        return buttonSectionBinding.root
    }

    /**
     * Fixed height, in dp, of the bottom section inflated above.
     */
    override fun getOverlayBottomSectionHeightInDp() = 65

    override fun setViewListeners(vModel: BottomSheetTagListViewModel) {
        buttonSectionBinding.apply {
            closeErrorButton.setOnClickListener { viewmodel.clearError() }
            buttonUpdateTags.doneButton.setOnClickListener {

                // Sends whatever tags the shared list view model holds as selected at the moment
                // of the tap.
                viewmodel.saveChanges(vModel.result.selectedTags)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // When the user closes the sheet without saving, the caller still gets a result with a
        // null ball plus the edit-or-remove flag, so it can react to tags edited or removed in the
        // list.
        if (!wasResultSet && userRequestedDismiss) {
            setResult(null, parentViewModel.result.didEditOrRemoveATag)
            wasResultSet = true
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            args: TagListArgs,
            ballId: Long,
            title: NativeText? = null,
            subtitle: NativeText? = null,
            requestId: String? = null
        ): ArsenalBallTagsBottomSheet {
            return ArsenalBallTagsBottomSheet().apply {
                setBaseArgs(args, title, subtitle)
                // The null-safe calls store the request id and ball id only if setBaseArgs has set
                // arguments, while createAndObserveViewModel and setResult read the ball id
                // through requireArguments.
                arguments?.putString(ARG_REQ_ID, requestId)
                arguments?.putLong(ARG_BALL_ID, ballId)
            }
        }
    }
}
