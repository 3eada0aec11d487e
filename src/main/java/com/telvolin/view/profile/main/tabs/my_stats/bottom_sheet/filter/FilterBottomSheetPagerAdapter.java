/*
 * Supplies the two pages of the filter sheet's ViewPager2, both built for the same player.
 * Position 0 is the games filter and position 1 is the date filter. This matches configurePager,
 * which maps position 0 to GAMES and every other position to PERIOD.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.FilterDatesFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.games.FilterGamesFragment;

public class FilterBottomSheetPagerAdapter extends FragmentStateAdapter {

    final int playerId;

    public FilterBottomSheetPagerAdapter(@NonNull Fragment fragment, int playerId) {
        super(fragment);
        this.playerId = playerId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a fragment corresponding to the page position
        switch (position) {
            case 0: return FilterGamesFragment.newInstance(playerId);
            case 1: return FilterDatesFragment.newInstance(playerId);
            // Only positions 0 and 1 exist, because getItemCount returns 2.
            default: throw new IllegalStateException("Invalid position: " + position);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
