/*
 * Wires BowlingPlayerFragment to its layout and dependencies. onCreate loads the view model,
 * agreement manager, titles and colors and registers for view notifications; onCreateView inflates
 * the layout; onViewCreated triggers onViewChanged, which finds every view, attaches click
 * handlers and calls initializeViews; onResume restores slider positions; onDestroyView drops the
 * view references. Instances come from FragmentBuilder_, and dependencies come from a replaceable
 * DependenciesProvider_.
 */
package com.telvolin.view.signup_email.info;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BowlingPlayerFragment_ extends BowlingPlayerFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * This fragment's own notifier; the listener registered in init_ is attached to it, and
     * onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ShadowView goToNextStepView;
    private TextView goToPrivacyView;
    private TextView goToTermsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ registers the listener, then restores the
        // previous notifier, so the registration cannot go to another fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class does not override onCreateView, so this normally returns null and the
        // layout below is inflated. attachToRoot is false because the fragment manager adds the
        // view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_bowling_player_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view fields stops the destroyed view tree from being held; onViewChanged
        // assigns them again if a new view is created.
        super.onDestroyView();
        contentView_ = null;
        frequencyIndicator = null;
        haveGotIndicator = null;
        handIndicator = null;
        sideIndicator = null;
        goToNextStep = null;
        frequencySelector = null;
        haveGotSelector = null;
        handSelector = null;
        sideSelector = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs getActivity(), which is set by the time onCreate runs. Each call gets a new view
        // model, so its user defaults are reloaded for each fragment instance.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = dependenciesProvider_.getBowlingPlayerInfoViewModel(getActivity(), this);
        agreementManager = dependenciesProvider_.getAgreementManager(getActivity(), this);
        terms = resources_.getString(R.string.profile_settings_terms_of_use);
        policy = resources_.getString(R.string.profile_setting_privacy_policy);
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        // Without this the fragment's onCreateOptionsMenu is never called, and the step counter
        // and back button are not set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * The class key is not checked against the stored value, so a mismatched putBean surfaces as a
     * ClassCastException at the caller.
     */
    public <T> T getBean(Class<T> className) {
        return (T) beans_.get(className);
    }

    public <T> void putBean(Class<T> className, T bean) {
        beans_.put(className, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so slider positions always reflect the user
        // data when the screen returns to the front.
        BowlingPlayerFragment_.this.recoverValues();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All lookups go through internalFindViewById on the current content view; ids missing
        // from the layout leave fields null, which initializeViews does not check.
        frequencyIndicator = hasViews.internalFindViewById(R.id.frequencyIndicator);
        haveGotIndicator = hasViews.internalFindViewById(R.id.haveGotIndicator);
        handIndicator = hasViews.internalFindViewById(R.id.handIndicator);
        sideIndicator = hasViews.internalFindViewById(R.id.sideIndicator);
        goToNextStep = hasViews.internalFindViewById(R.id.goToNextStep);
        frequencySelector = hasViews.internalFindViewById(R.id.frequencySelector);
        haveGotSelector = hasViews.internalFindViewById(R.id.haveGotSelector);
        handSelector = hasViews.internalFindViewById(R.id.handSelector);
        sideSelector = hasViews.internalFindViewById(R.id.sideSelector);
        View internalFindViewByIdResult = hasViews.internalFindViewById(R.id.goToTerms);
        View internalFindViewById = hasViews.internalFindViewById(R.id.goToPrivacy);
        if (goToNextStep != null) {
            goToNextStepView = ((ShadowView) goToNextStep);
            ((ShadowView) goToNextStep).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BowlingPlayerFragment_.this.goToNextStep();
                }
            });
        }
        if (internalFindViewByIdResult != null) {
            goToTermsView = ((TextView) internalFindViewByIdResult);
            ((TextView) internalFindViewByIdResult).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BowlingPlayerFragment_.this.goToTerms();
                }
            });
        }
        if (internalFindViewById != null) {
            goToPrivacyView = ((TextView) internalFindViewById);
            ((TextView) internalFindViewById).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BowlingPlayerFragment_.this.goToPrivacy();
                }
            });
        }
        // Called last, after every field and click handler is in place, because initializeViews
        // dereferences all view fields.
        initializeViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the sign-up menu, then hands its titleActions item to addChallengeMenuInjection
        // to fill the step counter and back button.
        inflater.inflate(R.menu.email_sign_up, menu);
        MenuItem findItemResult = menu.findItem(R.id.titleActions);
        addChallengeMenuInjection(findItemResult);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BowlingPlayerFragment> {

        @Override
        public BowlingPlayerFragment build() {
            // Creates the concrete subclass so the dependency setup and view binding above run;
            // args is the bundle built up by the library's FragmentBuilder.
            BowlingPlayerFragment_ fragment_ = new BowlingPlayerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call and shared by every fragment afterwards.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider, so later fragments take their view model and agreement
         * manager from the substitute.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public BowlingPlayerInfoViewModel getBowlingPlayerInfoViewModel(Context context, Object rootFragment) {
            return BowlingPlayerInfoViewModel_.getInstance_(context, rootFragment);
        }

        public AgreementManager getAgreementManager(Context context, Object rootFragment) {
            // rootFragment is not passed on; the agreement manager depends only on the context.
            return AgreementManager_.getInstance_(context);
        }
    }
}
