/*
 * Creates a ready-to-use EditPostViewModel by filling in its managers, string and color resources,
 * LiveData fields and presenter, and then calling setInitialState. Instances come from
 * getInstance_ or the public constructor, and the public one needs bindTo or rebind before use.
 * init_ fetches every dependency through the shared DependenciesProvider_, reads resources from
 * context_, creates only the LiveData fields that are still null, and clears the context and root
 * view references at the end. onPhotoSelected and uploadImage run their superclass bodies on
 * BackgroundExecutor, and any throwable is sent to the default uncaught-exception handler.
 */
package com.telvolin.view.feed.edit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.PurifyManager;
import com.telvolin.manager.PurifyManager_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.FeedNotifier_;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;

import org.androidannotations.api.BackgroundExecutor;

public final class EditPostViewModel_
  extends EditPostViewModel
{

  /**
   * context_ is non-null only while init_ runs, because init_ sets it to null on exit. rootView_
   * is cleared the same way, but rootFragment_ stays for the object's lifetime.
   */
  private Context context_;
  private Object rootView_;
  private Object rootFragment_;
  /**
   * Identity hash of the context last passed to bindTo. A value of 0 means bindTo has not yet run.
   */
  private int alreadyBound_ = 0;

  private EditPostViewModel_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private EditPostViewModel_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * This constructor skips init_, so managers, colors and LiveData stay unset until bindTo or
   * rebind supplies a context.
   */
  public EditPostViewModel_() {
    super();
  }

  public static EditPostViewModel_ getInstance_(Context context) {
    return new EditPostViewModel_(context);
  }

  public static EditPostViewModel_ getInstance_(Context context, Object rootFragment) {
    return new EditPostViewModel_(context, rootFragment);
  }

  private void init_() {
    // The provider is one shared instance that setInstance_ can replace, so every lookup below
    // goes through whichever provider is installed when init_ runs.
    com.telvolin.view.feed.edit.EditPostViewModel_.DependenciesProvider_ dependenciesProvider_ = com.telvolin.view.feed.edit.EditPostViewModel_.DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();
    bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
    feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
    feedsHelper = dependenciesProvider_.getFeedsHelper(context_, rootFragment_);
    notifier = dependenciesProvider_.getFeedNotifier(context_, rootFragment_);
    gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
    analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
    challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
    authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    purifyManager = dependenciesProvider_.getPurifyManager(context_, rootFragment_);
    // Resource and color reads dereference context_, so every caller of init_ must set context_
    // first.
    notSetText = resources_.getString(R.string.not_set);
    violetColor = ((int) ContextCompat.getColor(context_, R.color.dark_violet));
    orangeColor = ((int) ContextCompat.getColor(context_, R.color.dark_orange));
    greenColor = ((int) ContextCompat.getColor(context_, R.color.green_light));
    whiteColor = ((int) ContextCompat.getColor(context_, R.color.colorLightest));
    grayLightColor = ((int) ContextCompat.getColor(context_, R.color.colorLighterForText));
    // The null checks keep existing LiveData objects when init_ runs again, so observers already
    // attached through rebind or a bindTo with a new context stay attached to the same objects.
    if (progressUploadingImage == null) {
      progressUploadingImage = new MutableLiveData<Integer>();
    }
    if (creatingPostVisualState == null) {
      creatingPostVisualState = new MutableLiveData<UploadingPostVisualState>();
    }
    if (removeImageVisibility == null) {
      removeImageVisibility = new MutableLiveData<Integer>();
    }
    if (loadingViewVisibility == null) {
      loadingViewVisibility = new MutableLiveData<Integer>();
    }
    if (extraOptionsViewVisibility == null) {
      extraOptionsViewVisibility = new MutableLiveData<Integer>();
    }
    if (addImageContainerVisibility == null) {
      addImageContainerVisibility = new MutableLiveData<Integer>();
    }
    if (progressText == null) {
      progressText = new MutableLiveData<String>();
    }
    if (postText == null) {
      postText = new MutableLiveData<String>();
    }
    if (previousAssignedBitmap == null) {
      previousAssignedBitmap = new MutableLiveData<Bitmap>();
    }
    if (postButtonStatus == null) {
      postButtonStatus = new MutableLiveData<>();
    }
    if (totalScore == null) {
      totalScore = new MutableLiveData<String>();
    }
    if (competitionTypeText == null) {
      competitionTypeText = new MutableLiveData<String>();
    }
    if (totalScoreTextColor == null) {
      totalScoreTextColor = new MutableLiveData<Integer>();
    }
    if (competitionTypeTextColor == null) {
      competitionTypeTextColor = new MutableLiveData<Integer>();
    }
    if (competitionTypeBackground == null) {
      competitionTypeBackground = new MutableLiveData<Integer>();
    }
    if (totalScoreVisibility == null) {
      totalScoreVisibility = new MutableLiveData<Integer>();
    }
    if (competitionTypeVisibility == null) {
      competitionTypeVisibility = new MutableLiveData<Integer>();
    }
    if (scoresVisibility == null) {
      scoresVisibility = new MutableLiveData<Integer>();
    }
    if (feedMatchCoverImageVisibility == null) {
      feedMatchCoverImageVisibility = new MutableLiveData<Integer>();
    }
    if (scoresContainerBackground == null) {
      scoresContainerBackground = new MutableLiveData<Integer>();
    }
    if (visibleFromText == null) {
      visibleFromText = new MutableLiveData<String>();
    }
    if (visibleToText == null) {
      visibleToText = new MutableLiveData<String>();
    }
    // The presenter is the root view itself. The getInstance_ constructors never set rootView_, so
    // on those paths this returns null and logs a warning.
    presenter = dependenciesProvider_.getCreatePostPresenter(context_, rootView_);
    // Runs on every init_ call, after all fields above are filled, so setInitialState can rely on
    // them.
    setInitialState();
    // Clearing these last keeps the view model from holding the context or view after setup. Any
    // later init_ needs a fresh context.
    context_ = null;
    rootView_ = null;
  }

  /**
   * rebind supplies only a context. rootView_ is already null at this point, so presenter is
   * looked up with null, and alreadyBound_ is left unchanged.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void onPhotoSelected(final Bitmap bitmap) {
    // The superclass method runs on a BackgroundExecutor thread instead of the caller's thread, so
    // this override returns before the photo is processed.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          EditPostViewModel_.super.onPhotoSelected(bitmap);
        } catch (Throwable e) {
          // Throwables go to the default uncaught-exception handler instead of ending inside the
          // executor task without notice.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  @Override
  public void uploadImage(final Bitmap previousAssignedBitmap, final String feedText) {
    // The upload runs off the calling thread like onPhotoSelected. The bitmap and text are
    // captured as final values when the task is queued.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          EditPostViewModel_.super.uploadImage(previousAssignedBitmap, feedText);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  /**
   * Re-initialises only when the context differs by identity hash. Calling twice with the same
   * Activity does nothing the second time, while a new Activity after recreation runs init_ again
   * with the new root view.
   */
  public void bindTo(Context context, Object rootView) {
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Each getter forwards to the dependency's own getInstance_. FeedsHelper and FeedNotifier are
   * the only ones that receive rootFragment.
   */
  public static class DependenciesProvider_ {

    private static EditPostViewModel_.DependenciesProvider_ instance;

    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);
    }

    public FeedManager getFeedManager(Context context, Object rootFragment) {
      return FeedManager_.getInstance_(context);
    }

    public FeedsHelper getFeedsHelper(Context context, Object rootFragment) {
      return FeedsHelper_.getInstance_(context, rootFragment);
    }

    public FeedNotifier getFeedNotifier(Context context, Object rootFragment) {
      return FeedNotifier_.getInstance_(context, rootFragment);
    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);
    }

    public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
      return AnalyticsManager_.getInstance_(context);
    }

    public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public PurifyManager getPurifyManager(Context context, Object rootFragment) {
      return PurifyManager_.getInstance_(context);
    }

    /**
     * Returns rootView only when it implements CreatePostPresenter. Otherwise it logs the
     * context's class name and returns null, which means context itself must be non-null.
     */
    public CreatePostPresenter getCreatePostPresenter(final Context context, Object rootView) {
      if (rootView instanceof CreatePostPresenter) {
        return ((CreatePostPresenter) rootView);
      } else {
        Log.w("EditPostViewModel_", ((((("Due to the class " +context.getClass().getSimpleName())+", the @RootView CreatePostPresenter won't be populated")))));
        return null;
      }
    }

    /**
     * Created lazily on the first call and reused until setInstance_ swaps it.
     */
    public static EditPostViewModel_.DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new EditPostViewModel_.DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(EditPostViewModel_.DependenciesProvider_ instance) {
      EditPostViewModel_.DependenciesProvider_.instance = instance;
    }

  }

}
