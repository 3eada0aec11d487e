/*
 * Shows the achievement splash for one SplashType. getInstance stores the type in the fragment
 * arguments and onCreate reads it back. onCreateView binds a view model built for that type and
 * gets the navigators from a replaceable DependenciesProvider_, and the close and navigate buttons
 * then route through them. Each resume records the type as shown in settings, and the binding is
 * released when the view is destroyed.
 */
package com.telvolin.view.achievement_splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.databinding.FragmentAchievementSplashBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SplashScreensManager;
import com.telvolin.manager.in_app_review.ReviewNavigator;
import com.telvolin.view.achievement_splash.vmodel.AchievementSplashViewModel;
import com.telvolin.view.achievement_splash.vmodel.AchievementSplashViewModelFactory;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;

public class AchievementSplashFragment extends Fragment {

    public static final String ARG_SPLASH_TYPE = "splash_type";
    private FragmentAchievementSplashBinding binding;
    private AchievementSplashViewModel viewModel;
    private MainNavigator navigator;
    private ReviewNavigator reviewNavigator;
    private SplashScreensManager.SplashType splashType;

    /**
     * The type goes in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment with its default constructor.
     */
    public static AchievementSplashFragment getInstance(SplashScreensManager.SplashType splashType) {
        AchievementSplashFragment fragment = new AchievementSplashFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SPLASH_TYPE, splashType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this argument splashType stays null, and null is then passed to the view model
        // factory and to markSplashTypeAsShown.
        if (getArguments() != null && getArguments().containsKey(ARG_SPLASH_TYPE)) {
            splashType = (SplashScreensManager.SplashType) getArguments().getSerializable(ARG_SPLASH_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAchievementSplashBinding.inflate(inflater, container, false);

        // The host activity serves as both the ViewModelStoreOwner and the Context for the
        // factory.
        viewModel = DependenciesProvider_.getInstance_().getAchievementSplashViewModel(
                requireActivity(),
                requireActivity(),
                splashType
        );

        reviewNavigator = DependenciesProvider_.getInstance_().getReviewNavigator(requireActivity());
        navigator = DependenciesProvider_.getInstance_().getMainNavigator(requireActivity());

        binding.setViewModel(viewModel);
        // Applies the view model values immediately, so the returned view already shows them
        // instead of waiting for the next frame.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because the binding and its buttons exist from onCreateView
        // onward.
        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.closeButton.setOnClickListener(v -> close());
        // The destination is read when the button is tapped, not when the listener is set.
        binding.navigateButton.setOnClickListener(v -> navigateToDestination(viewModel.getNavigationDestination()));
    }

    private void navigateToDestination(AchievementSplashViewModel.NavigationDestination destination) {
        switch (destination) {
            case PROFILE:
                // Integer.valueOf needs the stored user id to be a decimal integer string;
                // otherwise it throws NumberFormatException.
                navigator.showUserProfileView(Integer.valueOf(AuthenticationManager_.getInstance_(requireContext()).getUserId()));
                break;
            case MORE_INFO:
                navigator.goToResultsView();
                break;
            case RATE_THE_APP:
                // Only this case leaves the app for the store and also closes the splash; PROFILE
                // and MORE_INFO only navigate.
                reviewNavigator.redirectToPlayStoreToRateApp();
                close();
                break;
            // Any other destination just closes the splash.
            default:
                close();
                break;
        }
    }

    private void close() {
        navigator.goBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the same type may be marked more than once.
        new SettingsManager_(requireContext()).markSplashTypeAsShown(splashType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and dropping the reference lets the destroyed view hierarchy be released while
        // the fragment instance lives on.
        binding.unbind();
        binding = null;
    }

    /**
     * A provider set with setInstance_ supplies the view model and navigators for every later
     * onCreateView; getInstance_ creates the default one lazily.
     */
    public static class DependenciesProvider_ {

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        private static DependenciesProvider_ instance;

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AchievementSplashViewModel getAchievementSplashViewModel(ViewModelStoreOwner owner, Context context, SplashScreensManager.SplashType splashType) {
            return new AchievementSplashViewModelFactory(owner, context, splashType).getViewModel();
        }

        public MainNavigator getMainNavigator(Context context) {
            return MainNavigator_.getInstance_(context);
        }

        public ReviewNavigator getReviewNavigator(Activity activity) {
            return new ReviewNavigator(activity);
        }
    }
}
