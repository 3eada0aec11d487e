/*
 * Wires SettingsFragment's behaviour into the fragment lifecycle. onCreate runs init_ while this
 * class's own notifier is installed; init_ injects the view models, facebookHelper, the fragment
 * argument and the language list. onCreateView inflates the data-bound layout when the superclass
 * supplies no view. onViewCreated fires the notifier, so onViewChanged can look up the views,
 * attach click handlers that call the overridable actions, and then call initializeBinding and
 * initializeLists. onResume registers for EventBus delivery and refreshes dependencies, and
 * onPause unregisters. The logout, account-linking and language overrides open
 * AlertDialogActionHolder_ dialogs whose callbacks call setupProfileViewModel.
 */
package com.telvolin.view.main.setting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.FacebookButton_;
import com.ixrilix.declex.event.FacebookLogin_;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSettingBinding;
import com.telvolin.helper.FacebookHelper;
import com.telvolin.helper.FacebookHelper_;
import com.telvolin.view.profile.setup.SetupProfileViewModel;
import com.telvolin.view.profile.setup.SetupProfileViewModel_;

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

/**
 * All injection and view wiring lives in the overrides of this subclass, so it must be
 * instantiated in place of SettingsFragment for any of it to run.
 */
public final class SettingsFragment_
    extends SettingsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key read by injectFragmentArguments_; FragmentBuilder_.animateLangOption writes the
     * same string as a literal, so renaming only one side silently loses the argument.
     */
    public final static String ANIMATE_LANG_ARG = "animateLanguageItem";
    /**
     * Set only when onCreateView inflates the layout itself; it stays null when the superclass
     * supplied a view, and onDestroyView unbinds and clears it.
     */
    private ViewDataBinding viewDataBinding_;
    private View contentView_;
    /**
     * Per-instance notifier; init_ registers this fragment on it while onCreate has it installed
     * as the current notifier, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean storage for BeanHolder, keyed by class, so putBean for a class that already has an
     * entry replaces the old bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * View fields are filled in onViewChanged only when the lookup succeeds, so each stays null if
     * its id is never found.
     */
    private RelativeLayout changePrivacy$view;
    private RelativeLayout facebookAccount$view;
    private RelativeLayout googleAccount$view;
    private TextView logout$view;
    private RelativeLayout openLanguage$view;
    private LinearLayout openSubscriptions$view;
    private RelativeLayout selectFeedback$view;
    private RelativeLayout selectHowToOnYoutube$view;
    private RelativeLayout selectPrivacy$view;
    private RelativeLayout selectTermsOfUse$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be restored afterwards;
        // installing ours first makes registerOnViewChangedListener in init_ attach to
        // onViewChangedNotifier_ and not to whatever notifier was left in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so viewModel, facebookHelper, languages and
        // setupProfileViewModel are already set when the superclass's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that later registrations elsewhere are not captured by
        // this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null instead of throwing;
        // because of the unchecked cast, a wrong T fails only where the caller uses the result.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; the data-binding layout is inflated here only
        // when that call returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.<FragmentSettingBinding>inflate(layoutInflater, R.layout.fragment_setting, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // References to the destroyed hierarchy are dropped so that a fragment outliving its view,
        // for example on the back stack, does not keep the old views alive.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        privacySwitch = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Dependencies come from the shared provider, so a provider installed through setInstance_
        // changes what every later instance receives.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_ .getInstance_();
        // getActivity must be non-null here, which holds during onCreate while the fragment is
        // attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.viewModel = dependenciesProvider.getSettingsViewModel(getActivity(), this);
        facebookHelper = dependenciesProvider.getFacebookHelper(getActivity(), this);
        injectFragmentArguments_();
        languages = resources_.getStringArray(R.array.lang_list);
        // A ViewModelProvider scoped to the activity hands the same SetupProfileViewModel_ to
        // every fragment of that activity, so logout and linking state are shared; a host that is
        // not a FragmentActivity makes onCreate throw IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            this.setupProfileViewModel = dependenciesProvider.getSetupProfileViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this fragment as the HasViews source, after super.onViewCreated
        // has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SettingsFragment_.FragmentBuilder_ builder() {
        return new SettingsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was put for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes first so the @Subscribe handlers are already active when
        // updateDependencies and checkFacebookLoginStatus run; paired with onPause, this limits
        // delivery to the resumed state.
        this.registerWithEventBus_();
        this.updateDependencies();
        this.checkFacebookLoginStatus();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops event delivery as soon as the fragment starts
        // to leave the resumed state.
        this.unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // EventBus throws when an object is registered twice or its class has no subscriber
        // methods; any throwable is swallowed, so a failed registration leaves the fragment
        // without events but does not crash onResume.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable throwable) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        RelativeLayout openLanguage;
        RelativeLayout changePrivacy;
        RelativeLayout googleAccount;
        LinearLayout openSubscriptions;
        RelativeLayout selectHowToOnYoutube;
        RelativeLayout selectFeedback;
        RelativeLayout selectPrivacy;
        RelativeLayout selectTermsOfUse;
        RelativeLayout facebookAccount;
        TextView logout;
        // privacySwitch is assigned without a null check, unlike the clickable views below, so it
        // is null when the layout lacks that id.
        privacySwitch = ((SwitchMaterial) hasViews.internalFindViewById(R.id.privacySwitch));
        logout = ((TextView) hasViews.internalFindViewById(R.id.logout));
        facebookAccount = ((RelativeLayout) hasViews.internalFindViewById(R.id.facebookAccount));
        googleAccount = ((RelativeLayout) hasViews.internalFindViewById(R.id.googleAccount));
        changePrivacy = ((RelativeLayout) hasViews.internalFindViewById(R.id.changePrivacy));
        openLanguage = ((RelativeLayout) hasViews.internalFindViewById(R.id.openLanguage));
        openSubscriptions = ((LinearLayout) hasViews.internalFindViewById(R.id.openSubscriptions));
        selectHowToOnYoutube = ((RelativeLayout) hasViews.internalFindViewById(R.id.selectHowToOnYoutube));
        selectFeedback = ((RelativeLayout) hasViews.internalFindViewById(R.id.selectFeedback));
        selectPrivacy = ((RelativeLayout) hasViews.internalFindViewById(R.id.selectPrivacy));
        selectTermsOfUse = ((RelativeLayout) hasViews.internalFindViewById(R.id.selectTermsOfUse));
        // Each handler is attached only if its view exists, so a missing id leaves that action
        // unreachable without any error; the handlers call the overridable methods, so the
        // overrides below are what run.
        if (logout!= null) {
            this.logout$view = logout;
            logout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.logout();
                }

            }
            );
        }
        if (facebookAccount!= null) {
            this.facebookAccount$view = facebookAccount;
            facebookAccount.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.facebookAccount();
                }

            }
            );
        }
        if (googleAccount!= null) {
            this.googleAccount$view = googleAccount;
            googleAccount.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.googleAccount();
                }

            }
            );
        }
        if (changePrivacy!= null) {
            this.changePrivacy$view = changePrivacy;
            changePrivacy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.changePrivacy();
                }

            }
            );
        }
        if (openLanguage!= null) {
            this.openLanguage$view = openLanguage;
            openLanguage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.openLanguage();
                }

            }
            );
        }
        if (openSubscriptions!= null) {
            this.openSubscriptions$view = openSubscriptions;
            openSubscriptions.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.openSubscriptions();
                }

            }
            );
        }
        if (selectHowToOnYoutube!= null) {
            this.selectHowToOnYoutube$view = selectHowToOnYoutube;
            selectHowToOnYoutube.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.selectHowToOnYoutube();
                }

            }
            );
        }
        if (selectFeedback!= null) {
            this.selectFeedback$view = selectFeedback;
            selectFeedback.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.selectFeedback();
                }

            }
            );
        }
        if (selectPrivacy!= null) {
            this.selectPrivacy$view = selectPrivacy;
            selectPrivacy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.selectPrivacy();
                }

            }
            );
        }
        if (selectTermsOfUse!= null) {
            this.selectTermsOfUse$view = selectTermsOfUse;
            selectTermsOfUse.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.selectTermsOfUse();
                }

            }
            );
        }
        // These two calls run last so that the binding setup and list initialisation see every
        // view field already assigned; viewDataBinding_ is null here when the superclass produced
        // the view, and openLanguage$view is null when its id is missing.
        this.initializeBinding(((FragmentSettingBinding) viewDataBinding_));
        this.initializeLists(this.openLanguage$view);
    }

    /**
     * Delivered on the main thread: starts the login flow with this fragment as the listener, then
     * runs the event's next listener. Any throwable from either step goes to the failed listener,
     * or is dropped when the event has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookLogin_(FacebookLogin_ event) {
        try {
            this.startFacebookLoginFlow(this);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable t) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(t);
            }
        }
    }

    /**
     * Same pattern as onFacebookLogin_, but it initialises the login button with this fragment as
     * the request callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookButton_(FacebookButton_ event) {
        try {
            this.initializeFacebookButton(this);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable t) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(t);
            }
        }
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no such key, animateLanguageItem keeps its current value.
        if (args_!= null) {
            if (args_.containsKey(SettingsFragment_.ANIMATE_LANG_ARG)) {
                animateLanguageItem = args_.getBoolean(ANIMATE_LANG_ARG);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode; facebookHelper decides whether the
        // result belongs to its login flow.
        facebookLoginOnActivityResult(requestCode, resultCode, data);
    }

    public void facebookLoginOnActivityResult(final int requestCode, final int resultCode, final android.content.Intent data) {
        // Each facebookHelper wrapper silently does nothing while the helper is null, for example
        // before init_ has run.
        if (facebookHelper!= null) {
            facebookHelper.facebookLoginOnActivityResult(requestCode, resultCode, data);
        }
    }

    public void startFacebookLoginFlow(final Object listener) {
        if (facebookHelper!= null) {
            facebookHelper.startFacebookLoginFlow(listener);
        }
    }

    public void initializeFacebookButton(final Object requestCallback) {
        if (facebookHelper!= null) {
            facebookHelper.initializeFacebookButton(requestCallback);
        }
    }

    public void checkFacebookLoginStatus() {
        if (facebookHelper!= null) {
            facebookHelper.checkFacebookLoginStatus();
        }
    }

    public void $logout() {
        // The dialog is set up by init, title, message and buttons, then build and execute. The
        // first build slot takes the positive-click runnable and the others are null, so only
        // confirming does any work.
        AlertDialogActionHolder_ $actionHolderAlertDialog2412 = AlertDialogActionHolder_.getInstance_(getActivity());
        $actionHolderAlertDialog2412 .init();
        $actionHolderAlertDialog2412 .title(R.string.profile_settings_logout_title);
        $actionHolderAlertDialog2412 .message(R.string.profile_settings_logout_text);
        $actionHolderAlertDialog2412 .positiveButton(R.string.ok);
        $actionHolderAlertDialog2412 .negativeButton(R.string.cancel);
        DialogClickRunnable $dialogPositiveClickListener2412 = new DialogClickRunnable() {


            @Override
            public void run() {
                // Input is blocked before logout starts, so no other action or back navigation can
                // interleave with it.
                SettingsFragment_.this.disableUserInput();
                setupProfileViewModel.logout();
            }

        }
        ;
        $actionHolderAlertDialog2412 .build($dialogPositiveClickListener2412, null, null, null, null, null, null);
        $actionHolderAlertDialog2412 .execute();
    }

    /**
     * Guard that makes disableUserInput act once per fragment instance; nothing here resets it, so
     * input stays blocked once logout is confirmed.
     */
    boolean disabled = false;
    // Blocks touches and the back button once logout has started
    private void disableUserInput() {
        if (!disabled) {
            disabled = true;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Flags and mask are the same bit, so only FLAG_NOT_TOUCHABLE is set and the other
                // window flags are left as they were; without an activity nothing is blocked, but
                // disabled is still set to true.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // An enabled callback with an empty body consumes every back press; it is bound to
                // the activity as lifecycle owner, so it is removed when the activity is
                // destroyed.
                activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {

                    }
                });
            }
        }
    }

    @Override
    public void logout() {
        $logout();
    }

    public void $facebookAccount() {
        // A linked account gets a dialog that unlinks only on confirmation; an unlinked account
        // starts sign-in straight away.
        if (setupProfileViewModel.isUserLinkedWithFacebook()) {
            AlertDialogActionHolder_ $actionHolderAlertDialog3982 = AlertDialogActionHolder_.getInstance_(getActivity());
            $actionHolderAlertDialog3982 .init();
            $actionHolderAlertDialog3982 .message(R.string.profile_settings_unlink_text);
            $actionHolderAlertDialog3982 .positiveButton(R.string.yes);
            $actionHolderAlertDialog3982 .negativeButton(R.string.cancel);
            DialogClickRunnable $dialogPositiveClickListener3982 = new DialogClickRunnable() {


                @Override
                public void run() {
                    setupProfileViewModel.unlinkFacebook();
                }

            }
            ;
            $actionHolderAlertDialog3982 .build($dialogPositiveClickListener3982, null, null, null, null, null, null);
            $actionHolderAlertDialog3982 .execute();
        } else {
            // Permissions are set before signIn, so the sign-in request carries them.
            facebookHelper.permissions("email", "public_profile", "user_location","user_birthday");
            facebookHelper.signIn();
        }
    }

    @Override
    public void facebookAccount() {
        $facebookAccount();
    }

    public void $googleAccount() {
        // Mirrors $facebookAccount: unlinks after confirmation, otherwise calls
        // requestGoogleAccount.
        if (setupProfileViewModel.isUserLinkedWithGoogle()) {
            AlertDialogActionHolder_ $actionHolderAlertDialog4997 = AlertDialogActionHolder_.getInstance_(getActivity());
            $actionHolderAlertDialog4997 .init();
            $actionHolderAlertDialog4997 .message(R.string.profile_settings_unlink_google_text);
            $actionHolderAlertDialog4997 .positiveButton(R.string.yes);
            $actionHolderAlertDialog4997 .negativeButton(R.string.cancel);
            DialogClickRunnable $dialogPositiveClickListener4997 = new DialogClickRunnable() {


                @Override
                public void run() {
                    setupProfileViewModel.unlinkGoogleAccount();
                }

            }
            ;
            $actionHolderAlertDialog4997 .build($dialogPositiveClickListener4997, null, null, null, null, null, null);
            $actionHolderAlertDialog4997 .execute();
        } else {
            requestGoogleAccount();
        }
    }

    @Override
    public void googleAccount() {
        $googleAccount();
    }

    public void $openLanguage() {
        // The anonymous Runnable runs at once on the calling thread; it only scopes the dialog
        // setup and defers nothing.
        new Runnable() {


            @Override
            public void run() {
                AlertDialogActionHolder_ $actionHolderAlertDialog5668 = AlertDialogActionHolder_.getInstance_(getActivity());
                $actionHolderAlertDialog5668 .init();
                $actionHolderAlertDialog5668 .items(languages);
                DialogClickRunnable $dialogItemClickListener5668 = new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // position comes from the DialogClickRunnable for the chosen item and is
                        // passed with the activity's base context, so the activity must still be
                        // attached when an item is clicked.
                        setupProfileViewModel.updateLanguage(position, getActivity().getBaseContext());
                    }

                }
                ;
                // The item-click runnable goes in the fourth build slot; no positive or negative
                // buttons are configured for this list dialog.
                $actionHolderAlertDialog5668 .build(null, null, null, $dialogItemClickListener5668, null, null, null);
                $actionHolderAlertDialog5668 .execute();
            }

        }
        .run();
    }

    @Override
    public void openLanguage() {
        $openLanguage();
    }

    private void ensureImports() {
    }

    /**
     * Creates instances through setArguments, so the arguments stay available when the system
     * recreates the fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SettingsFragment_.FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            SettingsFragment_ fragment_ = new SettingsFragment_();
            // Arguments added by calls such as animateLangOption before build are attached before
            // the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

        public SettingsFragment_.FragmentBuilder_ animateLangOption(boolean animateLangOption) {
            args.putBoolean("animateLanguageItem", animateLangOption);
            return this;
        }
    }

    /**
     * Shared source of the fragment's dependencies, read by init_ on every onCreate.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first use; after setInstance_(null), the next call creates a new
            // default provider.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance_) {
            instance = instance_;
        }

        public SettingsViewModel getSettingsViewModel(Context context, Object rootFragment) {
            return SettingsViewModel_.getInstance_(context, rootFragment);
        }

        public FacebookHelper getFacebookHelper(Context context, Object rootFragment) {
            return FacebookHelper_.getInstance_(context, rootFragment);
        }

        public SetupProfileViewModel getSetupProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifeCycleOwner) {
            // get returns the instance already stored for this owner, or creates one, and bindTo
            // runs on every call, so the shared view model is rebound to the latest fragment and
            // lifecycle owner.
            SetupProfileViewModel_ viewModel = viewModelProvider.get(SetupProfileViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifeCycleOwner);
            return viewModel;
        }

    }

}
