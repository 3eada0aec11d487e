/*
 * A pager adapter that takes its page count and titles from the given array and builds a page
 * fragment for positions 0 and 1.
 */
package com.telvolin.view.friends.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolin.view.friends.contacts.ContactsFriendsFragment_;
import com.telvolin.view.friends.facebook.FacebookFriendsFragment_;

public class FriendsPagerAdapter extends FragmentPagerAdapter {
    private String[] TITLES;

    public FriendsPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        // With this behavior only the page on screen reaches the resumed state; neighbouring pages
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        TITLES = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment instance: position 0 is FacebookFriendsFragment_ and
        // position 1 is ContactsFriendsFragment_.
        switch (position) {
            case 0:
                return FacebookFriendsFragment_.builder().build();
            case 1:
                return ContactsFriendsFragment_.builder().build();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

}
