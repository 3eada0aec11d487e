/*
 * Feeds a two-page ViewPager2: page 0 shows the previous completed games, and page 1 shows the
 * leaderboards for the bowling centre given at construction.
 */
package com.telvolin.view.playing.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvolin.view.playing.main.game.PreviousCompletedGamesFragment_;
import com.telvolin.view.playing.main.leaderboards.CenterLeaderboardsFragment_;

public class PreviousCompletedGamesPagerAdapter extends FragmentStateAdapter {

    private final String bowlingCenterUuid;

    public PreviousCompletedGamesPagerAdapter(FragmentActivity fragmentActivity, String bowlingCenterUuid) {
        super(fragmentActivity);
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gets the leaderboards fragment; getItemCount limits positions
        // to 0 and 1.
        if (position == 0) {
            return PreviousCompletedGamesFragment_.builder().build();
        } else {
            return CenterLeaderboardsFragment_.builder().setInformation(bowlingCenterUuid).build();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
