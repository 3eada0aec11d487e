/*
 * Shows a comparison of the user's recent game stats after a claim: a stat bar, a pin-leave list,
 * a radar chart with six value labels, and a banner. It then sends the user on to the options
 * step. The game ids, block id and block set id travel in the arguments Bundle; the ids build the
 * ViewModel and the two strings are read only when leaving. onViewCreated starts the ViewModel and
 * renders each UiState it emits, and the binding is nulled in onDestroyView, so every observer
 * checks it first. A ready state also adds a continue button that slides in as the user scrolls; a
 * no-data state skips straight to the next screen.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.RadarDataSet
import com.telvolin.R
import com.telvolin.databinding.FragmentCompareStatsAfterClaimBinding
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.BannerManager_
import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.games.select.steps.afterwards.comparison.pinleaves.PinLeaveComparisonAdapter
import com.telvolin.view.games.select.steps.afterwards.options.OptionsAfterClaimFragment
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.profile.compare.new_.common.ChartUtils
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.ScreenUtilities

class AfterClaimStatsComparisonFragment : Fragment() {
    private lateinit var viewModel: AfterClaimComparisonViewModel
    private lateinit var navigator: BaseNavigator

    companion object {
        /**
         * Stores the arguments under the keys that onCreate and goToNextFragment read back. The
         * two strings are put even if empty, so the later non-null reads succeed for any fragment
         * built here.
         */
        fun newInstance(
            gameIds: List<Long>,
            blockId: String,
            blockSetId: String,
        ): AfterClaimStatsComparisonFragment {
            val fragment = AfterClaimStatsComparisonFragment()
            val bundle = Bundle()
            bundle.putLongArray("gameIds", gameIds.toLongArray())
            bundle.putString("blockId", blockId)
            bundle.putString("blockSetId", blockSetId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or absent id array becomes an empty list, not an error.
        val gameIds = arguments?.getLongArray("gameIds")?.toList() ?: emptyList()
        viewModel = getViewModel(gameIds)
        navigator = BaseNavigator_.getInstance_(requireContext())
    }

    /**
     * ViewModelProvider keyed to this fragment returns the existing ViewModel after a
     * configuration change. In that case the factory, and the managers it is given here, are not
     * used.
     */
    private fun getViewModel(testGameIds: List<Long>): AfterClaimComparisonViewModel {
        val factory = AfterClaimComparisonViewModelFactory(
            testGameIds,
            ComparisonManager(ApiManager_.getInstance_(requireContext())),
            AuthenticationManager_.getInstance_(requireContext()),
            BannerManager_.getInstance_(requireContext())
        )
        return ViewModelProvider(this, factory)[AfterClaimComparisonViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs later must check it
     * before use.
     */
    private var binding: FragmentCompareStatsAfterClaimBinding? = null
    /**
     * Kept so onDestroyView can unregister the listener that addButtonIfNeeded installs.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompareStatsAfterClaimBinding.inflate(inflater, container, false)
        // Wired here, before any state arrives, so the retry button already works when the error
        // container appears.
        setClickListeners()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener sits in the window's observer and holds the old views, so it goes too.
        scrollChangedListener?.let {
            val observer = requireActivity().window.decorView.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(it)
            }
        }
        scrollChangedListener = null
        binding = null
    }

    private fun setClickListeners() {
        binding!!.retryButton.setOnClickListener {
            viewModel.retry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every new view, including a view rebuilt when the fragment returns from the back
        // stack, so each new view starts the ViewModel again.
        viewModel.start()
        setUpChart(binding!!)

        // Each flag maps straight to one view's visibility, so loading, error and data can each be
        // shown or hidden on their own. The ready check drives the data container and all three
        // titles together.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (binding == null) {
                return@observe
            }
            binding!!.loadingData.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            binding!!.errorContainer.visibility =
                if (uiState.otherError) View.VISIBLE else View.GONE
            binding!!.dataContainer.visibility = if (uiState.isReady()) View.VISIBLE else View.GONE
            binding!!.rightSectionTitle.visibility =
                if (uiState.isReady()) View.VISIBLE else View.GONE
            binding!!.leftSectionTitle.visibility =
                if (uiState.isReady()) View.VISIBLE else View.GONE
            binding!!.titleTextView.visibility = if (uiState.isReady()) View.VISIBLE else View.GONE

            // A ready state fills the views; a no-data state navigates away at once, with nothing
            // shown.
            if (uiState.isReady()) {
                handleReadyState(uiState, binding!!)
            } else if (uiState.noData) {
                goToNextFragment()
            }
        }

        // Each emission loads the image again and replaces the click listener, so the last banner
        // received wins.
        viewModel.bannerLiveData.observe(viewLifecycleOwner) {
            if (binding == null) {
                return@observe
            }
            Glide.with(requireContext()).load(it.imageUrl).into(binding!!.bannerImage)
            binding!!.bannerImage.setOnClickListener { _ ->
                navigator.goToDeepLink(it.linkUrl)
            }
        }

        // The flag lives on this fragment instance, so a view recreated by the back stack does not
        // send the event twice.
        if (!eventsSent) {
            sendEventsToMixpanelAndFirebase()
            eventsSent = true
        }
    }

    /**
     * When data is null, only the two titles are set; the bar, list and chart keep whatever they
     * showed before.
     */
    private fun handleReadyState(
        uiState: UiState,
        binding: FragmentCompareStatsAfterClaimBinding
    ) {
        uiState.data?.let {
            binding.itemAverage.setTitle(resources.getString(it.compareProfileData.title))
            binding.itemAverage.setValueForCurrentUser(it.compareProfileData.currentUserStatValue)
            binding.itemAverage.setValueForOtherUser(it.compareProfileData.otherUserStatValue)
            binding.itemAverage.currentUserBar.setProgress(
                CompareProfileData.calculatePercent(it.compareProfileData.currentUserStatAsPercent))
            binding.itemAverage.otherUserBar.setProgress(
                CompareProfileData.calculatePercent(it.compareProfileData.otherUserStatAsPercent))

            val adapter = PinLeaveComparisonAdapter(
                it.listData,
                it.pinsLeavesCompares,
                !uiState.hidePreviousGamesStats,
                R.string.common_pin_leaves
            )
            binding.userStatisticsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.userStatisticsRecycler.adapter = adapter

            // The second data set is always built but added to the chart only when previous games'
            // stats are shown. In that case the chart gets one set but still two colors.
            val dataSet1 = RadarDataSet(it.radarChartValues.entriesList1, null);
            val dataSet2 = RadarDataSet(it.radarChartValues.entriesList2, null);

            val dataSets1 = ArrayList<RadarDataSet>();

            dataSets1.add(dataSet1);
            if (!uiState.hidePreviousGamesStats) {
                dataSets1.add(dataSet2);
            }

            val colors = ArrayList<Int>();

            colors.add(resources.getColor(R.color.primary_color));
            colors.add(resources.getColor(R.color.compare_pressed_background_color));

            ChartUtils.setRadarChatData(dataSets1, colors, binding.radarChart);
            setRadarChartValues(it.radarChartValues, binding, !uiState.hidePreviousGamesStats)
            // Called on every ready state; the tag check inside keeps it to a single button.
            addButtonIfNeeded(binding)
        }

        binding.titleTextView.text =
            uiState.title?.toCharSequence(requireContext())
        binding.titleRight.text =
            uiState.rightHandSectionTitle?.toCharSequence(requireContext())
    }

    private fun addButtonIfNeeded(binding: FragmentCompareStatsAfterClaimBinding) {
        // The tag stops a second button, and a second scroll listener, from being added when the
        // ready state arrives again.
        if (binding.root.findViewWithTag<View>("continue") == null) {
            val buttonView = LayoutInflater.from(requireContext()).inflate(
                R.layout.button_continue,
                binding.root,
                false
            )
            buttonView.tag = "continue"
            binding.root.addView(buttonView)
            buttonView.setOnClickListener {
                goToNextFragment()
            }
            buttonView.visibility = View.VISIBLE
            // Starts at the root's height, so the button sits just below the root's visible bottom
            // until the user scrolls.
            buttonView.y = binding.root.height.toFloat()

            // Slides the continue button up from below the screen once the content is scrolled past 500px
            val listener = object :
                ViewTreeObserver.OnScrollChangedListener {
                // Updated only when the listener gets past the early return, so small downward
                // scrolls under 500 leave the previous value in place.
                private var lastScrollY = 0

                override fun onScrollChanged() {
                    val buttonOffset = ScreenUtilities.dpToPx(8).toFloat()
                    val scrollY = binding.nestedScrollView.scrollY
                    // A downward scroll that stays under 500 px returns early and leaves the
                    // button where it is. An upward scroll always goes on to reposition it, which
                    // can push the button back below the bottom.
                    if (scrollY > lastScrollY) {
                        println("Scrolling down")
                        if (scrollY < 500) {
                            return
                        }
                    } else if (scrollY < lastScrollY) {
                        println("Scrolling up")
                    }
                    lastScrollY = scrollY

                    // The button rises one pixel per pixel scrolled beyond 500. With a root height
                    // of 2000, scrollY 600 gives 1900 and scrollY 400 gives 2100, which is off the
                    // bottom.
                    val calculatedY = binding.root.height - (scrollY - 500f)

                    // The max acts as a floor, so the button stops its own height plus the offset
                    // above the bottom. With a 2000 root, a 150 button and a 24 offset, scrollY
                    // 700 gives max(1800, 1826) = 1826.
                    buttonView.y =
                        kotlin.math.max(
                            calculatedY,
                            (binding.root.height - (buttonView.height + buttonOffset))
                        )
                }
            }
            // Registered on the scroll view's observer; the stored reference is what onDestroyView
            // clears.
            scrollChangedListener = listener
            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        }
    }

    private var eventsSent = false

    /**
     * Both strings are read with !!, so this throws if the fragment was not built through
     * newInstance. The block set id is passed first.
     */
    private fun goToNextFragment() {
        val newFragment = OptionsAfterClaimFragment.newInstance(
            requireArguments().getString("blockSetId")!!,
            requireArguments().getString("blockId")!!
        )
        BaseNavigator.navigateTo(BaseNavigator.NavigationParams(newFragment, parentFragmentManager))
    }

    /**
     * Both entry lists must hold at least six entries when showNextTier is true, and the first
     * list always must; a shorter list throws IndexOutOfBoundsException.
     */
    private fun setRadarChartValues(
        chartValues: ComparisonRadarChartValues,
        binding: FragmentCompareStatsAfterClaimBinding,
        showNextTier: Boolean
    ) {

        val nineOrBetter = "%.2f".format(chartValues.entriesList1[0].value);
        val strikeAvg = "%.2f".format(chartValues.entriesList1[1].value);
        val spareMadeRatio = "%.2f".format(chartValues.entriesList1[2].value);
        // Only index 3 is divided by ten before formatting, so a value of 87.5 shows as 8.75.
        val cleanFrameAvg = "%.2f".format(chartValues.entriesList1[3].value/10.0);
        val pocketHitsRatio = "%.2f".format(chartValues.entriesList1[4].value);
        val carry = "%.2f".format(chartValues.entriesList1[5].value);

        binding.nineOrBetterValue.text = nineOrBetter;
        binding.strikeValue.text = strikeAvg;
        binding.spareConvValue.text = spareMadeRatio;
        binding.cleanFrameValue.text = cleanFrameAvg;
        binding.pocketHitsValue.text = pocketHitsRatio;
        binding.carryValue.text = carry;

        // When the next-tier figures are hidden, their text views get no text. Instead each one
        // gets the same fixed 24 by 67 dp size and a blurred background.
        if (showNextTier) {
            val nineOrBetter2 = "%.2f".format(chartValues.entriesList2[0].value);
            val strikeAvg2 = "%.2f".format(chartValues.entriesList2[1].value);
            val spareMadeRatio2 = "%.2f".format(chartValues.entriesList2[2].value);
            val cleanFrameAvg2 = "%.2f".format(chartValues.entriesList2[3].value/10.0);
            val pocketHitsRatio2= "%.2f".format(chartValues.entriesList2[4].value);
            val carry2 = "%.2f".format(chartValues.entriesList2[5].value);

            binding.nineOrBetterValueNextTier.text = nineOrBetter2;
            binding.strikeNextAvgTier.text = strikeAvg2;
            binding.spareConvValueNextTier.text = spareMadeRatio2;
            binding.cleanFrameValueNextTier.text = cleanFrameAvg2;
            binding.pocketHitsValueNextAvgTier.text = pocketHitsRatio2;
            binding.carryValueNextAvgTier.text = carry2;
        } else {
            // Changing layoutParams in place does not request a new layout by itself; the new size
            // takes effect on the next layout pass.
            binding.nineOrBetterValueNextTier.setEms(2)
            binding.nineOrBetterValueNextTier.layoutParams.height =
                ScreenUtilities.dpToPx(24)
            binding.nineOrBetterValueNextTier.layoutParams.width =
                ScreenUtilities.dpToPx(67)
            binding.nineOrBetterValueNextTier.setBackgroundResource(R.drawable.blurred_radar_chart_value)

            binding.strikeNextAvgTier.setEms(2)
            binding.strikeNextAvgTier.layoutParams.height =
                ScreenUtilities.dpToPx(24)
            binding.strikeNextAvgTier.layoutParams.width =
                ScreenUtilities.dpToPx(67)
            binding.strikeNextAvgTier.setBackgroundResource(R.drawable.blurred_radar_chart_value)

            binding.spareConvValueNextTier.setEms(2)
            binding.spareConvValueNextTier.layoutParams.height =
                ScreenUtilities.dpToPx(24)
            binding.spareConvValueNextTier.layoutParams.width =
                ScreenUtilities.dpToPx(67)
            binding.spareConvValueNextTier.setBackgroundResource(R.drawable.blurred_radar_chart_value)

            binding.cleanFrameValueNextTier.setEms(2)
            binding.cleanFrameValueNextTier.layoutParams.height =
                ScreenUtilities.dpToPx(24)
            binding.cleanFrameValueNextTier.layoutParams.width =
                ScreenUtilities.dpToPx(67)
            binding.cleanFrameValueNextTier.setBackgroundResource(R.drawable.blurred_radar_chart_value)

            binding.pocketHitsValueNextAvgTier.setEms(2)
            binding.pocketHitsValueNextAvgTier.layoutParams.height =
                ScreenUtilities.dpToPx(24)
            binding.pocketHitsValueNextAvgTier.layoutParams.width =
                ScreenUtilities.dpToPx(67)
            binding.pocketHitsValueNextAvgTier.setBackgroundResource(R.drawable.blurred_radar_chart_value)

            binding.carryValueNextAvgTier.setEms(2)
            binding.carryValueNextAvgTier.layoutParams.height =
                ScreenUtilities.dpToPx(24)
            binding.carryValueNextAvgTier.layoutParams.width =
                ScreenUtilities.dpToPx(67);
            binding.carryValueNextAvgTier.setBackgroundResource(R.drawable.blurred_radar_chart_value)

        }

    }

    /**
     * Runs once per view, before the observers can deliver data, so the chart is configured before
     * handleReadyState gives it data sets.
     */
    private fun setUpChart(binding: FragmentCompareStatsAfterClaimBinding) {
        val font = ResourcesCompat.getFont(requireActivity(), R.font.sfprotext_regular)
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, font)
    }

    /**
     * Tracks a single named event through the analytics manager; it is called once per fragment
     * instance, through the eventsSent check.
     */
    private fun sendEventsToMixpanelAndFirebase() {
        AnalyticsManager_.getInstance_(
            requireContext()
        ).trackEvent("Comparison_Recent_Games")
    }
}
