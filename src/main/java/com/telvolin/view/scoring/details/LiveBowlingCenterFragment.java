/*
 * Shows one bowling center's screen: a title and logo, a row of banners and a four-tab pager of
 * live, scores, ranking and matches pages. initializeBinding must run before initializeViews,
 * which reads binding, viewModel, connectionNotifierViewModel and bowlingCenter, so setInformation
 * must also come first. Connectivity from ConnectionNotifierViewModel switches between the pager
 * and a no-connection view, and a CONNECTED state also asks the view model for banners.
 * updatePageIndex saves the page and stops the connectivity observer; updateViews restores the
 * page, passes the center to the view model and restarts the observer.
 */
package com.telvolin.view.scoring.details;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLiveGamesBinding;
import com.telvolin.databinding.RoundedCornersBannerBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.Banner;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;
import com.telvolin.view.scoring.details.matches.BowlingCenterMatchesFragment_;
import com.telvolin.view.scoring.details.new_live.LiveScoringFragment;
import com.telvolin.view.scoring.details.scores.CenterRecentGamesFragment;

public class LiveBowlingCenterFragment extends Fragment {

    ViewPager2 pager;

    TabLayout tabs;

    View noConnectionContainer;

    LiveBowlingCenterViewModel viewModel;

    ConnectionNotifierViewModel connectionNotifierViewModel;

    boolean hasLiveScoringEnabled;

    LiveScoringViewModel.ServerMode modeSelected;

    boolean isOpenedFromLink;

    BowlingCenter_ bowlingCenter;

    /**
     * The page that updateViews restores; only updatePageIndex changes it, so the screen starts on
     * the first tab.
     */
    int lastPagerIndex = 0;

    FragmentLiveGamesBinding binding;

    MainViewModel mainViewModel;

    /**
     * viewModel must be set before this call, because the binding keeps the reference it is given
     * here.
     */
    void initializeBinding(FragmentLiveGamesBinding binding) {
        this.binding = binding;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public void setInformation(boolean isOpenedFromLink, BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
        this.isOpenedFromLink = isOpenedFromLink;
    }

    /**
     * The scroll listener reports the app bar offset and total range to child fragments, and the
     * banner click handlers read navigator, which is assigned here before setObserves.
     */
    public void initializeViews() {
        binding.titleTextView.setText(viewModel.getCompanyName(bowlingCenter));
        binding.backArrowImageView.setOnClickListener(view -> requireActivity().onBackPressed());
        configureViewPager();
        connectionNotifierViewModel.getInternetIsConnected().observe(getViewLifecycleOwner(), this::updateConnectionState);
        navigator = BaseNavigator_.getInstance_(requireContext());
        binding.liveGameAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> notifyListeners(verticalOffset, appBarLayout.getTotalScrollRange()));
        Glide.with(binding.centerLogo).load(bowlingCenter.getLogoUrl()).into(binding.centerLogo);
        setObserves();

    }

    /**
     * Forwards the offset only while the fragment is attached, and only to child fragments that
     * implement HomeFragmentListener; the pager's pages are children of this fragment because the
     * adapter is built with it.
     */
    private void notifyListeners(int verticalOffset, int totalScrollRange) {
        if (isAdded()) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                this.verticalOffset = verticalOffset;
                this.totalScrollRange = totalScrollRange;
                if (fragment instanceof HomeFragmentListener) {
                    ((HomeFragmentListener) fragment).onAppBarOffsetChanged(verticalOffset, totalScrollRange);
                }
            }
        }
    }

    private void setObserves() {
        // An empty banner array hides the container; otherwise the old views are removed and
        // rebuilt, so a new emission replaces the earlier banners instead of adding to them.
        viewModel.getBannerUrlLiveData().observe(getViewLifecycleOwner(), s -> {
            if (s.length == 0) {
                binding.bannerContainer.setVisibility(View.GONE);
            } else {
                binding.bannerContainer.setVisibility(View.VISIBLE);
                binding.bannerContainer.removeAllViews();
                for (Banner banner : s) {
                    // The local binding is one inflated banner row, attached to the container at
                    // once; this.binding still refers to the fragment layout.
                    RoundedCornersBannerBinding binding = RoundedCornersBannerBinding.inflate(getLayoutInflater(), this.binding.bannerContainer, true);
                    Glide.with(requireContext()).load(banner.imageUrl).into(binding.banner);
                    binding.banner.setOnClickListener(view -> navigator.goToDeepLink(banner.linkUrl));
                }
            }
        });
    }


    /**
     * Restores lastPagerIndex, so returning to the screen reopens the page that updatePageIndex
     * saved.
     */
    void updateViews() {
        updateMenuItem(lastPagerIndex);
        viewModel.setInformation(isOpenedFromLink, bowlingCenter);
        connectionNotifierViewModel.enableObserverForConnection();
    }

    void updatePageIndex() {
        lastPagerIndex = pager.getCurrentItem();
        // Disposing also sets NONE, which updateConnectionState ignores, so the views keep their
        // last visibility while the observer is off.
        connectionNotifierViewModel.disposeInternetObserver();
    }

    /**
     * CONNECTED shows the pager and reloads banners on every emission; NO_CONNECTED hides both the
     * pager and the banner row; NONE changes nothing.
     */
    public void updateConnectionState(ConnectionNotifierViewModel.ConnectionState isConnected) {
        if (isConnected == ConnectionNotifierViewModel.ConnectionState.CONNECTED) {
            pager.setVisibility(View.VISIBLE);
            noConnectionContainer.setVisibility(View.GONE);
            viewModel.loadBanner();
        } else if (isConnected == ConnectionNotifierViewModel.ConnectionState.NO_CONNECTED) {
            pager.setVisibility(View.GONE);
            noConnectionContainer.setVisibility(View.VISIBLE);
            binding.bannerContainer.setVisibility(View.GONE);
        }
    }

    void configureViewPager() {
        pager.setAdapter(new LiveCenterPagerAdapter(this, bowlingCenter));
        // Keeps one page on each side of the visible page alive.
        pager.setOffscreenPageLimit(1);

        // Tab labels follow the adapter's page order; any position past 3 gets an empty label,
        // though the adapter reports four items.
        new TabLayoutMediator(tabs, pager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.live);
                    break;
                case 1:
                    tab.setText(R.string.scores_live_scoring_tab);
                    break;
                case 2:
                    tab.setText(R.string.ranking);
                    break;
                case 3:
                    tab.setText(R.string.matches);
                    break;
                default:
                    tab.setText("");
            }
        }).attach();

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The customize control belongs to the live tab at position 0; INVISIBLE keeps its
                // space in the layout while other tabs are shown.
                if (tab.getPosition() == 0) {
                    binding.customize.setVisibility(View.VISIBLE);
                } else {
                    binding.customize.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    protected void updateMenuItem(int pagerPosition) {
        pager.setCurrentItem(pagerPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING);
    }

    private int totalScrollRange;
    private BaseNavigator navigator;
    private int verticalOffset;

    /**
     * Creates the page fragments for the pager; getItemCount fixes the positions at 0 to 3,
     * matching the tab labels.
     */
    public class LiveCenterPagerAdapter extends FragmentStateAdapter {

        final BowlingCenter_ bowlingCenter;

        public LiveCenterPagerAdapter(Fragment fa, BowlingCenter_ bowlingCenter) {
            super(fa);
            this.bowlingCenter = bowlingCenter;
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return LiveScoringFragment.newInstance(bowlingCenter.getUuid(), bowlingCenter.hasLiveScoringEnable(), bowlingCenter.hasWebsocketEnable());
                case 1:
                    return CenterRecentGamesFragment.newInstance(bowlingCenter.getUuid(), bowlingCenter.hasLiveScoringEnable());
                case 2:
                    // The ranking page is created for the signed-in user's id from
                    // AuthenticationManager_ and this center's uuid.
                    return RankingFragment.newInstance(AuthenticationManager_.getInstance_(requireContext()).getUserId(), bowlingCenter.getUuid(), false, false);
                case 3:
                    return BowlingCenterMatchesFragment_.builder().setInformation(bowlingCenter).build();
                default:
                    return null;
            }
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
}
