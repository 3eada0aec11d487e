/*
 * Wires AddPostViewModel to its dependencies and runs its slow work off the main thread. init_
 * fetches the managers and notifier from a replaceable DependenciesProvider_, loads the progress
 * and placeholder strings from resources, creates any missing LiveData, then applies
 * setInitialState. onPhotoSelected and uploadImage are wrapped in BackgroundExecutor tasks. bindTo
 * reruns init_ for each new context and registers the view model as a lifecycle observer.
 */
package com.telvolin.view.posts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.PurifyManager;
import com.telvolin.manager.PurifyManager_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.FeedNotifier_;
import com.telvolin.view.feed.edit.EditPostViewModel;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;

import org.androidannotations.api.BackgroundExecutor;

public final class AddPostViewModel_
  extends AddPostViewModel
{

  private Context context_;
  private Object rootFragment_;
  private Object rootView_;
  /**
   * identityHashCode of the last bound context; 0 means not yet bound.
   */
  private int alreadyBound_ = 0;

  private AddPostViewModel_(Context context) {
    this.context_ = context;
    init_();
  }

  private AddPostViewModel_(Context context, Object rootFragment) {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Skips init_, so dependencies and LiveData stay null until bindTo or rebind is called.
   */
  public AddPostViewModel_() {
  }

  public static AddPostViewModel_ getInstance_(Context context) {
    return new AddPostViewModel_(context);
  }

  public static AddPostViewModel_ getInstance_(Context context, Object rootFragment) {
    return new AddPostViewModel_(context, rootFragment);
  }

  /**
   * The null checks keep existing LiveData objects across rebinds, so observers keep working, but
   * setInitialState still resets their values on every call.
   */
  private void init_() {
    Resources resources_ = context_.getResources();
    this.feedManager = DependenciesProvider_ .getInstance_().getFeedManager(context_, rootFragment_);
    this.authenticationManager = DependenciesProvider_ .getInstance_().getAuthenticationManager(context_, rootFragment_);
    this.purifyManager = DependenciesProvider_ .getInstance_().getPurifyManager(context_, rootFragment_);
    this.notifier = DependenciesProvider_ .getInstance_().getFeedNotifier(context_, rootFragment_);
    this.compressingImage = resources_.getString(R.string.posts_compress_image);
    this.uploadingImage = resources_.getString(R.string.posts_uploading_image);
    this.imageNewPost = resources_.getString(R.string.posts_image_new_post);
    this.notSetText = resources_.getString(R.string.not_set);
    if (progressUploadingImage == null) {
      this.progressUploadingImage = new MutableLiveData<Integer>();
    }
    if (creatingPostVisualState == null) {
      this.creatingPostVisualState = new MutableLiveData<UploadingPostVisualState>();
    }
    if (removeImageVisibility == null) {
      this.removeImageVisibility = new MutableLiveData<Integer>();
    }
    if (loadingViewVisibility == null) {
      this.loadingViewVisibility = new MutableLiveData<Integer>();
    }
    if (extraOptionsViewVisibility == null) {
      this.extraOptionsViewVisibility = new MutableLiveData<Integer>();
    }
    if (addImageContainerVisibility == null) {
      this.addImageContainerVisibility = new MutableLiveData<Integer>();
    }
    if (postButtonStatus == null) {
      this.postButtonStatus = new MutableLiveData<EditPostViewModel.PostButtonStatus>();
    }
    if (progressText == null) {
      this.progressText = new MutableLiveData<String>();
    }
    if (visibleFromText == null) {
      this.visibleFromText = new MutableLiveData<String>();
    }
    if (visibleToText == null) {
      this.visibleToText = new MutableLiveData<String>();
    }
    if (previousAssignedBitmap == null) {
      this.previousAssignedBitmap = new MutableLiveData<Bitmap>();
    }
    // Must follow the assignments above, because setInitialState reads notSetText,
    // authenticationManager and the LiveData fields.
    setInitialState();
    // Drops the context and view after setup so the view model no longer holds them.
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  @Override
  public void onPhotoSelected(final Bitmap bitmap) {
    // Runs the parent logic on a background task, which is why setStateImageLoaded uses postValue.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          AddPostViewModel_.super.onPhotoSelected(bitmap);
        } catch (Throwable throwableInstance) {
          // Any failure is handed to the thread's default uncaught-exception handler instead of
          // being swallowed by the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwableInstance);
        }
      }

    });
  }

  @Override
  public void uploadImage(final String postText, final Bitmap bitmap) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          AddPostViewModel_.super.uploadImage(postText, bitmap);
        } catch (Throwable throwableInstance) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwableInstance);
        }
      }

    });
  }

  public void bindTo(Context context, Object view, LifecycleOwner lifecycleOwner) {
    // Binding again with the same context object does nothing; a different one re-runs init_,
    // resetting the form, and adds this as observer to the new owner.
    if (alreadyBound_ != System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      this.context_ = context;
      rootView_ = view;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Lazily created static holder; replacing it with setInstance_ before init_ runs changes which
   * managers and notifier the view model receives.
   */
  public static class DependenciesProvider_ {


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

    public FeedManager getFeedManager(Context context, Object rootFragment) {
      return FeedManager_ .getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_ .getInstance_(context);
    }

    public PurifyManager getPurifyManager(Context context, Object rootFragment) {
      return PurifyManager_ .getInstance_(context);
    }

    /**
     * Only the notifier is given rootFragment; the managers are built from the context alone.
     */
    public FeedNotifier getFeedNotifier(Context context, Object rootFragment) {
      return FeedNotifier_ .getInstance_(context, rootFragment);
    }

  }

}
