/*
 * Wires TellAboutYouFragment into the fragment lifecycle. During onCreate it fetches the view
 * model, the agreement manager and the colors. After the view is created it looks up the views,
 * attaches click handlers and hands the four sliders to initializeViews. While the fragment is
 * resumed it is subscribed to the default EventBus, so back-arrow events and
 * profile-update-failure events run the matching base methods on the main thread. A nested
 * provider supplies the dependencies, and a nested builder creates instances with arguments.
 */
package com.telvolin.view.main.player_info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.ixrilix.declex.event.UserPressBackArrow_;
import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.widgets.RangeSliderView;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TellAboutYouFragment_
    extends TellAboutYouFragment
    implements BeanHolder, HasViews, OnViewChangedListener  {

    /**
     * This notifier belongs to the fragment. onCreate makes it the current notifier, so the
     * listener registered in init_ lands here, and onViewCreated can later notify it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring the previous notifier afterwards keeps later registrations by other code out
        // of this fragment's notifier.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the dependencies already exist when base-class
        // lifecycle code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The view is null before onCreateView and after onDestroyView, so lookups return null in
        // those periods instead of failing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base Fragment returns null unless it was given a layout. In that case the fixed
        // layout is inflated here, without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_tell_about_you, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the references after super lets the old view hierarchy be collected while the
        // fragment instance itself lives on, for example on the back stack.
        super.onDestroyView();
        contentView_ = null;
        frequencyIndicator = null;
        haveGotIndicator = null;
        handIndicator = null;
        sideIndicator = null;
        closeIcon = null;
        loadingImage = null;
        goToNextStep = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Both dependencies come from the replaceable provider singleton, and the fragment itself
        // is passed as the root object.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = dependenciesProvider_.getTellAboutYouViewModel(getActivity(), this);
        agreementManager = dependenciesProvider_.getAgreementManager(getActivity(), this);
        // getActivity is non-null here because onCreate runs while the fragment is attached.
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and configures the sliders. It runs after
        // super so that base view setup comes first.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never stored. putBean with the same class replaces the
        // earlier bean.
        return (T) beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription covers only the resumed period, so events posted while the fragment is
        // paused are not delivered here.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any failure from register, such as registering twice, is swallowed so the lifecycle call
        // can continue.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        frequencyIndicator = hasViews.internalFindViewById(R.id.frequencyIndicator);
        haveGotIndicator = hasViews.internalFindViewById(R.id.haveGotIndicator);
        handIndicator = hasViews.internalFindViewById(R.id.handIndicator);
        sideIndicator = hasViews.internalFindViewById(R.id.sideIndicator);
        closeIcon = hasViews.internalFindViewById(R.id.closeIcon);
        loadingImage = hasViews.internalFindViewById(R.id.loadingImage);
        goToNextStep = hasViews.internalFindViewById(R.id.goToNextStep);
        View viewById_goToTerms = hasViews.internalFindViewById(R.id.goToTerms);
        View viewById_goToPrivacy = hasViews.internalFindViewById(R.id.goToPrivacy);
        View viewById_frequencySelector = hasViews.internalFindViewById(R.id.frequencySelector);
        View viewById_haveGotSelector = hasViews.internalFindViewById(R.id.haveGotSelector);
        View viewById_handSelector = hasViews.internalFindViewById(R.id.handSelector);
        View viewById_sideSelector = hasViews.internalFindViewById(R.id.sideSelector);
        // Each view is cast and wired only when it is present in the layout; a missing view leaves
        // its listener unset.
        if (closeIcon!= null) {
            closeIconView = (ImageView) closeIcon;
            closeIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TellAboutYouFragment_.this.onUserPressBackArrow();
                }
            });
        }
        if (goToNextStep!= null) {
            goToNextStepView = (ShadowView) goToNextStep;
            goToNextStepView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TellAboutYouFragment_.this.onUserPressBackArrow();
                }
            });
        }
        if (viewById_goToTerms!= null) {
            goToTermsView = (TextView) viewById_goToTerms;
            goToTermsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TellAboutYouFragment_.this.goToTerms();
                }
            });
        }
        if (viewById_goToPrivacy!= null) {
            goToPrivacyView = (TextView) viewById_goToPrivacy;
            goToPrivacyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TellAboutYouFragment_.this.goToPrivacy();
                }
            });
        }
        // The selector references are kept in private fields and passed to initializeViews, which
        // configures and listens to all four.
        if (viewById_frequencySelector!= null) {
            frequencySelectorView = (RangeSliderView) viewById_frequencySelector;
        }
        if (viewById_haveGotSelector!= null) {
            haveGotSelectorView = (RangeSliderView) viewById_haveGotSelector;
        }
        if (viewById_handSelector!= null) {
            handSelectorView = (RangeSliderView) viewById_handSelector;
        }
        if (viewById_sideSelector!= null) {
            sideSelectorView = (RangeSliderView) viewById_sideSelector;
        }
        initializeViews(frequencySelectorView, haveGotSelectorView, handSelectorView, sideSelectorView);
    }

    private ShadowView goToNextStepView;
    private TextView goToTermsView;
    private TextView goToPrivacyView;
    private RangeSliderView frequencySelectorView;
    private RangeSliderView haveGotSelectorView;
    private RangeSliderView handSelectorView;
    private RangeSliderView sideSelectorView;
    private ImageView closeIconView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPressBackArrow_(UserPressBackArrow_ event) {
        try {
            onUserPressBackArrow();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToUpdateUserProfile_(FailToUpdateUserProfile_ event) {
        try {
            errorUpdatingProfile(event.getErrorMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }

    }

    /**
     * The dependency source for every instance of this fragment, created on the first getInstance_
     * call. setInstance_ replaces it, and setting null makes the next call create a fresh default.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            instance = dependenciesProvider_;
        }

        public TellAboutYouViewModel getTellAboutYouViewModel(Context context_,Object rootFragment_) {
            return TellAboutYouViewModel_.getInstance_(context_,rootFragment_);
        }

        public AgreementManager getAgreementManager(Context context_,Object rootFragment_) {
            // Only the context is passed on; the root object is not used here.
            return AgreementManager_.getInstance_(context_);
        }

    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TellAboutYouFragment> {

        @Override
        public TellAboutYouFragment build() {
            TellAboutYouFragment_ fragment_ = new TellAboutYouFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
