/*
 * Prepares the create-post view model: it fills the inherited manager, colour and LiveData fields
 * and builds one FeedPostUploader. Instances come from the getInstance_ factories, or from the
 * public no-arg constructor followed by bindTo or rebind; each of these paths ends in init_. init_
 * reads context_ and rootFragment_ to resolve dependencies and colours, then drops context_ and
 * rootView_. Dependencies come from the replaceable DependenciesProvider_ singleton.
 * onPhotoSelected hands the superclass handler to BackgroundExecutor, so photo processing runs off
 * the calling thread.
 */
package com.telvolin.view.feed.create;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.PurifyManager;
import com.telvolin.manager.PurifyManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;

import org.androidannotations.api.BackgroundExecutor;

public final class CreatePostViewModel_
    extends CreatePostViewModel
{

    /**
     * Non-null only while init_ runs, because init_ sets it to null at its end; the colours are
     * resolved from it before that.
     */
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last Context given to bindTo, 0 until the first bind; it lets bindTo
     * skip re-initialising for the same Context.
     */
    private int alreadyBound_;

    private CreatePostViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CreatePostViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Runs no init_, so the managers, colours and LiveData stay unset until bindTo or rebind
     * supplies a Context.
     */
    public CreatePostViewModel_() {
    }

    /**
     * Each call builds a new instance; nothing is cached between calls.
     */
    public static CreatePostViewModel_ getInstance_(Context context) {
        return new CreatePostViewModel_(context);
    }

    public static CreatePostViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CreatePostViewModel_(context, rootFragment);
    }

    /**
     * Runs on every bind, so the managers and colours are fetched again and overwrite the earlier
     * ones. context_ must be non-null on entry, since ContextCompat.getColor reads the colours
     * from it.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        archivesManager = dependenciesProvider_.getArchivesManager(context_, rootFragment_);
        purifyManager = dependenciesProvider_.getPurifyManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getFeedNavigator(context_, rootFragment_);
        feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
        feedsHelper = dependenciesProvider_.getFeedsHelper(context_, rootFragment_);
        violetColor = ContextCompat.getColor(context_, R.color.dark_violet);
        orangeColor = ContextCompat.getColor(context_, R.color.dark_orange);
        active = ContextCompat.getColor(context_, R.color.colorMain);
        inactive = ContextCompat.getColor(context_, R.color.colorNearDark);
        whiteColor = ContextCompat.getColor(context_, R.color.colorLightest);
        grayLightColor = ContextCompat.getColor(context_, R.color.colorLighterForText);
        // The null checks keep existing LiveData objects, with their values and observers, across
        // repeated init_ calls; only the first call creates them.
        if (removeImageVisibility == null) {
            removeImageVisibility = new MutableLiveData<>();
        }
        if (loadingViewVisibility == null) {
            loadingViewVisibility = new MutableLiveData<>();
        }
        if (addImageContainerVisibility == null) {
            addImageContainerVisibility = new MutableLiveData<>();
        }
        if (loadingToDeleteViewVisibility == null) {
            loadingToDeleteViewVisibility = new MutableLiveData<>();
        }
        if (deleteResourceVisibility == null) {
            deleteResourceVisibility = new MutableLiveData<>();
        }
        if (resumeGameTextColor == null) {
            resumeGameTextColor = new MutableLiveData<>();
        }
        if (resumeGameEnabled == null) {
            resumeGameEnabled = new MutableLiveData<>();
        }
        if (previousAssignedBitmap == null) {
            previousAssignedBitmap = new MutableLiveData<>();
        }
        if (postText == null) {
            postText = new MutableLiveData<>();
        }
        if (totalScore == null) {
            totalScore = new MutableLiveData<>();
        }
        if (competitionTypeText == null) {
            competitionTypeText = new MutableLiveData<>();
        }
        if (totalScoreTextColor == null) {
            totalScoreTextColor = new MutableLiveData<>();
        }
        if (competitionTypeTextColor == null) {
            competitionTypeTextColor = new MutableLiveData<>();
        }
        if (competitionTypeBackground == null) {
            competitionTypeBackground = new MutableLiveData<>();
        }
        if (totalScoreVisibility == null) {
            totalScoreVisibility = new MutableLiveData<>();
        }
        if (competitionTypeVisibility == null) {
            competitionTypeVisibility = new MutableLiveData<>();
        }
        if (scoresVisibility == null) {
            scoresVisibility = new MutableLiveData<>();
        }
        if (scoresContainerBackground == null) {
            scoresContainerBackground = new MutableLiveData<>();
        }
        // The uploader is built and the initial state set on the first init_ only, so the text
        // and bitmap kept by the uploader and the LiveData survive a rebind to a new Context.
        if (feedPostUploader == null) {
            feedPostUploader = new FeedPostUploader(feedManager, analyticsManager, navigator, feedsHelper, gamesManager);
            setInitialState();
        }
        // Clearing these after setup leaves the view model holding no Context or root view;
        // rootFragment_ is not cleared.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Unlike bindTo, this always re-runs init_ and does not update alreadyBound_, and rootView_
     * stays null.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns at once. The superclass handler runs as a BackgroundExecutor task, and anything it
     * throws is passed to the default uncaught-exception handler instead of being lost on the
     * worker thread.
     */
    @Override
    public void onPhotoSelected(final Bitmap bitmap) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    CreatePostViewModel_.super.onPhotoSelected(bitmap);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Example: binding to activity A stores A's identity hash and runs init_; binding to A again
     * does nothing; binding to activity B stores B's hash and re-runs init_ with B's resources.
     */
    public void bindTo(Context context, Object rootView) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    /**
     * Lazily created singleton that init_ asks for every manager; setInstance_ replaces it, and
     * later init_ calls use the replacement.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        /**
         * Each getter returns the matching manager's getInstance_ for the context. Only the
         * navigator and the feeds helper also receive rootFragment_.
         */
        public BowlingCentersManager getBowlingCentersManager(Context baseContext, Object rootFragment_) {
            return BowlingCentersManager_.getInstance_(baseContext);
        }

        public GamesManager getGamesManager(Context baseContext, Object rootFragment_) {
            return GamesManager_.getInstance_(baseContext);
        }

        public AnalyticsManager getAnalyticsManager(Context baseContext, Object rootFragment_) {
            return AnalyticsManager_.getInstance_(baseContext);
        }

        public ArchivesManager getArchivesManager(Context baseContext, Object rootFragment_) {
            return ArchivesManager_.getInstance_(baseContext);
        }

        public PurifyManager getPurifyManager(Context baseContext, Object rootFragment_) {
            return PurifyManager_.getInstance_(baseContext);
        }

        public FeedNavigator getFeedNavigator(Context baseContext, Object rootFragment_) {
            return FeedNavigator_.getInstance_(baseContext, rootFragment_);
        }

        public FeedManager getFeedManager(Context baseContext, Object rootFragment_) {
            return FeedManager_.getInstance_(baseContext);
        }

        public FeedsHelper getFeedsHelper(Context baseContext, Object rootFragment_) {
            return FeedsHelper_.getInstance_(baseContext, rootFragment_);
        }
    }

    /**
     * Adds nothing beyond the superclass cleanup.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }

}
