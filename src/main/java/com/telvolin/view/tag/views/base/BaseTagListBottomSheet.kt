/*
 * Shows a full-height bottom sheet that hosts a TagListFragment, with a subclass-supplied overlay
 * section pinned to the bottom of the dialog's window container. onCreate validates the arguments
 * and creates a TagRepositoryViewModel in the parent fragment's or activity's store. onViewCreated
 * reads it back, builds a TagListViewModel from the arguments, lets list readiness toggle the
 * overlay and hands a BottomSheetTagListViewModel to the subclass hooks. Tag edits and creation
 * replace this sheet through a back-stack transaction, guarded by flags that onResume clears.
 */
package com.telvolin.view.tag.views.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.BottomSheetTagListBinding
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.TagManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.data.TagRepository
import com.telvolin.view.tag.views.base.shared.TagRepositoryViewModel
import com.telvolin.view.tag.views.base.shared.TagRepositoryViewModelFactory
import com.telvolin.view.tag.views.base.tag_list.TagListFragment
import com.telvolin.view.tag.views.base.tag_list.TagListFragmentContainer
import com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel
import com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModelFactory
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModelFactory
import com.telvolin.view.tag.views.create_edit.EditOrCreateTagBottomSheet
import com.telvolin.view.tag.views.long_tap_options.TagOptionsBottomSheet
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.ScreenUtilities
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Bundle key for the TagListArgs that checkArgs validates and tagListViewModel reads.
 */
private const val ARGS = "args"

abstract class BaseTagListBottomSheet : BottomSheetDialogFragment(),
    TagListFragmentContainer {

    private var _binding: BottomSheetTagListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    protected val binding get() = _binding!!


    /**
     * Owner outside this sheet, so the repository view model is shared with the host rather than
     * tied to this sheet.
     */
    lateinit var container: ViewModelStoreOwner
    /**
     * True once the sheet is resumed, and false while navigateTo is removing it, so subclasses can
     * tell a navigation removal from other dismissals.
     */
    protected var userRequestedDismiss = false
    protected lateinit var parentViewModel: BottomSheetTagListViewModel
    protected var wasResultSet = false
    private lateinit var overlayBottomSection: View
    /**
     * Caches the last isReady value, because setFullHeight attaches the overlay when the dialog
     * shows, which may happen after the first UI state arrived.
     */
    private var isButtonSectionVisible = false
    /**
     * Blocks a second navigateTo call until onResume runs again.
     */
    private var isNavigationPending = false

    abstract fun getOverlayBottomSection(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * Applied as the list container's bottom margin so the overlay does not cover the last tags.
     */
    abstract fun getOverlayBottomSectionHeightInDp(): Int
    abstract fun setViewListeners(viewModel: BottomSheetTagListViewModel)
    abstract fun createAndObserveViewModel(viewModel: BottomSheetTagListViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)

        // Runs before any other code reads arguments, so a missing or wrong entry fails here.
        checkArgs()

        container = parentFragment ?: requireActivity()
        val viewModelFactory = TagRepositoryViewModelFactory(
            owner = container,
            context = requireContext(),
            tagRepository = TagRepository(TagManager(ApiManager_.getInstance_(requireContext())))
        )
        // onViewCreated later reads TagRepositoryViewModel from container's store without a
        // factory, so this factory call has to come first.
        val viewModel: TagRepositoryViewModel = viewModelFactory.getViewModel()
    }

    /**
     * Three checks with one message: arguments exist, the ARGS entry exists, and that entry is a
     * TagListArgs.
     */
    private fun checkArgs() {
        arguments ?: throw IllegalArgumentException("Arguments are required")
        arguments?.getSerializable(ARGS)
            ?: throw IllegalArgumentException("Arguments are required")
        arguments?.getSerializable(ARGS) as? TagListArgs
            ?: throw IllegalArgumentException("Arguments are required")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetTagListBinding.inflate(inflater, container, false)
        // The overlay is not added to binding.root; setFullHeight attaches it to the dialog's
        // container and onDestroyView detaches it.
        overlayBottomSection = getOverlayBottomSection(inflater, container, savedInstanceState)
        setUpViews()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Deferred to the show listener because the sheet frame is looked up in the dialog's own
        // layout.
        dialog.setOnShowListener { setFullHeight(it as BottomSheetDialog) }
        return dialog
    }

    private fun setFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material frame holding this fragment's view; the overlay
            // goes two levels above it with bottom gravity, so it stays at the screen bottom.
            val bottomSheet = bottomSheetDialog.delegate.findViewById<View>(
                R.id.design_bottom_sheet
            )
            bottomSheet?.apply {
                // MATCH_PARENT makes the sheet fill the available height instead of wrapping its
                // content.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                overlayBottomSection.visibility = if (isButtonSectionVisible) View.VISIBLE
                else View.INVISIBLE
                (parent.parent as ViewGroup).addView(
                    overlayBottomSection,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                )
            }

        } catch (e: Exception) {
            // Errors are reported instead of crashing; for example, addView throws
            // IllegalStateException if the overlay still has a parent.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setUpViews() {
        binding.toolbarSection.backArrowImage.setOnClickListener { dismiss() }
        binding.executePendingBindings()
        // Hidden by default and shown only when a subtitle argument exists; setBaseArgs stores
        // null when none is given.
        binding.toolbarSection.subtitle.visibility = View.GONE

        val subtitle = arguments?.getSerializable("subtitle") as NativeText?
        if (subtitle != null) {
            binding.toolbarSection.subtitle.visibility = View.VISIBLE
            binding.toolbarSection.subtitle.text = subtitle.toCharSequence(requireActivity())
        }

        // setBaseArgs substitutes the tags_select string when no title is given, so null appears
        // only if arguments were built elsewhere.
        val title = arguments?.getSerializable("title") as NativeText?
        if (title != null) binding.toolbarSection.selectTags.text =
            title.toCharSequence(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val height = getOverlayBottomSectionHeightInDp()
        (binding.listContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The dp height is converted to pixels by ScreenUtilities.dpToPx before it becomes the
            // margin.
            bottomMargin = ScreenUtilities.dpToPx(height)
        }

        val model: TagRepositoryViewModel =
            ViewModelProvider(container)[TagRepositoryViewModel::class.java]
        val tagRepository = model.tagRepository

        val tagListViewModel = tagListViewModel(tagRepository)
        // Ready shows the overlay; loading or error hides it with INVISIBLE; any other state
        // leaves visibility unchanged but still records false.
        tagListViewModel.uiStateMutableLiveData.observe(viewLifecycleOwner) {
            isButtonSectionVisible = it.isReady
            when {
                it.isReady -> overlayBottomSection.visibility = View.VISIBLE
                it.isLoading || it.isErrorLoading ->
                    overlayBottomSection.visibility = View.INVISIBLE
            }
        }

        // Scoped to this sheet and built around tagListViewModel; the subclass hooks receive it.
        val viewModelFactory = BottomSheetTagListViewModelFactory(this, requireContext(), tagListViewModel)
        parentViewModel = viewModelFactory.getViewModel()

        // parentViewModel must be assigned before these hooks and before the EDIT_CREATE listener,
        // which calls it.
        createAndObserveViewModel(parentViewModel)
        setViewListeners(parentViewModel)

        setFragmentResultListeners(tagListViewModel)

        // Adds the list only on first creation: a restored state or an already present child means
        // the fragment manager already holds it, and adding again would duplicate it.
        if (savedInstanceState == null && childFragmentManager.fragments.size == 0) {
            childFragmentManager.beginTransaction()
                .add(R.id.list_container, TagListFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again when the back stack brings this sheet back, which clears the navigation
        // guard.
        userRequestedDismiss = true
        isNavigationPending = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (overlayBottomSection.parent as? ViewGroup)?.removeView(overlayBottomSection)
        _binding = null
    }

    private fun setFragmentResultListeners(tagListViewModel: TagListViewModel) {
        // TagOptionsBottomSheet is shown on childFragmentManager, so its option result arrives on
        // this child-manager key.
        childFragmentManager.setFragmentResultListener(
            "REQ_KEY_OPTION",
            viewLifecycleOwner
        ) { _, bundle ->
            val tag = bundle.getSerializable("tag") as Tag
            when (bundle.getSerializable("tag_option") as TagOptionsBottomSheet.TagOption) {
                TagOptionsBottomSheet.TagOption.EDIT -> {
                    showBottomSheetToEdit(tag)
                }
                TagOptionsBottomSheet.TagOption.DELETE -> {
                    // Deletion needs confirmation; only the positive button calls deleteTag, and
                    // cancel just closes the dialog.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.tags_remove_confirmation_title)
                        .setMessage(R.string.tags_remove_confirmation_subtitle)
                        .setPositiveButton(R.string.remove) { _, _ ->
                            tagListViewModel.deleteTag(tag)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            }
        }

        // Listens on parentFragmentManager because navigateTo shows the edit sheet there, not as a
        // child.
        parentFragmentManager.setFragmentResultListener(
            "EDIT_CREATE",
            viewLifecycleOwner
        ) { _, bundle ->
            val didEdit = bundle.getBoolean("didEdit", false)
            parentViewModel.setDidEdit(didEdit)
        }
    }

    /**
     * Scoped to this sheet through viewModelStoreOwner; checkArgs has already ensured the ARGS
     * entry is a TagListArgs, so the cast matches it.
     */
    private fun tagListViewModel(tagRepository: TagRepository): TagListViewModel {
        val args = arguments?.getSerializable(ARGS) as TagListArgs
        val viewModelFactory = TagListViewModelFactory(
            owner = viewModelStoreOwner,
            context = requireContext(),
            tagRepository = tagRepository,
            initialTags = args.initialTagSet,
            tagsToHide = args.tagsToHide,
            minUnselectedTagCount = args.minUnselectedCount,
            maxToSelect = args.maxAllowedSelection,
            minToSelect = args.minAllowedSelection
        )
        return viewModelFactory.getViewModel()
    }

    override fun onLongPressOptionsRequested(tag: Tag) {
        // Shown as a child so its result reaches the REQ_KEY_OPTION listener registered on
        // childFragmentManager.
        TagOptionsBottomSheet.newInstance(tag)
            .show(childFragmentManager, "TagOptionsBottomSheet")
    }

    override fun onCreateTagRequested() {
        val bottomSheet = EditOrCreateTagBottomSheet()
        navigateTo(bottomSheet)
    }

    private fun showBottomSheetToEdit(tag: Tag) {
        val bottomSheet = EditOrCreateTagBottomSheet.newInstance(tag)
        navigateTo(bottomSheet)
    }

    /**
     * Removes this sheet and shows the edit sheet in one back-stack transaction, so popping it
     * brings this sheet back; userRequestedDismiss is cleared first to mark the removal.
     */
    private fun navigateTo(bottomSheet: EditOrCreateTagBottomSheet) {
        // This skips navigation when the state is saved, because committing then would throw, or
        // when a navigation is already pending.
        if (parentFragmentManager.isStateSaved || isNavigationPending) return
        isNavigationPending = true
        userRequestedDismiss = false
        val transaction = parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .remove(this)
            .addToBackStack(null)
        bottomSheet.show(transaction, "EditOrCreateTagBottomSheet")
    }

    /**
     * The same owner tagListViewModel uses, so the shared TagListViewModel lives as long as this
     * sheet.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner get() = this

    /**
     * Upgrade sheets open as children of this sheet; ALLOW_TO_CONTINUE shows nothing and leaves
     * the next step to the caller.
     */
    protected fun showCTA(policy: SubscriptionsManager.SubscriptionPolicy) {
        when (policy) {
            SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET -> {
                UpgradeProPlanBottomSheet().show(childFragmentManager, null)
            }
            SubscriptionsManager.SubscriptionPolicy.SHOW_ADVANCED_BOTTOM_SHEET -> {
                UpgradeAdvancedPlanBottomSheet().show(childFragmentManager, null)
            }
            SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE -> {
                // Nothing to do here
            }
        }
    }

    /**
     * Replaces the whole arguments bundle, so it should be called before the fragment is shown;
     * title falls back to the tags_select resource.
     */
    fun setBaseArgs(
        args: TagListArgs,
        title: NativeText? = null,
        subtitle: NativeText? = null,
    ) {
        arguments = Bundle().apply {
            putSerializable(ARGS, args)
            putSerializable("title", title ?: NativeText.Resource(R.string.tags_select))
            putSerializable("subtitle", subtitle)
        }
    }
}
