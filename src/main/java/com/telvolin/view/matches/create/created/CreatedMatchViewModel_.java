/*
 * Builds the concrete view model through getInstance_ factories. init_ takes the authentication,
 * sharing and challenges managers and the navigator from a replaceable DependenciesProvider_
 * singleton. It uses the context as the activity when the context is one, and creates a match
 * model when none is set. challengeUpdated stores the incoming match, loads its cover image into
 * the given view, and then runs a populate action on this model. rebind replaces the context and
 * repeats all of init_.
 */
package com.telvolin.view.matches.create.created;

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

    private Context context_;


    private PopulateModelListener populateGetChallengeNameText;


    private PopulateModelListener populateGetGamesNumberText;


    private PopulateModelListener populateGetMatchCodeText;


    private PopulateModelListener populateGetNumberOfAttemptsText;


    private PopulateModelListener populateGetRemainingDaysText;


    /**
     * When set, this listener receives the populate action's Done and Failed runnables during
     * challengeUpdated; the other listener fields are only stored by their setters.
     */
    private PopulateModelListener populateThis;
    /**
     * Null when the single-argument factory was used; it is passed unchanged to every provider
     * method.
     */
    private Object rootFragment_;

    /**
     * The provider is created lazily on first use. setInstance_ can swap it for a subclass, which
     * changes where every later init_ gets its managers.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Passing null makes the next getInstance_ call build a fresh default provider.
         */
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * The authentication and challenges getters ignore rootFragment, but the sharing manager
         * and navigator factories receive it.
         */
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

    private CreatedMatchViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private CreatedMatchViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static CreatedMatchViewModel_ getInstance_(Context context) {
        return new CreatedMatchViewModel_(context);
    }

    public static CreatedMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CreatedMatchViewModel_(context, rootFragment);
    }

    /**
     * The anonymous Runnable copies the arguments into final fields and runs at once on the
     * caller's thread, so nothing is deferred.
     */
    public void $challengeUpdated(final Match_ $match, final ImageView $challengeCoverImage) {
        new Runnable() {
            final ImageView challengeCoverImage = $challengeCoverImage;
            final Match_ match = $match;

            @Override
            public void run() {
                // The match is stored before population so the superclass getters read the new
                // data.
                CreatedMatchViewModel_.this.match = this.match;
                // The id-based Glide load is used only when the URL is null and the id is
                // positive. In every other case the URL load runs, even with a null URL when the
                // id is zero or negative.
                if (this.match.getCoverImageUrl() == null && this.match.getCoverImageId() > 0) {
                    CreatedMatchViewModel_.this.challengesManager.loadChallengesImageWithGlide(this.match.getCoverImageId(), R.drawable.inactive_button_shape, this.challengeCoverImage);
                } else {
                    CreatedMatchViewModel_.this.challengesManager.loadChallengesImageFromUrl(this.match.getCoverImageUrl(), R.drawable.inactive_button_shape, this.challengeCoverImage);
                }
                PopulateActionHolder_ populateUtil = PopulateActionHolder_.getInstance_(CreatedMatchViewModel_.this.context_);
                populateUtil.init(CreatedMatchViewModel_.this);
                // No callbacks are supplied from here; Done and Failed come from whatever the
                // populate action holds after build.
                populateUtil.build(null, null);
                // A listener takes over completion by getting the action's Done and Failed
                // runnables. Without a listener, Done is run directly if present.
                if (CreatedMatchViewModel_.this.populateThis != null) {
                    CreatedMatchViewModel_.this.populateThis.populateModel(populateUtil.getDone(), populateUtil.getFailed());
                } else if (populateUtil.getDone() != null) {
                    populateUtil.getDone().run();
                }
                // execute is reached after either branch, whether or not a listener exists.
                populateUtil.execute();
            }
        }.run();
    }

    private void init_() {
        // The provider is read on every init_, so a replacement set through setInstance_ also
        // affects rebinds of existing instances.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        this.authenticationManager = dependenciesProvider.getAuthenticationManager(this.context_, this.rootFragment_);
        this.sharingManager = dependenciesProvider.getSharingManager(this.context_, this.rootFragment_);
        this.challengesManager = dependenciesProvider.getChallengesManager(this.context_, this.rootFragment_);
        this.navigator = dependenciesProvider.getMainNavigator(this.context_, this.rootFragment_);
        // For a non-Activity context, activity keeps its previous value (null on first init) and
        // only a warning is logged. The superclass text getters need activity.
        if (this.context_ instanceof Activity) {
            this.activity = (Activity) this.context_;
        } else {
            Log.w("CreatedMatchViewModel_", "Due to Context class " + this.context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
        }
        // The load receives an empty argument map and no callbacks.
        Map<String, Object> _initialMap = new HashMap<>();
        // A match is created only when none is present, so a rebind keeps the existing match
        // instead of reloading it.
        if (getMatch() == null) {
            _load_match(_initialMap, null, null);
        }
    }

    /**
     * The root fragment is not changed; the managers and activity are fetched again for the new
     * context.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public Match_ getMatch() {
        return this.match;
    }

    public void setMatch(Match_ match) {
        this.match = match;
    }

    public void setPopulateGetChallengeNameText(PopulateModelListener populateListener) {
        this.populateGetChallengeNameText = populateListener;
    }

    public void setPopulateThis(PopulateModelListener populateListener) {
        this.populateThis = populateListener;
    }

    public void setPopulateGetGamesNumberText(PopulateModelListener populateListener) {
        this.populateGetGamesNumberText = populateListener;
    }

    public void setPopulateGetNumberOfAttemptsText(PopulateModelListener populateListener) {
        this.populateGetNumberOfAttemptsText = populateListener;
    }

    public void setPopulateGetMatchCodeText(PopulateModelListener populateListener) {
        this.populateGetMatchCodeText = populateListener;
    }

    public void setPopulateGetRemainingDaysText(PopulateModelListener populateListener) {
        this.populateGetRemainingDaysText = populateListener;
    }

    /**
     * Creates the match through Match_.getModel_ with the args and the annotation list, then calls
     * modelInit_ with the same args. onDone runs only if both calls succeed.
     */
    void _load_match(Map<String, Object> args, Runnable onDone, OnFailedRunnable _onFailed) {
        // A null handler is replaced with one whose run body is empty, so a failure from init_'s
        // call still reaches onFailed.
        if (_onFailed == null) {
            _onFailed = new OnFailedRunnable() {
                @Override
                public void run() {
                }
            };
        }
        // Any Throwable from creation, initialization or onDone goes to the failure handler.
        try {
            setMatch(Match_.getModel_(this.context_, args, Arrays.asList(Annotation.class, Model.class)));
            getMatch().modelInit_(args);
            if (onDone != null) {
                onDone.run();
            }
        } catch (Throwable e) {
            if (_onFailed != null) {
                _onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    private void ensureImports() {
    }

    /**
     * Sends the superclass hook to the generated implementation, which stores the match, loads the
     * cover image and runs population.
     */
    @Override
    public void challengeUpdated(Match_ match, ImageView challengeCoverImage) {
        $challengeUpdated(match, challengeCoverImage);
    }
}
