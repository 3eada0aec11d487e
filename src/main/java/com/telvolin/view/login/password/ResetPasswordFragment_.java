/*
 * Wraps the reset-password fragment with its wiring. onCreate builds a view model through a
 * replaceable provider, passes it the token from the fragment arguments, and loads strings and
 * colors. onCreateView inflates the layout, and onViewCreated then fires onViewChanged, which
 * binds the password field and save button and attaches their listeners. Save clicks call save(),
 * and every password edit calls updateButton(). Between onResume and onPause the fragment is
 * subscribed to the default EventBus, so a ResetPasswordSuccess_ event is handled on the main
 * thread and ends in the view model's passwordUpdated().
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

import com.ixrilix.declex.event.ResetPasswordSuccess_;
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

public final class ResetPasswordFragment_ extends ResetPasswordFragment implements BeanHolder,
        HasViews, OnViewChangedListener {

    /**
     * Argument key shared by FragmentBuilder_.token, which writes it, and
     * injectFragmentArguments_, which reads it back.
     */
    public static final String TOKEN_ARG = "token";
    /**
     * This notifier belongs to this fragment alone, so only listeners registered during its
     * onCreate are told when its views exist.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;
    private ShadowView save$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so the registerOnViewChangedListener call inside init_
        // lands on it, then restores whatever notifier was installed before. init_ therefore has
        // to run between the two replaceNotifier calls.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is only
        // set between them.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass may supply its own view. fragment_reset_password is inflated only when
        // the superclass returns null, without attaching it, since the fragment manager adds the
        // view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_reset_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root view and the bound view fields once the view is destroyed, because the
        // fragment can outlive its view.
        contentView_ = null;
        password = null;
        save = null;
        passwordBottomLine = null;
        passwordInputLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // getActivity() must be non-null here, which holds during onCreate once the fragment is
        // attached.
        Resources resource_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The view model is built before injectFragmentArguments_ runs, because token() forwards
        // to it and skips the call while it is still null.
        viewModel = dependenciesProvider_.getResetPasswordViewModel(getActivity(), this);
        injectFragmentArguments_();
        topBarTitle = resource_.getString(R.string.forgot_password_password_title);
        PasswordValidationMessage = resource_.getString(R.string.forgot_password_new_password_subtitle);
        colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
        colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on every listener registered with this notifier, including this
        // fragment, right after the superclass has handled the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Creates the fragment with arguments. For example, builder().token("abc").build() stores
     * "abc" under TOKEN_ARG, and the new fragment's onCreate later hands "abc" to viewModel.token.
     */
    public static ResetPasswordFragment_.FragmentBuilder_ builder() {
        return new ResetPasswordFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Looks up by exact class key and returns null when nothing was put for that class. A
        // second putBean with the same class replaces the earlier bean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Success events reach this fragment only between this registration and the unregistration
        // in onPause.
        this.registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, so no event is delivered to a pausing fragment.
        this.unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any Throwable from register is discarded, such as the exception EventBus raises when the
        // same object registers twice.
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
        // Each field stays null when the layout lacks its id. Only save and the password TextView
        // are null-checked before listeners are attached.
        password = hasViews.internalFindViewById(R.id.password);
        save = (ShadowView) hasViews.internalFindViewById(R.id.save);
        passwordBottomLine = hasViews.internalFindViewById(R.id.passwordBottomLine);
        passwordInputLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.passwordInputLayout);
        if (save != null) {
            save$view = save;
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ResetPasswordFragment_.this.save();
                }
            });
        }
        TextView passwordView = (TextView) hasViews.internalFindViewById(R.id.password);
        if (passwordView != null) {
            // afterTextChanged fires after each edit, including a programmatic setText, so the
            // button state follows the text. The other two callbacks are left empty.
            passwordView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ResetPasswordFragment_.this.updateButton();
                }
            });
        }
        // Runs last, after both listeners are attached.
        mockData();
    }

    /**
     * Runs on the main thread whatever thread posted the event, so passwordUpdated can touch the
     * UI and navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetPasswordSuccess_(ResetPasswordSuccess_ event) {
        // passwordUpdated runs before the event's next listener. If either throws, the error goes
        // to the failed listener when one is set and is dropped otherwise, so a throw in
        // passwordUpdated also skips the next listener.
        try {
            passwordUpdated();
            Runnable nextListener_ = event.getNextListener();
            if (nextListener_ != null) {
                nextListener_.run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Without arguments token() is never called. With arguments that lack TOKEN_ARG, the view
        // model receives null.
        if (args_ != null) {
            token(args_.containsKey(TOKEN_ARG) ? args_.getString(TOKEN_ARG) : null);
        }
    }

    /**
     * This method and token() forward to the view model and do nothing while it is null.
     */
    public void passwordUpdated() {
        if (viewModel != null) {
            viewModel.passwordUpdated();
        }
    }

    public void token(final String token) {
        if (viewModel != null) {
            viewModel.token(token);
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ResetPasswordFragment_.FragmentBuilder_, ResetPasswordFragment> {


        @Override
        public ResetPasswordFragment build() {
            // Each build creates a new instance that carries the builder's current arguments
            // bundle.
            ResetPasswordFragment_ fragment_ = new ResetPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ResetPasswordFragment_.FragmentBuilder_ token(String token) {
            args.putString(TOKEN_ARG, token);
            return this;
        }

    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on first use. setInstance_ can replace it, which affects fragments
         * created after the swap.
         */
        private static ResetPasswordFragment_.DependenciesProvider_ instance;

        public static ResetPasswordFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new ResetPasswordFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(ResetPasswordFragment_.DependenciesProvider_ instance) {
            ResetPasswordFragment_.DependenciesProvider_.instance = instance;
        }

        public ResetPasswordViewModel getResetPasswordViewModel(Context context, Object rootFragment) {
            // Returns a new view model on each call, bound to the given context with this fragment
            // as root.
            return ResetPasswordViewModel_.getInstance_(context, rootFragment);
        }

    }

}
