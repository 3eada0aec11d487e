/*
 * Wires the profile comparison fragment into its runtime. Before the superclass runs onCreate, it
 * reads the playerId argument, resolves the device manager, string arrays and default avatar, and
 * fetches two activity-scoped view models, then starts observing their user and visual-state
 * LiveData. Once the view exists, onViewCreated fires the view-changed notifier, which looks up
 * the child views, attaches click handlers to the followers and following containers, and calls
 * initializeBinding and initializeViews. The dollar-prefixed dialog methods build dialogs through
 * AlertDialogActionHolder_, whose handlers call back into the view model, and FragmentBuilder_
 * creates instances with their argument bundle.
 */
package com.telvolin.view.profile.compare;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.telvolin.R;
import com.telvolin.databinding.FragmentCompareProfileBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.SegmentTabLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompareProfileFragment_
      extends CompareProfileFragment
      implements BeanHolder, HasViews, OnViewChangedListener
{
    /**
     * Bundle key written by FragmentBuilder_.playerId and read back by injectFragmentArguments_,
     * so both sides must use this same string.
     */
    public final static String PLAYER_ID_ARG = "playerId";
    
    /**
     * Holds this fragment as its view-changed listener; it is the current notifier only during
     * onCreate and is fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    /**
     * Per-instance bean store behind getBean and putBean, keyed by class, so each class maps to at
     * most one object.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Root of the layout; it is null before onCreateView and after onDestroyView, which makes
     * internalFindViewById return null at those times.
     */
    private View contentView_;
    
    private ViewDataBinding viewDataBinding_;
    
    private LinearLayout followersContainerView;

    private LinearLayout followingContainerView;

    /**
     * Created lazily by its getter and then reused, so every observe call from this fragment
     * passes the same observer object.
     */
    protected Observer<User_> observerForUser;

    protected Observer<CompareProfileViewModel.CompareProfileVisualState> observerForVisualState;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registerOnViewChangedListener call inside
        // init_ attach to onViewChangedNotifier_; the previous notifier is restored afterwards so
        // the swap does not outlast this call.
        OnViewChangedNotifier previousNotifier =
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so playerId, the view models and the device manager
        // are already set when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    /**
     * The cast is unchecked, so the type the caller assigns to must match the real view class or a
     * ClassCastException follows at the assignment.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // A non-null view from the superclass is used as is; only when it returns null is the
        // layout inflated through data binding, and only then is viewDataBinding_ set.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_compare_profile, container, false);
            this.contentView_ = this.viewDataBinding_.getRoot();
        }
        
        return this.contentView_;
    }
    
    @Override
    public void onDestroyView() {
        // A fragment's view can be destroyed while the fragment lives on, so view and binding
        // references are dropped here and rebuilt by the next onCreateView and onViewChanged.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        segmentTabLayout = null;
        userAvatar = null;
        loadingData = null;
        container = null;
        appBarLayout = null;
        pager = null;
    }
    
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProviderInstance_ = DependenciesProvider_.getInstance_();
        // getActivity is expected to be non-null here because init_ runs from onCreate, after the
        // fragment is attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.deviceManager = dependenciesProviderInstance_.getDeviceManager(getActivity(), this);
        // Arguments are injected before the view models are fetched, so playerId is already set
        // when they are bound to this fragment.
        injectFragmentArguments_();
        this.tabTitles = resources_.getStringArray(R.array.profile_compare_tabs_title);
        this.blockUserMenu = resources_.getStringArray(R.array.profile_compare_block_user_menu);
        this.defaultUserImage = ContextCompat.getDrawable(getActivity(), R.drawable.default_user_male);
        if (getActivity() instanceof FragmentActivity) {
            // ViewModelProviders.of(getActivity()) scopes the model to the activity, so fragments
            // in the same activity share one CompareProfileViewModel_, which the provider then
            // rebinds to this fragment.
            this.viewModel = dependenciesProviderInstance_.getCompareProfileViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        if (getActivity() instanceof FragmentActivity) {
            this.toolbarCollapsingSection = dependenciesProviderInstance_.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Both observations use the fragment as lifecycle owner, so updates arrive only while it
        // is at least started and the observers are removed when it is destroyed.
        toolbarCollapsingSection.getUser().observe(this, getObserverMethodForUser$User_());
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$CompareProfileVisualState());
        // Without this flag the framework would not call onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier here calls onViewChanged, so view lookups, click handlers and
        // initializeViews run after the superclass's onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    
    /**
     * Example: builder().playerId(42).build() returns a CompareProfileFragment_ whose arguments
     * hold playerId 42, which init_ later copies into the playerId field.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }
    
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put, and the unchecked cast trusts that putBean
        // stored an instance of that class.
        return ((T) beans_.get(clazz));
    }
    
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so preloaded data is refreshed whenever
        // the fragment comes back to the foreground.
        updatePreloadedData();
    }
    
    @Override
    public void onPause() {
        
        super.onPause();
    }
    
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume the layout ids map to these widget types; an id absent from the layout
        // leaves its field null.
        segmentTabLayout = ((SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayout));
        userAvatar = ((ImageView) hasViews.internalFindViewById(R.id.userAvatar));
        loadingData = hasViews.internalFindViewById(R.id.loadingData);
        container = hasViews.internalFindViewById(R.id.container);
        appBarLayout = hasViews.internalFindViewById(R.id.appBarLayout);
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        LinearLayout followersContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.followersContainer));
        LinearLayout followingContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.followingContainer));
        // A click handler is attached only when the container exists in the layout; a layout
        // without it simply gets no handler.
        if (followersContainer!= null) {
            followersContainerView = followersContainer;
            followersContainerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CompareProfileFragment_.this.followersContainer();
                }
            });
        }
        if (followingContainer!= null) {
            followingContainerView = followingContainer;
            followingContainerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CompareProfileFragment_.this.followingContainer();
                }
            });
        }
        // When the view came from the superclass, viewDataBinding_ is null, and the cast passes
        // that null on to initializeBinding.
        this.initializeBinding(((FragmentCompareProfileBinding) viewDataBinding_));
        this.initializeViews();
    }
    
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // A missing bundle or key leaves playerId at whatever value it already had.
            if (args.containsKey(PLAYER_ID_ARG)) {
                playerId = args.getInt(PLAYER_ID_ARG);
            }
        }
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before followActions is looked up; if the menu lacks that id,
        // findItem returns null and that is what addChallengeMenuInjection receives.
        inflater.inflate(R.menu.compare_profile, menu);
        addChallengeMenuInjection(menu.findItem(R.id.followActions));
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    public static class FragmentBuilder_
          extends FragmentBuilder<FragmentBuilder_, CompareProfileFragment>
    {
        
        @Override
        public CompareProfileFragment build() {
            CompareProfileFragment_ fragment_ = new CompareProfileFragment_();
            // args is the bundle filled by playerId, so playerId must be called before build to
            // put the id into the fragment.
            fragment_.setArguments(args);
            return fragment_;
        }
        
        public FragmentBuilder_ playerId(int playerId) {
            args.putInt(PLAYER_ID_ARG, playerId);
            return this;
        }
    }
    
    public static class DependenciesProvider_ {

        /**
         * Shared by every fragment instance; setInstance_ replaces it, and setting null makes the
         * next getInstance_ create a fresh one.
         */
        private static DependenciesProvider_ instance = null;
        
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }
        
        public CompareProfileViewModel getCompareProfileViewModel(ViewModelProvider provider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            // provider.get returns the activity's existing model if there is one, so bindTo runs
            // on every call and points the shared model at the latest context, fragment and
            // lifecycle owner.
            CompareProfileViewModel_ _viewModel = provider.get(CompareProfileViewModel_.class);
            _viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return _viewModel;
        }
        
        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider provider, Context context, Object rootFragment) {
            ToolbarCollapsingSectionViewModel_ _viewModel = provider.get(ToolbarCollapsingSectionViewModel_.class);
            _viewModel.bindTo(context, rootFragment);
            return _viewModel;
        }
    }
    
    /**
     * The observer forwards each new User_ value to user(...), and caching it keeps a single
     * observer per fragment.
     */
    public Observer<User_> getObserverMethodForUser$User_() {
        if (observerForUser == null) {
            observerForUser = new Observer<User_>() {
                @Override
                public void onChanged(User_ user) {
                    user(user);
                }
            };
        }
        return observerForUser;
    }
    
    public Observer<CompareProfileViewModel.CompareProfileVisualState> getObserverMethodForVisualState$CompareProfileVisualState() {
        if (observerForVisualState == null) {
            observerForVisualState = new Observer<CompareProfileViewModel.CompareProfileVisualState>() {
                @Override
                public void onChanged(CompareProfileViewModel.CompareProfileVisualState visualState) {
                    visualState(visualState);
                }
            };
        }
        return observerForVisualState;
    }
    
    /**
     * The dialog is not cancelable, so the user must pick one of its two buttons.
     */
    public void $requestConfirmUnfollowUser() {
            
            AlertDialogActionHolder_ compileErrorAction = AlertDialogActionHolder_.getInstance_(getActivity());
            compileErrorAction.init();
            compileErrorAction.title(R.string.profile_compare_stop_follow_title);
            compileErrorAction.message(R.string.profile_compare_stop_follow_message);
            compileErrorAction.positiveButton(R.string.yes);
            compileErrorAction.negativeButton(R.string.cancel);
            compileErrorAction.cancelable(false);
            // The handler in the first slot shows the loading indicator and hides the follow title
            // before calling unFollowUser, so progress is visible while the request runs.
            compileErrorAction.build(new DialogClickRunnable() {
                    
                    @Override
                    public void run() {
                        loading.setVisibility(View.VISIBLE);
                        followTitle.setVisibility(View.GONE);
                        viewModel.unFollowUser();;
                    }
                }, null, null, null, null, null, null);
            compileErrorAction.dialog();
            compileErrorAction.execute();
                
    }
    
    /**
     * Public entry points like this one only forward to the dollar-prefixed method that builds the
     * dialog.
     */
    public void requestConfirmUnfollowUser() {
        $requestConfirmUnfollowUser();
    }

    /**
     * Shows blockUserMenu as a list, and only the item at position 0 acts: it asks the view model
     * to block the user, and on success showOperationDoneMessage follows.
     */
    public void $blockUserOptions() {
            
            AlertDialogActionHolder_ compileErrorAction = AlertDialogActionHolder_.getInstance_(getActivity());
            compileErrorAction.init();
            compileErrorAction.items(blockUserMenu);
            compileErrorAction.build(null, null, null, new DialogClickRunnable() {
                    
                    @Override
                    public void run() {
                        if (position == 0){
                            viewModel.blockUser(new UsersManager.BlockUnblockCallback() {
                                @Override
                                public void onOperationDone() {
                                    showOperationDoneMessage();
                                }

                                @Override
                                public void onOperationFailed() {
                                }
                            });
                        }
                    }
                }, null, null, null);
            compileErrorAction.execute();
                
    }
    
    public void blockUserOptions() {
        $blockUserOptions();
    }

    public void $showOperationDoneMessage() {
        // requireContext throws if the fragment is not attached; the compared user's full name is
        // read from the view model when this method is called.
        String formattedMessageToShow = requireContext().getString(R.string.profile_compare_dialog_user_blocked, viewModel.getCompleteNameOfUserToCompare());
        
            
            AlertDialogActionHolder_ compileErrorAction = AlertDialogActionHolder_.getInstance_(getActivity());
            compileErrorAction.init();
            compileErrorAction.message(formattedMessageToShow);
            compileErrorAction.positiveButton(R.string.ok);
            compileErrorAction.cancelable(false);
            // The only handler is a plain Runnable in the last slot, and it calls
            // viewModel.closeView.
            compileErrorAction.build(null, null, null, null, null, null, new Runnable() {
                    @Override
                    public void run() {
                        viewModel.closeView();;
                    }
                });
            compileErrorAction.dialog();
            compileErrorAction.execute();
                
    }
    
    public void showOperationDoneMessage() {
        $showOperationDoneMessage();
    }

    /**
     * Same dialog shape as showOperationDoneMessage but with a fixed user-not-found message; its
     * last-slot Runnable also closes the view.
     */
    public void $showUserNotFoundMessageDialog() {
            
            AlertDialogActionHolder_ compileErrorAction = AlertDialogActionHolder_.getInstance_(getActivity());
            compileErrorAction.init();
            compileErrorAction.message(R.string.user_not_found);
            compileErrorAction.positiveButton(R.string.ok);
            compileErrorAction.cancelable(false);
            compileErrorAction.build(null, null, null, null, null, null, new Runnable() {
                        @Override
                        public void run() {
                            viewModel.closeView();;
                        }

                    });
            compileErrorAction.dialog();
            compileErrorAction.execute();
                
    }
    
    public void showUserNotFoundMessageDialog() {
        $showUserNotFoundMessageDialog();
    }

    private void ensureImports() {
    }
}
