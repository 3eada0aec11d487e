/*
 * Drives the Facebook friends screen on top of FacebookFriendsFragment by wiring its dependencies,
 * views, LiveData observers and EventBus subscription into the fragment lifecycle. onCreate runs
 * init_, which takes the Facebook helper, navigator and view model from the DependenciesProvider_
 * singleton and observes the view model's user list and visual state. onCreateView inflates the
 * data-binding layout when the base class returns no view. onViewCreated then fires onViewChanged,
 * which finds views, attaches click listeners, calls initializeBinding and fills the RecyclerView.
 * User-list updates flow from the observer through usersItems and $usersItems into the users field
 * and populateUsers_, which either reuses UsersAdapter or creates it.
 */
package com.telvolin.view.friends.facebook;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.event.FacebookButton_;
import com.ixrilix.declex.event.FacebookLogin_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFacebookFriendsBinding;
import com.telvolin.helper.FacebookHelper;
import com.telvolin.helper.FacebookHelper_;
import com.telvolin.view.friends.FindFriendsNavigator;
import com.telvolin.view.friends.FindFriendsNavigator_;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FacebookFriendsFragment_
    extends FacebookFriendsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during init_ and fires them from onViewCreated once the
     * view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private RecyclerView usersView;
    private TextView connectView;
    private TextView followAllView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this fragment's notifier is swapped in, registerOnViewChangedListener calls made
        // in init_ attach to it. The previous notifier is restored afterwards so the swap only
        // lasts for this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so viewModel, facebookHelper and the resource fields
        // are already set when the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView stores the root and again after onDestroyView clears
        // it. onViewChanged depends on this for every view lookup.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Only when the base class supplies no view is the layout inflated through data binding.
        // The binding is kept for initializeBinding and for unbind in onDestroyView.
        if (contentView_ == null) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_facebook_friends, container, false);
            contentView_ = viewDataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops every view reference and detaches the adapter so the destroyed hierarchy is not
        // held while the fragment instance lives on. usersAdapter itself is kept and is reused by
        // the next populateUsers_.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding.unbind();
        viewDataBinding = null;
        connectContactsContainer = null;
        contactsListContainer = null;
        noBowlers = null;
        loadingData = null;
        if (usersView != null) {
            usersView.setAdapter(null);
        }
        usersView = null;
        connectView = null;
        followAllView = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // Uses getActivity(), so this needs an attached activity, which holds during onCreate.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        facebookHelper = dependenciesProvider.getFacebookHelper(getActivity(), this);
        navigator = dependenciesProvider.getFindFriendsNavigator(getActivity(), this);
        unFollowAllText = resources_.getString(R.string.find_friend_facebook_unfollow_all);
        followAllText = resources_.getString(R.string.find_friend_facebook_follow_all);
        inviteViewHeight = resources_.getDimension(R.dimen.invite_friends_view_height);
        colorMain = (ContextCompat.getColor(getActivity(), R.color.colorMain));
        colorDark = (ContextCompat.getColor(getActivity(), R.color.colorMiddle));
        // The view model is scoped to this fragment through ViewModelProviders.of(this). Both
        // observers use the fragment, not its view, as LifecycleOwner, so they stay registered
        // until the fragment is destroyed.
        viewModel = dependenciesProvider.getFacebookFriendsViewModel(ViewModelProviders.of(this), this.getActivity(), this, this);
        viewModel.getUsersItems().observe(this, getObserverMethodForUsersItems$List());
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$ConnectContactsVisualState());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on each listener registered in init_, this fragment included.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FacebookFriendsFragment_.FragmentBuilder_ builder() {
        return new FacebookFriendsFragment_.FragmentBuilder_();
    }

    @Override
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null for a class never passed to putBean.
        return ((T)beans.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans.put(beanClass, bean);
    }

    private final Map<Class<?> , Object> beans = new HashMap<Class<?> , Object>();

    @Override
    public void onResume() {
        // Subscribes before calling into the helper, so Facebook events posted while resumed are
        // received. initializeViews gets the RecyclerView found in onViewChanged, or null if the
        // layout has no R.id.users.
        super.onResume();
        registerWithEventBus();
        checkFacebookLoginStatus();
        initializeViews(usersView);
    }

    @Override
    public void onPause() {
        // Unsubscribes before super.onPause, mirroring onResume, so the two EventBus handlers only
        // run while the fragment is resumed.
        unregisterWithEventBus();
        super.onPause();
    }

    private void registerWithEventBus() {
        // Every Throwable is swallowed, such as EventBus refusing a second registration of the
        // same subscriber, so a lifecycle callback never fails here.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _ex) {
        }
    }

    private void unregisterWithEventBus() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _ex) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These base-class fields are overwritten even with null, while the three views below only
        // replace a field when the lookup succeeds.
        connectContactsContainer = hasViews.internalFindViewById(R.id.connectContactsContainer);
        contactsListContainer = hasViews.internalFindViewById(R.id.contactsListContainer);
        noBowlers = hasViews.internalFindViewById(R.id.noBowlers);
        loadingData = hasViews.internalFindViewById(R.id.loadingData);
        RecyclerView temp_usersView = ((RecyclerView) hasViews.internalFindViewById(R.id.users));
        TextView temp_connectView = ((TextView) hasViews.internalFindViewById(R.id.connect));
        TextView temp_followAllView = ((TextView) hasViews.internalFindViewById(R.id.followAll));
        if (temp_usersView!= null) {
            usersView = temp_usersView;
        }
        if (temp_connectView!= null) {
            connectView = temp_connectView;
            connectView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Clicking the connect text delegates to the base class's connect().
                    FacebookFriendsFragment_.this.connect();
                }

            }
            );
        }
        if (temp_followAllView!= null) {
            followAllView = temp_followAllView;
            followAllView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The follow-all text view itself is handed to followAll.
                    FacebookFriendsFragment_.this.followAll(followAllView);
                }

            }
            );
        }
        // The cast expects the binding inflated in onCreateView. initializeBinding runs before the
        // list is filled.
        initializeBinding(((FragmentFacebookFriendsBinding) viewDataBinding));
        // First fill with no callbacks. If users is still null nothing is attached, and any error
        // goes to the default uncaught handler.
        populateUsers_(null, null);
    }

    /**
     * Runs on the main thread. The helper call and the next listener share one try block, so a
     * throw from either reaches the failed listener, or is dropped when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookButton_(FacebookButton_ event) {
        try {
            initializeFacebookButton(this );
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookLogin_(FacebookLogin_ event) {
        try {
            // Same pattern as onFacebookButton_, but it starts the login flow with this fragment
            // as the root.
            startFacebookLoginFlow(this );
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the helper after super, so the Facebook login result
        // reaches it whatever the request code.
        facebookLoginOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows users in the RecyclerView. When users is null nothing changes, but done still runs.
     * With an existing adapter, it is attached only if the view holds neither it nor a
     * WrapperListAdapter wrapping it. The models are then replaced and every row is redrawn.
     * Without an adapter, one is created only if usersView exists; otherwise the list stays
     * unshown until the next call. A throw goes to failed, or to the thread's default uncaught
     * handler when failed is null.
     */
    void populateUsers_(final Runnable done, OnFailedRunnable failed) {
        try {
            if (users != null) {
                if (getUsers$adapter() != null) {
                    if (usersView != null) {
                        if (usersView.getAdapter()!=getUsers$adapter()) {
                            if ((usersView.getAdapter() instanceof WrapperListAdapter)) {
                                if (!(usersView.getAdapter() instanceof WrapperListAdapter)||(((WrapperListAdapter) usersView.getAdapter()).getWrappedAdapter()!=getUsers$adapter())) {
                                    usersView.setAdapter(getUsers$adapter());
                                }
                            } else {
                                usersView.setAdapter(getUsers$adapter());
                            }
                        }
                    }
                    getUsers$adapter().setModels(users);
                    getUsers$adapter().notifyDataSetChanged();
                } else {
                    if (usersView != null) {
                        // The constructor copies users unless it is a DeclexAdapterList.
                        setUsers$adapter(new UsersAdapter(users));
                        usersView.setAdapter(getUsers$adapter());
                    }
                }
            }
            if (done != null) {
                done.run();
            }
        } catch (Throwable throwable) {
            if (failed != null) {
                failed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void populateThis_(final Runnable done, OnFailedRunnable failed) {
        // done is not passed on; it runs after populateUsers_ returns, even when that call
        // reported a failure through failed.
        populateUsers_(null, failed);
        if (done != null) {
            done.run();
        }
    }

    /**
     * Survives onDestroyView, so a recreated view gets the same adapter.
     */
    private UsersAdapter usersAdapter;
    private ViewDataBinding viewDataBinding;

    private class UsersAdapter
        extends RecyclerView.Adapter<UsersAdapterViewHolder>
    {

        /**
         * Either the caller's DeclexAdapterList, held by reference, or a private ArrayList copy.
         */
        private List<FollowUserItemViewModel> models;

        public UsersAdapter(List<FollowUserItemViewModel> models) {
            super();
            // Any other list is copied, so later edits by the caller don't change rows without a
            // notify. A null list becomes an empty one.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<FollowUserItemViewModel>();
                } else {
                    this.models = new ArrayList<FollowUserItemViewModel>(models);
                }
            }
        }

        public void setModels(List<FollowUserItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models != null) {
                    this.models = new ArrayList<FollowUserItemViewModel>(models);
                } else {
                    // For null, the held list itself is cleared. That is the caller's list when it
                    // was a DeclexAdapterList.
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            return ((models == null)?0:models.size());
        }

        @Override
        public FacebookFriendsFragment_.UsersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater comes from the parent's context.
            final LayoutInflater layoutInflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflate(viewType, parent, layoutInflater);
            FacebookFriendsFragment_.UsersAdapterViewHolder usersAdapterViewHolder = new FacebookFriendsFragment_.UsersAdapterViewHolder(view);
            // Each view is looked up once per holder. An id missing from the layout leaves its
            // field null, which onBindViewHolder checks before use.
            usersAdapterViewHolder.followView = ((FollowView_) view.findViewById(R.id.follow));
            usersAdapterViewHolder.nameView = ((TextView) view.findViewById(R.id.name));
            usersAdapterViewHolder.userImageView = ((RoundedImageView) view.findViewById(R.id.userImage));
            usersAdapterViewHolder.userInitialsAvatarView = ((MaterialLetterIcon) view.findViewById(R.id.userInitialsAvatar));
            usersAdapterViewHolder.userContainerView = ((RelativeLayout) view.findViewById(R.id.userContainer));
            return usersAdapterViewHolder;
        }

        /**
         * viewType is ignored, so every row uses the same layout.
         */
        public View inflate(int viewType, ViewGroup viewGroup, LayoutInflater layoutInflater) {
            return layoutInflater.inflate(R.layout.item_user_follow, viewGroup, false);
        }

        @Override
        public void onBindViewHolder(FacebookFriendsFragment_.UsersAdapterViewHolder holder, final int position) {
            View view = holder.itemView;
            // Both click listeners capture this bind-time position and look the model up again in
            // models when clicked.
            FollowUserItemViewModel model = models.get(position);
            if (holder.followView != null) {
                model.getFollow(holder.followView);
            }
            if (holder.nameView != null) {
                holder.nameView.setText(model.getName());
            }
            if (holder.userImageView != null) {
                // The model receives both the photo view and the initials icon.
                model.getUserImage(holder.userImageView, holder.userInitialsAvatarView);
            }
            if (holder.userContainerView != null) {
                holder.userContainerView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FacebookFriendsFragment_.this.userContainer(models.get(position));
                    }

                }
                );
            }
            if (holder.followView != null) {
                holder.followView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        FacebookFriendsFragment_.this.follow(models.get(position));
                    }

                }
                );
            }
        }

    }

    /**
     * Static holder whose view fields are filled by onCreateViewHolder rather than the
     * constructor.
     */
    private static class UsersAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public FollowView_ followView;
        public TextView nameView;
        public RoundedImageView userImageView;
        public MaterialLetterIcon userInitialsAvatarView;
        public RelativeLayout userContainerView;

        public UsersAdapterViewHolder(View itemView) {
            super(itemView);
        }

    }

    public UsersAdapter getUsers$adapter() {
        return this.usersAdapter;
    }

    public void setUsers$adapter(UsersAdapter usersAdapter) {
        this.usersAdapter = usersAdapter;
    }

    /**
     * This and the three helper wrappers below do nothing when facebookHelper is null and
     * otherwise pass their arguments straight through.
     */
    public void startFacebookLoginFlow(final Object rootView) {
        if (facebookHelper!= null) {
            facebookHelper.startFacebookLoginFlow(rootView);
        }
    }

    public void checkFacebookLoginStatus() {
        if (facebookHelper!= null) {
            facebookHelper.checkFacebookLoginStatus();
        }
    }

    public void initializeFacebookButton(final Object rootView) {
        if (facebookHelper!= null) {
            facebookHelper.initializeFacebookButton(rootView);
        }
    }

    public void facebookLoginOnActivityResult(final int requestCode, final int resultCode, Intent data) {
        if (facebookHelper!= null) {
            facebookHelper.facebookLoginOnActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Created lazily by the getters below and cached, so each getter returns the same instance on
     * every call.
     */
    protected Observer<List<FollowUserItemViewModel>> observerMethodForUsersItems$List;
    protected Observer<ConnectContactsVisualState> observerMethodForVisualState$ConnectContactsVisualState;

    public Observer<List<FollowUserItemViewModel>> getObserverMethodForUsersItems$List() {
        if (observerMethodForUsersItems$List == null) {
            observerMethodForUsersItems$List = new Observer<List<FollowUserItemViewModel>>() {


                @Override
                public void onChanged(List<FollowUserItemViewModel> dataObservable) {
                    // Dispatches to usersItems, which is overridden below to route through
                    // $usersItems.
                    usersItems(dataObservable);
                }

            }
            ;
        }
        return observerMethodForUsersItems$List;
    }

    public Observer<ConnectContactsVisualState> getObserverMethodForVisualState$ConnectContactsVisualState() {
        if (observerMethodForVisualState$ConnectContactsVisualState == null) {
            observerMethodForVisualState$ConnectContactsVisualState = new Observer<ConnectContactsVisualState>() {


                @Override
                public void onChanged(ConnectContactsVisualState dataObservable) {
                    visualState(dataObservable);
                }

            }
            ;
        }
        return observerMethodForVisualState$ConnectContactsVisualState;
    }

    /**
     * Stores the list in the base field, then builds a populate action around it. Its done and
     * failed callbacks are handed to populateUsers_ before execute runs, so the adapter is already
     * updated when the action executes.
     */
    public void $usersItems(final List<FollowUserItemViewModel> users) {
        super.users = users;
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(getActivity());
        populateActionHolder_.init(super.users);
        populateActionHolder_.build(null, null);
        populateUsers_(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        populateActionHolder_ .execute();
    }

    @Override
    public void usersItems(List<FollowUserItemViewModel> data) {
        $usersItems(data);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FacebookFriendsFragment_.FragmentBuilder_, FacebookFriendsFragment>
    {


        @Override
        public FacebookFriendsFragment build() {
            // Always builds this subclass so the wiring above applies, and passes along the
            // arguments collected by the builder.
            FacebookFriendsFragment_ fragment_ = new FacebookFriendsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Lazily created process-wide singleton with no locking. setInstance_ replaces it for every
     * fragment created afterwards. Each getter delegates to the matching factory.
     */
    public static class DependenciesProvider_ {

        private static FacebookFriendsFragment_.DependenciesProvider_ instance;

        public static FacebookFriendsFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new FacebookFriendsFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(FacebookFriendsFragment_.DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public FacebookHelper getFacebookHelper(final Context context, final Object baseClass) {
            return FacebookHelper_.getInstance_(context, baseClass);
        }

        public FindFriendsNavigator getFindFriendsNavigator(final Context context, final Object baseClass) {
            return FindFriendsNavigator_.getInstance_(context, baseClass);
        }

        public FacebookFriendsViewModel getFacebookFriendsViewModel(final ViewModelProvider viewModelProvider, final Context context, final Object baseClass, final LifecycleOwner lifecycleOwner) {
            // The provider returns the same view model for this fragment's scope, but bindTo runs
            // on every call, so it receives the current context and lifecycle owner.
            FacebookFriendsViewModel_ model = viewModelProvider.get(FacebookFriendsViewModel_.class);
            model.bindTo(context, baseClass, lifecycleOwner);
            return model;
        }

    }

}
