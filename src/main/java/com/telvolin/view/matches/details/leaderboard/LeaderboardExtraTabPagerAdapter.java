/*
 * Supplies the three pages of the leaderboard pager used when a center is known: all players,
 * following, and center. The constructor keeps the match, the center id and the position of the
 * user to compare. createFragment builds a new page fragment from these each time ViewPager2 asks
 * for one, so every page of one adapter shows the same match, and showing another match needs a
 * new adapter.
 */
package com.telvolin.view.matches.details.leaderboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardDetailsFragment_;
import com.telvolin.view.matches.details.leaderboard.center.CenterLeaderboardDetailsFragment_;
import com.telvolin.view.matches.details.leaderboard.friends.FollowingLeaderboardDetailsFragment_;

public class LeaderboardExtraTabPagerAdapter  extends FragmentStateAdapter {

    MatchTournamentEvent match;
    String bcenterUuid;
    int userToComparePosition;


    public LeaderboardExtraTabPagerAdapter(@NonNull Fragment fragmentActivity, MatchTournamentEvent match, String bcenterUuid, int userToComparePosition) {
        super(fragmentActivity);
        this.match = match;
        this.bcenterUuid = bcenterUuid;
        this.userToComparePosition = userToComparePosition;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The order must match the tab titles. Page 0 gets the compared user position, and only
        // page 2 needs bcenterUuid. Positions outside 0 to 2 fall through to null.
        switch (position){
            case 0:
                return AllLeaderboardDetailsFragment_.builder().setInformation(match).positionOfUserToCompare(userToComparePosition).build();
            case 1:
                return FollowingLeaderboardDetailsFragment_.builder().setInformation(match).build();
            case 2:
                return CenterLeaderboardDetailsFragment_.builder().setInformation(match, bcenterUuid).build();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Equals the three titles the fragment sets when bcenterUuid is non-null.
        return 3;
    }
}
