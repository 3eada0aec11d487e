/*
 * Completes the button with AndroidAnnotations-style wiring. The constructor loads the device
 * manager, drawables and colours, and inflating the layout later binds the child views through a
 * notifier callback to onViewChanged. An instance comes either from XML, where the framework calls
 * onFinishInflate, or from build, which calls it directly. A shared, replaceable provider supplies
 * the device manager.
 */
package com.telvolin.view.challenge.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChallengePlayButton_ extends ChallengePlayButton implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the views bound only once, however
     * often the method runs.
     */
    private boolean alreadyInflated_ = false;

    /**
     * This per-instance notifier has init_ register the object with it, and onFinishInflate fires
     * it so that onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ChallengePlayButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Builds the button outside XML inflation, so onFinishInflate must be called here. Without
     * that call the child views would stay null and setVisualState would throw.
     */
    public static ChallengePlayButton build(Context context, AttributeSet attrs) {
        ChallengePlayButton_ instance = new ChallengePlayButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.section_match_status, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Sits outside the guard so the superclass hook still runs on every call.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current so the registration below goes to it. The
        // previous notifier is restored at the end of the method.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This runs before the layout exists, so only resources and the device manager are set
        // here. The views are bound later in onViewChanged.
        deviceManager = provider.getDeviceManager(getContext(), null);
        defaultInactiveButton =  ContextCompat.getDrawable(getContext(), R.drawable.inactive_play_button_shape);
        inactiveButton =  ContextCompat.getDrawable(getContext(), R.drawable.inactive_small_button_shape);
        activeButton =  ContextCompat.getDrawable(getContext(), R.drawable.active_button_shape_green_dark);
        activeButtonRedLocation =  ContextCompat.getDrawable(getContext(), R.drawable.active_button_shape_red_location);
        unlockingBackground =  ContextCompat.getDrawable(getContext(), R.drawable.border_rounded_bkg_gray);
        redBlockedButton =  ContextCompat.getDrawable(getContext(), R.drawable.active_button_shape_red_dark);
        borderedActiveButton =  ContextCompat.getDrawable(getContext(), R.drawable.border_tiny_bkg_dark);
        unblockedIconDark =  ContextCompat.getDrawable(getContext(), R.drawable.unlocked);
        blockedIconDark =  ContextCompat.getDrawable(getContext(), R.drawable.locked);
        blockedIconLight =  ContextCompat.getDrawable(getContext(), R.drawable.locked);
        lockedLight =  ContextCompat.getDrawable(getContext(), R.drawable.close_padlock);
        lockedDark =  ContextCompat.getDrawable(getContext(), R.drawable.ic_lock_dark);
        colorLightest =  ContextCompat.getColor(getContext(), R.color.colorLightest);
        colorGreenExtraLight =  ContextCompat.getColor(getContext(), R.color.colorGreenExtraLight);
        colorDarkest =  ContextCompat.getColor(getContext(), R.color.colorDarkest);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call and then shared by every button built
         * afterwards, unless setInstance_ replaces it.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * init_ passes the fragment as null, and the manager comes from
         * DeviceManager_.getInstance_.
         */
        public DeviceManager getDeviceManager(Context context, Object fragment) {
            return DeviceManager_.getInstance_(context, fragment);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the notifier look up children within this view's own hierarchy.
        return findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume the layout's ids hold these view types, and a mismatch throws
        // ClassCastException here. A missing id leaves the field null instead.
        statusForMatch = (TextView) hasViews.internalFindViewById(R.id.statusForMatch);
        upcomingText = (TextView) hasViews.internalFindViewById(R.id.upcomingText);
        blockedSection = hasViews.internalFindViewById(R.id.blockedSection);
        unlockingArea = hasViews.internalFindViewById(R.id.unlockingArea);
        lockedArea = hasViews.internalFindViewById(R.id.lockedArea);
        blockedPassword = (EditText) hasViews.internalFindViewById(R.id.blockedPassword);
        blockedIcon = (ImageView) hasViews.internalFindViewById(R.id.blockedIcon);
        blockedLabel = (TextView) hasViews.internalFindViewById(R.id.blockedLabel);
    }
}
