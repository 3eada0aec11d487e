/*
 * Builds and wires the confirm-player fragment at runtime. onCreate installs this fragment's own
 * view-change notifier, runs init_ and then restores the previous notifier. init_ takes the
 * navigator and both view models from DependenciesProvider_, reads the string resources and reads
 * the fragment arguments. onCreateView inflates fragment_confirm_player through data binding when
 * the superclass returns no view. onViewCreated fires the notifier, so onViewChanged looks up the
 * three views and passes the binding to initializeBinding, and onDestroyView drops those
 * references again. FragmentBuilder_ writes a bowling center and a game into the arguments bundle
 * that injectFragmentArguments_ reads back under the same two keys.
 */
package com.telvolin.view.play.confirm;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.FragmentConfirmPlayerBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmPlayerFragment_
    extends ConfirmPlayerFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by FragmentBuilder_.setInformation and injectFragmentArguments_; both
     * sides must use the same strings or the values read back as null.
     */
    public final static String GAME_SELECTED_ARG = "gameSelected";
    public final static String BOWLING_CENTER_ARG = "bowlingCenter";
    /**
     * Collects the listener registered in init_ and is fired once the view exists, in
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    /**
     * Keyed by class, so each class holds at most one bean and a second putBean for the same class
     * replaces the first.
     */
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listener registration in init_ goes to whichever notifier is current, so this one is
        // swapped in first and the previous one restored afterwards. init_ runs before
        // super.onCreate, so the injected fields are already set when the superclass onCreate
        // runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view lookups outside that
        // window yield null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence; the layout is inflated here only
        // when it returns null. attachToParent is false because the fragment manager attaches the
        // returned root itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            final LayoutInflater localInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(localInflater, R.layout.fragment_confirm_player, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Unbinding releases the binding's observers before the reference is cleared.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        playerSelected = null;
        retryTime = null;
        linearLayoutFailedContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Lazily created shared provider; a different provider installed through setInstance_
        // changes what every later fragment receives.
        final DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // Needs an attached activity; init_ runs from onCreate.
        final Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        navigator = dependenciesProvider.getSelectGameNavigator(getActivity(), this);
        injectFragmentArguments_();
        confirmPlayerTopbarText = resources_.getString(R.string.play_confirm_player);
        chooseGameModeTopBarTitle = resources_.getString(R.string.play_confirm_player_button_inactive);
        // Scoped to this fragment, so the same ConfirmPlayerViewModel_ instance is returned for as
        // long as the fragment's ViewModelStore lives. MainViewModel below is scoped to the
        // activity instead, so it is shared with other fragments of that activity.
        viewModel = dependenciesProvider.getConfirmPlayerViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if ((getActivity()) instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only now, because internalFindViewById returns null until
        // contentView_ is set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmPlayerFragment_.FragmentBuilder_ builder() {
        return new ConfirmPlayerFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> clazz) {
        // Unchecked cast; returns null when no bean was stored for the class.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the current view.
        playerSelected = ((TextView) hasViews.internalFindViewById(R.id.playerSelected));
        retryTime = ((TextView) hasViews.internalFindViewById(R.id.retryTime));
        linearLayoutFailedContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.linearLayoutFailedContainer));
        // The cast matches the binding class of fragment_confirm_player; viewDataBinding_ stays
        // null when the superclass supplied the view.
        initializeBinding(((FragmentConfirmPlayerBinding) viewDataBinding_));
    }

    private void injectFragmentArguments_() {
        // Arguments are null when the fragment was not created with setArguments; setInformation
        // is then not called. A missing key passes null for that value.
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            BowlingCenter_ bowlingCenterArg = null;
            if (args_.containsKey(BOWLING_CENTER_ARG)) {
                bowlingCenterArg = ((BowlingCenter_) args_.getSerializable(BOWLING_CENTER_ARG));
            }
            Game_ gameSelectedArg = null;
            if (args_.containsKey(GAME_SELECTED_ARG)) {
                gameSelectedArg = ((Game_) args_.getSerializable(GAME_SELECTED_ARG));
            }
            this.setInformation(bowlingCenterArg, gameSelectedArg);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.play_pretty_text, menu);
        // The titleActions item is taken from the menu just inflated, so it must exist in
        // play_pretty_text or null is passed.
        addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ConfirmPlayerFragment_.FragmentBuilder_, ConfirmPlayerFragment>
    {


        @Override
        public ConfirmPlayerFragment build() {
            // Instantiates the subclass so the wiring above runs; args comes from the
            // FragmentBuilder base class.
            ConfirmPlayerFragment_ fragment_ = new ConfirmPlayerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ConfirmPlayerFragment_.FragmentBuilder_ setInformation(BowlingCenter_ bowlingCenter, Game_ gameSelected) {
            args.putSerializable(BOWLING_CENTER_ARG, bowlingCenter);
            args.putSerializable(GAME_SELECTED_ARG, gameSelected);
            return this;
        }

    }

    public static class DependenciesProvider_ {

        private static ConfirmPlayerFragment_.DependenciesProvider_ instance;

        public static ConfirmPlayerFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new ConfirmPlayerFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(ConfirmPlayerFragment_.DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public SelectGameNavigator getSelectGameNavigator(Context context_, Object rootFragment) {
            return SelectGameNavigator_.getInstance_(context_, rootFragment);
        }

        public ConfirmPlayerViewModel getConfirmPlayerViewModel(ViewModelProvider provider, Context context_, Object rootFragment, LifecycleOwner lifecycleOwner) {
            // provider.get returns the instance already in the scope or creates one. bindTo is
            // called on every request, not only on creation.
            ConfirmPlayerViewModel_ model_ = provider.get(ConfirmPlayerViewModel_.class);
            model_.bindTo(context_, rootFragment, lifecycleOwner);
            return model_;
        }

        public MainViewModel getMainViewModel(ViewModelProvider provider, Context context_, Object rootFragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ model_ = provider.get(MainViewModel_.class);
            model_.bindTo(context_, rootFragment, lifecycleOwner);
            return model_;
        }

    }

}
