/*
 * Subclass that wires FederationFragment into the fragment lifecycle. onCreate loads the colors
 * and the view model, and onCreateView inflates the layout. onViewCreated fires the view-changed
 * notifier, so onViewChanged can look up each view, attach the click handlers and call
 * initializeViews. Between onResume and onPause the fragment is registered on the default
 * EventBus, so back-arrow and profile-failure events reach the same methods the buttons use.
 * onDestroyView drops every view reference.
 */
package com.telvolin.view.main.federation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.ixrilix.declex.event.UserPressBackArrow_;
import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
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

import pl.droidsonroids.gif.GifImageView;

public final class FederationFragment_
    extends FederationFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; listeners registered while it is the current notifier are
     * told when the views are ready.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-instance bean store keyed by class; a second put for the same class replaces the first
     * bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;
    private ImageView closeIconView;
    private ShadowView goToNextStepView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ lands on it, then
        // restores the previous notifier so other components are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no view, so every lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass wins. Otherwise the federation layout is inflated
        // without attaching it, because the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_federation_club, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the old view tree be collected while the fragment instance lives on,
        // for example on the back stack. Code that touches these fields afterwards must check for
        // null.
        contentView_ = null;
        bowlingClubName = null;
        federationId = null;
        federationIdBottomLine = null;
        bowlingClubBottomLine = null;
        closeIcon = null;
        loadingImage = null;
        goToNextStep = null;
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity is called during onCreate, so the fragment must already be attached. A new
        // view model is built each time onCreate runs.
        viewModel = dependenciesProvider_.getFederationViewModel(getActivity(), this);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
        colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged now that the view exists, because internalFindViewById needs
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows the resumed period, so events posted while the fragment is paused
        // are not handled here.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregistering comes before the superclass call, the mirror of the order used in
        // onResume.
        unregisterWithEventBus_();
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bowlingClubName = (TextInputEditText) hasViews.internalFindViewById(R.id.bowlingClubName);
        federationId = (TextInputEditText) hasViews.internalFindViewById(R.id.federationId);
        federationIdBottomLine = hasViews.internalFindViewById(R.id.federationIdBottomLine);
        bowlingClubBottomLine = hasViews.internalFindViewById(R.id.bowlingClubBottomLine);
        closeIcon = hasViews.internalFindViewById(R.id.closeIcon);
        loadingImage = (GifImageView) hasViews.internalFindViewById(R.id.loadingImage);
        goToNextStep = (ShadowView) hasViews.internalFindViewById(R.id.goToNextStep);
        // Views missing from the layout are skipped, so a null lookup does not crash. Both the
        // close icon and the next-step button start the same save.
        if (closeIcon!= null) {
            closeIconView = (ImageView) closeIcon;
            closeIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FederationFragment_.this.onUserPressBackArrow();
                }
            });
        }
        if (goToNextStep!= null) {
            goToNextStepView = ((ShadowView) goToNextStep);
            goToNextStep.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FederationFragment_.this.onUserPressBackArrow();
                }
            });
        }
        // This runs last so that every view field is set before the listeners are attached.
        initializeViews();
    }

    private void registerWithEventBus_() {
        try {
            // Failures are swallowed, for example the exception EventBus throws when the same
            // subscriber is registered twice.
            EventBus.getDefault().register(this);
        } catch (Throwable _ineffectiveCatch) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _ineffectiveCatch) {
        }
    }

    /**
     * Delivered on the main thread because the handler changes views. On success it runs the next
     * listener; any throwable goes to the failed listener instead of reaching EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPressBackArrow_(UserPressBackArrow_ event) {
        try {
            onUserPressBackArrow();

            if(event.getNextListener() != null)
                event.getNextListener().run();
        } catch (Throwable _throw) {
            if(event.getFailedListener() != null)
                event.getFailedListener().onFailed(_throw);
        }
    }

    /**
     * Shows the error message carried by the event, with the same success and failure chaining as
     * the handler above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToUpdateUserProfile_(FailToUpdateUserProfile_ event) {
        try {
            errorUpdatingProfile(event.getErrorMessage());

            if(event.getNextListener() != null)
                event.getNextListener().run();
        } catch (Throwable _throw) {
            if(event.getFailedListener() != null)
                event.getFailedListener().onFailed(_throw);
        }
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FederationFragment>
    {


        @Override
        public FederationFragment build() {
            // Each call builds a new instance and attaches the arguments collected by the builder.
            FederationFragment_ fragment_ = new FederationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Shared provider, created lazily; setInstance_ lets another provider change how the view
     * model is obtained.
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

        /**
         * The fragment is passed on as the root fragment of the new view model.
         */
        public FederationViewModel getFederationViewModel(Context context, Object rootFragment) {
            return FederationViewModel_.getInstance_(context, rootFragment);
        }

    }

}
