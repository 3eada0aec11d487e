/*
 * Supplies the three fragments shown in the handicap details pager, and hands the points and
 * average it was built with to the first page only.
 */
package com.telvolin.view.profile.handicap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvolin.view.profile.handicap.hcp.TelvolinHCPFragment;
import com.telvolin.view.profile.handicap.info.HCPInfoFragment;
import com.telvolin.view.profile.handicap.matches.HcpMatchesFragment;

public class HandicapDetailsPagerAdapter extends FragmentStateAdapter {
    private final int points;
    private final int average;

    public HandicapDetailsPagerAdapter(@NonNull Fragment fragment, int points, int average) {
        super(fragment);
        this.points = points;
        this.average = average;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 2 map to pages. Because getItemCount returns 3, requests stay inside that
        // range, so the trailing null is reached only if the two disagree.
        switch (position) {
            case 0:
                return TelvolinHCPFragment.newInstance(points, average);
            case 1:
                return new HcpMatchesFragment();
            case 2:
                return HCPInfoFragment.newInstance();
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
