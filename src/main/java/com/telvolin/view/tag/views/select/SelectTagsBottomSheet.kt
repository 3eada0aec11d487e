/*
 * Puts a select button under the shared tag list and returns the chosen tags as a fragment result.
 * The button posts the view model's result with the caller's request id and then dismisses the
 * sheet. Any other close that the user asks for posts an empty result instead, and wasResultSet
 * lets only one of the two reach the listener.
 */
package com.telvolin.view.tag.views.select

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telvolin.R
import com.telvolin.databinding.SectionButtonAndErrorBoxBinding
import com.telvolin.view.tag.views.base.BaseTagListBottomSheet
import com.telvolin.view.tag.views.base.TagListArgs
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.util.NativeText

class SelectTagsBottomSheet : BaseTagListBottomSheet() {

    private var _buttonSectionBinding: SectionButtonAndErrorBoxBinding? = null
    /**
     * Throws until getOverlayBottomSection has assigned the binding, so the base class must call
     * that hook before setViewListeners and createAndObserveViewModel.
     */
    private val buttonSectionBinding get() = _buttonSectionBinding!!

    override fun getOverlayBottomSectionHeightInDp(): Int = 65

    override fun getOverlayBottomSection(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _buttonSectionBinding = SectionButtonAndErrorBoxBinding.inflate(inflater, container, false)
        buttonSectionBinding
            .buttonText = resources.getString(R.string.tags_select)
        return buttonSectionBinding.root
    }

    override fun setViewListeners(viewModel: BottomSheetTagListViewModel) {
        buttonSectionBinding.buttonUpdateTags.doneButton.setOnClickListener {
                // The request id is read back from the sheet's own arguments so that a listener
                // can tell which caller opened the sheet.
                setFragmentResult(
                    SELECT_TAGS_RESULT_REQUEST_KEY,
                    bundleOf(TAGS_RESULT to viewModel.result, ARG_REQ_ID to arguments?.getString(ARG_REQ_ID))
                )
                // Set before dismiss because dismissing runs onDismiss, which would otherwise post
                // a second, empty result.
                wasResultSet = true
                dismiss()
            }
    }

    override fun createAndObserveViewModel(viewModel: BottomSheetTagListViewModel) {
        viewModel.buttonStateLiveData.observe(viewLifecycleOwner) {
            buttonSectionBinding.buttonState = it
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            args: TagListArgs,
            title: NativeText? = null,
            subtitle: NativeText? = null,
            requestId: String? = null,
            hideSubtitle: Boolean = false,
        ): SelectTagsBottomSheet {
            val sheet = SelectTagsBottomSheet()
            // The else branch takes the whole elvis expression: hideSubtitle true gives null,
            // while false with a null subtitle falls back to the default select subtitle.
            sheet.setBaseArgs(
                args, title,
                if (hideSubtitle) null else subtitle
                    ?: NativeText.Resource(R.string.tags_select_subtitle)
            )
            // Writes into the bundle that setBaseArgs created; if there is no bundle, the safe
            // call skips the write and no id is stored.
            sheet.arguments?.putString(ARG_REQ_ID, requestId)
            return sheet
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The empty bundle reads back in the listeners as a null result and a null request id.
        if (!wasResultSet && userRequestedDismiss) {
            setFragmentResult(SELECT_TAGS_RESULT_REQUEST_KEY, bundleOf())
            wasResultSet = true
        }
    }
}
