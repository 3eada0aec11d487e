/*
 * Shows the users attached to one feed in a ListView, fed from a view model's LiveData. onCreate
 * reads the "feed" argument and resolves the title. It then obtains a fragment-scoped list view
 * model and an activity-scoped main view model, and observes the list view model's user items with
 * this fragment as lifecycle owner. onCreateView inflates the data-bound layout, and onViewCreated
 * fires the view-changed notifier, which finds the list, hands the binding to initializeBinding
 * and makes a first populate pass. Each emitted list is stored in users and pushed into a private
 * BaseAdapter whose rows are bound through a view holder.
 */
package com.telvolin.view.feed.hi_fivers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentHiFiversBinding;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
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

public final class HiFiversListFragment_
    extends HiFiversListFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Argument key read in injectFragmentArguments_; FragmentBuilder_.feed writes the same literal
     * key, so the two must change together.
     */
    public final static String FEED_ARG = "feed";
    /**
     * Root of the current view hierarchy; it is null before onCreateView and after onDestroyView,
     * and in those windows internalFindViewById returns null.
     */
    private View contentView_;
    /**
     * Per-instance notifier: onCreate installs it as the current one so that init_ registers this
     * fragment on it, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class through putBean and read by getBean; a later put for the same class
     * replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Binding created in onCreateView when the superclass returns no view; it is cast to
     * FragmentHiFiversBinding in onViewChanged and unbound in onDestroyView.
     */
    private ViewDataBinding dataBinding;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored after init_, so the registration made in
        // init_ lands on this fragment's notifier while other code keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so feedId, topBarTitle and both view models are
        // already set when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is; only when it returns null is the
        // data-bound layout inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates with an inflater taken from the activity rather than the one passed in, and
            // without attaching to container, because the fragment manager adds the returned view
            // itself.
            LayoutInflater inflater2 = LayoutInflater.from(getActivity());
            dataBinding = DataBindingUtil.inflate(inflater2, R.layout.fragment_hi_fivers, container, false);
            contentView_ = dataBinding.getRoot();
            return dataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that view lookups made after the view is gone return null instead of reaching
        // a detached hierarchy.
        contentView_ = null;

        dataBinding.unbind();
        dataBinding = null;
    }

    /**
     * Order matters: arguments are injected first so feedId is set, and the LiveData observer is
     * registered last, once viewModel exists. The observer is tied to the fragment's own
     * lifecycle, not to its view's.
     */
    private void init_(Bundle savedInstanceState) {
        final Resources resources = getActivity().getResources();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initTopBarTitle(resources);
        initViewModel(dependenciesProvider_);
        initMainViewModel(dependenciesProvider_);
        viewModel.getUsersItems().observe(this, getObserverMethodForUsersItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(FEED_ARG)) {
                // The long argument is narrowed to int; an absent key leaves feedId at the value
                // it already holds.
                feedId = ((int) args_.getLong(FEED_ARG));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the list view is not found, usersView keeps its previous value, and a null usersView
        // makes populateUsers skip attaching an adapter.
        ListView foundUsersView = ((ListView) hasViews.internalFindViewById(R.id.users));
        if (foundUsersView != null) {
            usersView = foundUsersView;
        }
        initializeBinding((FragmentHiFiversBinding) dataBinding);
        // First populate pass right after the view exists. With no users yet it only runs the null
        // callbacks; if users were already received, it attaches them to the new list.
        populateUsers(null, null);

    }
    private void initTopBarTitle(final Resources resources) {
        topBarTitle = resources.getString(R.string.feeds_hi_fivers_list_topbar_title);
    }

    private void initViewModel(final DependenciesProvider_ dependenciesProvider_) {
        // Scoped to this fragment, so the same list view model instance is returned across
        // configuration changes; the activity is the context and this fragment is both root view
        // and lifecycle owner.
        viewModel = dependenciesProvider_.getHiFiversListViewModel(new ViewModelProvider(this), getActivity(), this, this);
    }

    private void initMainViewModel(final DependenciesProvider_ dependenciesProvider_) {
        // Scoped to the activity, so every fragment in that activity shares one MainViewModel.
        if (getActivity() instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider_.getMainViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
    }

    /**
     * Keeps the list view in step with users. Example: on the first emission, with usersView set
     * and no adapter, a Users$adapter is built and attached; later emissions reuse that adapter,
     * replace its models and call notifyDataSetChanged. With users null nothing is touched, but
     * done still runs.
     */
    void populateUsers(final Runnable done, final OnFailedRunnable failed)
    {
        try
        {
            if (users != null) {
                if (this.getUsers$adapter() != null) {
                    // Attach the adapter unless the list already shows it, directly or wrapped
                    if (usersView != null && (usersView.getAdapter() != getUsers$adapter() && (!(usersView.getAdapter() instanceof WrapperListAdapter) || (((usersView.getAdapter() instanceof WrapperListAdapter) && (((WrapperListAdapter) usersView.getAdapter()).getWrappedAdapter() != getUsers$adapter()))))))
                    {
                        // Reattaches when the list holds a different adapter, as happens when a
                        // new ListView was created while the adapter object survived.
                        usersView.setAdapter(getUsers$adapter());
                    }
                    this.getUsers$adapter().setModels(users);
                    this.getUsers$adapter().notifyDataSetChanged();
                } else if (usersView != null) {
                    this.setUsers$adapter(new Users$adapter(users));
                    usersView.setAdapter(this.getUsers$adapter());
                }
            }
            if (done != null) {
                done.run();
            }
        }
        catch (Throwable error)
        {
            // Any throwable from population or from done goes to failed if one is given; otherwise
            // it goes to the default uncaught-exception handler with the current thread.
            if (failed != null) {
                failed.onFailed(error);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
            }
        }
    }


    void populateThis(final Runnable done, final OnFailedRunnable failed) {
        // done is passed to populateUsers, which runs it only when population succeeds.
        populateUsers(done, failed);
    }


    /**
     * Outlives the views it feeds, so populateUsers can reattach the same adapter to the next
     * ListView.
     */
    private Users$adapter usersAdapter;
    private ListView usersView;
    /**
     * Built once by its getter and reused, so every observe call passes the same observer
     * instance.
     */
    protected Observer<List<FollowUserItemViewModel>> observerMethodForUsersItems$List;


    public Users$adapter getUsers$adapter() {
        return usersAdapter;
    }

    public void setUsers$adapter(Users$adapter usersAdapter) {
        this.usersAdapter = usersAdapter;
    }

    /**
     * List adapter over FollowUserItemViewModel rows using the item_user_follow layout; every item
     * id is 0.
     */
    private class Users$adapter
            extends BaseAdapter
    {

        private List<FollowUserItemViewModel> models;

        /**
         * A DeclexAdapterList is kept by reference; any other list is copied, and null becomes an
         * empty list, so models is never null after construction.
         */
        public Users$adapter(List<FollowUserItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList();
                } else {
                    this.models = new ArrayList(models);
                }
            }
        }

        /**
         * Same rules as the constructor, except that null clears the current list in place; if
         * that list is a DeclexAdapterList kept by reference, the caller's own list is the one
         * cleared.
         */
        public void setModels(List<FollowUserItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models != null) {
                    this.models = new ArrayList(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getCount() {
            if (models == null) {
                return 0;
            } else {
                return models.size();
            }
        }

        @Override
        public Object getItem(int i) {
            return models.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Reuses the recycled row only if its tag is a UsersAdapterViewHolder; otherwise a fresh
         * row is inflated, which getView detects by identity.
         */
        public View inflate(int position, View view, ViewGroup viewGroup, LayoutInflater layoutInflater) {
            if ((view == null)||(view.getTag() == null)||(!(view.getTag() instanceof UsersAdapterViewHolder))) {
                view = layoutInflater.inflate(R.layout.item_user_follow, viewGroup, false);
            }
            return view;
        }

        @Override
        public View getView(final int position, View view, final ViewGroup viewGroup) {
            View view_ = inflate(position, view, viewGroup, ((LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
            UsersAdapterViewHolder holder = null;
            // A row different from the recycled one is new, so its subviews are looked up once and
            // cached in a holder set as its tag; a reused row takes its holder from the tag.
            if (view_!=view) {
                holder = new UsersAdapterViewHolder();
                holder.follow$view = ((FollowView_)view_.findViewById(R.id.follow));
                holder.name$view = ((TextView)view_.findViewById(R.id.name));
                holder.userImage$view = ((RoundedImageView)view_.findViewById(R.id.userImage));
                holder.userInitialsAvatar$view = ((MaterialLetterIcon)view_.findViewById(R.id.userInitialsAvatar));
                holder.userContainer$view = ((RelativeLayout)view_.findViewById(R.id.userContainer));
                view_.setTag(holder);
            } else {
                if (view_.getTag() instanceof UsersAdapterViewHolder) {
                    holder = ((UsersAdapterViewHolder) view.getTag());
                }
            }
            // Skips binding for positions past the end of models. Each subview is bound only if
            // the layout has it, and the image binder also receives the initials avatar.
            if ((models.size()>position)&&(holder != null)) {
                final FollowUserItemViewModel model = models.get(position);
                if (holder.follow$view != null) {
                    model.getFollow(holder.follow$view);
                }
                if (holder.name$view != null) {
                    holder.name$view.setText(model.getName());
                }
                if (holder.userImage$view != null) {
                    model.getUserImage(holder.userImage$view, holder.userInitialsAvatar$view);
                }
                if (holder.userContainer$view != null) {
                    // Listeners are replaced on each bind and read models at click time, so a tap
                    // acts on whatever item sits at that position when it happens.
                    holder.userContainer$view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            userContainer(models.get(position));
                        }
                    });
                }
                if (holder.follow$view != null) {
                    final UsersAdapterViewHolder finalHolder = holder;
                    holder.follow$view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            follow(models.get(position), finalHolder.follow$view);
                        }
                    });
                }
            }
            return view_;
        }
    }

    private static class UsersAdapterViewHolder {

        public FollowView_ follow$view;
        public TextView name$view;
        public RoundedImageView userImage$view;
        public MaterialLetterIcon userInitialsAvatar$view;
        public RelativeLayout userContainer$view;
    }

    public Observer<List<FollowUserItemViewModel>> getObserverMethodForUsersItems$List() {
        // Created lazily on first request
        if (observerMethodForUsersItems$List == null) {
            // Forwards every emitted list to usersItems, which ends in populateUsers.
            observerMethodForUsersItems$List = new Observer<List<FollowUserItemViewModel>>() {
                @Override
                public void onChanged(List<FollowUserItemViewModel> value) {
                    usersItems(value);
                }
            };
        }
        return observerMethodForUsersItems$List;
    }

    /**
     * Runs synchronously on the caller's thread. It stores the list in users, prepares a populate
     * action holder with it, runs populateUsers with the holder's done and failed callbacks, then
     * executes the holder. LiveData delivers to observers on the main thread, so the observer path
     * runs there.
     */
    public void $usersItems(final List<FollowUserItemViewModel> users) {
        new Runnable() {
            List<FollowUserItemViewModel> users;

            public Runnable init(List<FollowUserItemViewModel> users) {
                this.users = users;
                return this;
            }

            @Override
            public void run() {
                {
                    // Must be set before populateUsers, which reads the field rather than this
                    // parameter.
                    HiFiversListFragment_.this.users = users;
                    PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(HiFiversListFragment_.this.getActivity());
                    populateActionHolder_ .init(users);
                    populateActionHolder_ .build(null, null);
                    populateUsers(populateActionHolder_ .getDone(), populateActionHolder_ .getFailed());
                    populateActionHolder_ .execute();
                }
            }
        }
                 .init(users).run();
    }

    @Override
    public void usersItems(final List<FollowUserItemViewModel> users) {
        $usersItems(users);
    }

    /**
     * Builds an instance of this subclass rather than the plain HiFiversListFragment, so arguments
     * get injected and views wired; feed(long) fills the argument read by
     * injectFragmentArguments_.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<HiFiversListFragment_.FragmentBuilder_, HiFiversListFragment>
    {


        @Override
        public HiFiversListFragment build() {
            HiFiversListFragment_ fragment_ = new HiFiversListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ feed(long feed) {
            args.putLong("feed", feed);
            return this;
        }

    }

    /**
     * Lazy singleton that getInstance_ creates on first use; setInstance_ replaces it for every
     * later init_ of any fragment of this class.
     */
    public static class DependenciesProvider_ {

        private   static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }
        public static void setInstance_(DependenciesProvider_ providerInstance) {
            instance = providerInstance;
        }


        public HiFiversListViewModel getHiFiversListViewModel(ViewModelProvider provider, Context appContext, Object rootView, LifecycleOwner owner) {
            // provider.get returns the view model already held for this scope or creates one, and
            // the cast expects HiFiversListViewModel_. bindTo then runs its setup, which repeats
            // only for a different context object.
            HiFiversListViewModel_ viewModel = ((HiFiversListViewModel_)  provider.get(HiFiversListViewModel_.class));
            viewModel.bindTo(appContext, rootView, owner);
            return viewModel;
        }


        public MainViewModel getMainViewModel(ViewModelProvider provider, Context appContext, Object rootView, LifecycleOwner owner) {
            MainViewModel_ viewModel = ((MainViewModel_)  provider.get(MainViewModel_.class));
            viewModel.bindTo(appContext, rootView, owner);
            return viewModel;
        }

    }

}
