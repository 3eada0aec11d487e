/*
 * Wires the recovery-email-sent fragment. onCreate gets a navigator from a replaceable provider
 * and loads colorMain, and onCreateView inflates the layout. onViewCreated fires onViewChanged,
 * which attaches click handlers for the back-to-login and open-email views and then styles the
 * back button. The fragment takes no arguments and subscribes to no events.
 */
package com.telvolin.view.login.password.sent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.view.login.LoginNavigator;
import com.telvolin.view.login.LoginNavigator_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SentEmailToRecoverPasswordFragment_
        extends SentEmailToRecoverPasswordFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * This notifier belongs to this fragment alone, so only listeners registered during its
     * onCreate are told when its views are ready.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;
    private ShadowView backToLogin$view;
    private TextView openEmailApp$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ registers the listener, then puts the
        // previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is unset.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates fragment_email_sent_to_recover_password only when the superclass returns no
        // view, without attaching it, because the fragment manager adds it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_email_sent_to_recover_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // backToLogin needs the navigator and updateViewAppearance needs colorMain, so both are
        // loaded here before any view exists. getActivity() must be non-null at this point.
        navigator = dependenciesProvider_.getLoginNavigator(getActivity(), this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the superclass has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Looks up by exact class key and returns null when absent. putBean with an existing class
        // key replaces its bean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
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
        // Each view is looked up under contentView_. A missing id gives null, and no listener is
        // attached to it.
        ShadowView backToLoginView = (ShadowView) hasViews.internalFindViewById(R.id.backToLogin);
        TextView openEmailAppView = (TextView) hasViews.internalFindViewById(R.id.openEmailApp);
        if (backToLoginView != null) {
            backToLogin$view = backToLoginView;
            backToLoginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.telvolin.view.login.password.sent.SentEmailToRecoverPasswordFragment_.this.backToLogin();
                }
            });
        }
        if (openEmailAppView != null) {
            openEmailApp$view = openEmailAppView;
            openEmailAppView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.telvolin.view.login.password.sent.SentEmailToRecoverPasswordFragment_.this.openEmailApp();
                }
            });
        }
        // Runs after the handlers are attached and styles the view held in backToLogin$view.
        updateViewAppearance(backToLogin$view);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SentEmailToRecoverPasswordFragment> {


        @Override
        public SentEmailToRecoverPasswordFragment build() {
            // Each build creates a new fragment with the arguments the builder collected.
            SentEmailToRecoverPasswordFragment_ fragment_ = new SentEmailToRecoverPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on first use. setInstance_ replaces it for fragments created afterwards.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_ .instance = instance;
        }

        public LoginNavigator getLoginNavigator(Context context, Object rootFragment) {
            return LoginNavigator_.getInstance_(context, rootFragment);
        }

    }

}
