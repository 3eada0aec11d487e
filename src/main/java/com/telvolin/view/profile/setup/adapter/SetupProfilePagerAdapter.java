/*
 * Supplies a two-page pager for profile setup: page 0 is the profile editor and page 1 the
 * settings screen, which receives the language-animation flag given to the constructor.
 */
package com.telvolin.view.profile.setup.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolin.view.main.edit.EditProfileFragment_;
import com.telvolin.view.main.setting.SettingsFragment_;

public class SetupProfilePagerAdapter extends FragmentPagerAdapter {

	final boolean animateLangItem;

	public SetupProfilePagerAdapter(FragmentManager fm, boolean animateLangItem) {
		// BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
		// state, while neighbouring pages stop at started.
		super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.animateLangItem = animateLangItem;
	}

	@Override public CharSequence getPageTitle(int position) {
		return "";
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return EditProfileFragment_.builder().build();
			case 1:
				return SettingsFragment_.builder().animateLangOption(animateLangItem).build();
			default:
				return null;
		}
	}

	public int getCount() {
		// Must match the cases in getItem, which returns null for any other position.
		return 2;
	}
}
