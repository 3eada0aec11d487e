/*
 * Starts and sets up the image screen. The static intent methods return an IntentBuilder_ that
 * stores a user id or feed id as extras and launches this class. In onCreate, init_ runs while
 * this class's own notifier is installed, so the listener registration, the settings and the
 * extras are all in place before the layout is set. Setting the layout fires onViewChanged, which
 * wires the close button and hands the image view to initializeViews. setIntent reads the extras
 * again when a later intent arrives.
 */
package com.telvolin.view.image;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import android.content.Intent;
import android.widget.ImageView;

import com.telvolin.R;
import com.telvolin.app.AppSettings_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the user or feed id
 * extra and the settings, and shows the image once the layout is set.
 */
public final class ImageActivity_ extends ImageActivity
        implements HasViews, OnViewChangedListener {

    public static final String USER_ID_EXTRA = "userId";
    public static final String FEED_ID_EXTRA = "feedId";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ImageActivity_.IntentBuilder_ intent(Context context) {
        return new ImageActivity_.IntentBuilder_(context);
    }

    public static ImageActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ImageActivity_.IntentBuilder_(fragment);
    }

    public static ImageActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ImageActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes onViewChangedNotifier_ current and returns the old one. init_ must
        // run between this call and the restore, so its listener registration reaches this
        // activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This calls the overridden setContentView below, which notifies the listener, so
        // onViewChanged runs once the inflated views exist.
        setContentView(R.layout.activity_image_details);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.settings = new AppSettings_(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after super returns, so findViewById in onViewChanged sees
        // the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View closeView = hasViews.internalFindViewById(R.id.close);
        // A layout without a close view or an image view skips that binding instead of failing.
        if (closeView != null) {
            closeView.setOnClickListener(view -> close());
        }
        ImageView imageView = hasViews.internalFindViewById(R.id.image);
        if (imageView != null) {
            initializeViews(imageView);
        }
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(USER_ID_EXTRA)) {
                // The value has to be an Integer, as the builder's userId stores it. Any other
                // boxed type throws ClassCastException at this cast.
                this.userId = (Integer) extras_.get(USER_ID_EXTRA);
            }
            if (extras_.containsKey(FEED_ID_EXTRA)) {
                this.feedId = (Long) extras_.get(FEED_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Without this call, userId and feedId would keep the values from the intent that created
        // the activity.
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ImageActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ImageActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ImageActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order is a support fragment first, then a platform fragment, then an Activity
            // context. Any other context can only start the activity, and the request code is
            // dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ userId(Integer userId) {
            return super.extra(USER_ID_EXTRA, userId);
        }

        /**
         * The activity reads the feed id as a Long, so it is stored as one.
         */
        public IntentBuilder_ feedId(Integer feedId) {
            // A null id stays null. An id of 42 is stored as 42L.
            return super.extra(FEED_ID_EXTRA, feedId == null ? null : feedId.longValue());
        }
    }
}
