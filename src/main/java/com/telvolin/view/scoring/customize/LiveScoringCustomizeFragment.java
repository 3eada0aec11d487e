/*
 * Serves the live lanes to the pages through LiveLanesProvider and builds the two-tab pager over
 * them in afterViews. Its fields are filled before afterViews runs: liveLanes and tabToOpen from
 * the arguments, and the views from the inflated layout.
 */
package com.telvolin.view.scoring.customize;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvolin.R;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.view.scoring.customize.adapter.CustomizePagerAdapter;

/**
 * Hosts the lanes page (tab 0) and the bowlers page (tab 1) that choose what the live scoring of
 * a bowling center shows.
 */
public class LiveScoringCustomizeFragment extends Fragment implements LiveLanesProvider {

    LiveScores_ liveLanes;

    int tabToOpen;

    ViewPager2 pager;

    TabLayout tabs;

    View goBack;

    @Override
    public LiveScores_ getLiveLanes() {
        return liveLanes;
    }

    void afterViews() {
        pager.setAdapter(new CustomizePagerAdapter(this, liveLanes));
        new TabLayoutMediator(tabs, pager, (tab, position) ->
                tab.setText(position == 0 ? R.string.lanes : R.string.players)).attach();
        // Passing false jumps to tabToOpen without the scroll animation; a tabToOpen left at 0
        // opens the lanes tab.
        pager.setCurrentItem(tabToOpen, false);
        goBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }
}
