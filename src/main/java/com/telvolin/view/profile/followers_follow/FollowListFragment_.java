/*
 * Connects the follow-list fragment to its view model and fills a RecyclerView of user rows.
 * onCreate runs init_ while this fragment's own view-change notifier is installed, so the listener
 * registered there is tied to it. init_ reads the builder's arguments, obtains the
 * FollowListViewModel_ and observes its users list. Once the view exists, the notifier calls
 * onViewChanged, which finds the RecyclerView, initializes the binding and makes a first populate
 * pass. Each list the view model posts goes through usersItems, which stores it in users and
 * repopulates the adapter under a populate action holder.
 */
package com.telvolin.view.profile.followers_follow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFollowBinding;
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

public final class FollowListFragment_ extends FollowListFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public final static String FOLLOW_OPTION_ARG = "followOption";
    public final static String USER_ID_ARG = "userId";

    /**
     * Root view returned from onCreateView. It is null before creation and after onDestroyView,
     * and while it is null internalFindViewById returns null.
     */
    private View contentView_;
    /**
     * Notifier owned by this fragment. onCreate installs it while init_ registers listeners, and
     * onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class through putBean. A class that was never stored gives null from
     * getBean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Set only when onCreateView inflates the layout itself; onViewChanged casts it to
     * FragmentFollowBinding.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * The users RecyclerView found in onViewChanged. While it is null, _populate_users neither
     * creates nor attaches an adapter.
     */
    private RecyclerView users$view;
    private Users$adapter users$adapter;
    /**
     * Created once by its getter, so every observe call uses the same observer instance.
     */
    private Observer<List<FollowProfileItemViewModel>> observerMethodForUsersItems$List;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced. Restoring it after super.onCreate
        // keeps the registrations made during init_ on this fragment's notifier and leaves the
        // previous notifier in place for everything else.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through data binding only when the superclass supplies no view.
        // It uses the activity's inflater and is not attached to container, because the fragment
        // manager attaches it.
        if (contentView_ == null) {
            LayoutInflater inflaterForBinding = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(inflaterForBinding, R.layout.fragment_follow, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes later view lookups return null until a new view is created.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The provider is scoped to this fragment, so the same FollowListViewModel_ comes back
        // after a configuration change. The activity is the binding context, and the fragment
        // serves as both root and lifecycle owner.
        viewModel = dependenciesProvider_.getFollowListViewModel(new ViewModelProvider(this), getActivity(), this, this);
        // With the fragment as owner, LiveData delivers lists only while the fragment is at least
        // started, and it removes the observer when the fragment is destroyed.
        viewModel.getUsersItems().observe(this, getObserverMethodForUsersItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the registered listener, so the RecyclerView lookup and the first
        // populate happen once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments, for example
     * builder().setInformation(1, 42).build().
     */
    public static FollowListFragment_.FragmentBuilder_ builder() {
        return new FollowListFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void injectFragmentArguments_() {
        // Each value is read only if its key is present; otherwise null is passed. With no
        // arguments bundle, setInformation is not called at all. FragmentBuilder_.setInformation
        // stores the values as Serializable, and they are cast back to Integer here.
        Bundle args = getArguments();
        if (args != null) {
            setInformation(args.containsKey(FOLLOW_OPTION_ARG) ? (Integer) args.getSerializable(FOLLOW_OPTION_ARG) : null,
                    args.containsKey(USER_ID_ARG) ? (Integer) args.getSerializable(USER_ID_ARG) : null);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        RecyclerView view = hasViews.internalFindViewById(com.telvolin.R.id.users);
        // A failed lookup keeps the previously found RecyclerView rather than clearing it.
        if (view != null) {
            users$view = view;
        }
        initializeBinding(((FragmentFollowBinding)(viewDataBinding_)));
        // No callbacks are passed, so a failure here goes to the default uncaught exception
        // handler.
        _populate_users(null, null);
    }

    /**
     * The first call that has both a list and a RecyclerView creates the adapter. Later calls
     * reattach the adapter if the RecyclerView holds a different one, then replace its models and
     * redraw. With users null, nothing is bound. afterPopulate runs only if no exception was
     * thrown; a throwable goes to onFailed if one is given, otherwise to the default uncaught
     * exception handler.
     */
    void _populate_users(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (users != null) {
                if (getUsers$adapter() == null) {
                    if (users$view != null) {
                        // The new adapter gets its models through the constructor, so this branch
                        // needs no setModels or notify call.
                        setUsers$adapter(new Users$adapter(users));
                        users$view.setAdapter(getUsers$adapter());
                    }
                } else {
                    if (users$view != null) {
                        RecyclerView.Adapter users$currentAdapter = users$view.getAdapter();
                        // Reattach only when the RecyclerView's adapter is not ours and is not a
                        // WrapperListAdapter wrapping ours.
                        if ((getUsers$adapter() != users$currentAdapter)&&!(((users$currentAdapter instanceof WrapperListAdapter)&&(users$view.getAdapter() instanceof WrapperListAdapter))&&(((WrapperListAdapter)users$view.getAdapter()).getWrappedAdapter() == getUsers$adapter()))) {
                            users$view.setAdapter(getUsers$adapter());
                        }
                    }
                    // setModels copies a plain list, keeps a DeclexAdapterList as it is, and
                    // clears the current models on null. notifyDataSetChanged then rebinds every
                    // row.
                    getUsers$adapter().setModels(this.users);
                    getUsers$adapter().notifyDataSetChanged();
                }
            }
            if ((afterPopulate!= null)) {
                afterPopulate.run();
                return ;
            }
        } catch (Throwable t) {
            if (onFailed!= null) {
                onFailed.onFailed(t);
                return ;
            }
            Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            defaultExceptionHandler.uncaughtException(Thread.currentThread(), t);
            return ;
        }
    }

    /**
     * Populates the users list, then runs afterPopulate here instead of passing it down, so it
     * runs once after the list step.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        _populate_users(null, onFailed);
        if ((afterPopulate!= null)) {
            afterPopulate.run();
        }
    }

    public Users$adapter getUsers$adapter() {
        return users$adapter;
    }

    public void setUsers$adapter(Users$adapter users$adapter) {
        this.users$adapter = users$adapter;
    }

    public Observer<List<FollowProfileItemViewModel>> getObserverMethodForUsersItems$List() {
        if (observerMethodForUsersItems$List == null) {
            observerMethodForUsersItems$List = (new Observer<List<FollowProfileItemViewModel>>(){


                @Override
                public void onChanged(List<FollowProfileItemViewModel> newUsers) {
                    usersItems(newUsers);
                }

            }
            );
        }
        return observerMethodForUsersItems$List;
    }

    @Override
    public void usersItems(final List<FollowProfileItemViewModel> newUsers) {
        $usersItems(newUsers);
    }

    /**
     * Stores the new list in users, prepares a populate action holder for it, and hands the
     * holder's done and failed callbacks to _populate_users, so the one matching the outcome runs.
     * The holder is executed afterwards. The Runnable runs at once on the calling thread, which
     * for a LiveData observer is the main thread.
     */
    public void $usersItems(final List<FollowProfileItemViewModel> newUsers) {
        (new Runnable() {
            final List<FollowProfileItemViewModel> users = newUsers;

            public void run() {
                FollowListFragment_.this.users = users;
                PopulateActionHolder_ accessor = PopulateActionHolder_.getInstance_(getActivity());
                accessor.init(users);
                accessor.build(null, null);
                _populate_users(accessor.getDone(), accessor.getFailed());
                accessor.execute();
            }
        }).run();
    }

    /**
     * Holds the row views looked up once in onCreateViewHolder. A field is null when the row
     * layout has no view with that id.
     */
    private static class Users$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public FollowView_ follow$view;
        public TextView name$view;
        public RoundedImageView userImage$view;
        public MaterialLetterIcon userInitialsAvatar$view;
        public RelativeLayout userContainer$view;

        public Users$adapterViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Adapter for the users RecyclerView. Its click handlers read the models list at click time,
     * using the position captured at bind time.
     */
    private class Users$adapter
        extends RecyclerView.Adapter<Users$adapterViewHolder>
    {

        private List<FollowProfileItemViewModel> models;

        public Users$adapter(List<FollowProfileItemViewModel> models) {
            // A DeclexAdapterList is shared as it is. Any other list is copied, so later changes
            // to the caller's list do not reach the adapter until setModels is called, and null
            // becomes an empty list. For example, a three-item ArrayList gives a separate
            // three-item copy.
            if ((models instanceof DeclexAdapterList)) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<FollowProfileItemViewModel>();
                } else {
                    this.models = new ArrayList<FollowProfileItemViewModel>(models);
                }
            }
        }

        public void setModels(List<FollowProfileItemViewModel> models) {
            if ((models instanceof DeclexAdapterList)) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<FollowProfileItemViewModel>(models);
                } else {
                    // A null list empties the current models in place, which also empties a shared
                    // DeclexAdapterList.
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return  0;
            }
            return models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(com.telvolin.R.layout.item_user_follow, parent, false);
        }

        @Override
        public void onBindViewHolder(final Users$adapterViewHolder viewHolder, final int position) {
            View view = viewHolder.itemView;
            // Each view is bound only if the row layout contains it.
            FollowProfileItemViewModel current$model = models.get(position);
            if (viewHolder.follow$view!= null) {
                current$model.getFollow(viewHolder.follow$view);
            }
            if (viewHolder.name$view!= null) {
                viewHolder.name$view.setText(current$model.getName());
            }
            if (viewHolder.userImage$view!= null) {
                // The image and initials views are handed over together; the initials view may be
                // null when only the image exists.
                current$model.getUserImage(viewHolder.userImage$view, viewHolder.userInitialsAvatar$view);
            }
            if (viewHolder.userContainer$view!= null) {
                viewHolder.userContainer$view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Reads the model at the bound position when clicked, so it sees whatever
                        // models list is current at that moment.
                        userContainer(models.get(position));
                    }

                }
                );
            }
            if (viewHolder.follow$view!= null) {
                viewHolder.follow$view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        follow(models.get(position), viewHolder.follow$view);
                    }

                }
                );
            }
        }

        @Override
        public Users$adapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Inflates item_user_follow without attaching it, because the RecyclerView attaches
            // rows itself.
            final LayoutInflater inflater_ = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflate(viewType, parent, inflater_);
            Users$adapterViewHolder viewHolder = new Users$adapterViewHolder(view);
            viewHolder.follow$view = view.findViewById(com.telvolin.R.id.follow);
            viewHolder.name$view = view.findViewById(com.telvolin.R.id.name);
            viewHolder.userImage$view = view.findViewById(com.telvolin.R.id.userImage);
            viewHolder.userInitialsAvatar$view = view.findViewById(com.telvolin.R.id.userInitialsAvatar);
            viewHolder.userContainer$view = view.findViewById(com.telvolin.R.id.userContainer);
            return viewHolder;
        }

    }


    /**
     * Stores both values in the arguments bundle that build attaches to a new FollowListFragment_.
     * injectFragmentArguments_ then reads them back under the same keys.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FollowListFragment_.FragmentBuilder_ , FollowListFragment>
    {


        @Override
        public FollowListFragment build() {
            FollowListFragment_ fragment_ = new FollowListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FollowListFragment_.FragmentBuilder_ setInformation(Integer followOption, Integer userId) {
            this.args.putSerializable(FOLLOW_OPTION_ARG, followOption);
            this.args.putSerializable(USER_ID_ARG, userId);
            return this;
        }

    }

    /**
     * A lazily created shared provider that setInstance_ can replace. getFollowListViewModel gets
     * FollowListViewModel_ from the given provider and binds it to the context, root fragment and
     * lifecycle owner before returning it.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ INSTANCE_;

        public static DependenciesProvider_ getInstance_() {
            if ((INSTANCE_ == null)) {
                INSTANCE_ = new DependenciesProvider_();
            }
            return INSTANCE_;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            INSTANCE_ = dependenciesProvider_;
        }

        public FollowListViewModel getFollowListViewModel(ViewModelProvider viewModelProvider, Context context, Object __rootFragment, LifecycleOwner lifecycleOwner) {
            FollowListViewModel_ followListViewModel_ = viewModelProvider.get(FollowListViewModel_.class);
            followListViewModel_.bindTo(context, __rootFragment, lifecycleOwner);
            return followListViewModel_;
        }

    }

}
