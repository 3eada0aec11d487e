/*
 * Wires the forgot-password screen's base fragment to its views, view model, arguments and the
 * default EventBus. onCreate runs init_ with this fragment's own view-change notifier installed,
 * so the view model is created, the "email" argument is forwarded to it, and strings, drawables
 * and colors are loaded before the base onCreate runs. After onViewCreated, onViewChanged binds
 * the views, hooks clicks and text changes, and pushes the stored email into the field.
 * Reset-result events reach the fragment only between onResume and onPause.
 */
package com.telvolin.view.login.password;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.api.injection.Property;
import com.ixrilix.declex.event.FailToResetPassword_;
import com.ixrilix.declex.event.ResetPasswordEmailSent_;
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
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")
public final class ForgotPasswordFragment_
    extends ForgotPasswordFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Both constants hold the argument key "email", the same key the builder writes and
     * injectFragmentArguments_ reads.
     */
    public final static String EMAIL_ARG = "email";
    public final static String USER_EMAIL_ARG = "email";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are keyed by class, so putBean with a class already present replaces the earlier bean,
     * and getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Root view from onCreateView; it is null before that call and after onDestroyView, and
     * internalFindViewById then returns null for every id.
     */
    private View contentView_;
    private ShadowView sendEmailToResetPasswordView;
    private TextInputEditText emailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registerOnViewChangedListener call inside init_ attach this fragment
        // to onViewChangedNotifier_, the notifier that onViewCreated fires. The previous notifier
        // is put back once the base onCreate returns.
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
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view; only when it returns null is
        // fragment_forgot_password inflated, with attachToRoot false because the fragment manager
        // adds it to container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so the fragment does not hold the destroyed hierarchy while
        // it lives on without a view; onViewChanged assigns them again for the next view.
        contentView_ = null;
        email = null;
        emailInputLayout = null;
        sendEmailToResetPassword = null;
        emailBottomLine = null;
        sendEmailToResetPasswordView = null;
        emailView = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The view model must be set before injectFragmentArguments_, because email() ignores the
        // value while viewModel is null; swapping these two lines would lose the argument.
        this.viewModel = dependenciesProvider.getForgotPasswordViewModel(getActivity(), this);
        injectFragmentArguments_();
        this.invalidEmailError = resources_.getString(R.string.error_handling_invalid_email);
        this.inactiveButton = ContextCompat.getDrawable(getActivity(), R.drawable.inactive_button_shape);
        this.activeButton = ContextCompat.getDrawable(getActivity(), R.drawable.active_button_shape);
        this.colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
        this.colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        this.colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        this.colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        this.colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        this.colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
        this.colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listener registered in init_, after the base onViewCreated
        // has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ForgotPasswordFragment_.FragmentBuilder_ builder() {
        return new ForgotPasswordFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        // With registration in onResume and removal in onPause, events posted while the fragment
        // is paused or stopped are not delivered to it.
        super.onResume();
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any throwable from register, such as the exception EventBus raises when the same
        // subscriber is registered twice, is swallowed, so a failed registration goes unnoticed.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _eventBusException) {
            ;
        }
    }

    private void unregisterWithEventBus_() {
        // Any failure from unregister is likewise ignored.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _eventBusException) {
            ;
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is absent from the layout or contentView_ is null;
        // the null checks below then skip that binding.
        email = ((TextInputEditText) hasViews.internalFindViewById(R.id.email));
        emailInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.emailInputLayout));
        sendEmailToResetPassword = ((ShadowView) hasViews.internalFindViewById(R.id.sendEmailToResetPassword));
        emailBottomLine = hasViews.internalFindViewById(R.id.emailBottomLine);
        if (sendEmailToResetPassword!= null) {
            sendEmailToResetPasswordView = ((ShadowView)((View) sendEmailToResetPassword));
            // Clicks on the button call the base sendEmailToResetPassword().
            sendEmailToResetPasswordView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ForgotPasswordFragment_.this.sendEmailToResetPassword();
                }

            });
        }
        if (email!= null) {
            // emailView must be set before updateEmail below, because the Property writes through
            // it and its set does nothing while emailView is null.
            emailView = ((TextInputEditText)((TextView) email));
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.email));
            if (view!= null) {
                // Every edit to the field re-runs updateButton, including the setText that
                // updateEmail triggers below.
                view.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable rhsTextWatcher) {
                        updateButton();
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                }
                );
            }
        }
        updateViewAppearance();
        // The Property reads and writes the email field's text; the view model calls set with its
        // stored email, or "" when none was given, so a fragment built with an email argument
        // shows that value in the field once the view exists.
        updateEmail(new Property<String>(){

            @Override
            public String get() {
                // get returns null, not an exception, when the field is unbound or holds no text.
                if (emailView == null) {
                    return (null);
                }
                if (emailView.getText() == null) {
                    return (null);
                }
                return emailView.getText().toString();
            }

            @Override
            public void set(String value) {
                if (emailView == null) {
                    return ;
                }
                emailView.setText(value);
            }

        }
        );
    }

    /**
     * Runs on the main thread whatever thread posted the event. If emailSent or the next listener
     * throws, the throwable goes to the event's failed listener; when emailSent throws, the next
     * listener is not run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetPasswordEmailSent_(ResetPasswordEmailSent_ event) {
        try {
            emailSent();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable rhsThrowable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(rhsThrowable);
            }
        }
    }

    /**
     * The event's error message goes to the base failToResetPassword first, then the next listener
     * runs, with the same failure handling as above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToResetPassword_(FailToResetPassword_ event) {
        try {
            failToResetPassword(event.getErrorMessage());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable rhsThrowable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(rhsThrowable);
            }
        }
    }

    private void injectFragmentArguments_() {
        // With no arguments nothing is forwarded; with arguments but no "email" key, null is
        // forwarded, and updateEmail later shows that as an empty field.
        Bundle args_ = getArguments();
        if (args_!= null) {
            email(args_.containsKey("email") ? args_.getString("email") : null);
        }
    }

    /**
     * Each of these forwarders ignores the call while viewModel is null, as it is before init_
     * assigns it.
     */
    public void email(final String userEmail) {
        if (viewModel != null) {
            viewModel.email(userEmail);
        }
    }

    public void emailSent() {
        if (viewModel != null) {
            viewModel.emailSent();
        }
    }

    public void updateEmail(final Property<String> emailText) {
        if (viewModel != null) {
            viewModel.updateEmail(emailText);
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ForgotPasswordFragment_ .FragmentBuilder_, ForgotPasswordFragment>
    {


        @Override
        public ForgotPasswordFragment build() {
            // The fragment built is always this subclass, so the wiring here runs even though the
            // declared return type is the base class.
            ForgotPasswordFragment_ fragment_ = new ForgotPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ForgotPasswordFragment_ .FragmentBuilder_ email(String userEmail) {
            // Stored under "email", the key injectFragmentArguments_ reads when the built fragment
            // is created.
            args.putString("email", userEmail);
            return this;
        }

    }

    public static class DependenciesProvider_ {

        /**
         * One shared provider per class loader, created lazily on first use without locking.
         * setInstance_ swaps it and so changes the view model every later init_ receives; setting
         * null makes the next getInstance_ create a fresh default.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ForgotPasswordViewModel getForgotPasswordViewModel(Context context, Object rootFragment) {
            // Each call builds a new view model bound to the activity and this fragment, so view
            // models are not shared between fragment instances.
            return ForgotPasswordViewModel_.getInstance_(context, rootFragment);
        }

    }

}
