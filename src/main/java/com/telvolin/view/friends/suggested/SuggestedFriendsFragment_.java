/*
 * Concrete fragment that performs the wiring the parent's annotations describe. onCreate gets the
 * view model from DependenciesProvider_ and subscribes the two observers. onCreateView inflates
 * the layout through data binding, and onViewCreated triggers onViewChanged, which looks up views,
 * binds, attaches the scroll handling and fills the list. User lists travel from the view model's
 * LiveData through usersItems into _populate_users, which creates or refreshes Users$adapter on
 * the RecyclerView. onDestroyView drops view references and the binding, onPause hides the
 * keyboard, and FragmentBuilder_ creates instances that carry arguments.
 */
package com.telvolin.view.friends.suggested;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSuggestedUsersBinding;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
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

public final class SuggestedFriendsFragment_
    extends SuggestedFriendsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during init_ and notifies them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private Users$adapter users$adapter;
    private RecyclerView users$view;
    protected Observer<List<SuggestedUsersItemViewModel>> observerMethodForUsersItems$List;
    protected Observer<ConnectContactsVisualState> observerMethodForVisualState$ConnectContactsVisualState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration inside init_ land on it. The
        // previous notifier is restored afterwards so other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view lookups made then
        // yield null.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the parent produced no view. If the parent does
        // return a view, viewDataBinding_ stays null.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_suggested_users, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears every view reference after the view is destroyed, so a fragment kept alive
        // without a view does not hold the old hierarchy.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.noUsers = null;
        this.contactsListContainer = null;
        this.loadingData = null;
        this.header = null;
        users$view = null;
        users$adapter = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Relies on the fragment being attached, which holds during onCreate.
        Resources resources_ = getActivity().getResources();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.inviteViewHeight = resources_.getDimension(R.dimen.invite_friends_view_height);
        // The view model is scoped to this fragment through ViewModelProviders.of(this), and the
        // provider can be swapped with setInstance_.
        viewModel = dependenciesProvider_.getSuggestedFriendsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        // Observed with the fragment, not its view, as lifecycle owner. The getters return one
        // cached observer per field.
        viewModel.getUsersItems().observe(this, getObserverMethodForUsersItems$List());
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$ConnectContactsVisualState());
        // Without this call onCreateOptionsMenu would not run, so the search view would never be
        // set up and the load would never start.
        setHasOptionsMenu(true);
    }

    public Users$adapter getUsers$adapter() {
        return users$adapter;
    }

    public void setUsers$adapter(final Users$adapter users$adapter) {
        this.users$adapter = users$adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on the listeners registered in init_, which includes this
        // fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SuggestedFriendsFragment_.FragmentBuilder_ builder() {
        return new SuggestedFriendsFragment_.FragmentBuilder_();
    }

    private final Map<Class<?> ,Object> beans_ = new HashMap<Class<?> ,Object>();

    @SuppressWarnings("unchecked")
    @Override
    public <T_determined_ extends Object> T_determined_ getBean(Class<T_determined_> clazz) {
        return ((T_determined_) beans_.get(clazz));
    }

    @Override
    public <T_determined_ extends Object> void putBean(Class<T_determined_> clazz, T_determined_ bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null if the id is absent from the layout.
        noUsers = hasViews.internalFindViewById(R.id.noUsers);
        contactsListContainer = hasViews.internalFindViewById(R.id.contactsListContainer);
        loadingData = hasViews.internalFindViewById(R.id.loadingData);
        header = ((TextView) hasViews.internalFindViewById(R.id.header));
        RecyclerView usersView = ((RecyclerView) hasViews.internalFindViewById(R.id.users));
        // Keeps the previously found RecyclerView if the lookup fails.
        if (usersView!= null) {
            users$view = usersView;
        }
        // The order matters: binding first, then scroll handling, then a fill with whatever list
        // is already held. On the first pass that list is null, and populating does nothing.
        initializeBinding(((FragmentSuggestedUsersBinding) viewDataBinding_));
        initializeViews(users$view);
        _populate_users(null, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_suggested, menu);
        // The search item is injected only after the menu has been inflated, because findItem
        // needs the inflated items.
        singleInjection(menu.findItem(R.id.searchAction));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Three cases. A null list does nothing. An existing adapter is attached if needed, given the
     * new models and fully refreshed. With no adapter, one is created only when the RecyclerView
     * exists. started_ runs only if no exception occurred, and any Throwable goes to failed_ or
     * else to the thread's default handler.
     */
    void _populate_users(Runnable started_, OnFailedRunnable failed_) {
        try {
            if (users!= null) {
                if (getUsers$adapter()!= null) {
                    if (users$view!= null) {
                        // Re-attaches unless the view already holds this adapter, either directly
                        // or wrapped in a WrapperListAdapter. Example: a view with no adapter
                        // gives null != adapter and is not a wrapper, so setAdapter runs.
                        if ((users$view.getAdapter()!= getUsers$adapter())&&(!(users$view.getAdapter()instanceof WrapperListAdapter)||(users$view.getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter) users$view.getAdapter()).getWrappedAdapter()!= getUsers$adapter()))) {
                            users$view.setAdapter(getUsers$adapter());
                        }
                    }
                    getUsers$adapter().setModels(users);
                    getUsers$adapter().notifyDataSetChanged();
                } else {
                    if (users$view!= null) {
                        setUsers$adapter(new Users$adapter(users));
                        users$view.setAdapter(getUsers$adapter());
                    }
                }
            }
            if (started_!= null) {
                started_.run();
            }
        } catch (Throwable exc) {
            if (failed_ != null) {
                failed_.onFailed(exc);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exc);
            }
        }
    }

    void _populate_this(Runnable started_, OnFailedRunnable failed_) {
        // Fills the list with no start callback, then runs started_ itself, even if populating
        // reported a failure.
        _populate_users(null, failed_);
        if (started_!= null) {
            started_.run();
        }
    }

    public Observer<List<SuggestedUsersItemViewModel>> getObserverMethodForUsersItems$List() {
        // Created lazily once and reused, so the same observer instance is returned each time.
        if (observerMethodForUsersItems$List == null) {
            observerMethodForUsersItems$List = new Observer<List<SuggestedUsersItemViewModel>>() {


                @Override
                public void onChanged(List<SuggestedUsersItemViewModel> param) {
                    usersItems(param);
                }

            };
        }
        return observerMethodForUsersItems$List;
    }

    public Observer<ConnectContactsVisualState> getObserverMethodForVisualState$ConnectContactsVisualState() {
        if (observerMethodForVisualState$ConnectContactsVisualState == null) {
            observerMethodForVisualState$ConnectContactsVisualState = new Observer<ConnectContactsVisualState>() {


                @Override
                public void onChanged(ConnectContactsVisualState param) {
                    visualState(param);
                }

            };
        }
        return observerMethodForVisualState$ConnectContactsVisualState;
    }

    public void $usersItems(List<SuggestedUsersItemViewModel> param) {
        this.users = param;
        // Stores the list first, then builds a populate action for it. Its done and failed
        // callbacks are handed to _populate_users, so the list is filled before execute() runs.
        PopulateActionHolder_ PopulateActionHolder = PopulateActionHolder_.getInstance_(getActivity());
        PopulateActionHolder.init(this.users);
        PopulateActionHolder.build(null, null);
        _populate_users(PopulateActionHolder.getDone(), PopulateActionHolder.getFailed());
        PopulateActionHolder.execute();
    }

    @Override
    public void usersItems(List<SuggestedUsersItemViewModel> param) {
        $usersItems(param);
    }

    private class Users$adapter
        extends RecyclerView.Adapter<Users$adapterViewHolder>
    {

        private List<SuggestedUsersItemViewModel> models;

        public Users$adapter(List<SuggestedUsersItemViewModel> models) {
            // A DeclexAdapterList is kept by reference, other lists are copied, and null becomes
            // an empty list.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<>();
                } else {
                    this.models = new ArrayList<>(models);
                }
            }
        }

        public void setModels(List<SuggestedUsersItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<>(models);
                } else {
                    // A null argument clears the current list in place. If that list is a shared
                    // DeclexAdapterList, the shared list itself is emptied.
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        @Override
        public void onBindViewHolder(Users$adapterViewHolder holder, final int position) {
            final View itemView_ = holder.itemView;
            // position is captured at bind time, and the click listeners look the model up again
            // with that index when clicked.
            SuggestedUsersItemViewModel item = models.get(position);
            if (holder.follow$view!= null) {
                item.getFollow(holder.follow$view);
            }
            if (holder.name$view!= null) {
                holder.name$view.setText(item.getName());
            }
            if (holder.userImage$view!= null) {
                // Both the image view and the initials view are passed, so the item handles the
                // pair together.
                item.getUserImage(holder.userImage$view, holder.userInitialsAvatar$view);
            }
            if (holder.userContainer$view!= null) {
                // A new listener replaces the previous one each time the holder is rebound.
                holder.userContainer$view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        userContainer(models.get(position));
                    }

                });
            }
            if (holder.follow$view!= null) {
                holder.follow$view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        follow(models.get(position), holder.follow$view);
                    }

                });
            }
        }

        @Override
        public Users$adapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Users$adapterViewHolder viewHolder_;
            LayoutInflater layoutInflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // viewType is ignored, so every row uses item_user_follow. The holder looks up its
            // child views once here so binding does not repeat the searches.
            final View itemView_ = inflate(viewType, parent, layoutInflater);
            viewHolder_ = new Users$adapterViewHolder(itemView_);
            viewHolder_.follow$view = ((FollowView_) itemView_.findViewById(R.id.follow));
            viewHolder_.name$view = ((TextView) itemView_.findViewById(R.id.name));
            viewHolder_.userImage$view = ((RoundedImageView) itemView_.findViewById(R.id.userImage));
            viewHolder_.userInitialsAvatar$view = ((MaterialLetterIcon) itemView_.findViewById(R.id.userInitialsAvatar));
            viewHolder_.userContainer$view = ((RelativeLayout) itemView_.findViewById(R.id.userContainer));
            return viewHolder_;
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater layoutInflater) {
            return layoutInflater.inflate(R.layout.item_user_follow, parent, false);
        }

    }

    private static class Users$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public FollowView_ follow$view;
        public TextView name$view;
        public RoundedImageView userImage$view;
        public MaterialLetterIcon userInitialsAvatar$view;
        public RelativeLayout userContainer$view;

        public Users$adapterViewHolder(View itemView) {
            super(itemView);
        }

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SuggestedFriendsFragment_.FragmentBuilder_, SuggestedFriendsFragment>
    {


        @Override
        public SuggestedFriendsFragment build() {
            // Each call creates a new fragment carrying the arguments collected in the builder.
            SuggestedFriendsFragment_ fragment_ = new SuggestedFriendsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    public static class DependenciesProvider_ {


        /**
         * Created on first use. setInstance_ can replace it, and init_ reads whichever instance is
         * current.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ provider) {
            instance = provider;
        }

        public SuggestedFriendsViewModel getSuggestedFriendsViewModel(ViewModelProvider provider, Context parentContext, Object bindingBean, LifecycleOwner lifecycleOwner) {
            // provider.get returns the view model already held for this fragment or creates one.
            // bindTo is called in both cases, so a reused view model is rebound to the new context
            // and owner.
            SuggestedFriendsViewModel_ suggestedFriendsViewModel = provider.get(SuggestedFriendsViewModel_.class);
            suggestedFriendsViewModel.bindTo(parentContext, bindingBean, lifecycleOwner);
            return suggestedFriendsViewModel;
        }

    }

}
