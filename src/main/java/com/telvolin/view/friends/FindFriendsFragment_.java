/*
 * A subclass of FindFriendsFragment that fills in its resources and views as the fragment
 * lifecycle runs. onCreate installs this instance's notifier and runs init_, which loads the pager
 * title array, the two tab colors and the input method service, and registers this object as a
 * view-changed listener. It then restores the previous notifier. onCreateView inflates
 * fragment_find_friends when the parent returns no view. onViewCreated fires the notifier, so
 * onViewChanged looks up the tab layout and pager and passes them to initializeViews. The builder
 * creates instances that carry the builder's arguments.
 */
package com.telvolin.view.friends;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindFriendsFragment_ extends FindFriendsFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;
    private TabLayout tabs$view;
    private ViewPager pager$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ goes to whichever notifier is current, so this
        // instance's notifier must be installed before init_ runs. The previous notifier is
        // swapped back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, so a lookup outside the view's
        // lifetime returns null instead of searching a stale view.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_find_friends, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes internalFindViewById return null once the view is
        // destroyed.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() must be non-null here; init_ runs from onCreate, when the fragment is
        // already attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        pagerTitles = resources_.getStringArray(R.array.find_friends_pager_titles);
        active = ContextCompat.getColor(getActivity(), R.color.colorMain);
        inactive = ContextCompat.getColor(getActivity(), R.color.colorGray);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FindFriendsFragment_.FragmentBuilder_ builder() {
        return new FindFriendsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the fragment comes back to the foreground, after the
        // parent's resume work.
        this.hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        TabLayout tabs = (TabLayout) hasViews.internalFindViewById(R.id.tabs);
        ViewPager pager = (ViewPager) hasViews.internalFindViewById(R.id.pager);
        // A view missing from the layout keeps the last cached reference instead of overwriting it
        // with null. initializeViews can still receive null if no lookup has ever succeeded.
        if (tabs != null) {
            tabs$view = tabs;
        }
        if (pager != null) {
            pager$view = pager;
        }
        initializeViews(tabs$view, pager$view);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FindFriendsFragment_.FragmentBuilder_, FindFriendsFragment> {

        @Override
        public FindFriendsFragment build() {
            FindFriendsFragment_ fragment_ = new FindFriendsFragment_();
            // args belongs to FragmentBuilder and holds whatever arguments were set on this
            // builder before build.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
