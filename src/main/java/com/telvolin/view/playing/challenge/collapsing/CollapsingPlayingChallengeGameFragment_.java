/*
 * Concrete fragment that fills in the parent's fields. onCreate fetches the view model and
 * ChallengesManager from a replaceable provider and subscribes to the two cover-image streams.
 * onCreateView inflates the layout through data binding, and onViewCreated finds the views and
 * hands the binding to initializeBinding. Between onResume and onPause the fragment is registered
 * on the default EventBus so visibility events reach onUpdateCollapsingVisibility.
 * FragmentBuilder_ creates instances carrying arguments.
 */
package com.telvolin.view.playing.challenge.collapsing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixrilix.declex.event.UpdateCollapsingVisibility_;
import com.telvolin.R;
import com.telvolin.databinding.SectionCollapsingPlayingChallengeGameBinding;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CollapsingPlayingChallengeGameFragment_ extends CollapsingPlayingChallengeGameFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects this fragment as a listener during init_, and after the view exists calls its
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Each observer is created once and reused, so every observe call receives the same instance.
     */
    protected Observer<Integer> observerMethodForChallengeCoverImage$Integer;

    protected Observer<String> observerMethodForChallengeCoverImageFromUrl$String;

    /**
     * Bean cache keyed by class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while init_ runs so the listener
        // registers on it. Afterwards the previous notifier is restored so other components keep
        // their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so every lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent does not override onCreateView, so super gives the default Fragment result,
        // which is null for a fragment built without a layout id. The layout is then inflated here
        // through data binding. attachToRoot is false because the fragment manager adds the view
        // itself.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.section_collapsing_playing_challenge_game, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clears every reference to the destroyed view. The next onViewCreated fills them again
        // for a new view.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        collapsingDataContainer = null;
        challengeCoverImage = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both dependencies come from the provider, using the activity as context and this
        // fragment as root, so replacing the provider changes what is injected.
        viewModel = dependenciesProvider_.getCollapsingPlayingChallengeGameViewModel(getActivity(), this);
        challengesManager = dependenciesProvider_.getChallengesManager(getActivity(), this);
        separatorColor = ContextCompat.getColor(getActivity(), R.color.colorGrayForLeagueResume);
        // With the fragment as owner, updates are delivered only while it is at least started and
        // stop at destroy. A value posted earlier arrives once it starts.
        viewModel.getChallengeCoverImage().observe(this, getObserverMethodForChallengeCoverImage$Integer());
        viewModel.getChallengeCoverImageFromUrl().observe(this, getObserverMethodForChallengeCoverImageFromUrl$String());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged only now, because its lookups need contentView_ to be set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CollapsingPlayingChallengeGameFragment_.FragmentBuilder_ builder() {
        return new CollapsingPlayingChallengeGameFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T t) {
        beans_.put(clazz,t);
    }

    /**
     * One shared provider for this fragment's dependencies. setInstance_ replaces it for every
     * later onCreate.
     */
    public static class DependenciesProvider_
    {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_()
        {
            // Created lazily on first use and kept in the static field until setInstance_ replaces
            // it.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance_)
        {
            instance = instance_;
        }

        public CollapsingPlayingChallengeGameViewModel getCollapsingPlayingChallengeGameViewModel(Context context_, Object rootFragment_)
        {
            // Each call returns a new view model object bound to the given context and root
            // fragment.
            return CollapsingPlayingChallengeGameViewModel_.getInstance_(context_, rootFragment_);
        }

        public ChallengesManager getChallengesManager(Context context_, Object rootFragment_)
        {
            return ChallengesManager_.getInstance_(context_);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        registerWithEventBus_();
        // Each resume registers for events and then starts a fresh load of the cached challenge.
        initializeDependencies();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any throwable from EventBus is swallowed, so a failed register or unregister leaves the
        // fragment without events instead of crashing.
        try {
            EventBus.getDefault().register(this);
        } catch (final Throwable e) {
            // Do nothing
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (final Throwable e) {
            // Do nothing
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through internalFindViewById, so a missing view leaves its field null.
        collapsingDataContainer = hasViews.internalFindViewById(R.id.collapsingDataContainer);
        challengeCoverImage = hasViews.internalFindViewById(R.id.challengeCoverImage);
        // Passes the binding created in onCreateView on, so the layout gets the view model and the
        // lifecycle owner.
        initializeBinding(((SectionCollapsingPlayingChallengeGameBinding) viewDataBinding_));
    }

    /**
     * Delivered on the main thread whatever thread posted the event, since the handler changes
     * view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCollapsingVisibility_(final UpdateCollapsingVisibility_ event) {
        try {
            // After the handler succeeds, the event's next listener runs. A throw from either is
            // passed to the failed listener if one is set, and is otherwise dropped.
            this.onUpdateCollapsingVisibility(event.getHasFriends());
            if(event.getNextListener() != null)
                event.getNextListener().run();
        } catch (final Throwable e) {
            if(event.getFailedListener() != null)
                event.getFailedListener().onFailed(e);
        }
    }

    public Observer<Integer> getObserverMethodForChallengeCoverImage$Integer() {
        if (observerMethodForChallengeCoverImage$Integer  == null) {
            // The observer only forwards the value, so a null posted to the stream reaches
            // challengeCoverImage as null.
            observerMethodForChallengeCoverImage$Integer = new Observer<Integer>() {
                @Override
                public void onChanged(Integer t) {
                    CollapsingPlayingChallengeGameFragment_.this.challengeCoverImage(t);
                }
            };
        }
        return observerMethodForChallengeCoverImage$Integer;
    }

    public Observer<String> getObserverMethodForChallengeCoverImageFromUrl$String() {
        if (observerMethodForChallengeCoverImageFromUrl$String  == null) {
            observerMethodForChallengeCoverImageFromUrl$String = new Observer<String>() {
                @Override
                public void onChanged(String t) {
                    CollapsingPlayingChallengeGameFragment_.this.challengeCoverImageFromUrl(t);
                }
            };
        }
        return observerMethodForChallengeCoverImageFromUrl$String;
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CollapsingPlayingChallengeGameFragment_.FragmentBuilder_, CollapsingPlayingChallengeGameFragment>
    {

        @Override
        public CollapsingPlayingChallengeGameFragment build() {
            // Builds the concrete subclass so the wiring above runs, then attaches the arguments
            // collected by the builder.
            CollapsingPlayingChallengeGameFragment_ fragment_ = new CollapsingPlayingChallengeGameFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
