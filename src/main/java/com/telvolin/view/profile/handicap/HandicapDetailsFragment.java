/*
 * Shows the handicap details screen: a toolbar with a back arrow, a segmented tab bar and a
 * three-page pager. Remaining games, points and average arrive as arguments from newInstance and
 * are copied into fields in onCreate. onCreateView builds the view model from remaining games and
 * inflates the binding, which onViewCreated then needs for the toolbar and pager. Points and
 * average reach only the pager adapter.
 */
package com.telvolin.view.profile.handicap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvolin.R;
import com.telvolin.databinding.FragmentHandicapDetailsBinding;

public class HandicapDetailsFragment extends Fragment {

    public static final String ARGUMENT_POINTS = "points";
    public static final String ARGUMENT_AVERAGE = "average";
    public static final String ARGUMENT_GAMES = "remainingGames";
    private int games;
    private int points;
    private int average;

    HandicapDetailsViewModel viewModel;
    FragmentHandicapDetailsBinding binding;

    public static HandicapDetailsFragment newInstance(int currentUserRemainingGames, int points, int average) {
        HandicapDetailsFragment fragment = new HandicapDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_GAMES, currentUserRemainingGames);
        args.putInt(ARGUMENT_POINTS, points);
        args.putInt(ARGUMENT_AVERAGE, average);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A missing key leaves its field at the Java default of 0. For example, an absent
        // remaining-games value produces the ready state in the view model.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(ARGUMENT_GAMES)) {
                games = args.getInt(ARGUMENT_GAMES);
            }

            if (args.containsKey(ARGUMENT_POINTS)) {
                points = args.getInt(ARGUMENT_POINTS);
            }

            if (args.containsKey(ARGUMENT_AVERAGE)) {
                average = args.getInt(ARGUMENT_AVERAGE);
            }
        }

        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // doCreate is called directly and constructs a new view model on each call, so the state
        // is rebuilt from games every time the view is created.
        viewModel = new HandicapDetailsViewModelFactory(this, requireContext(), games).doCreate();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_handicap_details,
                container,
                false
        );

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call removes every item from the shared menu, so this screen
        // adds no entries and drops any added before it.
        menu.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        binding.toolbar.setNavigationOnClickListener(navigationView -> requireActivity().onBackPressed());

        binding.toolbarTitle.setText(R.string.handicap_details_toolbar_title);

        configureViewPager();
    }

    private void configureViewPager() {
        // One tab label per array entry; the order must match the adapter's pages: 0
        // TelvolinHCPFragment, 1 HcpMatchesFragment, 2 HCPInfoFragment.
        String[] pagerTitles = getResources().getStringArray(R.array.handicap_pager_titles);
        binding.segmentTabLayout.setTabData(pagerTitles);

        OnTabSelectListener listener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.segmentTabLayout.setCurrentTab(position);
                binding.pager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        };
        binding.segmentTabLayout.setOnTabSelectListener(listener);

        binding.pager.setAdapter(new HandicapDetailsPagerAdapter(this, points, average));
        // With three pages and a limit of 3 on each side, every page stays created once laid out,
        // so switching tabs does not recreate them.
        binding.pager.setOffscreenPageLimit(3);
    }
}
