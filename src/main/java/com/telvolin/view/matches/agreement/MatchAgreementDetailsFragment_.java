/*
 * Generated subclass that wires MatchAgreementDetailsFragment into the lifecycle. onCreate reads
 * the arguments, string and colour resources and both view models; onCreateView inflates the
 * agreement layout. onViewCreated fires the notifier, whose onViewChanged binds the view fields,
 * attaches the accept click and calls the parent's setup. onResume and onPause forward to the
 * parent's hooks, and onDestroyView drops the view references. FragmentBuilder_ packs the
 * arguments that injectFragmentArguments_ reads back.
 */
package com.telvolin.view.matches.agreement;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MatchAgreementDetailsFragment_
        extends MatchAgreementDetailsFragment
        implements HasViews, OnViewChangedListener, BeanHolder {

    /**
     * Bundle keys shared by FragmentBuilder_ and injectFragmentArguments_; both sides must use the
     * same names.
     */
    public static final String MATCH_ARG = "match";
    public static final String AGREEMENT_ARG = "agreement";
    public static final String AGREEMENT_FOLDER_ARG = "agreementFolder";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;
    private ShadowView acceptUserAgreementView;
    private TextView descriptionOfRulesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier around init_ so that registerOnViewChangedListener
        // attaches this instance to its own notifier, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The agreement layout is inflated only when the parent class supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_match_pba_agreement, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears every view reference so the fragment, which can outlive its view, does not keep
        // the destroyed hierarchy.
        super.onDestroyView();
        contentView_ = null;
        acceptUserAgreement = null;
        coverImage = null;
        rulesAndPrivacy = null;
        acknowledgement = null;
        acceptUserAgreementView = null;
        descriptionOfRulesView = null;
    }

    /**
     * Arguments and resources are loaded before the view models are fetched. viewModel is scoped
     * to this fragment. mainViewModel is scoped to the activity, so other users of that activity's
     * provider get the same instance. An activity that is not a FragmentActivity causes an
     * IllegalStateException.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        contestRules = resources_.getString(R.string.agreement_contest_rules);
        privacyStatement = resources_.getString(R.string.agreement_privacy_statement);
        contestRulesDescriptionFull = resources_.getString(R.string.rules_and_privacy_match_agreement);
        contestRulesHighLight = resources_.getString(R.string.agreement_pba_agreement_description1_contest_rules_to_highlight);
        privacyStatementHighLight = resources_.getString(R.string.agreement_pba_agreement_description1_privacy_statement_to_highlight);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMainAgreement);
        colorBlueHighlight = ContextCompat.getColor(getActivity(), R.color.colorBlueHighlight);
        viewModel = dependenciesProvider.getMatchAgreementDetailsViewModel(new ViewModelProvider(this), getActivity(), this);
        if (getActivity() instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider.getMainViewModel(new ViewModelProvider((FragmentActivity) getActivity()), getActivity(), this, (FragmentActivity) getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the view source, which runs the parent's
        // view setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> bean) {
        return (T) beans_.get(bean);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDependencies();
    }

    @Override
    public void onPause() {
        super.onPause();
        restoreViews();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The click listener is attached only when the button exists. prepareImageContainer runs
        // either way and reads the match, so the match argument must be supplied.
        acceptUserAgreement = hasViews.internalFindViewById(R.id.acceptUserAgreement);
        coverImage = hasViews.internalFindViewById(R.id.coverImage);
        rulesAndPrivacy = hasViews.internalFindViewById(R.id.rulesAndPrivacy);
        acknowledgement = hasViews.internalFindViewById(R.id.acknowledgement);
        TextView descriptionOfRules = hasViews.internalFindViewById(R.id.descriptionOfRules);
        if (acceptUserAgreement != null) {
            acceptUserAgreementView = acceptUserAgreement;
            acceptUserAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MatchAgreementDetailsFragment_.this.acceptUserAgreement();
                }
            });
        }
        if (descriptionOfRules != null) {
            descriptionOfRulesView = descriptionOfRules;
        }
        prepareImageContainer(coverImage);
        // If descriptionOfRules was not found, null is passed on.
        initializeViews(descriptionOfRulesView);
    }

    /**
     * Keys that are missing leave the fields as they were, which is null on a new instance.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(MATCH_ARG)) {
                match = (MatchTournamentEvent) args.getSerializable(MATCH_ARG);
            }
            if (args.containsKey(AGREEMENT_ARG)) {
                agreement = args.getString(AGREEMENT_ARG);
            }
            if (args.containsKey(AGREEMENT_FOLDER_ARG)) {
                agreementFolder = args.getString(AGREEMENT_FOLDER_ARG);
            }
        }
    }

    /**
     * The setters write into the inherited args bundle, and build creates a new fragment that
     * carries it.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MatchAgreementDetailsFragment> {

        @Override
        public MatchAgreementDetailsFragment build() {
            MatchAgreementDetailsFragment_ fragment_ = new MatchAgreementDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ match(MatchTournamentEvent match) {
            args.putSerializable(MATCH_ARG, match);
            return this;
        }

        public FragmentBuilder_ agreement(String agreement) {
            args.putString(AGREEMENT_ARG, agreement);
            return this;
        }

        public FragmentBuilder_ agreementFolder(String agreementFolder) {
            args.putString(AGREEMENT_FOLDER_ARG, agreementFolder);
            return this;
        }
    }

    /**
     * Lazily created on the first getInstance_; setInstance_ replaces the instance that later
     * calls return.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public MatchAgreementDetailsViewModel getMatchAgreementDetailsViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            // The provider returns the existing view model for its owner or creates one, and
            // bindTo runs on every fetch, including after recreation.
            MatchAgreementDetailsViewModel_ matchAgreementDetailsViewModel = viewModelProvider.get(MatchAgreementDetailsViewModel_.class);
            matchAgreementDetailsViewModel.bindTo(context, rootFragment);
            return (MatchAgreementDetailsViewModel) matchAgreementDetailsViewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ mainViewModel = viewModelProvider.get(MainViewModel_.class);
            mainViewModel.bindTo(context, rootFragment, lifecycleOwner);
            return (MainViewModel) mainViewModel;
        }
    }

}
