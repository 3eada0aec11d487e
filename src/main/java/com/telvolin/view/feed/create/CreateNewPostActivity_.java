/*
 * Opens the screen where a post is written. IntentBuilder_ writes the two extras that
 * injectExtras_ reads back. onCreate runs the base onCreate, fetches the navigator and notifier
 * from the shared DependenciesProvider_, reads the extras, then sets the layout and calls
 * initializeFragment. While resumed, it listens on the default EventBus for UpdateDependencies_
 * events and shows their remote message as a notification.
 */
package com.telvolin.view.feed.create;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Wires CreateNewPostActivity: its navigator, notifier and extras (the scores and the post to
 * edit), then shows the post screen in the container.
 */
public final class CreateNewPostActivity_ extends CreateNewPostActivity {

    public static final String PLAYING_SCORES_EXTRA = "playingScores";
    public static final String FEED_TO_EDIT_EXTRA = "feedToEdit";

    public static CreateNewPostActivity_.IntentBuilder_ intent(Context context) {
        return new CreateNewPostActivity_.IntentBuilder_(context);
    }

    public static CreateNewPostActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CreateNewPostActivity_.IntentBuilder_(fragment);
    }

    public static CreateNewPostActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new CreateNewPostActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before init_, so navigator, notifier and the extras are still
        // unset while it runs.
        super.onCreate(savedInstanceState);
        init_();
        setContentView(R.layout.activity_create_new_post);
        // Called after setContentView, so the layout exists. The bundle is null on a first start
        // and non-null after re-creation.
        initializeFragment(savedInstanceState);
    }

    private void init_() {
        // The provider is looked up on every creation, so one installed beforehand with
        // setInstance_ supplies both objects.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        navigator = dependenciesProvider.getFeedNavigator(this, null);
        notifier = dependenciesProvider.getBaseNotifier(this, null);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(PLAYING_SCORES_EXTRA)) {
                playingScores = (PlayingScores_) extras_.getSerializable(PLAYING_SCORES_EXTRA);
            }
            if (extras_.containsKey(FEED_TO_EDIT_EXTRA)) {
                feedToEdit = extras_.getString(FEED_TO_EDIT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        injectExtras_();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Registered only while resumed, so events posted while paused do not reach this
            // activity. A failing register, such as a second registration of the same object, is
            // ignored.
            EventBus.getDefault().register(this);
        } catch (Throwable th) {
        }
    }

    @Override
    public void onPause() {
        try {
            // Unregistered before the base onPause, to match the register in onResume. Any failure
            // here is ignored.
            EventBus.getDefault().unregister(this);
        } catch (Throwable th) {
        }
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            showNotification(event.getRemoteMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable th) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(th);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<CreateNewPostActivity_.IntentBuilder_> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, CreateNewPostActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CreateNewPostActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CreateNewPostActivity_.class);
            this.fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment, then the platform fragment, then an Activity context. A
            // plain Context starts the activity without a result and ignores the request code.
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public CreateNewPostActivity_.IntentBuilder_ playingScores(PlayingScores_ playingScores) {
            return super.extra(PLAYING_SCORES_EXTRA, playingScores);
        }

        public CreateNewPostActivity_.IntentBuilder_ feedToEdit(String feedToEdit) {
            return super.extra(FEED_TO_EDIT_EXTRA, feedToEdit);
        }
    }

    public static class DependenciesProvider_ {
        /**
         * Created on the first getInstance_ call and shared by every later creation of this
         * activity until it is replaced.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            // Replaces the shared provider. Passing null makes the next getInstance_ create a new
            // default one.
            DependenciesProvider_.instance = instance;
        }

        public FeedNavigator getFeedNavigator(Context context, Object rootFragment) {
            return FeedNavigator_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }
    }
}
