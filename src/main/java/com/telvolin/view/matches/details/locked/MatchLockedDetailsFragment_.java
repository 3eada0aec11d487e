/*
 * Concrete fragment that turns the annotations on MatchLockedDetailsFragment into behaviour.
 * onCreate injects the device manager, the match argument, the colour and three view models, and
 * registers this fragment as a view-change listener. onCreateView inflates the data-binding
 * layout. onViewCreated fires onViewChanged, which looks up the views, wires the lock button,
 * binds the layout and runs initializeViews. FragmentBuilder_ creates instances with the match
 * stored in their arguments, and DependenciesProvider_ is a replaceable singleton that supplies
 * the dependencies.
 */
package com.telvolin.view.matches.details.locked;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLockedMatchDetailsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MatchLockedDetailsFragment_
    extends MatchLockedDetailsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key for the match argument. The builder writes under this key, and injectFragmentArguments_
     * reads the same literal.
     */
    public final static String MATCH_ARG = "match";
    private View contentView_;
    private ShadowView lockedButtonView;
    /**
     * Collects the view-change listeners registered while init_ runs; onViewCreated notifies them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    /**
     * Per-class bean store for BeanHolder. putBean replaces any earlier bean of the same class,
     * and getBean returns null for a class never stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ runs, so registerOnViewChangedListener
        // records the listener here. It then restores the previous notifier so other components
        // keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, while contentView_ is null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);

        // When the superclass supplies no view, the layout is inflated through DataBindingUtil.
        // This keeps the binding object that initializeBinding later receives.
        if(contentView_ == null) {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_locked_match_details, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears the root view, the binding and every view field, so no reference to the destroyed
        // hierarchy remains. Presenter callbacks that arrive later see lockedButton as null.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.matchIsOpenSection = null;
        this.codeForMatch = null;
        this.coverImage = null;
        this.lockedButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Arguments are injected before the view models, so match is set when view models and
        // observers are created.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();

        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.deviceManager = dependenciesProvider.getDeviceManager(getActivity(), this);
        injectFragmentArguments_();
        this.colorRedButton = ContextCompat.getColor(getActivity(), R.color.colorRedButton);
        // Scoped to this fragment, so one view model per fragment survives configuration changes.
        // The next two use the activity's provider and are shared.
        this.viewModel = dependenciesProvider.getMatchLockedDetailsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        this.toolbarCollapsingSection = dependenciesProvider.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        this.mainViewModel = dependenciesProvider.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        // Registered with the fragment as owner, after viewModel is assigned. match(...) then runs
        // for each value while the fragment is at least started.
        this.viewModel.getMatch().observe(this, getObserverMethodForMatch$MatchTournamentEvent());
        // Required for onCreateOptionsMenu to be called, which sets up the title menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on the registered listeners, here this fragment, once the view
        // exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MatchLockedDetailsFragment_.FragmentBuilder_ builder() {
        return new MatchLockedDetailsFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz,bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so resumeDependencies sees the fragment already resumed.
        resumeDependencies();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is missing from the inflated layout. Only
        // lockedButton is checked before a click listener is attached.
        MatchLockedDetailsFragment_.this.matchIsOpenSection = hasViews.internalFindViewById(R.id.matchIsOpenSection);
        MatchLockedDetailsFragment_.this.codeForMatch = hasViews.internalFindViewById(R.id.codeForMatch);
        MatchLockedDetailsFragment_.this.coverImage = (ImageView) hasViews.internalFindViewById(R.id.coverImage);
        MatchLockedDetailsFragment_.this.lockedButton = hasViews.internalFindViewById(R.id.lockedButton);

        if(MatchLockedDetailsFragment_.this.lockedButton !=null) {
            MatchLockedDetailsFragment_.this.lockedButtonView = MatchLockedDetailsFragment_.this.lockedButton;
            MatchLockedDetailsFragment_.this.lockedButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MatchLockedDetailsFragment_.this.lockedButton();
                    }
                });
        }

        // Binds the layout before initializeViews runs, so the view model is already attached to
        // the layout by then.
        initializeBinding((FragmentLockedMatchDetailsBinding) viewDataBinding_);

        this.initializeViews();
    }

    private void injectFragmentArguments_() {
        // Without arguments or without the key, match keeps its current value, which is null on a
        // new instance.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("match")) {
                this.match = ((MatchTournamentEvent) args_.getSerializable("match"));
            }
        }
    }

    /**
     * Each build creates a new fragment and gives it this builder's argument bundle. match()
     * stores the event as a Serializable under MATCH_ARG.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<MatchLockedDetailsFragment_.FragmentBuilder_, MatchLockedDetailsFragment>
    {


        @Override
        public MatchLockedDetailsFragment build() {
            MatchLockedDetailsFragment_ fragment_ = new MatchLockedDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public MatchLockedDetailsFragment_.FragmentBuilder_ match(MatchTournamentEvent match) {
            args.putSerializable(MATCH_ARG, match);
            return this;
        }

    }
    protected Observer<MatchTournamentEvent> observerMethodForMatch$MatchTournamentEvent;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflates the menu, then configures titleActions, so addChallengeMenuInjection runs on
        // every menu creation. The base class's titleObserver swap keeps only one title observer
        // registered.
        inflater.inflate(R.menu.play_pretty_text,menu);
        this.addChallengeMenuInjection(menu.findItem(R.id.titleActions));

        super.onCreateOptionsMenu(menu, inflater);
    }

    public Observer<MatchTournamentEvent> getObserverMethodForMatch$MatchTournamentEvent() {
        // Created once and then reused, so every call returns the same observer instance.
        if (observerMethodForMatch$MatchTournamentEvent == null) {
            observerMethodForMatch$MatchTournamentEvent = new Observer<MatchTournamentEvent>() {
                @Override
                public void onChanged(MatchTournamentEvent match) {
                    MatchLockedDetailsFragment_.this.match(match);
                }

            };
        }
        return observerMethodForMatch$MatchTournamentEvent;
    }

    public void $displayWrongPasswordMessageDialog() {
        // Runs only while lockedButton is set, that is, between onViewChanged and onDestroyView.
        // It restores the locked state, then builds an alert with the wrong-code message and an OK
        // button, and shows it through execute.
        if (MatchLockedDetailsFragment_.this.lockedButton !=null) {
            MatchLockedDetailsFragment_.this.lockedButton.setVisibility(View.VISIBLE);
            MatchLockedDetailsFragment_.this.lockedButton.setEnabled(true);
            MatchLockedDetailsFragment_.this.lockedButton.setClickable(true);
            MatchLockedDetailsFragment_.this.codeForMatch.setEnabled(true);
            MatchLockedDetailsFragment_.this.codeForMatch.setClickable(true);
            MatchLockedDetailsFragment_.this.matchIsOpenSection.setVisibility(View.GONE);
            AlertDialogActionHolder_ alertDialogActionHolder_ = AlertDialogActionHolder_.getInstance_(getActivity());

            {
                alertDialogActionHolder_.init();
                alertDialogActionHolder_.message(R.string.play_match_wrong_password_message);
                alertDialogActionHolder_.positiveButton(R.string.ok);
                alertDialogActionHolder_.build(null, null,
        null, null, null, null, null);
            }

            alertDialogActionHolder_.execute();
        }
    }

    @Override
    public void displayWrongPasswordMessageDialog() {
        $displayWrongPasswordMessageDialog();
    }

    /**
     * Builds the not-allowed alert with an OK button from getActivity() and shows it, whatever the
     * state of the views.
     */
    public void $displayOperationNotAllowedDialog() {
        AlertDialogActionHolder_ alertDialogActionHolder_ = AlertDialogActionHolder_.getInstance_(getActivity());

        {
            alertDialogActionHolder_.init();
            alertDialogActionHolder_.message(R.string.play_match_operation_not_allowed_message);
            alertDialogActionHolder_.positiveButton(R.string.ok);
            alertDialogActionHolder_.build(null, null,
        null, null, null, null, null);
        }

        alertDialogActionHolder_.execute();
    }

    @Override
    public void displayOperationNotAllowedDialog() {
        $displayOperationNotAllowedDialog();
    }

    /**
     * A lazily created, process-wide instance. setInstance_ replaces it for every fragment created
     * afterwards, so overriding its getters changes what init_ injects.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public DeviceManager getDeviceManager(Context context, Object viewHolder){
            return DeviceManager_.getInstance_(context, viewHolder);
        }
        /**
         * Returns the provider's existing or new view model and calls bindTo on every call with
         * the current context, holder and lifecycle owner. This includes a view model kept from an
         * earlier fragment instance.
         */
        public MatchLockedDetailsViewModel getMatchLockedDetailsViewModel(ViewModelProvider viewModelProvider, Context context, Object viewHolder, LifecycleOwner lifecycleOwner){
            MatchLockedDetailsViewModel_ viewModel_ = viewModelProvider.get(MatchLockedDetailsViewModel_.class);
            viewModel_.bindTo(context, viewHolder, lifecycleOwner);
            return viewModel_;
        }
        
        /**
         * Same pattern, but bindTo receives no lifecycle owner for this view model.
         */
        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context context, Object viewHolder){
            ToolbarCollapsingSectionViewModel_ viewModel_ = viewModelProvider.get(ToolbarCollapsingSectionViewModel_.class);
            viewModel_.bindTo(context, viewHolder);
            return viewModel_;
        }
        
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object viewHolder, LifecycleOwner lifecycleOwner){
            MainViewModel_ viewModel_ = viewModelProvider.get(MainViewModel_.class);
            viewModel_.bindTo(context, viewHolder, lifecycleOwner);
            return viewModel_;
        }
        
    }
    private void ensureImports() {
    }
}
