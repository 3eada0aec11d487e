/*
 * Base for profile tabs that ties each tab's scrolling to views owned by the hosting activity: the
 * app bar, a header image, a background and a scrim. onViewCreated looks these up and attaches
 * listeners. They fade the background and scrim as the app bar collapses and move the image with
 * both the app bar offset and the tab's own nested scroll, after which the subclass's
 * afterOnViewCreated runs. onResume hides the activity's filter controls, and onDestroyView
 * detaches the app bar listeners. Any of the activity views may be absent, in which case the
 * matching setup is skipped.
 */
package com.telvolin.view.profile.main.tabs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;

public abstract class ProfileTabFragment extends Fragment {

    private AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    private AppBarLayout.OnOffsetChangedListener profileBgOffsetChangedListener;
    /**
     * Registered on this fragment's own view tree, and removed when that view detaches from the
     * window rather than in onDestroyView.
     */
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {

        final View profileBgImage = this.requireActivity().findViewById(R.id.profileBgImage);
        this.appBarLayout = this.requireActivity().findViewById(R.id.profileAppBarLayout);
        final View background = this.requireActivity().findViewById(R.id.background);
        final View scrim = this.requireActivity().findViewById(R.id.profileScrim);
        final View nestedScrollView = view.findViewById(R.id.nestedScrollView);

        this.setUpFloatingViews(this.appBarLayout, background, scrim);
        this.setUpBackgroundImage(view, profileBgImage, this.appBarLayout, nestedScrollView);

        this.afterOnViewCreated(view, savedInstanceState);
    }

    public abstract void afterOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState);

    private void setUpBackgroundImage(@NonNull final View view, final View profileBgImage, final AppBarLayout appBarLayout, final View nestedScrollView) {
        // Moving the image depends on the app bar, so with either one missing there is nothing to
        // attach.
        if (appBarLayout == null || profileBgImage == null) {
            return;
        }

        if (nestedScrollView != null) {
            this.onScrollChangedListener = () -> {
                // Only a resumed tab moves the shared image, so tabs that exist but are not
                // resumed do not overwrite its position.
                if (this.isResumed()) {
                    // Example: scrollY 120 with the app bar at y -40 puts the image at -160, so it
                    // follows both the content scroll and the collapsing header.
                    profileBgImage.setY(-nestedScrollView.getScrollY() + appBarLayout.getY());
                }
            };
            view.getViewTreeObserver().addOnScrollChangedListener(this.onScrollChangedListener);

            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The observer belongs to this view's tree, so the listener is dropped once
                    // the view leaves the window.
                    view.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
                }
            });
        }

        this.profileBgOffsetChangedListener = (appBarLayout1, verticalOffset) -> {
            if (this.isResumed()) {
                // Combines the app bar offset with the tab's scroll. An offset of -40 and scrollY
                // 120 give -160, which matches the scroll listener's result when the app bar sits
                // at y -40.
                final float offsetY = verticalOffset - (nestedScrollView != null ? nestedScrollView.getScrollY() : 0);
                profileBgImage.setY(offsetY);
            }
        };

        appBarLayout.addOnOffsetChangedListener(this.profileBgOffsetChangedListener);
    }

    private void setUpFloatingViews(final AppBarLayout appBarLayout, final View background, final View scrim) {
        if (background == null || appBarLayout == null) {
            return;
        }
        this.onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            // A factor of 7 makes the curve x to the power 14, so the fade stays near zero until
            // the app bar is almost fully collapsed.
            final AccelerateInterpolator interpolator = new AccelerateInterpolator(7);

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                // Fraction collapsed, from 0 when expanded to 1 when fully collapsed. An offset of
                // -150 over a range of 300 gives 0.5, which interpolates to about 0.00006, while
                // 0.9 gives about 0.23.
                final float v = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                final float interpolation = this.interpolator.getInterpolation(v);
                background.setAlpha(interpolation);
                if (scrim != null) {
                    scrim.setAlpha(interpolation);
                }
            }
        };

        appBarLayout.addOnOffsetChangedListener(this.onOffsetChangedListener);
    }

    @Override
    public void onResume() {
        final View filterIcon = this.requireActivity().findViewById(R.id.filterIcon);
        final TextView filterText = this.requireActivity().findViewById(R.id.filterText);
        final View filterButtonBelowTabs = this.requireActivity().findViewById(R.id.filter_button_below_tabs);

        if (filterIcon != null && filterText != null && filterButtonBelowTabs != null) {
            this.setUpFilterInformation(filterIcon, filterText, filterButtonBelowTabs);
        }

        super.onResume();
    }

    /**
     * Protected so a tab can override it to treat the filter controls differently; the default
     * hides all three.
     */
    protected void setUpFilterInformation(@NonNull final View filterIcon, @NonNull final TextView filterText, @NonNull final View filterButtonBelowTabs) {
        final View view = this.getView();
        if (view == null) {
            return;
        }

        // Posting defers the hiding until work already queued on the view's thread has run.
        view.post(() -> {
            filterIcon.setVisibility(View.GONE);
            filterText.setVisibility(View.GONE);
            filterButtonBelowTabs.setVisibility(View.GONE);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The app bar is found through the activity and outlives this fragment's view, so without
        // removal both listeners would stay registered and keep references to this fragment.
        if (this.appBarLayout != null && this.onOffsetChangedListener != null) {
            this.appBarLayout.removeOnOffsetChangedListener(this.onOffsetChangedListener);
        }
        if (this.appBarLayout != null && this.profileBgOffsetChangedListener != null) {
            this.appBarLayout.removeOnOffsetChangedListener(this.profileBgOffsetChangedListener);
        }
        this.appBarLayout = null;
        this.onOffsetChangedListener = null;
        this.profileBgOffsetChangedListener = null;
    }
}
