/*
 * Supplies the three pages of a profile comparison pager. Every page is built for the same
 * compared user id given at construction. Position 0 is compared statistics, 1 is the user's
 * challenges and 2 is compared feedback; any other position yields null. Only the visible page is
 * resumed, because of the behavior flag passed to the superclass.
 */
package com.telvolin.view.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolin.view.profile.challenges.UserChallengesFragment_;
import com.telvolin.view.profile.compare.feed.CompareFeedbackListFragment_;
import com.telvolin.view.profile.compare.statistics.CompareUserStatisticsFragment_;

public class CompareProfilePagerAdapter extends FragmentPagerAdapter {

    /**
     * Passed unchanged into each page's builder and never changed after construction.
     */
    int userId;
    public CompareProfilePagerAdapter(FragmentManager fm, int userId) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch(position) {
            case 0:
                fragment = CompareUserStatisticsFragment_.builder()
                        .userToCompareId(userId)
                        .build();
                break;
            case 1:
                fragment = UserChallengesFragment_.builder().userId(userId).build();
                break;
            case 2:
                fragment = CompareFeedbackListFragment_.builder().userToCompareId(userId).build();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem; raising it without adding a case makes
        // getItem return null for the new page.
        return 3;
    }
}
