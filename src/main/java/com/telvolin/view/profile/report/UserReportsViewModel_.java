/*
 * Concrete form of the reports ViewModel that wires its fields at runtime. It resolves the
 * authentication manager and strings, creates any missing LiveData, and fetches the
 * activity-scoped profile ViewModel. It then subscribes cached observers to that ViewModel's
 * profile and stats LiveData, which forward to userProfile and userProfileStats. The public
 * no-argument constructor does no setup, so an instance made that way needs bindTo before use, and
 * bindTo repeats setup only for a different context. Because the subscriptions use observeForever,
 * onCleared has to detach them.
 */
package com.telvolin.view.profile.report;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.User_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.UserProfileViewModel_;

public final class UserReportsViewModel_ extends UserReportsViewModel {
  /**
   * Held only while init_ runs; init_ nulls it at the end so no Activity reference outlives setup.
   */
  private Context context_;

  private Object rootFragment_;

  /**
   * Identity hash of the last context passed to bindTo; 0 until the first bind.
   */
  private int alreadyBound_;

  /**
   * Set by bindTo from its rootFragment argument and passed on to the parent ViewModel's binding,
   * then nulled in init_.
   */
  private Object rootView_;

  /**
   * Both private constructors run the full setup immediately, unlike the public one.
   */
  private UserReportsViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private UserReportsViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public UserReportsViewModel_() {
  }

  public static UserReportsViewModel_ getInstance_(Context context_) {
    return new UserReportsViewModel_(context_);
  }

  public static UserReportsViewModel_ getInstance_(Context context_, Object rootFragment_) {
    return new UserReportsViewModel_(context_, rootFragment_);
  }


  private void init_() {
    // The provider is looked up on every init_, so a replacement installed through setInstance_
    // before binding takes effect.
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();

    authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);

    this.noReportsCurrentUser = resources_.getString(R.string.profile_no_reports);
    this.noReportsOtherUser = resources_.getString(R.string.profile_other_user_no_reports);
    // Created only when null, so a repeated init_ keeps the same LiveData objects and whatever the
    // view already observes on them.
    if(reportsContainerVisibility == null) {
      reportsContainerVisibility = new MutableLiveData<>();
    }
    if(nonReportsVisibility == null) {
      nonReportsVisibility = new MutableLiveData<>();
    }
    if(subtitleVisibility == null) {
      subtitleVisibility = new MutableLiveData<>();
    }
    if(nonReportsText == null) {
      nonReportsText = new MutableLiveData<>();
    }
    if(tableValues == null) {
      tableValues = new MutableLiveData<>();
    }
    
    // A FragmentActivity is required to reach the activity-scoped ViewModelProvider; any other
    // context throws here.
    if(context_ instanceof FragmentActivity) {
      ViewModelProvider viewModelProvider = ViewModelProviders.of((FragmentActivity) context_);
      userProfileViewModel = dependenciesProvider_.getUserProfileViewModel(viewModelProvider, context_, rootView_, (LifecycleOwner) context_);
    } else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }

    // Runs after all LiveData exist; it resets both visibilities to GONE on every init_, rebinds
    // included.
    initializeDependencies();
    // Context and root are cleared before subscribing; the observers only call methods on this
    // object.
    this.context_ = null;
    rootView_ = null;
    // Because the observers are cached, a repeated init_ hands the same instance to
    // observeForever, and LiveData does not register an already-present observer a second time.
    userProfileViewModel.getUserProfile().observeForever(getObserverMethodForUserProfile$User_());
    userProfileViewModel.getUserProfileStats().observeForever(getObserverMethodForUserProfileStats$ArchiveStatsBlock_());
  }

  /**
   * Unlike bindTo, this repeats setup without comparing or recording the context.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    this.init_();
  }

  public void bindTo(Context context_, Object rootFragment){
    // Example: binding twice with the same activity runs init_ once. A new activity instance has a
    // different identity hash, so setup runs again against it.
    if(alreadyBound_ != System.identityHashCode(context_)) {
      this.alreadyBound_ = System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootFragment;
      this.init_();
    }
  }


  /**
   * observeForever subscriptions are not tied to a lifecycle, so without these removals the
   * activity-scoped parent's LiveData would keep calling into this cleared instance.
   */
  @Override
  public void onCleared(){
    super.onCleared();
    removeObserver_(getObserverMethodForUserProfile$User_());
    removeObserver_(getObserverMethodForUserProfileStats$ArchiveStatsBlock_());
  }

  protected Observer<User_> observerMethodForUserProfile$User_;

  /**
   * Created lazily once and then reused, so the same object is both added in init_ and matched for
   * removal in onCleared.
   */
  public Observer<User_> getObserverMethodForUserProfile$User_() {
    if(observerMethodForUserProfile$User_ == null) {
      observerMethodForUserProfile$User_ = new Observer<User_>() {
        @Override
        public void onChanged(User_ v) {
          UserReportsViewModel_.this.userProfile(v);
        }
      };
    }
    return observerMethodForUserProfile$User_;
  }

  /**
   * Matches by reference against the cached observers to find which parent LiveData to detach
   * from.
   */
  private void removeObserver_(Observer observer) {
    if(observer == getObserverMethodForUserProfile$User_())
      userProfileViewModel.getUserProfile().removeObserver(observer);
    if(observer == getObserverMethodForUserProfileStats$ArchiveStatsBlock_())
      userProfileViewModel.getUserProfileStats().removeObserver(observer);
  }

  protected Observer<ArchiveStatsBlock_> observerMethodForUserProfileStats$ArchiveStatsBlock_;

  public Observer<ArchiveStatsBlock_> getObserverMethodForUserProfileStats$ArchiveStatsBlock_() {
    if(observerMethodForUserProfileStats$ArchiveStatsBlock_ == null) {
      observerMethodForUserProfileStats$ArchiveStatsBlock_ = new Observer<ArchiveStatsBlock_>() {
        @Override
        public void onChanged(ArchiveStatsBlock_ v) {
          UserReportsViewModel_.this.userProfileStats(v);
        }
      };
    }
    return observerMethodForUserProfileStats$ArchiveStatsBlock_;
  }

    /**
     * Static, replaceable singleton: setInstance_ swaps in another provider, such as a subclass,
     * whose methods then supply dependencies for later init_ runs.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ _instance_;
        public static void setInstance_(DependenciesProvider_ instance_) {
            _instance_ = instance_;
        }

        public static DependenciesProvider_ getInstance_() {
            if (_instance_ == null) {
                _instance_ = new DependenciesProvider_();
            }
            return _instance_;
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
        return AuthenticationManager_.getInstance_(context_);
      }

        /**
         * Fetching through the given provider means every caller with the same activity shares one
         * instance, which is bound to the context, root and lifecycle owner before it is returned.
         */
        public UserProfileViewModel getUserProfileViewModel(ViewModelProvider viewModelProvider, Context context_, Object rootFragment_, LifecycleOwner parent_) {
            UserProfileViewModel_ subViewModel_ = viewModelProvider.get(UserProfileViewModel_.class);
            subViewModel_.bindTo(context_, rootFragment_, parent_);
            return subViewModel_;
        }
    }
}
