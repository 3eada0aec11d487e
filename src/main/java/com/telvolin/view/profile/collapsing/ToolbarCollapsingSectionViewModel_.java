/*
 * Builds a profile-header view model whose inherited fields are filled by a replaceable
 * DependenciesProvider_. Injection runs in init_, reached through getInstance_, rebind or bindTo.
 * It creates any LiveData holders still null and takes the user-profile and compare-profile view
 * models from the hosting activity's ViewModelProvider. It then calls initializeDependencies,
 * drops its context and root-view references, and subscribes to both User_ streams with
 * observeForever. The two observers are created once and cached so that onCleared can later remove
 * exactly the instances that were added.
 */
package com.telvolin.view.profile.collapsing;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.User_;
import com.telvolin.view.profile.UserProfileNavigator;
import com.telvolin.view.profile.UserProfileNavigator_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.UserProfileViewModel_;
import com.telvolin.view.profile.compare.CompareProfileViewModel;
import com.telvolin.view.profile.compare.CompareProfileViewModel_;

public final class ToolbarCollapsingSectionViewModel_ extends ToolbarCollapsingSectionViewModel
		 {
	private Context context_;
	private Object rootFragment_;
	private Object rootView_;
	/**
	 * Identity hash of the context last given to bindTo, starting at 0; a call with a context of
	 * the same identity skips injection.
	 */
	private int alreadyBound_ = 0;

	private ToolbarCollapsingSectionViewModel_(Context context) {
		this.context_ = context;
		init_();
	}

	private ToolbarCollapsingSectionViewModel_(Context context, Object rootFragment) {
		this.context_ = context;
		this.rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * This constructor does not call init_, so nothing is injected until bindTo or rebind runs.
	 */
	public ToolbarCollapsingSectionViewModel_() {
	}

	public static ToolbarCollapsingSectionViewModel_ getInstance_(Context context) {
		return new ToolbarCollapsingSectionViewModel_(context);
	}

	public static ToolbarCollapsingSectionViewModel_ getInstance_(Context context, Object rootFragment) {
		return new ToolbarCollapsingSectionViewModel_(context, rootFragment);
	}

	private void init_() {
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		// Resources are read here while context_ is still set, because init_ clears it at the end.
		Resources resources_ = context_.getResources();
		this.settings = new AppSettings_(context_);
		this.authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
		this.usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
		this.countryManager = dependenciesProvider.getCountryManager(context_, rootFragment_);
		this.navigator = dependenciesProvider.getUserProfileNavigator(context_, rootFragment_);
		this.helper = dependenciesProvider.getChallengesHelper(context_, rootFragment_);
		this.noClubSetPlaceholder = resources_.getString(R.string.not_set);
		// Only holders the parent left null are created, so a repeated init_ keeps the existing
		// LiveData objects and anything already observing them.
		if (user==null) {
			user = new MutableLiveData<>();
		}
		
		final LiveData<String>	userNameLiveData = userName;
		final LiveData<String>	userBowlingClubLiveData = userBowlingClub;
		final LiveData<Integer>	userBowlingClubVisibilityLiveData = userBowlingClubVisibility;
		if (followersText==null) {
			followersText = new MutableLiveData<>();
		}
		
		if (followingText==null) {
			followingText = new MutableLiveData<>();
		}
		
		final LiveData<String>	userLocationLiveData = userLocation;
		final LiveData<Integer>	userCountryFlagLiveData = userCountryFlag;
		final LiveData<String>	userFirstNameLiveData = userFirstName;
		final LiveData<String>	userFirsDateLoggedLiveData = userFirsDateLogged;
		// The context serves as both the ViewModelProvider scope and the LifecycleOwner, so it
		// must be a FragmentActivity. Any other context throws IllegalStateException before
		// initializeDependencies runs.
		if (context_ instanceof FragmentActivity) {
			// rootView_ is whatever bindTo stored; on the getInstance_ path it is null.
			this.userProfileViewModel = dependenciesProvider.getUserProfileViewModel(ViewModelProviders.of(((FragmentActivity)context_)), context_, rootView_, ((LifecycleOwner) context_));
		} else {
			throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
		}
		
		if (context_ instanceof FragmentActivity) {
			this.compareProfileViewModel = dependenciesProvider.getCompareProfileViewModel(ViewModelProviders.of(((FragmentActivity)context_)), context_, rootView_, ((LifecycleOwner) context_));
		} else {
			throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
		}
		
		initializeDependencies();
		// From here on this object holds no reference to the context or root view, so code after
		// injection must not use them.
		this.context_ = null;
		rootView_ = null;
		// observeForever ignores lifecycle, so these subscriptions last until onCleared removes
		// them. Passing the cached observer means re-adding the same instance, which LiveData does
		// not count as a second subscription.
		this.compareProfileViewModel.getCompareProfile().observeForever(((Observer<com.telvolin.model.User_>) getObserverMethodForCompareProfile$User_()));
		this.userProfileViewModel.getUserProfile().observeForever(((Observer<com.telvolin.model.User_>) getObserverMethodForUserProfile$User_()));
	}

	/**
	 * Only the context is replaced; rootFragment_ from construction is kept, and rootView_ is null
	 * since the last init_ cleared it.
	 */
	public void rebind(Context context) {
		this.context_ = context;
		init_();
	}

	/**
	 * A different context object, such as a recreated activity, triggers a full init_ again.
	 * Repeating the call with the same activity returns immediately.
	 */
	public void bindTo(Context context, Object rootView) {
		if (alreadyBound_ != System.identityHashCode(context)) {
			alreadyBound_ = System.identityHashCode(context);
			this.context_ = context;
			this.rootView_ = rootView;
			init_();
		}
	}
    
    @Override
    public void onCleared() {
        super.onCleared();
		// Both removals go through removeObserver_, which finds each observer's source by
		// identity.
		removeObserver_(getObserverMethodForCompareProfile$User_());
		removeObserver_(getObserverMethodForUserProfile$User_());
    }
	protected Observer<com.telvolin.model.User_> observerMethodForCompareProfile$User_;
	
    /**
     * The observer is created on first call and cached. Later calls return the same instance,
     * which removeObserver depends on. Each emitted User_ is passed to compareProfile.
     */
    public Observer<com.telvolin.model.User_> getObserverMethodForCompareProfile$User_() {
		if (this.observerMethodForCompareProfile$User_==null)
			this.observerMethodForCompareProfile$User_= new Observer<com.telvolin.model.User_>() {
				@Override
				public void onChanged(com.telvolin.model.User_ user2) {
					compareProfile(user2);
				}
			};
			return this.observerMethodForCompareProfile$User_;
	}
	
	/**
	 * The source LiveData is chosen by comparing identity with the two cached observers; an
	 * observer matching neither is ignored.
	 */
	private void removeObserver_(Observer observer) {
		if(observer==getObserverMethodForCompareProfile$User_()){
			this.compareProfileViewModel.getCompareProfile().removeObserver(observer);
		}
		if(observer==getObserverMethodForUserProfile$User_()){
			this.userProfileViewModel.getUserProfile().removeObserver(observer);
		}
	}
	protected Observer<com.telvolin.model.User_> observerMethodForUserProfile$User_;
	
    /**
     * Same lazy caching as the compare-profile observer; each emitted User_ goes to userProfile.
     */
    public Observer<com.telvolin.model.User_> getObserverMethodForUserProfile$User_() {
		if (this.observerMethodForUserProfile$User_==null)
			this.observerMethodForUserProfile$User_= new Observer<com.telvolin.model.User_>() {
				@Override
				public void onChanged(com.telvolin.model.User_ user2) {
					userProfile(user2);
				}
			};
			return this.observerMethodForUserProfile$User_;
	}
	
   	/**
   	 * init_ asks for the provider each time it runs, so a provider swapped in with setInstance_
   	 * affects every later injection. Each getter delegates to the matching getInstance_ factory.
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
            DependenciesProvider_.instance =instance;
        }

		public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
			return AuthenticationManager_.getInstance_(context);
		}
	
		public UsersManager getUsersManager(Context context, Object rootFragment) {
			return UsersManager_.getInstance_(context);
		}
	
		public CountryManager getCountryManager(Context context, Object rootFragment) {
			return CountryManager_.getInstance_(context);
		}
	
		public UserProfileNavigator getUserProfileNavigator(Context context, Object rootFragment) {
			return UserProfileNavigator_.getInstance_(context, rootFragment);
		}
	
		public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
			return ChallengesHelper_.getInstance_(context, rootFragment);
		}
	
		/**
		 * viewModelProvider.get returns the activity's existing instance or creates one, so all
		 * callers in one activity share it. bindTo is still called on every request.
		 */
		public UserProfileViewModel getUserProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object target, LifecycleOwner owner) {
			UserProfileViewModel_ provider = viewModelProvider.get(UserProfileViewModel_.class);
			provider.bindTo(context, target, owner);;
			return provider;
		}
	
		public CompareProfileViewModel getCompareProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object target, LifecycleOwner owner) {
			CompareProfileViewModel_ provider = viewModelProvider.get(CompareProfileViewModel_.class);
			provider.bindTo(context, target, owner);;
			return provider;
		}
	
	}

}
