/*
 * Shows the ranking tab for a player, building a RankingViewModel through DependenciesProvider_
 * and turning its LiveData (UI state, banner, filter summary, messages, follow progress) into a
 * RankingCategoriesAdapter inside the binding's RecyclerView. Bottom sheets for filters, age,
 * average, plan upgrades and player options live in the child fragment manager. Children ask for
 * them by posting a fragment result under SHOW_BOTTOM_SHEET_REQUEST_KEY, and any open sheet is
 * dismissed before another is shown. A message bar and, when the activity has none, a loading
 * strip are added to the root at runtime and moved as the host app bar scrolls. The setup order in
 * afterOnViewCreated matters: result listeners, view model, views, click listeners, restored
 * sheets, observers, then start.
 */
package com.telvolin.view.profile.main.tabs.ranking

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.R
import com.telvolin.databinding.FragmentRankingBinding
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.model.Banner
import com.telvolin.model.Feature
import com.telvolin.view.home.HomeFragmentListener
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity
import com.telvolin.view.profile.compare.new_.ComparisonActivity
import com.telvolin.view.profile.compare.new_.ComparisonType
import com.telvolin.view.profile.main.tabs.ProfileTabFragment
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.Message
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet
import com.telvolin.view.profile.main.tabs.ranking.filter.FilterRankingBottomSheet
import com.telvolin.view.profile.main.tabs.ranking.filter.PlayerOptionsBottomSheet
import com.telvolin.view.profile.main.tabs.ranking.filter.SelectAgeBottomSheet
import com.telvolin.view.profile.main.tabs.ranking.filter.SelectAverageBottomSheet
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.FullListRankingFragment
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.FullListRankingListViewModel
import com.telvolin.view.profile.main.tabs.ranking.list.RankingCategoriesAdapter
import com.telvolin.view.profile.main.tabs.ranking.list.viewholder.RankingCategoryItemViewHolder
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModel
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModelFactory
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Age
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Average
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingCategory
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.UiState
import com.telvolin.view.profile.user_data.BowlingCentersBottomSheetForUserData
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.ViewUtils
import com.telvolin.widgets.banners.MarginProvider
import com.telvolin.widgets.banners.PositionProvider
import com.telvolin.widgets.banners.addBanners
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class RankingFragment : ProfileTabFragment(), HomeFragmentListener {
    /**
     * Sent as a Long to the filter, age and average sheets when they are created.
     */
    private var playerId = 0
    /**
     * Survives onDestroyView, so a recreated view reuses the same adapter instead of building a
     * new one.
     */
    private var adapter: RankingCategoriesAdapter? = null
    private var viewModel: RankingViewModel? = null
    private var binding: FragmentRankingBinding? = null
    private var filterBottomSheet: FilterRankingBottomSheet? = null
    private var selectAgeBottomSheet: SelectAgeBottomSheet? = null
    private var selectAverageBottomSheet: SelectAverageBottomSheet? = null
    private var upgradeProPlanBottomSheet: UpgradeProPlanBottomSheet? = null
    private var upgradeAdvancedPlanBottomSheet: UpgradeAdvancedPlanBottomSheet? = null
    private var playerOptionsBottomSheet: PlayerOptionsBottomSheet? = null
    private var loadingView: View? = null
    /**
     * True only when this fragment inflated its own loading strip, so setButtonSectionY never
     * moves a strip owned by the activity.
     */
    private var loadingSectionWasAdded = false
    private var messageBarView: View? = null
    private var messageBarErrorText: TextView? = null
    private var messageBarCloseButton: ImageView? = null
    private var filterAllowed = true
    private var shouldUseHomeCenter = true
    /**
     * Last app bar offset received, stored even when the view is not resumed.
     */
    private var verticalOffset = 0
    /**
     * The pattern gives a leading space followed by the abbreviated month and year, in the default
     * locale.
     */
    private val simpleDateFormat = SimpleDateFormat(" MMM yyyy")
    private var centerUuid: String = ""

    /**
     * Reads the arguments written by newInstance. The two booleans default to true when absent,
     * and the center UUID is force-unwrapped, so arguments without CENTER_UUID_ARG throw here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            playerId = requireArguments().getInt(ARG_PLAYER_ID)
            centerUuid = requireArguments().getString(CENTER_UUID_ARG)!!
            filterAllowed = requireArguments().getBoolean(FILTER_ALLOWED_ARG, true)
            shouldUseHomeCenter = requireArguments().getBoolean(SHOULD_USE_HOME_CENTER_ARG, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without attaching. The binding is held until onDestroyView clears it.
        binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    /**
     * Runs on every resume, so returning from another screen re-registers and refreshes the
     * default average. Before afterOnViewCreated has built the view model, both calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.registerWithEventBusIfNeeded()
        viewModel?.updateDefaultAverage()
    }

    /**
     * Joins the parts with " · ": the date always comes first and is always followed by a
     * separator, then the optional age, the optional average with its abbreviation, and the
     * friends label. With age JUNIOR, no average and friends only, the result is date · junior
     * label and range · · friends label. With nothing optional set, it ends in a trailing
     * separator.
     */
    private fun getFilterTextFrom(filterDataAndDate: RankingViewModel.FilterDataAndDate): String {
        val sb = StringBuilder()
        sb.append(simpleDateFormat.format(Date(filterDataAndDate.timeStamp)))
        sb.append(" · ")
        filterDataAndDate.age?.let {
            sb.append(formatAge(it)).append(" · ")
        }
        if (filterDataAndDate.average != null) {
            sb.append(getString(R.string.avg_abbreviation) + " ")
            val average: Average = filterDataAndDate.average!!
            sb.append(formatAvg(average))
        }
        if (filterDataAndDate.isFriendsOnly) {
            sb.append(" · ")
            sb.append(getString(R.string.bottom_sheet_compare_friends))
        }

        return sb.toString()
    }

    /**
     * The when is exhaustive over Average, so adding a constant to that enum will not compile
     * until a label is added here.
     */
    private fun formatAvg(average: Average) = when (average) {
        Average.ALL -> getString(R.string.ranking_filters_average_all)
        Average.`_150` -> getString(R.string.average_150)
        Average.`_151_180` -> getString(R.string.average_151_180)
        Average.`_181_200` -> getString(R.string.average_181_200)
        Average.`_201_PLUS` -> getString(R.string.average_201)
    }

    /**
     * Each age group shows its label, a space and its age range string. ALL_AGES has no range.
     */
    private fun formatAge(age: Age) = when (age) {
        Age.ADULT -> "${getString(R.string.ranking_filters_age_adult)} ${getString(R.string.adult_age)}"
        Age.JUNIOR -> "${getString(R.string.ranking_filters_age_junior)} ${
            getString(R.string.junior_age)
        }"
        Age.SENIOR -> "${getString(R.string.ranking_filters_age_senior)} ${
            getString(R.string.senior_age)
        }"
        Age.ALL_AGES -> getString(R.string.ranking_filters_all_age)
    }


    /**
     * Drops every view reference made in initViews and detaches the adapter from the RecyclerView,
     * but keeps the adapter field for the next view. The close button listener is cleared before
     * its reference is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        messageBarCloseButton?.setOnClickListener(null)
        messageBarCloseButton = null
        loadingView = null
        messageBarView = null
        messageBarErrorText = null
        binding?.rankingRecyclerView?.setAdapter(null)
        binding?.unbind()
        binding = null
    }

    /**
     * Result listeners come first so results from restored child sheets are not missed. The view
     * model must exist before listenViewEvents and initObservers, which force-unwrap it.
     * initBottomSheets re-links sheets restored by the fragment manager. start runs last so all
     * observers are in place.
     */
    override fun afterOnViewCreated(view: View, savedInstanceState: Bundle?) {
        setFragmentResultListeners()
        viewModel = DependenciesProvider_.getInstance_()?.getRankingViewModel(
            this,
            requireContext(),
            centerUuid,
            filterAllowed,
            shouldUseHomeCenter
        )
        initViews()
        listenViewEvents()
        initBottomSheets()
        initObservers()
        viewModel?.start()
    }

    private fun initViews() {
        initLoadingView()
        addMessageBarView()
        // A new binding comes with each view, so the decoration is added once per RecyclerView.
        binding?.rankingRecyclerView?.addItemDecoration(LastItemMarginItemDecoration(20))
    }

    /**
     * We retrieve the loading section from the activity. If it does not exist we build a local one
     */
    private fun initLoadingView() {
        // If the activity view is found, loadingSectionWasAdded stays false and the view is only
        // shown or hidden, never moved.
        loadingView = requireActivity().findViewById<View>(R.id.unfollowing_in_progress)
        if (loadingView == null) {
            addLoadingIndicatorView()
        }
    }

    private fun setFragmentResultListeners() {
        // Tied to viewLifecycleOwner, so the listener is removed with the view. A single result
        // bundle may carry both keys: the sheet is shown first, then the player action runs.
        childFragmentManager.setFragmentResultListener(
            SHOW_BOTTOM_SHEET_REQUEST_KEY,
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            if (SHOW_BOTTOM_SHEET_REQUEST_KEY == requestKey) {
                if (result.containsKey(BOTTOM_SHEET_KEY)) {
                    showBottomSheet(result.getSerializable(BOTTOM_SHEET_KEY) as RankingBottomSheetState?)
                }
                if (result.containsKey(PLAYER_DETAILS_ACTION)) {
                    handleAction(result.getSerializable(PLAYER_DETAILS_ACTION) as PlayerOptionsBottomSheet.PlayerDetailsData?)
                }
            }
        }
    }

    private fun addMessageBarView() {
        val inflater = LayoutInflater.from(requireContext())
        // The root is passed only to resolve layout attributes. The view is attached later by
        // addView, with explicit bottom-gravity params whose height comes from a dimension
        // resource.
        messageBarView = inflater.inflate(
            R.layout.message_container_bar,
            binding!!.rankingFragmentRoot,
            false
        )
        // FrameLayout params, so the root must accept FrameLayout layout params for the bottom
        // gravity to apply.
        val layoutParams
                : FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.snack_bar_like_error_height),
            Gravity.BOTTOM
        )
        messageBarErrorText = messageBarView?.findViewById(R.id.snack_bar_like_error_text)
        messageBarCloseButton = messageBarView?.findViewById(R.id.closeErrorButton)
        messageBarView?.setLayoutParams(layoutParams)
        binding!!.rankingFragmentRoot.addView(messageBarView)
    }

    private fun addLoadingIndicatorView() {
        // The flag is set before inflating so setButtonSectionY knows this strip belongs to the
        // fragment.
        loadingSectionWasAdded = true
        val inflater = LayoutInflater.from(requireContext())
        loadingView = inflater.inflate(
            R.layout.loading_animation_section,
            binding!!.rankingFragmentRoot,
            false
        )
        val layoutParams
                : FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.unfollowing_in_progress_height),
            Gravity.BOTTOM
        )
        loadingView?.setLayoutParams(layoutParams)
        binding!!.rankingFragmentRoot.addView(loadingView)
    }

    private fun handleAction(data: PlayerOptionsBottomSheet.PlayerDetailsData?) {
        // Enum constants are compared by identity. Null data or any action not listed does
        // nothing. Compare and stats open screens, while follow and unfollow go to the view model.
        if (data?.action === PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.COMPARE) {
            openComparison(data.playerId, data.playerName)
        } else if (data?.action === PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.STATS) {
            openPlayerStats(data.playerId)
        } else if (data?.action === PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.FOLLOW) {
            viewModel?.followUser(data.playerId, data.playerName)
        } else if (data?.action === PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.UNFOLLOW) {
            viewModel?.unfollowUser(data.playerId, data.playerName)
        }
    }

    private fun initObservers() {
        // A non-null banner is passed to addBanners together with the RecyclerView, the navigator
        // and providers that return zero for position and every margin.
        viewModel?.getBannerLiveData()?.observe(viewLifecycleOwner, Observer<Banner> { banner: Banner? ->
            if ((banner != null) && binding != null) {
                banner.let {
                    addBanners(
                        arrayOf(it),
                        binding!!.rankingRecyclerView,
                        BaseNavigator_.getInstance_(requireActivity()),
                        requireContext(),
                        positionProvider(),
                        getMarginProvider()
                    )
                }
            }
        })
        viewModel?.getFilterDataAndDate()?.observe(viewLifecycleOwner,
            Observer<RankingViewModel.FilterDataAndDate> { filterDataAndDate: RankingViewModel.FilterDataAndDate? ->
                if (filterDataAndDate != null) {
                    // The text comes from the filterText getter, which reads the view model's last
                    // applied filter, not from the emitted value.
                    adapter?.setFilterText(filterText)
                }
            })
        viewModel?.getMessageLiveData()?.observe(viewLifecycleOwner, Observer<Message> { message: Message? ->
            this.handleMessage(
                message
            )
        })
        // The value is force-unwrapped, so the view model must never post null to this LiveData.
        viewModel!!.getFollowingActionInProgress().observe(
            getViewLifecycleOwner(),
            Observer<Boolean?> { followingActionInProgress: Boolean? ->
                this.handleFollowingActionInProgress(
                    (followingActionInProgress)!!
                )
            })
        // The binding always gets the state. The adapter is then driven by the first matching
        // flag: loading next month, then empty, then loaded. A state with none of these set only
        // updates the binding.
        viewModel!!.getUiState().observe(getViewLifecycleOwner(), Observer { uiState: UiState ->
            binding!!.uiState = uiState
            if (uiState.isLoadingNextMonth) {
                adapter?.showLoadingNextMonth()
            } else if (uiState.isDataEmpty) {
                // Empty data can arrive before any loaded data, so the adapter is created here as
                // well. It is attached only if the RecyclerView has none, as after a view is
                // recreated.
                if (adapter == null) {
                    initAdapter(uiState)
                }
                if (binding?.rankingRecyclerView?.getAdapter() == null) {
                    binding?.rankingRecyclerView?.setAdapter(adapter)
                }
                adapter?.showNoData()
            } else if (uiState.isDataLoaded) {
                // The first load builds the adapter from the items, and later loads replace its
                // data. Setting it on the RecyclerView each time re-attaches it after the view is
                // recreated.
                if (adapter == null) {
                    initAdapter(uiState)
                } else {
                    adapter?.updateData(uiState.rankingItems)
                }
                binding?.rankingRecyclerView?.setAdapter(adapter)
            }
        })
    }

    private fun positionProvider(): PositionProvider {
        return object : PositionProvider {
            override fun getPosition(position: Int): Int {
                // Returns 0 for any position asked.
                return 0
            }
        }
    }

    private fun getMarginProvider(): MarginProvider {
        return object : MarginProvider {
            override fun getTopMargin(position: Int): Int = 0

            override fun getBottomMargin(position: Int): Int = 0

            override fun getLeftMargin(position: Int): Int = 0

            override fun getRightMargin(position: Int): Int = 0
        }
    }

    private fun openComparison(bowlerId: Int, bowlerName: String) {
        // Runs only if checkPermissionsAndActAccordingly decides the COMPARE_STATS_BY_USERS
        // feature allows it. The literal extra keys must match the ones ComparisonActivity reads.
        val runnable = Runnable {
            val intent = Intent(requireActivity(), ComparisonActivity::class.java)
            intent.putExtra("playerId", bowlerId)
            // The cast selects the Serializable overload of putExtra, and the value may be null.
            intent.putExtra("current_player_id", viewModel?.currentUserIdentifier() as Serializable?)
            intent.putExtra("comparingSectionName", bowlerName)
            intent.putExtra("comparisonType", ComparisonType.TYPE_FRIEND)
            requireActivity().startActivity(intent)
        }
        BaseNavigator.checkPermissionsAndActAccordingly(
            Feature.COMPARE_STATS_BY_USERS,
            runnable,
            requireContext(),
            childFragmentManager
        )
    }

    private fun handleFollowingActionInProgress(actionInProgress: Boolean) {
        // INVISIBLE, not GONE, so the strip keeps its space and its height still counts in
        // setButtonSectionY.
        loadingView?.setVisibility(if (actionInProgress) View.VISIBLE else View.INVISIBLE)
    }

    private fun handleMessage(message: Message?) {
        // A null message hides the bar but keeps its layout space.
        if (message == null) {
            messageBarView?.setVisibility(View.INVISIBLE)
        } else {
            showMessage(message)
        }
    }

    private fun showMessage(message: Message) {
        messageBarView?.setVisibility(View.VISIBLE)
        val nativeText = message.nativeText
        // The native text is resolved against the activity before any span is applied.
        val nativeTextString = nativeText.toCharSequence(requireActivity())
        val spannable = SpannableString(nativeTextString)
        // Only SUCCESS messages get the player name in bold. Every type gets colors from
        // setColors.
        if (message.messageType === Message.MessageType.SUCCESS) {
            boldPlayerName(message, spannable)
        }
        messageBarErrorText?.setText(spannable)
        setColors(message.messageType)
    }

    private fun openPlayerStats(bowlerId: Int) {
        // Uses the nullable context rather than requireContext, and starts the activity from the
        // fragment.
        val intent = Intent(context, BowlerStatsActivity::class.java)
        intent.putExtra("profileId", bowlerId)
        startActivity(intent)
    }

    private fun boldPlayerName(message: Message, spannable: Spannable) {
        val messageText = message.nativeText
        val messageString = messageText.toCharSequence(requireActivity()).toString()
        // Resolves the text again to find the first occurrence of the name. For a name 5
        // characters long found at index 12, the bold span covers indices 12 to 17 and excludes
        // inserts at both ends.
        val index = messageString.indexOf(message.playerName)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            index, (index + message.playerName.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * ERROR gets a dark background with light text and close icon. Every other type gets a light
     * green background with dark text and icon.
     */
    private fun setColors(messageType: Message.MessageType) {
        messageBarView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if ((messageType == Message.MessageType.ERROR)
                ) R.color.colorDarkest
                else R.color.green_light_games
            )
        )
        messageBarErrorText?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if ((messageType == Message.MessageType.ERROR)
                ) R.color.colorLightest
                else R.color.colorDarkest
            )
        )
        messageBarCloseButton?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if ((messageType == Message.MessageType.ERROR)
                ) R.color.colorLightest
                else R.color.colorDarkest
            ),
        )
    }

    /**
     * The adapter gets the current items, the child fragment manager for its own sheets, the
     * filter flag and text, a callback that opens the FILTER sheet, and a callback that forwards a
     * chosen date to the view model.
     */
    private fun initAdapter(uiState: UiState) {
        adapter = RankingCategoriesAdapter(
            uiState.rankingItems,
            childFragmentManager,
            filterAllowed,
            filterText,
            { showBottomSheet(RankingBottomSheetState.FILTER) },
            { dateTime -> viewModel?.setDateTime(dateTime) },
            object : RankingCategoryItemViewHolder.ClickListener {
                override fun onNavigateToRanking(category: RankingCategory) {
                    navigateToRankingList(category)
                }

                override fun onNavigateToSubscriptions() {
                    upgrade()
                }

                override fun onShowPlayerDetails(playerId: Int, playerName: String) {
                    // The follow state is read at tap time, so the options sheet reflects any
                    // follow made since the list was built.
                    showPlayerDetails(playerId, playerName, viewModel!!.isFollowedByCurrentUser(playerId))
                }
            })
    }

    private val filterText: String
        get() {
            // When filters are allowed, a filter must already have been applied: both the view
            // model and its last filter are force-unwrapped. Otherwise the text is empty.
            return if (filterAllowed) {
                val filterDataAndDate = viewModel!!.getLastFilterApplied()
                getFilterTextFrom(filterDataAndDate!!)
            } else {
                ""
            }
        }

    private fun listenViewEvents() {
        // Retry calls start again on the same view model.
        binding!!.errorSection.retryButton.setOnClickListener {
            viewModel!!.start()
        }
        binding!!.selectHombeCenterButton.setOnClickListener {
            showBowlingCenterList()
        }
        // initViews must run first so the message bar and its close button exist. Otherwise no
        // listener is set.
        messageBarCloseButton?.setOnClickListener { view: View? -> viewModel!!.closeError() }
    }

    private fun showBowlingCenterList() {
        val bottomSheet = BowlingCentersBottomSheetForUserData()
        // showNow commits at once, so the sheet is added before this returns.
        bottomSheet.showNow(childFragmentManager, "BowlingCentersBottomSheet")
    }

    private fun showPlayerDetails(
        playerId: Int,
        playerName: String,
        followedByCurrentUser: Boolean,
    ) {
        // Taps are ignored while a follow or unfollow is running, so a second action cannot begin
        // on top of it.
        if (viewModel!!.getFollowingActionInProgress().getValue() == true) {
            return
        }
        dismissAllBottomSheets()
        playerOptionsBottomSheet = PlayerOptionsBottomSheet.newInstance(
            PlayerOptionsBottomSheet.PlayerDetailsData(
                playerId,
                playerName,
                followedByCurrentUser
            )
        )
        // Created fresh each time, after every other sheet is dismissed.
        playerOptionsBottomSheet?.showNow(childFragmentManager, "BowlingCentersBottomSheet")
    }

    /**
     * The fields are nulled after dismissing, so the next show call builds a new instance rather
     * than reusing a dismissed one.
     */
    private fun dismissAllBottomSheets() {
        ViewUtils.dismissBottomSheets(
            filterBottomSheet,
            selectAgeBottomSheet,
            selectAverageBottomSheet,
            upgradeAdvancedPlanBottomSheet,
            upgradeProPlanBottomSheet,
            playerOptionsBottomSheet
        )
        filterBottomSheet = null
        selectAgeBottomSheet = null
        selectAverageBottomSheet = null
        upgradeProPlanBottomSheet = null
        upgradeAdvancedPlanBottomSheet = null
        playerOptionsBottomSheet = null
    }

    private fun upgrade() {
        // The subscription policy for BOWLING_CENTERS_RANKING picks the sheet. Any policy other
        // than SHOW_PRO_BOTTOM_SHEET leads to the advanced plan sheet.
        val subscriptionPolicy: SubscriptionsManager.SubscriptionPolicy = SubscriptionsManager_.getInstance_(
            requireContext()
        ).getPolicyDependingOfTheFeature(Feature.BOWLING_CENTERS_RANKING
        )
        if (subscriptionPolicy == SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET) {
            showBottomSheet(RankingBottomSheetState.UPGRADE_TO_PRO)
        } else {
            showBottomSheet(RankingBottomSheetState.UPGRADE_TO_ADVANCED)
        }
    }

    private fun initBottomSheets() {
        // After the fragment is recreated, the child fragment manager may have restored sheets
        // under these tags. They are re-linked here so they can be dismissed later. The tags match
        // the ones the show methods use.
        filterBottomSheet = childFragmentManager.findFragmentByTag("FilterRankingBottomSheet") as FilterRankingBottomSheet?
        selectAgeBottomSheet = childFragmentManager.findFragmentByTag("SelectAgeBottomSheet") as SelectAgeBottomSheet?
        selectAverageBottomSheet =
            childFragmentManager.findFragmentByTag("SelectAverageBottomSheet") as SelectAverageBottomSheet?
        upgradeProPlanBottomSheet =
            childFragmentManager.findFragmentByTag("UpgradeProPlanBottomSheet") as UpgradeProPlanBottomSheet?
        upgradeAdvancedPlanBottomSheet =
            childFragmentManager.findFragmentByTag("UpgradeAdvancedPlanBottomSheet") as UpgradeAdvancedPlanBottomSheet?
    }

    /**
     * Dismissing first keeps at most one tracked sheet open. NONE and null only dismiss.
     */
    private fun showBottomSheet(sheetState: RankingBottomSheetState?) {
        dismissAllBottomSheets()
        when (sheetState) {
            RankingBottomSheetState.FILTER -> showFilters()
            RankingBottomSheetState.AGE -> selectAge()
            RankingBottomSheetState.AVERAGE -> selectAverage()
            RankingBottomSheetState.UPGRADE_TO_ADVANCED -> showUpgradeAdvancedBottomSheet()
            RankingBottomSheetState.UPGRADE_TO_PRO -> showUpgradeProBottomSheet()
            RankingBottomSheetState.NONE, null -> Unit
        }
    }

    private fun showFilters() {
        // Returns early while the tracked sheet is still attached, so the same sheet is not added
        // twice.
        if ((filterBottomSheet != null) && filterBottomSheet?.isAdded() == true) {
            return
        }
        // Each filter-related sheet receives the player id as a Long.
        filterBottomSheet = FilterRankingBottomSheet.newInstance(playerId.toLong())
        filterBottomSheet?.showNow(childFragmentManager, "FilterRankingBottomSheet")
    }

    private fun selectAge() {
        if ((selectAgeBottomSheet != null) && selectAgeBottomSheet?.isAdded() == true) {
            return
        }
        selectAgeBottomSheet = SelectAgeBottomSheet.newInstance(playerId.toLong())
        selectAgeBottomSheet?.showNow(childFragmentManager, "SelectAgeBottomSheet")
    }

    private fun selectAverage() {
        if ((selectAverageBottomSheet != null) && selectAverageBottomSheet?.isAdded() == true) {
            return
        }
        selectAverageBottomSheet = SelectAverageBottomSheet.newInstance(playerId.toLong())
        selectAverageBottomSheet?.showNow(childFragmentManager, "SelectAverageBottomSheet")
    }

    private fun showUpgradeAdvancedBottomSheet() {
        // The same guard as the filter sheet, applied to the advanced plan sheet.
        if ((upgradeAdvancedPlanBottomSheet != null) && (upgradeAdvancedPlanBottomSheet?.isAdded() == true)
        ) {
            return
        }
        upgradeAdvancedPlanBottomSheet = UpgradeAdvancedPlanBottomSheet()
        upgradeAdvancedPlanBottomSheet!!.showNow(
            childFragmentManager,
            "UpgradeAdvancedPlanBottomSheet"
        )
    }

    private fun showUpgradeProBottomSheet() {
        // The same guard, applied to the pro plan sheet.
        if ((upgradeProPlanBottomSheet != null) && (upgradeProPlanBottomSheet?.isAdded() == true)
        ) {
            return
        }
        upgradeProPlanBottomSheet = UpgradeProPlanBottomSheet()
        upgradeProPlanBottomSheet!!.showNow(childFragmentManager, "UpgradeProPlanBottomSheet")
    }

    private fun navigateToRankingList(category: RankingCategory) {
        // Carries the current center and last filter into the full list, and shows its filter text
        // only when filtering is allowed here.
        val bowlingCenterUUid = viewModel!!.getBowlingCenterUUid()
        val filterDataAndDate = viewModel!!.getLastFilter()
        val data = FullListRankingListViewModel.FullRankingData(category, bowlingCenterUUid, filterDataAndDate)
        data.showFilterText = filterAllowed
        val fragment = FullListRankingFragment.newInstance(data)
        val fragmentManager = requireActivity().supportFragmentManager
        // Committing after the activity state is saved would throw IllegalStateException, so the
        // tap is dropped instead.
        if (fragmentManager.isStateSaved) {
            return
        }
        // Added on top of the activity container and put on the back stack, so Back pops it and
        // returns here. The four animations are enter, exit, pop enter and pop exit.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity,
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
            )
            .add(R.id.container, fragment, null)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The offset is always stored but only applied while the fragment is resumed and has a view.
     */
    override fun onAppBarOffsetChanged(verticalOffset: Int, maxVerticalOffset: Int) {
        this.verticalOffset = verticalOffset
        if (isResumed() && binding != null) {
            setButtonSectionY(verticalOffset, maxVerticalOffset)
        }
    }

    /**
     * Keeps the bars pinned to the visible bottom. With a root 1000 px high, a bar 100 px high and
     * a scroll range of 300: offset 0 gives y = 1000 - 100 - 300 = 600, and offset -300
     * (collapsed) gives y = 900.
     */
    private fun setButtonSectionY(verticalOffset: Int, totalScrollRange: Int) {
        messageBarView?.let {
            it.setY((binding!!.getRoot().height - it.height
                    - (totalScrollRange + verticalOffset)).toFloat()
            )
        }
        if (loadingSectionWasAdded) {
            loadingView?.let {
                it.setY(
                    (binding!!.getRoot().height - it.height
                            - (totalScrollRange + verticalOffset)).toFloat()
                )
            }
        }
    }

    /**
     * Supplies the ranking view model; the instance can be replaced through setInstance_.
     */
    class DependenciesProvider_ {
        /**
         * Builds a new factory on every call, with the owner, context, center and both flags, and
         * returns the view model it provides.
         */
        fun getRankingViewModel(
            owner: ViewModelStoreOwner?,
            context: Context?,
            centerUuid: String,
            filterAllowed: Boolean,
            shouldUseHomeCenter: Boolean,
        ): RankingViewModel {
            return RankingViewModelFactory(
                owner,
                context,
                centerUuid,
                filterAllowed,
                shouldUseHomeCenter
            ).getViewModel()
        }

        companion object {
            private var instance: DependenciesProvider_? = null

            /**
             * Created on first use. After setInstance_(null), the next call creates a new default
             * provider.
             */
            fun getInstance_(): DependenciesProvider_? {
                if (instance == null) {
                    instance = DependenciesProvider_()
                }
                return instance
            }

            fun setInstance_(inst: DependenciesProvider_?) {
                instance = inst
            }
        }
    }

    /**
     * Enums are Serializable, so a state can travel in a result bundle under BOTTOM_SHEET_KEY.
     * NONE asks only to dismiss the open sheet.
     */
    enum class RankingBottomSheetState {
        FILTER,
        AGE,
        AVERAGE,
        UPGRADE_TO_ADVANCED,
        UPGRADE_TO_PRO,
        NONE
    }

    /**
     * The argument keys must match between newInstance and onCreate. The three result keys are
     * shared with the child sheets that post to this fragment.
     */
    companion object {
        private const val ARG_PLAYER_ID = "playerId"
        const val CENTER_UUID_ARG = "CENTER_UUID_ARG"
        const val FILTER_ALLOWED_ARG = "FILTER_ALLOWED_ARG"
        const val SHOULD_USE_HOME_CENTER_ARG = "SHOULD_USE_HOME_CENTER_ARG"

        const val PLAYER_DETAILS_ACTION: String = "PLAYER_DETAILS_ACTION"
        const val SHOW_BOTTOM_SHEET_REQUEST_KEY: String = "SHOW_BOTTOM_SHEET_REQUEST_KEY"
        const val BOTTOM_SHEET_KEY: String = "BOTTOM_SHEET_KEY"

        /**
         * Always writes all four arguments, so onCreate finds the center UUID it force-unwraps.
         */
        @JvmStatic
        fun newInstance(
            playerId: Int,
            centerUuid: String,
            filterAllowed: Boolean,
            shouldUseHomeCenter: Boolean,
        ): RankingFragment {
            val fragment = RankingFragment()
            val args = Bundle()
            args.putInt(ARG_PLAYER_ID, playerId)
            args.putString(CENTER_UUID_ARG, centerUuid)
            args.putBoolean(FILTER_ALLOWED_ARG, filterAllowed)
            args.putBoolean(SHOULD_USE_HOME_CENTER_ARG, shouldUseHomeCenter)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Allows filters and uses the home center, the same defaults onCreate uses when those
         * booleans are missing.
         */
        @JvmStatic
        fun newInstance(playerId: Int, centerUuid: String): RankingFragment {
            return newInstance(playerId, centerUuid, true, true)
        }
    }
}
