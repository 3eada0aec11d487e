/*
 * Concrete fragment that fills the parent's fields and ties them to the fragment lifecycle.
 * onCreate swaps in this instance's notifier while init_ registers the listener, gets the view
 * model and colors, and enables the options menu. onCreateView inflates the layout, and
 * onViewCreated fires onViewChanged, which finds every view, wires the button and calls
 * initializeViews. onDestroyView drops all view references. FragmentBuilder_ creates instances and
 * DependenciesProvider_ supplies the view model.
 */
package com.telvolin.view.signup_email.federation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BowlingFederationFragment_
    extends BowlingFederationFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Each fragment has its own notifier; listeners registered while it is current attach to it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;
    private ShadowView goToNextStep$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap init_. registerOnViewChangedListener is static and adds the listener
        // to whichever notifier is current. Without the swap, the fragment would register
        // somewhere else and its own notifier would never call onViewChanged. Restoring afterwards
        // leaves the previous notifier current for other code.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView and after onDestroyView; onViewChanged then
        // assigns null to every view field.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent does not override onCreateView, so Fragment's default usually returns null
        // and this falls through to inflating fragment_signup_user_federation.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            contentView_ = inflater.inflate(R.layout.fragment_signup_user_federation, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The references are cleared after super so the old views can be freed while the fragment
        // stays on the back stack. Any code that reads these fields later must expect null.
        super.onDestroyView();
        contentView_ = null;
        goToNextStep = null;
        goToNextStep$view = null;
        bowlingClubName = null;
        federationId = null;
        federationIdBottomLine = null;
        bowlingClubBottomLine = null;
        federationIdInputLayout = null;
        bowlingClubInputLayout = null;
    }

    /**
     * This runs before super.onCreate, when getActivity() is already available. The colors are
     * resolved once per instance from the activity. Each call creates a new view model.
     * setHasOptionsMenu(true) makes the host call onCreateOptionsMenu.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = dependenciesProvider.getBowlingFederationViewModel(getActivity(), this);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
        colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This calls onViewChanged on this fragment immediately, while contentView_ is set, so the
        // internalFindViewById lookups succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each call returns a new builder; the action holder calls this in init.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null if the layout lacks that id. Only goToNextStep is checked, and
        // initializeViews expects all the other views to be present.
        goToNextStep = ((ShadowView) hasViews.internalFindViewById(R.id.goToNextStep));
        bowlingClubName = ((TextInputEditText) hasViews.internalFindViewById(R.id.bowlingClubName));
        federationId = ((TextInputEditText) hasViews.internalFindViewById(R.id.federationId));
        federationIdBottomLine = hasViews.internalFindViewById(R.id.federationIdBottomLine);
        bowlingClubBottomLine = hasViews.internalFindViewById(R.id.bowlingClubBottomLine);
        federationIdInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.federationIdInputLayout));
        bowlingClubInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.bowlingClubInputLayout));
        if (goToNextStep!= null) {
            goToNextStep$view = goToNextStep;
            goToNextStep$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BowlingFederationFragment_.this.goToNextStep();
                }

            }
            );
        }
        // This runs each time the view is recreated, for example on return from the back stack, so
        // the shadow styling and focus listeners are applied to the new views.
        initializeViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated before findItem. titleActions must exist in email_sign_up and have
        // an action view, or addChallengeMenuInjection fails.
        menuInflater.inflate(R.menu.email_sign_up, menu);
        MenuItem menuTitleActions = menu.findItem(R.id.titleActions);
        addChallengeMenuInjection(menuTitleActions);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BowlingFederationFragment_.FragmentBuilder_, BowlingFederationFragment>
    {


        /**
         * The result is typed as the parent but is a new subclass instance, so the lifecycle
         * wiring above applies. args are the arguments collected by FragmentBuilder.
         */
        @Override
        public BowlingFederationFragment build() {
            BowlingFederationFragment_ fragment_ = new BowlingFederationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * A lazily created, process-wide provider. setInstance_ replaces it for later init_ calls, and
     * setting null makes the next getInstance_ create a new one.
     */
    public static class DependenciesProvider_ {

        private static BowlingFederationFragment_.DependenciesProvider_ instance;

        public static BowlingFederationFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new BowlingFederationFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(BowlingFederationFragment_.DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Each call returns a new view model built with this context and fragment.
         */
        public BowlingFederationViewModel getBowlingFederationViewModel(Context context, Object rootFragment) {
            return BowlingFederationViewModel_.getInstance_(context, rootFragment);
        }

    }

}
