/*
 * Supplies the two-page form of the leaderboard pager, used when there is no center: page 0 is the
 * all-players leaderboard, which also gets the compared user position, and page 1 is the following
 * leaderboard. Page fragments are built from the stored match whenever ViewPager2 requests a page.
 */
package com.telvolin.view.matches.details.leaderboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardDetailsFragment_;
import com.telvolin.view.matches.details.leaderboard.friends.FollowingLeaderboardDetailsFragment_;

public class LeaderboardPagerAdapter extends FragmentStateAdapter {

    MatchTournamentEvent match;
    int userToComparePosition;


    public LeaderboardPagerAdapter(@NonNull Fragment fragmentActivity, MatchTournamentEvent match, int userToComparePosition) {
        super(fragmentActivity);
        this.match = match;
        this.userToComparePosition = userToComparePosition;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 0:
                return AllLeaderboardDetailsFragment_.builder().setInformation(match).positionOfUserToCompare(userToComparePosition).build();
            case 1:
                return FollowingLeaderboardDetailsFragment_.builder().setInformation(match).build();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the two tab titles the fragment sets when bcenterUuid is null.
        return 2;
    }
}
