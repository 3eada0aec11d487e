/*
 * Builds the fragment that lists users who can still be added to a match and passes row clicks
 * back to the superclass. onCreate makes this instance's notifier current while init_ resolves
 * deviceManager and the view model and subscribes to the view model's list of unselected users.
 * onCreateView inflates the data-binding layout when the superclass supplies no view, and
 * onViewCreated fires onViewChanged, which captures the RecyclerView, binds the layout and fills
 * the list. Each LiveData update stores the new list in users and repopulates through
 * _populate_users, which creates UsersAdapter on first use and afterwards only swaps its models.
 */
package com.telvolin.view.matches.user_search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.AddUsersToMatchDialogBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddUsersToMatchDialog_
    extends AddUsersToMatchDialog
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance: onCreate makes it the current notifier so init_ registers on it, and
     * onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;
    private View contentView_;
    private ImageView clearTextView;
    private RecyclerView usersView;
    private UsersAdapter usersAdapter;
    private Observer<List<UserItemToAddToMatchViewModel>> notSelectedUsersObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate; restoring the returned
        // previous one afterwards leaves the shared static notifier as it was before this fragment
        // was created.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before onCreateView sets contentView_ and after onDestroyView clears it, which
     * is why onViewChanged null-checks every lookup.
     */
    public<T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; only when it returns null is the data-binding layout
        // inflated, and that is the only path that sets viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.add_users_to_match_dialog, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        clearTextView = null;
        // Detaching lets the old RecyclerView release its holders; usersAdapter itself is kept, so
        // the next view gets the same adapter back through _populate_users.
        if (usersView != null) {
            usersView.setAdapter(null);
        }
        usersView = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Dependencies come from a static provider that setInstance_ can replace, which changes
        // what every later onCreate receives.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        deviceManager = dependenciesProvider_.getDeviceManager(requireContext(), null);
        // The provider is scoped to this fragment, so a re-created view gets the same view model;
        // the fragment serves as both root view and lifecycle owner.
        viewModel = dependenciesProvider_.getAddUsersToMatchViewModel(new ViewModelProvider(this), requireContext(), this, this);
        // The observer is cached, so a repeated onCreate registers the same instance instead of a
        // second one.
        viewModel.getNotSelectedUsersItems().observe(this, getObserverMethodForNotSelectedUsersItems$List());
    }

    /**
     * Type-keyed store: putBean with a class already present replaces the old bean, and getBean
     * returns null for a class never stored.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public<T> T getBean(Class<T> beanType){
        return (T)beans_.get(beanType);
    }

    public<T> void putBean(Class<T> beanType, T bean){
        beans_.put(beanType, bean);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners registered in init_ run only after the superclass has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Runs once per created view: binds the layout, attaches the search listeners, then shows
     * whatever users already holds.
     */
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.doneButton);
        View usersView = hasViews.internalFindViewById(R.id.users);
        if (usersView!= null) {
            this.usersView = ((RecyclerView) usersView);
        }
        initializeBinding(((AddUsersToMatchDialogBinding) viewDataBinding_));
        setSearchViewListeners();
        // With null callbacks a failure goes to the default uncaught-exception handler.
        _populate_users(null, null);
    }

    /**
     * Does nothing to the list while users is null; otherwise it refreshes the existing adapter,
     * or creates one if a RecyclerView exists. success runs only after population, and any
     * Throwable goes to failed or, without it, to the default handler.
     */
    void _populate_users(final Runnable success, final OnFailedRunnable failed) {
        try {
            if (users != null) {
                if (this.getUsers$adapter()!= null) {
                    if (this.usersView!= null) {
                        // Reattach only when the RecyclerView holds neither this adapter nor a
                        // WrapperListAdapter wrapping it, for example a fresh view after
                        // onDestroyView.
                        if ((this.usersView.getAdapter()!= this.getUsers$adapter())&&((!(this.usersView.getAdapter()instanceof WrapperListAdapter))||(((this.usersView.getAdapter()instanceof WrapperListAdapter))&&(((WrapperListAdapter) this.usersView.getAdapter()).getWrappedAdapter()!= this.getUsers$adapter())))) {
                            this.usersView.setAdapter(this.getUsers$adapter());
                        }
                    }
                    // A full notifyDataSetChanged rebinds every row; there is no item-level
                    // diffing.
                    this.getUsers$adapter().setModels(users);
                    this.getUsers$adapter().notifyDataSetChanged();
                } else {
                    if (this.usersView!= null) {
                        // Without a RecyclerView no adapter is made, so a list arriving before
                        // onViewChanged waits in users until onViewChanged calls this method.
                        this.setUsers$adapter(new UsersAdapter(users));
                        this.usersView.setAdapter(this.getUsers$adapter());
                    }
                }
            }
            if (success!= null) {
                success.run();
            }
        } catch (Throwable e) {
            if (failed!= null) {
                failed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),e);
            }
        }
    }

    /**
     * Failures are handled inside _populate_users, so success runs here even when population
     * failed.
     */
    void _populate_this(final Runnable success, final OnFailedRunnable failed) {
        this._populate_users(null, failed);
        if (success!= null) {
            success.run();
        }
    }

    public UsersAdapter getUsers$adapter() {
        return usersAdapter;
    }

    public void setUsers$adapter(UsersAdapter usersAdapter) {
        this.usersAdapter = usersAdapter;
    }

    /**
     * Returns the Observer that forwards changes of notSelectedUsersItems to 'notSelectedUsersItems()'
     */
    public Observer<List<UserItemToAddToMatchViewModel>> getObserverMethodForNotSelectedUsersItems$List() {
        // Created on first call and cached for every later call.
        if (notSelectedUsersObserver != null) {
            return notSelectedUsersObserver;
        }
        notSelectedUsersObserver = new Observer<List<UserItemToAddToMatchViewModel>>() {
            @Override
            public void onChanged(List<UserItemToAddToMatchViewModel> items) {
                notSelectedUsersItems(items);
            }

        };
        return notSelectedUsersObserver;
    }

    /**
     * Stores the given items and populates the users list with them
     */
    public void $notSelectedUsersItems(final List<UserItemToAddToMatchViewModel> $users) {
        // The wrapper runs at once on the calling thread, which for LiveData delivery is the main
        // thread.
        new Runnable() {
            final List<UserItemToAddToMatchViewModel> users = $users;
            public void run() {
                // The field is set first because _populate_users reads users, not the argument.
                AddUsersToMatchDialog_.this.users = users;

                final com.ixrilix.declex.actions.PopulateActionHolder_ populateActionHolder_ = com.ixrilix.declex.actions.PopulateActionHolder_.getInstance_(requireContext());
                // The holder's done and failed callbacks are passed to _populate_users before
                // execute() runs the holder.
                populateActionHolder_.init(users);

                populateActionHolder_.build((Runnable) null, (OnFailedRunnable) null);

                _populate_users(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
                
                populateActionHolder_.execute();
                return;
            }
        }
        .run();
    }

    @Override
    public void notSelectedUsersItems(final List<UserItemToAddToMatchViewModel> users) {
        $notSelectedUsersItems(users);
    }

    /**
     * Binds each view model to a row of the search-result layout and sends clicks to
     * leaderContainer.
     */
    private class UsersAdapter
        extends RecyclerView.Adapter<UsersAdapterViewHolder>
    {

        private List<UserItemToAddToMatchViewModel> models;

        public UsersAdapter(List<UserItemToAddToMatchViewModel> useradapterModels) {
            super();
            // A DeclexAdapterList is shared by reference; any other list is copied, so later edits
            // to the caller's list don't reach the adapter until setModels.
            if (useradapterModels instanceof DeclexAdapterList) {
                models = useradapterModels;
                return ;
            }
            if (useradapterModels == null) {
                models = new ArrayList<UserItemToAddToMatchViewModel>();
            } else {
                models = new ArrayList<UserItemToAddToMatchViewModel>(useradapterModels);
            }
        }

        public void setModels(List<UserItemToAddToMatchViewModel> useradapterModels) {
            if (useradapterModels instanceof DeclexAdapterList) {
                models = useradapterModels;
                return ;
            }
            // A null argument clears the current models in place, which also empties a
            // DeclexAdapterList held by reference.
            if (useradapterModels!= null) {
                models = new ArrayList<UserItemToAddToMatchViewModel>(useradapterModels);
            } else {
                models.clear();
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_searched_user, parent, false);
        }

        @Override
        public void onBindViewHolder(final UsersAdapterViewHolder viewHolder, int position) {
            // Reads the bind-time position argument.
            final UserItemToAddToMatchViewModel useradapterModel = models.get(position);
            // Any view may be absent from the row layout, so every binding is null-checked.
            if (viewHolder.nameView!= null) {
                viewHolder.nameView.setText(useradapterModel.getName());
            }
            if (viewHolder.cardMainContainer!= null) {
                viewHolder.cardMainContainer.setSelected(useradapterModel.getSelected());
            }
            if (viewHolder.cityView!= null) {
                viewHolder.cityView.setVisibility(useradapterModel.getCityVisibility());
            }
            if (viewHolder.userImageView!= null) {
                // The model receives both the image view and the initials view, which is null when
                // the layout lacks it.
                useradapterModel.getUserImage(viewHolder.userImageView, viewHolder.userInitialsAvatarView);
            }
            if (viewHolder.cityView!= null) {
                viewHolder.cityView.setText(useradapterModel.getCity());
            }
            if (viewHolder.countryFlagView!= null) {
                useradapterModel.getCountryFlag(viewHolder.countryFlagView);
            }
            if (viewHolder.cardMainContainer!= null) {
                // Rebinding a recycled holder replaces its earlier listener, so each row has one
                // listener.
                viewHolder.cardMainContainer.setOnClickListener(v -> {
                    // The position is read at click time, so a row that moved since binding
                    // reports its current model; NO_POSITION while the holder is being removed
                    // ignores the click.
                    int clickedPosition = viewHolder.getAbsoluteAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    com.telvolin.view.matches.user_search.AddUsersToMatchDialog_.this.leaderContainer(models.get(clickedPosition), viewHolder.cardMainContainer);
                });
            }
        }

        @Override
        public UsersAdapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // The inflater comes from the parent's context, so rows use that context's theme.
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflate(viewType, parent, inflater);
            UsersAdapterViewHolder usersAdapterViewHolder = new UsersAdapterViewHolder(view);
            // Views are found once per holder, so binding does no findViewById calls.
            usersAdapterViewHolder.nameView = ((TextView) view.findViewById(R.id.name));
            usersAdapterViewHolder.cardMainContainer = view.findViewById(R.id.cardMainContainer);
            usersAdapterViewHolder.cityView = ((TextView) view.findViewById(R.id.city));
            usersAdapterViewHolder.countryFlagView = ((ImageView) view.findViewById(R.id.countryFlag));
            usersAdapterViewHolder.userImageView = ((RoundedImageView) view.findViewById(R.id.userImage));
            usersAdapterViewHolder.cityView = ((TextView) view.findViewById(R.id.city));
            usersAdapterViewHolder.userInitialsAvatarView = ((com.github.ivbaranov.mli.MaterialLetterIcon) view.findViewById(R.id.userInitialsAvatar));
            return usersAdapterViewHolder;
        }

    }

    /**
     * Caches a row's views; a field stays null when the layout has no matching id.
     */
    private static class UsersAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView nameView;
        public View cardMainContainer;
        public TextView cityView;
        public ImageView countryFlagView;
        public RoundedImageView userImageView;
        public com.github.ivbaranov.mli.MaterialLetterIcon userInitialsAvatarView;

        public UsersAdapterViewHolder(View view) {
            super(view);
        }

    }

    @SuppressWarnings("CurrentClassPassedToClassCallOnly")
    public static class DependenciesProvider_ {

        /**
         * Created lazily on first getInstance_ and shared by every instance of the fragment.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the provider for the whole process; passing null makes the next getInstance_
         * create a default one.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public com.telvolin.manager.DeviceManager getDeviceManager(android.content.Context context, Object rootFragment) {
            return com.telvolin.manager.DeviceManager_.getInstance_(context, rootFragment);
        }

        public com.telvolin.view.matches.user_search.AddUsersToMatchViewModel getAddUsersToMatchViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider returns the existing instance for this owner when there is one,
            // and bindTo re-initialises it only for a context it has not just been bound to.
            com.telvolin.view.matches.user_search.AddUsersToMatchViewModel_ viewModel_ = viewModelProvider.get(com.telvolin.view.matches.user_search.AddUsersToMatchViewModel_.class);
            viewModel_.bindTo(context, rootView, lifecycleOwner);
            return viewModel_;
        }

    }

    /**
     * Builds an intent targeting this class; startForResult chooses who starts it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddUsersToMatchDialog_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, AddUsersToMatchDialog_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), AddUsersToMatchDialog_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddUsersToMatchDialog_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order: support fragment, which gets no options bundle, then platform fragment, then
            // an Activity context. Any other context uses startActivity, so no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
