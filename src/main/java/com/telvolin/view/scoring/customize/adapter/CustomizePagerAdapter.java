/*
 * Provides the two pages of the live scoring customization pager. Page 0 is the lanes fragment and
 * page 1 the bowlers fragment, and both are built with the same LiveScores_ object.
 * FragmentStateAdapter calls createFragment when a page first needs a fragment, with positions
 * bounded by getItemCount.
 */
package com.telvolin.view.scoring.customize.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.view.scoring.customize.bowlers.LiveScoringCustomizeBowlersFragment_;
import com.telvolin.view.scoring.customize.lanes.LiveScoringCustomizeLanesFragment_;

public class CustomizePagerAdapter extends FragmentStateAdapter {

    /**
     * The same reference is handed to the builders of both pages.
     */
    private LiveScores_ liveLanes;


    public CustomizePagerAdapter(Fragment fragment, LiveScores_ liveLanes) {
        super(fragment);
        this.liveLanes = liveLanes;
    }

    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 falls through to the bowlers fragment; with a count of 2
        // that is only position 1.
        if (position == 0) {
            return LiveScoringCustomizeLanesFragment_
                    .builder()
                    .setInformation(liveLanes)
                    .build();
        }
        else {
            return LiveScoringCustomizeBowlersFragment_
                    .builder()
                    .setInformation(liveLanes)
                    .build();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

}
