/*
 * Shows a user's challenges in a RecyclerView. During onCreate it reads the userId argument, gets
 * the view model from a replaceable provider and starts observing its challenge list. Each emitted
 * list is stored in the inherited challenges field and pushed into the list through
 * populateChallenges. When the superclass returns no view, the layout is inflated with data
 * binding. Once the view exists, the registered notifier calls onViewChanged, which finds the
 * RecyclerView, initializes the binding and populates the list. onResume calls reloadData on every
 * resume.
 */
package com.telvolin.view.profile.challenges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.FragmentUserChallengesBinding;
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

public final class UserChallengesFragment_
    extends UserChallengesFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key that the builder writes the user id under and that injectFragmentArguments_ reads
     * it back from.
     */
    public static final String USER_ID_ARG = "userId";
    private  View contentView;
    private  ViewDataBinding viewDataBinding;
    /**
     * This fragment's own notifier: it is installed as the current one while init_ registers the
     * listener, and it is fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private  RecyclerView challengesView;
    /**
     * Created lazily and cached, so the same observer instance is always handed to LiveData.
     */
    protected Observer<java.util.List<UserChallengeItemViewModel>> observerForChallengesItems;
    /**
     * Created on the first population that finds the RecyclerView; after that only its models are
     * replaced.
     */
    private  ChallengesAdapter challengesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so that registerOnViewChangedListener in init_
        // attaches to it. The previous notifier is restored once onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the arguments and the view model are already in
        // place when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null
        // instead of searching.
        if (contentView == null) {
            return null;
        }
        return ((T) contentView.findViewById(id));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. The bound layout is inflated, and
        // viewDataBinding set, only when the superclass returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_user_challenges, container, false);
            contentView = viewDataBinding.getRoot();
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that internalFindViewById returns null while the fragment has no view.
        contentView = null;
        viewDataBinding.unbind();
        viewDataBinding = null;
    }

    private void init_(Bundle savedInstanceState) {
    	// The provider is a static singleton that setInstance_ can replace, which changes how the
    	// view model is obtained.
    	DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // ViewModelProviders.of(this) scopes the view model to this fragment. The activity is
        // passed as the context it binds to.
        viewModel = dependenciesProvider.getUserChallengesViewModel(ViewModelProviders.of(this), getActivity(), this);
        // With the fragment as lifecycle owner, list updates arrive only while it is at least
        // started, and the observer is removed when the fragment is destroyed.
        viewModel.getChallengesItems().observe(this, getObserverMethodForChallengesItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that the view exists, and that call wires up the list.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserChallengesFragment_.FragmentBuilder_ builder() {
        return new UserChallengesFragment_.FragmentBuilder_();
    }

    /**
     * Bean store for BeanHolder, keyed by class. Putting a second bean of the same class replaces
     * the first, and getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans = new HashMap<Class<?> , Object>();

    @Override
    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        beans.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Without arguments, or without the key, userId keeps its current value.
        if (args_!= null) {
            if (args_.containsKey(USER_ID_ARG)) {
                userId = args_.getInt(USER_ID_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The RecyclerView is stored only when found, so a missing R.id.challenges leaves
        // challengesView unchanged.
        RecyclerView view = hasViews.internalFindViewById(R.id.challenges);
        if (view != null) {
            challengesView = view;
        }
        initializeBinding(((FragmentUserChallengesBinding) viewDataBinding));
        // Populates with whatever list has arrived so far. If the observer fired before the view
        // existed, this is where the adapter first gets attached.
        populateChallenges(null, null);
    }

    /**
     * Pushes the challenges list into the RecyclerView; with no list nothing changes. An existing
     * adapter is attached if needed and given the new models. Otherwise an adapter is created only
     * when the RecyclerView exists, so creation waits for a later call. done runs after the work;
     * any Throwable goes to failed, or to the default uncaught handler when failed is null.
     */
    void populateChallenges(Runnable done, OnFailedRunnable failed) {
        try {
            if (challenges!= null) {
                if (getChallenges$adapter()!= null) {
                    if (challengesView!= null) {
                        if (challengesView.getAdapter()!= getChallenges$adapter()) {
                            // Reattaches only when the view holds neither this adapter nor a
                            // WrapperListAdapter around it, which avoids swapping in the same
                            // adapter again.
                            if (((!(challengesView.getAdapter() instanceof WrapperListAdapter))||(challengesView.getAdapter() instanceof WrapperListAdapter && (((WrapperListAdapter) challengesView.getAdapter()).getWrappedAdapter() != getChallenges$adapter())))) {
                                challengesView.setAdapter(getChallenges$adapter());
                            }
                        }
                    }
                    // Models are updated even while challengesView is null, so the adapter already
                    // holds the latest list when it is later attached.
                    getChallenges$adapter().setModels(challenges);
                    // A full refresh: every visible row is rebound, and no per-item change is
                    // computed.
                    getChallenges$adapter().notifyDataSetChanged();
                } else {
                    if (challengesView!= null) {
                        setChallenges$adapter(new ChallengesAdapter(challenges));
                        challengesView.setAdapter(getChallenges$adapter());
                    }
                }
            }
            if (done!= null) {
                done.run();
            }
        } catch (Throwable failedException) {
            if (failed!= null) {
                failed.onFailed(failedException);
            } else {
                // With no failure callback, the exception is handed to the thread's default
                // uncaught handler.
                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                defaultHandler.uncaughtException(Thread.currentThread(), failedException);
            }
        }
    }

    /**
     * populateChallenges is given a null done, so done here runs after that call even when it
     * reported a failure through failed.
     */
    void populateThis(Runnable done, OnFailedRunnable failed) {
        populateChallenges(null, failed);
        if (done!= null) {
            done.run();
        }
    }

    public ChallengesAdapter getChallenges$adapter() {
        return this.challengesAdapter;
    }

    public void setChallenges$adapter(ChallengesAdapter adapter) {
        this.challengesAdapter = adapter;
    }

    /**
     * Creates one observer that forwards each emitted list to challengesItems. Returning the same
     * instance each time means a repeated observe with the same owner is ignored by LiveData.
     */
    public Observer<java.util.List<UserChallengeItemViewModel>> getObserverMethodForChallengesItems$List() {
        if (observerForChallengesItems == null) {
            observerForChallengesItems = new Observer<java.util.List<UserChallengeItemViewModel>>() {

                @Override
                public void onChanged(java.util.List<UserChallengeItemViewModel> changedValue) {
                    UserChallengesFragment_.this.challengesItems(changedValue);
                }

            }
            ;
        }
        return observerForChallengesItems;
    }

    /**
     * Stores the new list, then uses the activity's PopulateActionHolder_: init and build prepare
     * it with the list, its done and failed callbacks are passed to populateChallenges, and
     * execute runs afterwards.
     */
    public void $challengesItems(java.util.List<UserChallengeItemViewModel> value) {
        this.challenges = value;
        PopulateActionHolder_ _actionHolder_ = PopulateActionHolder_.getInstance_(UserChallengesFragment_.this.getActivity());
        _actionHolder_.init(value);
        _actionHolder_.build(null, null);
        populateChallenges(_actionHolder_.getDone(), _actionHolder_.getFailed());
        _actionHolder_.execute();
    }

    @Override
    public  void challengesItems(java.util.List<UserChallengeItemViewModel> value) {
       this.$challengesItems(value);
    }

    /**
     * Collects arguments in a Bundle and creates the fragment with them, used as
     * builder().userId(id).build().
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<UserChallengesFragment_ .FragmentBuilder_, UserChallengesFragment >
    {


        @Override
        public UserChallengesFragment build() {
            UserChallengesFragment_ fragment_ = new UserChallengesFragment_();
            // Arguments set here survive fragment recreation and are read back by
            // injectFragmentArguments_ in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public UserChallengesFragment_ .FragmentBuilder_ userId(int userId) {
            args.putInt(UserChallengesFragment_.USER_ID_ARG, userId);
            return this;
        }

    }

    public static class DependenciesProvider_{

    	private static DependenciesProvider_ instance_;

    	public static  DependenciesProvider_ getInstance_(){
    		if (instance_ == null) {
    			instance_ = new DependenciesProvider_();
    		}
    		return instance_;
    	}

    	public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
    		instance_ = dependenciesProvider_;
    	}

        /**
         * The provider returns its existing UserChallengesViewModel_ or creates one on first
         * request; it is then bound to the context and root view before being returned.
         */
        public UserChallengesViewModel getUserChallengesViewModel(ViewModelProvider viewModelProvider , Context context ,Object rootView ) {
    	    UserChallengesViewModel_ userChallengesViewModel =  viewModelProvider.get(UserChallengesViewModel_.class);
    	    userChallengesViewModel.bindTo(context , rootView);
         	return userChallengesViewModel;
        }

	}

    /**
     * Adapter over the challenge item view models; each row uses
     * R.layout.item_challenge_completed.
     */
    private class ChallengesAdapter
        extends RecyclerView.Adapter<UserChallengesFragment_.ChallengesAdapterViewHolder>
    {

        private List<UserChallengeItemViewModel> models;

        public ChallengesAdapter(List<UserChallengeItemViewModel> models) {
            // A DeclexAdapterList is kept as is. Any other list is copied, so later changes to the
            // caller's list are not seen, and null becomes an empty list.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<UserChallengeItemViewModel>();
                } else {
                    this.models = new ArrayList<UserChallengeItemViewModel>(models);
                }
            }
        }

        /**
         * Follows the constructor's rule, except that null clears the current list in place
         * instead of replacing it.
         */
        public void setModels(List<UserChallengeItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<UserChallengeItemViewModel>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return  0;
            } else {
                return models.size();
            }
        }

        /**
         * viewType is ignored, so every row gets the same layout.
         */
        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_challenge_completed, parent, false);
        }

        @Override
        public void onBindViewHolder(UserChallengesFragment_.ChallengesAdapterViewHolder holder, final int position) {
            View view_ = holder.itemView;
            final UserChallengeItemViewModel model = models.get(position);
            if (holder.challengeTitleView!= null) {
                holder.challengeTitleView.setText(model.getChallengeTitle());
            }
            if (holder.headerTitleView!= null) {
                // The visibility value comes straight from the model, so it must be one of the
                // View visibility constants.
                holder.headerTitleView.setVisibility(model.getHeaderTitleVisibility());
            }
            if (holder.timeRemainingView!= null) {
                holder.timeRemainingView.setText(model.getTimeRemaining());
            }
            if (holder.userPositionView!= null) {
                holder.userPositionView.setText(model.getUserPositionText());
            }
            if (holder.gamesView!= null) {
                holder.gamesView.setText(model.getGames());
            }
            if (holder.playersView!= null) {
                holder.playersView.setText(model.getPlayers());
            }
            if (holder.headerTitleView!= null) {
                holder.headerTitleView.setText(model.getHeaderTitle());
            }
            if (holder.itemChallengeContainerView!= null) {
                // A new listener is set on every bind, and it passes the item at the bound
                // position to itemChallengeContainer.
                holder.itemChallengeContainerView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        UserChallengesFragment_.this.itemChallengeContainer(models.get(position));
                    }

                }
                );
            }
            // The cover image view and this row's model are handed to the fragment's challenges
            // method.
            UserChallengesFragment_.this.challenges(holder.challengeCoverImageView, models.get(position));
        }

        @Override
        public UserChallengesFragment_.ChallengesAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the parent's context, so the inflated row picks up that context's theme.
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view_ = inflate(viewType, parent, inflater);
            // Views are looked up once here and cached in the holder. Ids missing from the layout
            // leave fields null, which onBindViewHolder checks before each use.
            final UserChallengesFragment_.ChallengesAdapterViewHolder viewHolder = new UserChallengesFragment_.ChallengesAdapterViewHolder(view_);
            viewHolder.challengeTitleView = ((TextView) view_.findViewById(R.id.challengeTitle));
            viewHolder.headerTitleView = ((TextView) view_.findViewById(R.id.headerTitle));
            viewHolder.timeRemainingView = ((TextView) view_.findViewById(R.id.timeRemaining));
            viewHolder.userPositionView = ((TextView) view_.findViewById(R.id.userPosition));
            viewHolder.gamesView = ((TextView) view_.findViewById(R.id.games));
            viewHolder.playersView = ((TextView) view_.findViewById(R.id.players));
            viewHolder.headerTitleView = ((TextView) view_.findViewById(R.id.headerTitle));
            viewHolder.itemChallengeContainerView = ((LinearLayout) view_.findViewById(R.id.itemChallengeContainer));
            viewHolder.challengeCoverImageView = ((RoundedImageView) view_.findViewById(R.id.challengeCoverImage));
            return viewHolder;
        }

    }

    private static class ChallengesAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView challengeTitleView;
        public TextView headerTitleView;
        public TextView timeRemainingView;
        public TextView userPositionView;
        public TextView gamesView;
        public TextView playersView;
        public LinearLayout itemChallengeContainerView;
        public RoundedImageView challengeCoverImageView;

        public ChallengesAdapterViewHolder(View itemView) {
            super(itemView);
        }

    }

}
