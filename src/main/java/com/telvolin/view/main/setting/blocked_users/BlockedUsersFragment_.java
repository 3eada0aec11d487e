/*
 * Subclass of BlockedUsersFragment that wires its dependencies and view lifecycle through the
 * AndroidAnnotations API. During onCreate, init_ takes the adapter and an activity-scoped view
 * model from a shared DependenciesProvider_ and subscribes to the view model's user list.
 * onCreateView inflates the layout with data binding when the superclass supplies no view.
 * onViewCreated then fires the view-changed notifier, so onViewChanged looks up the RecyclerView,
 * hands the binding to initializeBinding and calls init. onDestroyView drops the view, binding and
 * list references, and a nested builder creates instances carrying arguments.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.FragmentBlockedUsersBinding;
import com.telvolin.model.User_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlockedUsersFragment_ extends BlockedUsersFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private Observer<List<User_>> usersItemObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the listener registered in init_ lands on
        // onViewChangedNotifier_. The previous notifier is restored after super.onCreate so other
        // components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the adapter and view model are already assigned
        // when the base class's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no view to search, so lookups
        // yield null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass takes precedence. Only a null result leads to
        // data-binding inflation below, which is also the only path that sets viewDataBinding_.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_== null) {
            // attachToRoot is false because the fragment manager adds the returned root to
            // container itself.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), R.layout.fragment_blocked_users, container, false);
            this.viewDataBinding_ = dataBinding;
            contentView_ = dataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the destroyed view hierarchy and binding be collected
        // while the fragment instance lives on; onCreateView rebuilds them.
        this.contentView_ = null;
        this.viewDataBinding_.unbind();
        this.viewDataBinding_ = null;
        this.users = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The provider is a lazily created static singleton, so replacing it via setInstance_
        // changes where every later instance gets its adapter and view model.
        DependenciesProvider_ DependenciesProvider__instance = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        blockedUsersAdapter = DependenciesProvider__instance.getBlockedUsersAdapter(getActivity(), this);
        if ((getActivity()) instanceof FragmentActivity) {
            // The ViewModelProvider is keyed on the activity, so fragments under the same activity
            // share one BlockedUsersViewModel_. The activity is passed to bindTo as both context
            // and lifecycle owner.
            blockedUsersViewModel = DependenciesProvider__instance.getBlockedUsersViewModel(new ViewModelProvider(getActivity()),getActivity(), this, getActivity());
            // The fragment itself is the observer's owner, so list updates arrive over the
            // fragment's lifetime and each one is passed to usersItem.
            blockedUsersViewModel.getUsersItem().observe(this, getObserverMethodForUsersItem$List());
        } else {
            // getActivity() returning null before attachment also ends here, since instanceof is
            // false for null.
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listeners registered with this notifier, which is where the
        // view fields are filled in.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T>T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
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
        // The RecyclerView field and the binding are both assigned before init runs.
        users = ((RecyclerView) hasViews.internalFindViewById(R.id.users));
        initializeBinding(((FragmentBlockedUsersBinding) viewDataBinding_));
        init();
    }

    public Observer<List<User_>> getObserverMethodForUsersItem$List() {
        // The observer is created once and cached, so repeated calls return the same instance and
        // LiveData gets no duplicate registration.
        if (usersItemObserver == null) {
            usersItemObserver = new Observer<List<User_>>() {


                @Override
                public void onChanged(List<User_> value) {
                    usersItem(value);
                }

            };
        }
        return usersItemObserver;
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BlockedUsersFragment>
    {


        @Override
        public BlockedUsersFragment build() {
            // Builds the subclass so the wiring above applies, with the builder's accumulated args
            // set as the fragment's arguments.
            BlockedUsersFragment_ fragment_ = new BlockedUsersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (null!= instance) {
                return instance;
            }
            DependenciesProvider_ instance = new com.telvolin.view.main.setting.blocked_users.BlockedUsersFragment_.DependenciesProvider_();
            setInstance_(instance);
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            com.telvolin.view.main.setting.blocked_users.BlockedUsersFragment_.DependenciesProvider_.instance = instance;
        }

        public BlockedUsersAdapter getBlockedUsersAdapter(final Context context, final Object rootFragment) {
            return BlockedUsersAdapter_.getInstance_(context, rootFragment);
        }

        public BlockedUsersViewModel getBlockedUsersViewModel(ViewModelProvider viewModelProvider, final Context context, final Object rootView, LifecycleOwner lifecycleOwner) {
            // get returns the existing view model for the provider's owner, or creates
            // BlockedUsersViewModel_ through its public no-arg constructor. bindTo then supplies
            // the dependencies that constructor leaves unset.
            BlockedUsersViewModel_ vm = viewModelProvider.get(BlockedUsersViewModel_ .class);
            vm.bindTo(context, rootView, lifecycleOwner);
            return vm;
        }

    }

}
