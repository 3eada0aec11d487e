/*
 * Completes MatchInactivityDialog as a runnable activity. onCreate takes the managers and helper
 * from the shared DependenciesProvider_, reads the player from the intent and then from saved
 * state, loads three drawables, and only then sets the layout. Every setContentView override fires
 * the activity's own notifier, whose listener, onViewChanged, looks up the views, hooks the
 * continue and quit buttons to the parent's continueButton and quitButton methods, and ends in
 * setUpViews. IntentBuilder_ builds the launching intent with a player extra and starts it from a
 * context, a platform fragment or a support fragment.
 */
package com.telvolin.view.playing.match.inactive;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MatchInactivityDialog_
    extends MatchInactivityDialog
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Same text as the "player" literal in injectExtras_, restoreSavedInstanceState_,
     * onSaveInstanceState and IntentBuilder_.player, which spell the key out rather than use this
     * constant; all of them must agree for the player to reach the dialog.
     */
    public static final String PLAYER_EXTRA = "player";
    /**
     * Button-typed copies of continueButton and quitButton, set in onViewChanged only when the
     * layout has that view; they stay null otherwise.
     */
    private Button continueButton$view;
    private Button quitButton$view;
    /**
     * Owned by this activity: init_ registers this activity on it, and each setContentView
     * override fires it, so onViewChanged runs once per content change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean: one entry per class, so putting a second bean of a class replaces
     * the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the listener registration in init_ attach to
        // it. The previous notifier is restored before setContentView, which then notifies only
        // this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        // Extras and beans must be ready before setContentView, because the view-changed callback
        // binds the player immediately.
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_match_inactivity_dialog);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged find views through HasViews; Activity.findViewById returns null for
        // an id not in the current content.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider;
        // Shared provider; the managers come from it rather than being created here.
        dependenciesProvider = DependenciesProvider_.getInstance_();
        // During onCreate the notifier in effect is onViewChangedNotifier_, so this is where the
        // activity becomes its listener.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Every getter is passed this activity as context and a null root fragment.
        gamesManager = dependenciesProvider.getGamesManager(this, null);
        challengesManager = dependenciesProvider.getChallengesManager(this, null);
        usersManager = dependenciesProvider.getUsersManager(this, null);
        challengesHelper = dependenciesProvider.getChallengesHelper(this, null);
        // On a first launch savedInstanceState is null and restoreSavedInstanceState_ returns at
        // once, so the player comes from the intent alone.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        // The drawables are resolved with this activity's theme, each time the activity is
        // created.
        selectorBackgroundUnderline = ContextCompat.getDrawable(this, R.drawable.selector_background_underline);
        arrow_up = ContextCompat.getDrawable(this, R.drawable.arrow_up);
        arrow_down = ContextCompat.getDrawable(this, R.drawable.arrow_down);
    }

    /**
     * The saved player wins over the intent's, so a recreated dialog shows the same player.
     */
    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A bundle without a "player" entry yields null here, which replaces the intent's player.
        player = savedInstanceState.getParcelable("player");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Stored even when null, so restoring then gives null rather than falling back to the
        // intent's player.
        bundle_.putParcelable("player", player);
    }

    /**
     * @UiThread: runs at once on the main thread, else is posted to it.
     */
    @Override
    public void disableFinishTouchOutside() {
        // Example: a call from a background thread fails this test and is posted; a call on the
        // main thread runs before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.disableFinishTouchOutside();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the main thread, after the outer method has returned; the
                // qualified super call skips this override.
                MatchInactivityDialog_.super.disableFinishTouchOutside();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notify comes after super inflates the layout, so onViewChanged's lookups find the
        // new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(
            View view,
            ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * The builder's intent targets MatchInactivityDialog_, so launching through it runs this
     * activity's onCreate.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null for a class that was never put.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on each setContentView, so these fields always point at views of the current
        // content.
        continueButton = hasViews.internalFindViewById(R.id.continueButton);
        quitButton = hasViews.internalFindViewById(R.id.quitButton);
        loading = hasViews.internalFindViewById(R.id.loading);
        userImage = ((ImageView) hasViews.internalFindViewById(R.id.userImage));
        positionUserIndicator = ((ImageView) hasViews.internalFindViewById(R.id.positionUserIndicator));
        userInitialsAvatar = ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.userInitialsAvatar));
        place = ((TextView) hasViews.internalFindViewById(R.id.place));
        userName = ((TextView) hasViews.internalFindViewById(R.id.userName));
        points = ((TextView) hasViews.internalFindViewById(R.id.points));
        currentGameIndicator = ((TextView) hasViews.internalFindViewById(R.id.currentGameIndicator));
        // Null when the layout has no view with this id; the button then gets no listener.
        if (continueButton!= null) {
            // The layout must declare these views as Button, or the cast throws.
            continueButton$view = ((Button) continueButton);
            continueButton$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // MatchInactivityDialog_.this names the activity, since a bare this would be
                    // the listener; the call runs the parent class's continueButton handler.
                    MatchInactivityDialog_.this.continueButton();
                }

            });
        }
        if (quitButton!= null) {
            quitButton$view = ((Button) quitButton);
            quitButton$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MatchInactivityDialog_.this.quitButton();
                }

            });
        }
        // Binds only after every field above has been assigned.
        setUpViews();
    }

    private void injectExtras_() {
        // getIntent returns the intent set last: the launching one at onCreate, or the one given
        // to setIntent.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Overwrites player only when the key is present; an intent without it keeps the
            // previous player.
            if (extras_.containsKey("player")) {
                // The cast needs a PlayerData under this key; another Parcelable type throws
                // ClassCastException.
                player = ((PlayerData) extras_.getParcelable("player"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-injecting here is what lets onNewIntent show the player from the new intent.
        super.setIntent(newIntent);
        // Runs after super, so getIntent already returns newIntent.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * At most one of fragment_ and fragmentSupport_ is set, by the constructor used; both stay
         * null for the Context constructor.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MatchInactivityDialog_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since getActivity() returns null otherwise.
            super(fragment.getActivity(), MatchInactivityDialog_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MatchInactivityDialog_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starts from the first that applies: support fragment, platform fragment, activity
            // context, and otherwise a plain startActivity. Example: a builder made from an
            // application Context has no fragment and no Activity, so requestCode 7 is dropped and
            // no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the builder's context, which for the fragment constructors is the fragment's
            // activity.
            return new PostActivityStarter(context);
        }

        public MatchInactivityDialog_.IntentBuilder_ player(PlayerData player) {
            // Puts the player under the key injectExtras_ reads, so the launched dialog picks it
            // up in init_.
            return super.extra("player", player);
        }

    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call. setInstance_ replaces it for all later
         * callers, and passing null makes the next call create a new one.
         */
        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_ .instance = instance;
        }

        public GamesManager getGamesManager(final Context context, final Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(final Context context, final Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(final Context context, final Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public ChallengesHelper getChallengesHelper(final Context context, final Object rootFragment) {
            // Only ChallengesHelper receives rootFragment; the other getters ignore it.
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }

    }

}
