/*
 * Concrete welcome fragment that wires dependencies, arguments and views into the base class.
 * onCreate resolves the view model, forwards the user argument to it, and loads the subtext and
 * colors. After inflation, onViewCreated triggers onViewChanged, which binds the text and shadow
 * views, attaches the click handler and calls initializeViews. FragmentBuilder_ creates instances
 * carrying the user argument, and DependenciesProvider_ is the replaceable source of the view
 * model.
 */
package com.telvolin.view.signup_email.welcome;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.model.User_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WelcomeFragment_
    extends WelcomeFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public static final String USER_ARG = "user";
    /**
     * Notifier installed during onCreate, so the registration in init_ attaches this fragment as
     * its listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ShadowView haveFunNow$view;
    /**
     * Beans keyed by class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is swapped for this fragment's own one while init_ runs and then
        // restored, so the listener registered there is not attached to another component's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "hiding",
        "unchecked"
    })
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the base class supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_signup_welcome_screen, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references after destruction makes internalFindViewById return null
        // and stops the fragment from holding the old hierarchy.
        contentView_ = null;
        emailInfo = null;
        haveFunNow = null;
        haveFunNow$view = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // getActivity is called during onCreate, when the fragment is already attached to its
        // activity.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The view model must be assigned before the arguments are injected, because
        // setInformation forwards the user only when viewModel is not null.
        viewModel = dependenciesProvider_.getWelcomeViewModel(this.getActivity(), this);
        injectFragmentArguments_();
        welcomeScreen10DaysSubtext = resources_.getString(R.string.welcome_screen_10_days_subtext);
        // Both fields hold the same color: mainColor tints the subtext, and colorMain is the
        // shadow background.
        mainColor = ContextCompat.getColor(this.getActivity(), R.color.colorMain);
        colorMain = ContextCompat.getColor(this.getActivity(), R.color.colorMain);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged with this fragment as the source of views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "hiding",
        "cast"
    })
    public<T_ 	extends Object >T_ getBean(Class<T_ > clazz) {
        return (((T_ ) beans_.get(clazz)));
    }

    @Override
    public<T_ 
	extends Object >void putBean(Class<T_ > clazz, T_ bean) {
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
        emailInfo = hasViews.internalFindViewById(R.id.emailInfo);
        haveFunNow = ((ShadowView) hasViews.internalFindViewById(R.id.haveFunNow));
        // A missing shadow view leaves the click handler unset, but initializeViews still runs
        // below.
        if (haveFunNow!= null) {
            haveFunNow$view = haveFunNow;
            haveFunNow$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WelcomeFragment_.this.haveFunNow();
                }

            });
        }
        // Runs only after the views are bound, since the base class writes into emailInfo and
        // haveFunNow.
        initializeViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing user key passes null, which clears the view model's e-mail. With no
            // arguments bundle at all, setInformation is not called.
            setInformation(args_.containsKey("user") ? ((User_) args_.getSerializable("user")) : null);
        }
    }

    @Override
    public void initializeViews() {
        // The base class renders the stored e-mail first, then the view model records its
        // analytics event.
        super.initializeViews();
        if (viewModel!= null) {
            viewModel.initializeViews();
        }
    }

    public void setInformation(final User_ user) {
        if (viewModel!= null) {
            viewModel.setInformation(user);
        }
    }

    public void haveFunNow() {
        if (viewModel!= null) {
            viewModel.haveFunNow();
        }
    }



    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;
        public static DependenciesProvider_ getInstance_() {
            // Lazily created shared provider. setInstance_ replaces it for every fragment
            // initialized afterwards.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public WelcomeViewModel getWelcomeViewModel(Context context, Object rootFragment) {
            // Each call creates a new view model bound to the given activity and fragment.
            return WelcomeViewModel_.getInstance_(context, rootFragment);
        }

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, WelcomeFragment>
    {


        @Override
        public WelcomeFragment build() {
            // Each build creates a new fragment carrying the builder's arguments bundle, so a user
            // set here is read back in injectFragmentArguments_.
            WelcomeFragment_ fragment_ = new WelcomeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ setInformation(User_ user) {
            // Stored under the same "user" key that injectFragmentArguments_ reads.
            args.putSerializable("user", user);
            return this;
        }

    }

}
