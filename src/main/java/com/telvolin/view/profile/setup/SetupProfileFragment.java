/*
 * Profile setup screen with two tabs, a segment tab bar kept in step with a ViewPager whose pages
 * come from SetupProfilePagerAdapter. The subclass SetupProfileFragment_ fills the fields below
 * and calls these methods in order: initializeDependencies on create, initializeViews once the
 * views are bound, and initializeMenuItem when the options menu is built. Choosing save asks the
 * shared view model to save. On a validation failure the view model calls back here, and both the
 * tab bar and the pager jump to tab 0.
 */
package com.telvolin.view.profile.setup;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.User_;
import com.telvolin.view.profile.setup.adapter.SetupProfilePagerAdapter;
import com.telvolin.widgets.SegmentTabLayout;

public class SetupProfileFragment extends Fragment {

    SegmentTabLayout segmentTabLayout;
    ViewPager pager;

    public void saveAction() {
        setupProfileViewModel.notifyToSaveChanges();
    }

    SetupProfileViewModel setupProfileViewModel;

    /**
     * Index of the tab opened first. It comes from the fragment arguments and stays 0 when that
     * argument is missing.
     */
    int selectedTab;

    boolean animateLangItem;

    void initializeDependencies() {
        setupProfileViewModel.setSetupProfileCheckFieldsAreReadyToSaveInterface(new SetupProfileCheckFieldsAreReadyToSaveInterface() {
            @Override
            public void readyToSave() {
            }

            @Override
            public void errorValidatingProfileInfo() {
                // Both controls are reset, because moving only the pager would leave the tab bar
                // showing the old tab. Tab 0 is the profile tab.
                segmentTabLayout.setCurrentTab(0);
                pager.setCurrentItem(0);
            }
        });
    }

    void initializeViews() {

        // Assumes the host activity is an AppCompatActivity; with any other host this cast throws
        // ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.profile_setup_profile_toolbar_title);
        }

        String[] tabTitles = new String[2];
        tabTitles[0] = getString(R.string.profile);
        tabTitles[1] = getString(R.string.matches_settings_text_view);

        segmentTabLayout.setTabData(tabTitles);
        OnTabSelectListener segment = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The keyboard is hidden before the page changes, so it does not stay open over
                // the new page.
                DeviceManager.hideKeyboardFrom(getContext(), getView());
                pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        };
        // observe title switcher clicks
        segmentTabLayout.setOnTabSelectListener(segment);

        // set adapter for all fragments of profile views
        pager.setAdapter(new SetupProfilePagerAdapter(
                getChildFragmentManager(), animateLangItem));

        // The tab bar and the pager both get the same index, so they agree from the first frame.
        // For example, selectedTab 1 opens the match settings page.
        segmentTabLayout.setCurrentTab(selectedTab);
        pager.setCurrentItem(selectedTab);
    }

    void initializeMenuItem(final MenuItem saveMenuItem) {

        // Uses the view lifecycle owner, which requires the fragment's view to exist and drops the
        // observer when that view is destroyed. Each emission of the user shows the save item, and
        // this code never hides it again.
        setupProfileViewModel.getUserSetupProfile().observe(this.getViewLifecycleOwner(), new Observer<User_>() {
            @Override
            public void onChanged(User_ user) {
                saveMenuItem.setVisible(true);
            }
        });
    }
}
