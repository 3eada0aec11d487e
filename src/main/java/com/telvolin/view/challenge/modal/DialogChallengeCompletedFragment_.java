/*
 * Subclasses the challenge-completed dialog fragment to inject its dependencies, read its
 * arguments, inflate its data-binding layout and pass views to the parent. onCreate installs this
 * instance's notifier around init_, which registers the fragment as a listener, fetches the view
 * model and ChallengesManager from a replaceable provider, and reads the player data argument.
 * onCreateView inflates the binding layout when the parent supplies no view. onViewCreated fires
 * the notifier, which calls onViewChanged to hand the image views and binding to the parent.
 * Callers create instances through builder(), which stores the player data in the arguments
 * bundle.
 */
package com.telvolin.view.challenge.modal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentDialogChallengeCompletedBinding;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogChallengeCompletedFragment_
    extends DialogChallengeCompletedFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String PLAYER_COMPLETED_DATA_ARG = "playerCompletedData";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was installed before, and it is restored after
        // super.onCreate, so the registration made in init_ lands on this fragment's notifier
        // only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the view model, manager and argument fields are
        // already set when the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is set
        // only during that span.
        return null == contentView_ ?null
            :contentView_ .findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created only when the parent returns no view of its own.
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager attaches the returned root to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_dialog_challenge_completed, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes internalFindViewById return null once the view is torn down.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // Registers with whichever notifier is current, which during onCreate is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.viewModel = dependenciesProvider_.getDialogChallengeCompletedViewModel(getActivity(), this);
        this.challengesManager = dependenciesProvider_.getChallengesManager(getActivity(), this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // notifyViewChanged calls onViewChanged on each listener registered in init_; contentView_
        // is already set at this point, so the id lookups resolve.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DialogChallengeCompletedFragment_.FragmentBuilder_ builder() {
        return new DialogChallengeCompletedFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Image views are prepared before the binding is initialized; each view is looked up by id
        // in contentView_.
        prepareImageContainer(((ImageView) hasViews.internalFindViewById(R.id.userImage)), ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.userInitialsAvatar)), ((ImageView) hasViews.internalFindViewById(R.id.matchCoverImage)));
        initializeBinding(((FragmentDialogChallengeCompletedBinding) viewDataBinding_));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // If the bundle or the key is missing, playerCompletedData keeps its previous value.
        if (args_!= null) {
            if (args_.containsKey(PLAYER_COMPLETED_DATA_ARG)) {
                playerCompletedData = ((PlayerCompletedData_) args_.getSerializable(PLAYER_COMPLETED_DATA_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DialogChallengeCompletedFragment_.FragmentBuilder_, DialogChallengeCompletedFragment>
    {

        @Override
        public DialogChallengeCompletedFragment build() {
            // build returns this subclass, so onCreate's injection runs and the arguments set
            // through the builder are read back in injectFragmentArguments_.
            DialogChallengeCompletedFragment_ fragment_ = new DialogChallengeCompletedFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public DialogChallengeCompletedFragment_.FragmentBuilder_ playerCompletedData(PlayerCompletedData_ playerCompletedData) {
            args.putSerializable(PLAYER_COMPLETED_DATA_ARG, playerCompletedData);
            return this;
        }

    }

    /**
     * Supplies the fragment's dependencies; setInstance_ swaps the shared provider, changing what
     * every later init_ receives.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance_;

        public DependenciesProvider_() {
        }

        /**
         * Retrieves a singleton instance of the dependency provider.
         */
        public static DependenciesProvider_ getInstance_() {
            // The shared instance is created on the first call and reused afterwards.
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Replaces the singleton instance of the dependency provider.
         */
        public static void setInstance_(DependenciesProvider_ mockedInstance) {
            instance_ = mockedInstance;
        }

        public DialogChallengeCompletedViewModel getDialogChallengeCompletedViewModel(Context context, Object rootFragment) {
            return DialogChallengeCompletedViewModel_.getInstance_(context, rootFragment);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            // rootFragment is ignored here; the manager is obtained from the context alone.
            return ChallengesManager_.getInstance_(context);
        }

    }

}
