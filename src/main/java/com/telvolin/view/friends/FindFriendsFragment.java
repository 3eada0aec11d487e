/*
 * Builds the find-friends tab screen. Once views are bound it attaches a pager adapter to the
 * ViewPager and links the TabLayout to it. It then gives each tab a custom view with its title and
 * icon, and applies a color state list to the tab texts. The adapter is created once per fragment
 * instance and reused if the views are rebuilt. The soft keyboard is hidden on each resume.
 */
package com.telvolin.view.friends;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixrilix.declex.annotation.RunWith;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.view.friends.adapter.FriendsPagerAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringArrayRes;

@EFragment(R.layout.fragment_find_friends)
public class FindFriendsFragment extends Fragment {

    @SystemService InputMethodManager inputMethodManager;

    @StringArrayRes(R.array.find_friends_pager_titles) String[] pagerTitles;
    @ColorRes(R.color.colorMain) int active;
    @ColorRes(R.color.colorGray) int inactive;
    /**
     * Matches pagerTitles by index: entry 0 is the first tab, entry 1 the second.
     */
    int[] tabsIcons = new int[] {
            R.drawable.find_friend_tab_facebook, R.drawable.find_friend_tab_contact
    };

    PagerAdapter friendsPagerAdapter;

    @AfterViews
    public void initializeViews(TabLayout tabs, ViewPager viewPager) {
        // Keeps up to two pages on each side of the current one alive, so with two tabs neither
        // page is destroyed when switching.
        viewPager.setOffscreenPageLimit(2);
        // The field outlives the view, so a rebuilt view hierarchy reuses the same adapter.
        if (friendsPagerAdapter == null) {
            friendsPagerAdapter = new FriendsPagerAdapter(getChildFragmentManager(), pagerTitles);
        }
        viewPager.setAdapter(friendsPagerAdapter);
        tabs.setupWithViewPager(viewPager);
        // Icons must come first: setupTabIcons installs the custom views whose text setupTabColors
        // then colors.
        setupTabIcons(tabs);
        setupTabColors(tabs);
    }

    @RunWith("onResume")
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // With no focused view, a new View is used so there is still a view to ask for a window
        // token.
        if (view == null) {
            view = new View(getContext());
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void setupTabIcons(TabLayout tabLayout) {
        // More tabs than icons would index past tabsIcons, so in that case no custom views are
        // set.
        if (tabLayout.getTabCount() > tabsIcons.length) {
            return;
        }
        if (tabsIcons.length > 0) {
            for (int i = 0; i < tabsIcons.length; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setIcon(tabsIcons[i]);
                tab.setCustomView(getTabView(i));
            }
        }
    }

    public View getTabView(int position) {
        // Inflated without a parent, so layout attributes that need a parent's layout params are
        // ignored.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_find_friends, null);
        TextView tv = v.findViewById(R.id.text);
        ImageView img = v.findViewById(R.id.icon);

        tv.setText(pagerTitles[position]);
        img.setBackgroundResource(tabsIcons[position]);
        // Marks the first tab selected to match the pager's starting page, so its state-list
        // colors show as selected from the start.
        if (position == 0) {
            v.setSelected(true);
        }
        return v;
    }

    protected void setupTabColors(TabLayout tabLayout) {
        ColorStateList stateList;
        // From Marshmallow on, the theme-aware overload resolves theme attributes in the color
        // list; older versions only have the overload without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //noinspection deprecation
            stateList = getResources().getColorStateList(R.color.tab_icons_color, getContext().getTheme());
        } else {
            //noinspection deprecation
            stateList = getResources().getColorStateList(R.color.tab_icons_color);
        }

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = tab.getCustomView();
            TextView tv = view.findViewById(R.id.text);
            tv.setTextColor(stateList);
        }

    }
}
