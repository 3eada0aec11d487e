/*
 * Wires the challenges view model's dependencies in init. Managers come from a replaceable
 * provider, any missing LiveData fields are created, and the profile and item view models are
 * fetched through ViewModelProviders. bindTo reruns init only for a context with a different
 * identity hash. init then clears context and rootView, so neither is kept after wiring.
 */
package com.telvolin.view.profile.challenges;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.UserProfileViewModel_;

public final class UserChallengesViewModel_ extends UserChallengesViewModel {

    private Context context;
    private Object rootView;
    private Object rootFragment;

    /**
     * Identity hash of the last context passed to bindTo; it is zero until the first bind.
     */
    private int alreadyBound;

    {
        alreadyBound = 0;
    }

    private UserChallengesViewModel_(Context context) {
        this.context = context;
        init();
    }

    private UserChallengesViewModel_(Context context , Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init();
    }

    /**
     * Public no-argument constructor that lets ViewModelProvider create the instance. Its
     * dependencies are set later by bindTo.
     */
    public UserChallengesViewModel_() {
    }

    public static UserChallengesViewModel_ getInstance_(Context context) {
        return new UserChallengesViewModel_(context);
    }

    public static UserChallengesViewModel_ getInstance_(Context context , Object rootFragment) {
        return new UserChallengesViewModel_(context , rootFragment);
    }

    private void init() {

    	final DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();

        this.authenticationManager = dependenciesProvider.getAuthenticationManager(context , rootFragment);
        this.challengesManager = dependenciesProvider.getChallengesManager(context , rootFragment);

        // LiveData fields are created only when null, so a rebind keeps the existing instances and
        // the observers already attached to them.
        if (challengesItems == null) {
            challengesItems = new MutableLiveData<>();
        }
        if (challengesVisibility == null) {
            challengesVisibility = new MutableLiveData<>();
        }
        if (notLoadedChallengesVisibility == null) {
            notLoadedChallengesVisibility = new MutableLiveData<>();
        }

        // The context must be a FragmentActivity. The profile view model comes from that
        // activity's provider, so it is shared across the activity.
        if (context instanceof FragmentActivity) {
            userProfileViewModel = dependenciesProvider.getUserProfileViewModel(ViewModelProviders.of(((FragmentActivity) context)) , context , rootView , (LifecycleOwner) context );
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }

        // The item view model's scope follows rootView: an activity is used directly, null falls
        // back to the context's activity, and anything else is cast to Fragment.
        if (rootView instanceof FragmentActivity) {
            userChallengesItemViewModel = dependenciesProvider.getUserChallengeItemViewModel(ViewModelProviders.of(((FragmentActivity) rootView)) , context , rootView );
        } else if (rootView == null) {
            userChallengesItemViewModel = dependenciesProvider.getUserChallengeItemViewModel(ViewModelProviders.of(((FragmentActivity) context)) , context , rootView );
        } else {
            userChallengesItemViewModel = dependenciesProvider.getUserChallengeItemViewModel(ViewModelProviders.of(((Fragment) rootView)) , context , rootView );
        }

        // Clearing these after wiring keeps the view model from holding the activity or root view
        // beyond this call.
        this.context = null;
        this.rootView = null;
    }

    /**
     * Sets no root view, so init takes the item view model from the context's activity.
     */
    public void rebind(Context context) {
        this.context = context;
        init();
    }

    public void bindTo( Context context , Object rootView) {
        // A second bindTo with the same context is skipped even if rootView differs. A new context
        // object, for example after activity recreation, rewires everything.
        if (alreadyBound != System.identityHashCode(context)){
            alreadyBound = System.identityHashCode(context);
            this.context = context;
            this.rootView = rootView;
            init();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Static factory for the managers and sibling view models, replaceable for all instances
     * through setInstance_.
     */
    public static class DependenciesProvider_{

    	private static DependenciesProvider_ instance_;

    	public static  DependenciesProvider_ getInstance_(){
    		if (instance_ == null) {
    			instance_ = new DependenciesProvider_();
    		}
    		return instance_;
    	}

    	public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
    		instance_ = dependenciesProvider_;
    	}

        public  AuthenticationManager getAuthenticationManager( Context context , Object rootFragment) {
    	    return AuthenticationManager_.getInstance_(context);
        }

        public  ChallengesManager getChallengesManager( Context context , Object rootFragment) {
    	    return ChallengesManager_.getInstance_(context);
        }

        /**
         * The provider returns its existing UserProfileViewModel_ or creates one on first request,
         * and it is bound with the lifecycle owner before being returned.
         */
        public UserProfileViewModel getUserProfileViewModel(ViewModelProvider viewModelProvider , Context context ,Object rootView  , LifecycleOwner lifecycleOwner) {
    	    UserProfileViewModel_ userProfileViewModel =  viewModelProvider.get(UserProfileViewModel_.class);
    	    userProfileViewModel.bindTo(context , rootView , lifecycleOwner);
         	return userProfileViewModel;
        }

        public UserChallengeItemViewModel getUserChallengeItemViewModel(ViewModelProvider viewModelProvider , Context context ,Object rootView ) {
    	    UserChallengeItemViewModel_ userChallengeItemViewModel =  viewModelProvider.get(UserChallengeItemViewModel_.class);
    	    userChallengeItemViewModel.bindTo(context , rootView  );
         	return userChallengeItemViewModel;
        }

	}
}
