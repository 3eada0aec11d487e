/*
 * Wires the match view model's managers and navigator from a replaceable provider, binds the root
 * Activity when the context is one, and loads a Match_ model if none is set yet. A challenge
 * update stores the new match, loads its cover image by id or by URL, and then runs a populate
 * action. That action goes through the populateThis listener when one is registered, or runs its
 * done step directly. The populate setters only store listeners, and populateThis is the only one
 * read here.
 */
package com.telvolin.view.matches;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.model.matches.Match_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class CreatedMatchViewModel_ extends CreatedMatchViewModel {
    /**
     * Populate listeners supplied from outside; among these, only populateThis is consulted, when
     * a challenge update triggers the populate action.
     */
    private PopulateModelListener populateGetChallengeNameText;
    private PopulateModelListener populateGetGamesNumberText;
    private PopulateModelListener populateGetMatchCodeText;
    private PopulateModelListener populateGetNumberOfAttemptsText;
    private PopulateModelListener populateGetRemainingDaysText;
    private PopulateModelListener populateThis;
    /**
     * Passed to every provider call in init_; rootFragment_ stays null when the one-argument
     * constructor is used.
     */
    private Context context_;
    private Object rootFragment_;

    private CreatedMatchViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CreatedMatchViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CreatedMatchViewModel_ getInstance_(Context context) {
        return new CreatedMatchViewModel_(context);
    }

    public static CreatedMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CreatedMatchViewModel_(context, rootFragment);
    }

    /**
     * Order matters: dependencies are resolved first, then the Activity, then the match load,
     * because loading uses context_. Since the load only runs while getMatch() is null, rebinding
     * keeps an existing match.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        sharingManager = dependenciesProvider.getSharingManager(context_, rootFragment_);
        challengesManager = dependenciesProvider.getChallengesManager(context_, rootFragment_);
        navigator = dependenciesProvider.getMainNavigator(context_, rootFragment_);
        // When the context is not an Activity, the activity field is left as it was and only a
        // warning is logged.
        if(context_ instanceof Activity) {
            activity = (Activity) context_;
        } else {
            Log.w("CreatedMatchViewModel_", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
        // An empty parameter map is passed, so the match model is built with no extra arguments.
        Map<String, Object> parameters = new HashMap<String, Object>();
        if(getMatch() == null) {
            _load_match(parameters, null, null);
        }
    }

    /**
     * Swaps the context and re-runs init_, so every manager and the navigator are fetched again
     * from the current provider.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Builds the match through Match_.getModel_ and then calls modelInit_ on it; successCallback
     * runs only if both steps return without throwing. Anything thrown goes to failedCallback, and
     * a null callback is replaced by a no-op, so failures are then absorbed silently.
     */
    void _load_match(Map<String, Object> parameters, Runnable successCallback, OnFailedRunnable failedCallback) {
        if(failedCallback == null) {
            failedCallback = new OnFailedRunnable()
            {
                @Override
                public void run() {
                }
            }
            ;
        }
        try {
            setMatch(Match_.getModel_(context_, parameters, Arrays.asList(Annotation.class, Model.class)));
            getMatch().modelInit_(parameters);
            if(successCallback != null) {
                successCallback.run();
            }
        } catch(Throwable tr_) {
            if(failedCallback != null) {
                failedCallback.onFailed(tr_);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), tr_);
            }
        }
    }

    public Match_ getMatch() {
        return match;
    }

    public void setMatch(Match_ match) {
        this.match = match;
    }

    public void setPopulateGetGamesNumberText(PopulateModelListener populateGetGamesNumberText) {
        this.populateGetGamesNumberText = populateGetGamesNumberText;
    }

    public void setPopulateThis(PopulateModelListener populateThis) {
        this.populateThis = populateThis;
    }

    public void setPopulateGetChallengeNameText(PopulateModelListener populateGetChallengeNameText) {
        this.populateGetChallengeNameText = populateGetChallengeNameText;
    }

    public void setPopulateGetMatchCodeText(PopulateModelListener populateGetMatchCodeText) {
        this.populateGetMatchCodeText = populateGetMatchCodeText;
    }

    public void setPopulateGetRemainingDaysText(PopulateModelListener populateGetRemainingDaysText) {
        this.populateGetRemainingDaysText = populateGetRemainingDaysText;
    }

    public void setPopulateGetNumberOfAttemptsText(PopulateModelListener populateGetNumberOfAttemptsText) {
        this.populateGetNumberOfAttemptsText = populateGetNumberOfAttemptsText;
    }

    /**
     * The anonymous Runnable copies both arguments into its own fields and is run at once on the
     * calling thread; nothing is deferred.
     */
    public void $challengeUpdated(Match_ selectedMatch, ImageView coverImage) {
        new Runnable() {
            Match_ match;
            ImageView challengeCoverImage;
            {
                this.match = selectedMatch;
                this.challengeCoverImage = coverImage;
            }

            @Override
            public void run() {
                // Replaces the view model's current match before any image or populate work.
                CreatedMatchViewModel_.this.match = match;
                // The cover is loaded by id only when there is no URL and the id is positive. For
                // example, URL null and id 7 loads image 7; URL set and id 7 uses the URL; URL
                // null and id 0 takes the URL branch with null. Both paths use
                // inactive_button_shape as the placeholder.
                if (match.getCoverImageUrl() == null && match.getCoverImageId() > 0) {
                    challengesManager.loadChallengesImageWithGlide(match.getCoverImageId(),R.drawable.inactive_button_shape,challengeCoverImage);
                } else {
                    challengesManager.loadChallengesImageFromUrl(match.getCoverImageUrl(),R.drawable.inactive_button_shape,challengeCoverImage);
                }
                // The holder is initialised on this view model and built without callbacks. If
                // populateThis is set, it receives the done and failed runnables and decides when
                // they run; otherwise done runs here. execute() runs last in both cases.
                PopulateActionHolder_ actionHolder = PopulateActionHolder_.getInstance_(context_);
                actionHolder.init(CreatedMatchViewModel_.this);
                actionHolder.build(null, null);
                if(populateThis != null) populateThis.populateModel(actionHolder.getDone(), actionHolder.getFailed());
                else {
                    if(actionHolder.getDone() != null) actionHolder.getDone().run();
                }
                actionHolder.execute();
            }
        }.run();
    }

    @Override
    public void challengeUpdated(Match_ match, ImageView coverImage) {
        $challengeUpdated(match, coverImage);
    }

    private void ensureImports() {
    }

    /**
     * Lazily created shared provider; setInstance_ replaces it, and every later init_ in this
     * class resolves its dependencies through the replacement. The authentication and challenges
     * getters ignore rootFragment.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance_) {
            instance = instance_;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public SharingManager getSharingManager(Context context, Object rootFragment) {
            return SharingManager_.getInstance_(context, rootFragment);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public MainNavigator getMainNavigator(Context context, Object rootFragment) {
            return MainNavigator_.getInstance_(context, rootFragment);
        }
    }
}
