/*
 * Binds the create-match screen to a CreateMatchViewModel: it injects helpers, reads the match
 * type from the arguments, looks up views, and wires clicks and text edits to base-class handlers.
 * It also copies view-model values into the views. onCreate makes this fragment's
 * OnViewChangedNotifier current while init_ registers and injects, onCreateView keeps the root
 * view, and onViewCreated fires the notifier so onViewChanged binds views and observes the
 * creation status. Hooks set in init_ let the view model rerun one _populate_ method, or all of
 * them through _populate_this. The status observer and _populate_previewEnabled both write the
 * save button state.
 */
package com.telvolin.view.matches.create;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.matches.MatchType;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Extends CreateMatchFragment, whose handlers and fields it fills in. As BeanHolder it stores
 * beans by class, as HasViews it answers view lookups from its own root, and as
 * OnViewChangedListener it receives the binding call once the view exists.
 */
public final class CreateMatchFragmentWithNewUi_
        extends CreateMatchFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by FragmentBuilder_.setInformation, which writes the MatchType, and
     * injectFragmentArguments_, which reads it back during init_.
     */
    public static final String MATCH_TO_CREATE_TYPE_ARG = "matchToCreateType";
    /**
     * Listeners registered while this notifier is current in onCreate are called by
     * notifyViewChanged in onViewCreated; in this class the listener is the fragment itself.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned from onCreateView. internalFindViewById searches only inside it, so
     * lookups return null before onCreateView and after onDestroyView sets it back to null.
     */
    private View contentView_;
    /**
     * The save button, its progress bar and its container are kept because the three button-state
     * methods use them without null checks; onViewChanged assigns them before it attaches the
     * status observer that calls those methods.
     */
    private TextView doneButton;
    private ProgressBar loadingData;
    private View buttonSectionContainer;
    /**
     * Back arrow; clicking it forwards to the activity's onBackPressed.
     */
    private View backArrowImageView;
    /**
     * These views serve the _populate_ methods and click handlers. onViewChanged writes each one
     * only when its lookup is non-null, so an id absent from the layout leaves the earlier value
     * in place, and the matching populate method skips the view while that value is null.
     * onDestroyView does not reset these fields.
     */
    private RoundedImageView challengeCoverImage$view;
    private LinearLayout addImageContainer$view;
    private ImageView removeImage$view;
    private TextView preview$view;
    private TextView startIn$view;
    private FrameLayout selectGamesNumber$view;
    private FrameLayout selectRemainingDays$view;
    private FrameLayout selectStartsDays$view;
    private FrameLayout selectAttempts$view;
    private RelativeLayout selectCenters$view;
    private RelativeLayout unlockedContainer$view;
    private LinearLayout goToAddPlayers$view;
    private TextView remainingDays$view;
    private TextView gamesNumber$view;
    private TextView numberOfAttempts$view;
    private TelvolinTextInputEditText codeForMatch$view;
    private TextView currentCode$view;
    private TextView unlockedTitle$view;
    private TextView selectBowlingCentersTitle$view;
    private TextView openToSelectBowlingCenters$view;
    private LinearLayout invitePlayersContainer$view;
    private TextView matchNameTitle$view;
    private TextView descriptionTitle$view;
    private EditText challengeName$view;
    private EditText challengeDescription$view;
    private LinearLayout centerAdminContainer$view;
    private RelativeLayout isSpecialEventContainer$view;
    private RelativeLayout shouldBeInLiveScoringContainer$view;
    private TextView usersSelectedAmount$view;
    private View shouldBeInLiveScoringSeparator$view;
    private View isSpecialEventSeparator$view;
    private SwitchCompat lhcpSwitch$view;

    /**
     * Backing store for getBean and putBean, with one entry per class; putting a second bean for
     * the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier current and returns the previous one. The
        // registerOnViewChangedListener call inside init_ therefore lands here rather than on
        // whatever notifier was current before.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the view model, helpers and match type are already
        // set when the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made later by other objects off this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    /**
     * Returns null while there is no root view. The cast is unchecked, so asking for the wrong
     * type fails with ClassCastException where the result is assigned, not here.
     */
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
        // The base class may build its own root; the layout is inflated here only when that
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_create_match_new, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The base class tears down first, while the fields are still set. Then the root and the
        // base-class view fields bound in onViewChanged are cleared, so internalFindViewById
        // returns null until the next onCreateView.
        super.onDestroyView();
        contentView_ = null;
        challengeName = null;
        challengeDescription = null;
        removeImage = null;
        addImageContainer = null;
        challengeCoverImage = null;
        codeForMatch = null;
        shouldBeInLiveScoring = null;
        isSpecialEvent = null;
    }

    /**
     * Steps run in the order the later ones need. The notifier registration comes first, then the
     * view model, device manager and image helper from DependenciesProvider_, then the fragment
     * arguments. getActivity() must be non-null here, which holds because a fragment is attached
     * before onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        // Stays null only until getInstance_ returns the shared provider, which may have been
        // swapped through setInstance_.
        DependenciesProvider_ factory_ = null;
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        factory_ = DependenciesProvider_.getInstance_();
        viewModel = factory_.getCreateMatchViewModel(getActivity(), this);
        deviceManager = factory_.getDeviceManager(getActivity(), this);
        imageHelper = factory_.getImageHelper(getActivity(), this);
        // Must follow the viewModel assignment, because setInformation forwards the MatchType to
        // viewModel and does nothing while viewModel is null.
        injectFragmentArguments_();
        // Four strings are resolved once from the activity's resources and stored on base-class
        // fields.
        this.chooseGameModeTopBarTitle = resources_.getString(R.string.play_private_create_match);
        this.titleAdminMatch = resources_.getString(R.string.create_match_top_bar_title);
        this.descriptionUserRegular = resources_.getString(R.string.matches_description_default_create_match);
        this.descriptionUserAdmin = resources_.getString(R.string.matches_description_user_admin_create_match);
        // The MainViewModel is fetched through a ViewModelProvider scoped to the activity, so the
        // host must be a FragmentActivity; any other host stops creation with
        // IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            mainViewModel = factory_.getMainViewModel(new ViewModelProvider(((FragmentActivity) getActivity())), getActivity(), this, ((FragmentActivity) getActivity()));
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Each block below hands the view model a PopulateModelListener that calls one _populate_
        // method on this fragment, so the view model can refresh a single view. The cast requires
        // the provider to return a CreateMatchViewModel_, which the default
        // getCreateMatchViewModel does.
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetUsersSelectedAmountText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    // The view model's callbacks pass through unchanged, so its afterPopulate runs
                    // after the view update and its onFailed receives any Throwable.
                    _populate_getUsersSelectedAmountText(afterPopulate, onFailed);
                }
            });
        }
        // Hook for a full refresh: _populate_this reruns every populate method with the same
        // onFailed and then runs afterPopulate once.
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_this(afterPopulate, onFailed);
                }
            });
        }
        // Hook that updates the save button state and the preview's enabled flag together.
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulatePreviewEnabled(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_previewEnabled(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateCenterAdminContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_centerAdminContainerVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetAddImageContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getAddImageContainerVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetSelectBowlingCentersTitleText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getSelectBowlingCentersTitleText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetInvitePlayersContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getInvitePlayersContainerVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulatePreviewTextColor(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_previewTextColor(afterPopulate, onFailed);
                }
            });
        }
        // The separators and containers for live scoring and special event each get their own
        // hook, so the view model can refresh one without touching the others.
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetIsSpecialEventSeparatorVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getIsSpecialEventSeparatorVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetShouldBeInLiveScoringContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getShouldBeInLiveScoringContainerVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateCurrentCodeVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_currentCodeVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetShouldBeInLiveScoringSeparatorVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getShouldBeInLiveScoringSeparatorVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetNumberOfAttemptsText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getNumberOfAttemptsText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateCurrentCodeText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_currentCodeText(afterPopulate, onFailed);
                }
            });
        }
        // The hooks for the title colours and the name and description backgrounds reach populate
        // methods that change no view and only run afterPopulate.
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateMatchNameTitleTextColor(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_matchNameTitleTextColor(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetOpenToSelectBowlingCentersText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getOpenToSelectBowlingCentersText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetChallengeNameBackground(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getChallengeNameBackground(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetIsSpecialEventContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getIsSpecialEventContainerVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateChallengeDescriptionBackground(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_challengeDescriptionBackground(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetOpenToSelectBowlingCentersVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getOpenToSelectBowlingCentersVisibility(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateDescriptionTitleTextColor(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_descriptionTitleTextColor(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateUnlockedTitleText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_unlockedTitleText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateStartInText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_startInText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetPreviewBackground(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getPreviewBackground(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetRemainingDaysText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getRemainingDaysText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetGamesNumberText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getGamesNumberText(afterPopulate, onFailed);
                }
            });
        }
        if (viewModel != null) {
            ((CreateMatchViewModel_) viewModel).setPopulateGetCodeForMatchVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getCodeForMatchVisibility(afterPopulate, onFailed);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class finishes its own view setup first. notifyViewChanged then calls
        // onViewChanged with this fragment as HasViews, so every lookup searches contentView_,
        // which onCreateView has already set.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a fresh builder; the arguments set on it become the fragment's arguments in build.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume_ is a base-class hook that runs after the platform resume has completed.
        onResume_();
    }

    /**
     * Both this override and onPause only call through to the base class.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Binds in one pass. It fills the fields declared in the base class and here, keeps locals for
     * views that only need $view copies or listeners, attaches listeners, and runs the base-class
     * setup steps. It then fills every view once and observes the creation status. Lookups go
     * through hasViews, which is this fragment while contentView_ is set.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Base-class fields; onDestroyView clears these again.
        challengeName = (EditText) hasViews.internalFindViewById(R.id.challengeName);
        challengeDescription = (EditText) hasViews.internalFindViewById(R.id.challengeDescription);
        removeImage = hasViews.internalFindViewById(R.id.removeImage);
        addImageContainer = hasViews.internalFindViewById(R.id.addImageContainer);
        challengeCoverImage = (RoundedImageView) hasViews.internalFindViewById(R.id.challengeCoverImage);
        codeForMatch = (TelvolinTextInputEditText) hasViews.internalFindViewById(R.id.codeForMatch);
        shouldBeInLiveScoring = (SwitchMaterial) hasViews.internalFindViewById(R.id.shouldBeInLiveScoring);
        isSpecialEvent = (SwitchMaterial) hasViews.internalFindViewById(R.id.isSpecialEvent);
        // Fields read by the button-state methods.
        buttonSectionContainer = hasViews.internalFindViewById(R.id.buttonSectionContainer);
        loadingData = (ProgressBar) hasViews.internalFindViewById(R.id.loadingData);
        this.doneButton = (TextView) hasViews.internalFindViewById(R.id.doneButton);
        this.backArrowImageView = hasViews.internalFindViewById(R.id.backArrowImageView);
        // Views needed only for the $view copies and listeners below are kept as locals.
        TextView preview = (TextView) hasViews.internalFindViewById(R.id.preview);
        FrameLayout selectGamesNumber = (FrameLayout) hasViews.internalFindViewById(R.id.selectGamesNumber);
        FrameLayout selectRemainingDays = (FrameLayout) hasViews.internalFindViewById(R.id.selectRemainingDays);
        FrameLayout selectStartsDays = (FrameLayout) hasViews.internalFindViewById(R.id.selectStartsDays);
        TextView startIn = (TextView) hasViews.internalFindViewById(R.id.startIn);
        FrameLayout selectAttempts = (FrameLayout) hasViews.internalFindViewById(R.id.selectAttempts);
        RelativeLayout selectCenters = (RelativeLayout) hasViews.internalFindViewById(R.id.selectCenters);
        RelativeLayout unlockedContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.unlockedContainer);
        LinearLayout goToAddPlayers = (LinearLayout) hasViews.internalFindViewById(R.id.goToAddPlayers);
        TextView matchNameTitle = (TextView) hasViews.internalFindViewById(R.id.matchNameTitle);
        TextView descriptionTitle = (TextView) hasViews.internalFindViewById(R.id.descriptionTitle);
        LinearLayout centerAdminContainer = (LinearLayout) hasViews.internalFindViewById(R.id.centerAdminContainer);
        TextView remainingDays = (TextView) hasViews.internalFindViewById(R.id.remainingDays);
        TextView gamesNumber = (TextView) hasViews.internalFindViewById(R.id.gamesNumber);
        TextView numberOfAttempts = (TextView) hasViews.internalFindViewById(R.id.numberOfAttempts);
        TextView currentCode = (TextView) hasViews.internalFindViewById(R.id.currentCode);
        TextView unlockedTitle = (TextView) hasViews.internalFindViewById(R.id.unlockedTitle);
        TextView selectBowlingCentersTitle = (TextView) hasViews.internalFindViewById(R.id.selectBowlingCentersTitle);
        TextView openToSelectBowlingCenters = (TextView) hasViews.internalFindViewById(R.id.openToSelectBowlingCenters);
        LinearLayout invitePlayersContainer = (LinearLayout) hasViews.internalFindViewById(R.id.invitePlayersContainer);
        // The lookup is cast to SwitchMaterial, a SwitchCompat subclass, so this id must point at
        // a SwitchMaterial or the cast throws.
        SwitchCompat lhcpSwitch = (SwitchMaterial) hasViews.internalFindViewById(R.id.lhcp_switch);
        RelativeLayout shouldBeInLiveScoringContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.shouldBeInLiveScoringContainer);
        View shouldBeInLiveScoringSeparator = hasViews.internalFindViewById(R.id.shouldBeInLiveScoringSeparator);
        View isSpecialEventSeparator = hasViews.internalFindViewById(R.id.isSpecialEventSeparator);
        RelativeLayout isSpecialEventContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.isSpecialEventContainer);
        TextView usersSelectedAmount = (TextView) hasViews.internalFindViewById(R.id.usersSelectedAmount);
        // Each block like this stores the view in its $view field and attaches a click listener
        // that calls the base-class handler of the same name. A view the lookup did not find gets
        // neither.
        if (preview != null) {
            preview$view = preview;
            preview.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    // The qualified this selects the fragment rather than the anonymous listener.
                    CreateMatchFragmentWithNewUi_.this.preview();
                }
            });
        }
        if (challengeCoverImage != null) {
            challengeCoverImage$view = challengeCoverImage;
            challengeCoverImage.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    CreateMatchFragmentWithNewUi_.this.challengeCoverImage();
                }
            });
        }
        if (removeImage != null) {
            // removeImage is declared with a wider type in the base class, so it is narrowed to
            // ImageView for the $view field.
            removeImage$view = (ImageView) removeImage;
            removeImage.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    CreateMatchFragmentWithNewUi_.this.removeImage();
                }
            });
        }
        if (selectGamesNumber != null) {
            selectGamesNumber$view = selectGamesNumber;
            selectGamesNumber.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    CreateMatchFragmentWithNewUi_.this.selectGamesNumber();
                }
            });
        }
        if (selectRemainingDays != null) {
            selectRemainingDays$view = selectRemainingDays;
            selectRemainingDays.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    CreateMatchFragmentWithNewUi_.this.selectRemainingDays();
                }
            });
        }
        if (selectStartsDays != null) {
            selectStartsDays$view = selectStartsDays;
            selectStartsDays.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    // startIn$view is read when the click happens, not when the listener is
                    // attached. It is assigned a few blocks below, before any click can arrive; if
                    // the startIn lookup found nothing, the handler receives null.
                    CreateMatchFragmentWithNewUi_.this.selectStartsDays(CreateMatchFragmentWithNewUi_.this.startIn$view);
                }
            });
        }
        // startIn gets no listener; it is kept for _populate_startInText and for the
        // selectStartsDays click.
        if (startIn != null) {
            startIn$view = startIn;
        }
        if (selectAttempts != null) {
            selectAttempts$view = selectAttempts;
            selectAttempts.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    CreateMatchFragmentWithNewUi_.this.selectAttempts();
                }
            });
        }
        if (selectCenters != null) {
            selectCenters$view = selectCenters;
            selectCenters.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    // The handler receives the clicked container itself.
                    CreateMatchFragmentWithNewUi_.this.selectCenters(CreateMatchFragmentWithNewUi_.this.selectCenters$view);
                }
            });
        }
        if (unlockedContainer != null) {
            unlockedContainer$view = unlockedContainer;
            unlockedContainer.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    CreateMatchFragmentWithNewUi_.this.unlockedContainer();
                }
            });
        }
        if (goToAddPlayers != null) {
            goToAddPlayers$view = goToAddPlayers;
            goToAddPlayers.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onClick(android.view.View view) {
                    // As with selectCenters, the handler receives the clicked container.
                    CreateMatchFragmentWithNewUi_.this.goToAddPlayers(CreateMatchFragmentWithNewUi_.this.goToAddPlayers$view);
                }
            });
        }
        if (addImageContainer != null) {
            // Narrowed to LinearLayout for the $view field.
            addImageContainer$view = (LinearLayout) addImageContainer;
        }
        // The remaining views need only $view copies for the populate methods.
        if (matchNameTitle != null) {
            matchNameTitle$view = matchNameTitle;
        }
        if (challengeName != null) {
            challengeName$view = challengeName;
        }
        if (descriptionTitle != null) {
            descriptionTitle$view = descriptionTitle;
        }
        if (centerAdminContainer != null) {
            centerAdminContainer$view = centerAdminContainer;
        }
        if (challengeDescription != null) {
            challengeDescription$view = challengeDescription;
        }
        if (remainingDays != null) {
            remainingDays$view = remainingDays;
        }
        if (gamesNumber != null) {
            gamesNumber$view = gamesNumber;
        }
        if (numberOfAttempts != null) {
            numberOfAttempts$view = numberOfAttempts;
        }
        if (codeForMatch != null) {
            codeForMatch$view = codeForMatch;
        }
        if (currentCode != null) {
            currentCode$view = currentCode;
        }
        if (unlockedTitle != null) {
            unlockedTitle$view = unlockedTitle;
        }
        if (selectBowlingCentersTitle != null) {
            selectBowlingCentersTitle$view = selectBowlingCentersTitle;
        }
        if (openToSelectBowlingCenters != null) {
            openToSelectBowlingCenters$view = openToSelectBowlingCenters;
        }
        if (invitePlayersContainer != null) {
            invitePlayersContainer$view = invitePlayersContainer;
        }
        if (shouldBeInLiveScoringContainer != null) {
            shouldBeInLiveScoringContainer$view = shouldBeInLiveScoringContainer;
        }
        if (shouldBeInLiveScoringSeparator != null) {
            shouldBeInLiveScoringSeparator$view = shouldBeInLiveScoringSeparator;
        }
        if (isSpecialEventSeparator != null) {
            isSpecialEventSeparator$view = isSpecialEventSeparator;
        }
        if (isSpecialEventContainer != null) {
            isSpecialEventContainer$view = isSpecialEventContainer;
        }
        if (usersSelectedAmount != null) {
            usersSelectedAmount$view = usersSelectedAmount;
        }
        if (lhcpSwitch != null) {
            lhcpSwitch$view = lhcpSwitch;
            lhcpSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                @SuppressWarnings("unchecked")
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads viewModel directly, without the null check the getters use. Every
                    // toggle sends the new state, including a change made with setChecked.
                    viewModel.setLhcpEnable(isChecked);
                }
            });
        }
        // The same id is looked up again as a TextView to attach a watcher. Each finished edit,
        // whether typed or set from code, calls updateButton.
        TextView codeForMatchText = (TextView) hasViews.internalFindViewById(R.id.codeForMatch);
        if (codeForMatchText != null) {
            // Only afterTextChanged does any work; the other two callbacks are required by the
            // interface.
            codeForMatchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateButton();
                }
            });
        }
        // Each change to the name field calls updateTitle.
        TextView challengeNameText = (TextView) hasViews.internalFindViewById(R.id.challengeName);
        if (challengeNameText != null) {
            challengeNameText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateTitle();
                }
            });
        }
        // Each change to the description field calls updateDescription.
        TextView challengeDescriptionText = (TextView) hasViews.internalFindViewById(R.id.challengeDescription);
        if (challengeDescriptionText != null) {
            challengeDescriptionText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateDescription();
                }
            });
        }
        if (doneButton != null) {
            // The click starts the save in the view model. The status changes that follow reach
            // the observer below, which sets the button state.
            doneButton.setOnClickListener(view -> viewModel.newSaveAction());
        }
        if (backArrowImageView != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            backArrowImageView.setOnClickListener(view -> requireActivity().onBackPressed());
        }
        // These three base-class setup steps run before the populate calls below, so whatever they
        // prepare is in place when values are first copied into the views.
        initializeLists();
        initializeBarViews();
        initializeViews();
        // First fill of every bound view, in the same order as _populate_this. With null
        // callbacks, a Throwable from any step goes to the thread's default uncaught exception
        // handler.
        _populate_getAddImageContainerVisibility(null, null);
        _populate_matchNameTitleTextColor(null, null);
        _populate_getChallengeNameBackground(null, null);
        _populate_descriptionTitleTextColor(null, null);
        _populate_centerAdminContainerVisibility(null, null);
        _populate_challengeDescriptionBackground(null, null);
        _populate_startInText(null, null);
        _populate_getRemainingDaysText(null, null);
        _populate_getGamesNumberText(null, null);
        _populate_getNumberOfAttemptsText(null, null);
        _populate_getCodeForMatchVisibility(null, null);
        _populate_currentCodeText(null, null);
        _populate_unlockedTitleText(null, null);
        _populate_currentCodeVisibility(null, null);
        _populate_getSelectBowlingCentersTitleText(null, null);
        _populate_getOpenToSelectBowlingCentersVisibility(null, null);
        _populate_getOpenToSelectBowlingCentersText(null, null);
        _populate_getInvitePlayersContainerVisibility(null, null);
        _populate_getShouldBeInLiveScoringContainerVisibility(null, null);
        _populate_getShouldBeInLiveScoringSeparatorVisibility(null, null);
        _populate_getIsSpecialEventSeparatorVisibility(null, null);
        _populate_getIsSpecialEventContainerVisibility(null, null);
        _populate_getUsersSelectedAmountText(null, null);
        _populate_getPreviewBackground(null, null);
        _populate_previewTextColor(null, null);
        _populate_previewEnabled(null, null);
        // The observer uses the view lifecycle owner, so it is removed when the view is destroyed.
        // A recreated view gets one new observer instead of stacking a second one.
        viewModel.getCreateMatchStatus().observe(getViewLifecycleOwner(), status -> {
            // A null status makes this switch throw NullPointerException, because switching on an
            // enum reads its ordinal.
            switch (status) {
                // DEFAULT leaves the button visible but not clickable.
                case DEFAULT:
                    setDisabledButtonSate();
                    break;
                // After an error the button is enabled again, so another save can be started.
                case ERROR:
                    setEnabledButtonSate();
                    showAlert(R.string.create_match_error_occurred);
                    break;
                // While the match is being created, the progress bar takes the button's place.
                case CREATING:
                    setLoadingButtonSate();
                    break;
                case ERROR_UPLOADING_IMAGE:
                    // The button is enabled first, so it is usable after either dialog choice.
                    setEnabledButtonSate();
                    // The activity state is checked because showing a dialog on a finishing or
                    // destroyed activity fails.
                    if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                        // Not cancelable, so the dialog closes only through retry, which calls
                        // retryImageUpload, or skip, which calls skipImageUpload.
                        new AlertDialog.Builder(requireActivity())
                                .setMessage(R.string.create_match_error_occurred_uploading_image)
                                .setPositiveButton(R.string.retry, (dialog, which) -> viewModel.retryImageUpload())
                                .setNegativeButton(R.string.skip, (dialog, which) -> viewModel.skipImageUpload())
                                .setCancelable(false)
                                .show();
                        break;
                    }
                    // falls through when no dialog can be shown
                case NOT_ALLOWED_TO_CREATE_MATCH:
                    // On the fall-through path setEnabledButtonSate runs a second time. showAlert
                    // then repeats the activity check and only logs a warning when no dialog can
                    // be shown.
                    setEnabledButtonSate();
                    showAlert(R.string.create_match_not_allowed_message);
                    break;
            }
        });
    }

    /**
     * Enabled state: spinner gone, button visible and tappable, container enabled.
     */
    private void setEnabledButtonSate() {
        buttonSectionContainer.setEnabled(true);
        loadingData.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setClickable(true);
        doneButton.setFocusable(true);
    }

    /**
     * Differs from the enabled state only in the three false flags; the button stays visible.
     */
    private void setDisabledButtonSate() {
        buttonSectionContainer.setEnabled(false);
        loadingData.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setClickable(false);
        doneButton.setFocusable(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the spinner appears without the
     * layout shifting.
     */
    private void setLoadingButtonSate() {
        buttonSectionContainer.setEnabled(false);
        loadingData.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.INVISIBLE);
        doneButton.setClickable(false);
        doneButton.setFocusable(false);
    }

    /**
     * Shows a one-button message dialog with no click action. If the activity is finishing or
     * destroyed, it logs a warning tagged with the activity's class name instead.
     */
    private void showAlert(int resToShow) {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireActivity())
                    .setMessage(resToShow)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            // requireActivity already succeeded in the condition, so the tag comes from the same
            // activity.
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    /**
     * Without an argument bundle, setInformation is not called at all; a bundle without the key
     * calls it with null. A value under the key that is not a MatchType throws ClassCastException.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            setInformation(args_.containsKey(MATCH_TO_CREATE_TYPE_ARG)
                    ? ((MatchType) args_.getSerializable(MATCH_TO_CREATE_TYPE_ARG)) : null);
        }
    }

    /**
     * Pattern shared by all populate methods. The view update and afterPopulate run inside one
     * try, so a Throwable from either goes to onFailed when one is given, and otherwise to the
     * thread's default uncaught exception handler. A null view skips the update but afterPopulate
     * still runs. Example: with viewModel null, getAddImageContainerVisibility returns 0, which is
     * View.VISIBLE, so the container is shown.
     */
    void _populate_getAddImageContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (addImageContainer$view != null) {
                addImageContainer$view.setVisibility(getAddImageContainerVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshes every view with the caller's onFailed. afterPopulate runs once, at the end and
     * outside any try, so a Throwable from it reaches the caller. Each inner call catches its own
     * failure, so one failing view does not stop the rest unless onFailed itself throws.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        _populate_getAddImageContainerVisibility(null, onFailed);
        _populate_matchNameTitleTextColor(null, onFailed);
        _populate_getChallengeNameBackground(null, onFailed);
        _populate_descriptionTitleTextColor(null, onFailed);
        _populate_centerAdminContainerVisibility(null, onFailed);
        _populate_challengeDescriptionBackground(null, onFailed);
        _populate_startInText(null, onFailed);
        _populate_getRemainingDaysText(null, onFailed);
        _populate_getGamesNumberText(null, onFailed);
        _populate_getNumberOfAttemptsText(null, onFailed);
        _populate_getCodeForMatchVisibility(null, onFailed);
        _populate_currentCodeText(null, onFailed);
        _populate_unlockedTitleText(null, onFailed);
        _populate_currentCodeVisibility(null, onFailed);
        _populate_getSelectBowlingCentersTitleText(null, onFailed);
        _populate_getOpenToSelectBowlingCentersVisibility(null, onFailed);
        _populate_getOpenToSelectBowlingCentersText(null, onFailed);
        _populate_getInvitePlayersContainerVisibility(null, onFailed);
        _populate_getShouldBeInLiveScoringContainerVisibility(null, onFailed);
        _populate_getShouldBeInLiveScoringSeparatorVisibility(null, onFailed);
        _populate_getIsSpecialEventSeparatorVisibility(null, onFailed);
        _populate_getIsSpecialEventContainerVisibility(null, onFailed);
        _populate_getUsersSelectedAmountText(null, onFailed);
        _populate_getPreviewBackground(null, onFailed);
        _populate_previewTextColor(null, onFailed);
        _populate_previewEnabled(null, onFailed);
        if (afterPopulate != null) {
            afterPopulate.run();
        }
    }

    /**
     * Runs only afterPopulate inside the shared failure handling and changes no view. The
     * challenge name background, description title colour and description background methods below
     * behave the same way.
     */
    void _populate_matchNameTitleTextColor(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getChallengeNameBackground(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_descriptionTitleTextColor(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The container's visibility comes from centerAdminContainerVisibility, which returns 0,
     * View.VISIBLE, when viewModel is null.
     */
    void _populate_centerAdminContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (centerAdminContainer$view != null) {
                centerAdminContainer$view.setVisibility(centerAdminContainerVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_challengeDescriptionBackground(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * A null startInText, as when viewModel is null, leaves the TextView empty.
     */
    void _populate_startInText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (startIn$view != null) {
                startIn$view.setText(startInText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Same pattern for the remaining-days label; the games and attempts labels below work the same
     * way.
     */
    void _populate_getRemainingDaysText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (remainingDays$view != null) {
                remainingDays$view.setText(getRemainingDaysText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGamesNumberText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (gamesNumber$view != null) {
                gamesNumber$view.setText(getGamesNumberText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getNumberOfAttemptsText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (numberOfAttempts$view != null) {
                numberOfAttempts$view.setText(getNumberOfAttemptsText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Sets the code input's visibility from getCodeForMatchVisibility; the text watcher attached
     * in onViewChanged stays in place either way.
     */
    void _populate_getCodeForMatchVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (codeForMatch$view != null) {
                codeForMatch$view.setVisibility(getCodeForMatchVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * currentCode$view is written by two methods, this one for text and the visibility one below,
     * and each can be triggered alone through its own hook.
     */
    void _populate_currentCodeText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (currentCode$view != null) {
                currentCode$view.setText(currentCodeText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_unlockedTitleText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (unlockedTitle$view != null) {
                unlockedTitle$view.setText(unlockedTitleText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_currentCodeVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (currentCode$view != null) {
                currentCode$view.setVisibility(currentCodeVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The bowling centres title has its own hook, separate from the text and visibility of
     * openToSelectBowlingCenters.
     */
    void _populate_getSelectBowlingCentersTitleText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (selectBowlingCentersTitle$view != null) {
                selectBowlingCentersTitle$view.setText(getSelectBowlingCentersTitleText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Like currentCode, openToSelectBowlingCenters has its visibility and its text set by two
     * separate methods.
     */
    void _populate_getOpenToSelectBowlingCentersVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (openToSelectBowlingCenters$view != null) {
                openToSelectBowlingCenters$view.setVisibility(getOpenToSelectBowlingCentersVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getOpenToSelectBowlingCentersText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (openToSelectBowlingCenters$view != null) {
                openToSelectBowlingCenters$view.setText(getOpenToSelectBowlingCentersText());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getInvitePlayersContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (invitePlayersContainer$view != null) {
                invitePlayersContainer$view.setVisibility(getInvitePlayersContainerVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The live-scoring container and its separator take visibility from separate getters, so each
     * can be refreshed alone; the special-event pair below is split the same way.
     */
    void _populate_getShouldBeInLiveScoringContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (shouldBeInLiveScoringContainer$view != null) {
                shouldBeInLiveScoringContainer$view.setVisibility(getShouldBeInLiveScoringContainerVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getShouldBeInLiveScoringSeparatorVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (shouldBeInLiveScoringSeparator$view != null) {
                shouldBeInLiveScoringSeparator$view.setVisibility(getShouldBeInLiveScoringSeparatorVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getIsSpecialEventSeparatorVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (isSpecialEventSeparator$view != null) {
                isSpecialEventSeparator$view.setVisibility(getIsSpecialEventSeparatorVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getIsSpecialEventContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (isSpecialEventContainer$view != null) {
                isSpecialEventContainer$view.setVisibility(getIsSpecialEventContainerVisibility());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The only getter here that takes a Context; it receives the context of the target view.
     */
    void _populate_getUsersSelectedAmountText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (usersSelectedAmount$view != null) {
                usersSelectedAmount$view.setText(getUsersSelectedAmountText(usersSelectedAmount$view.getContext()));
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getPreviewBackground(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (preview$view != null) {
                // A null drawable, which is what a null viewModel yields, removes the background.
                preview$view.setBackground(getPreviewBackground());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_previewTextColor(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (preview$view != null) {
                // With viewModel null, previewTextColor returns 0, which as an ARGB colour is
                // fully transparent.
                preview$view.setTextColor(previewTextColor());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * previewEnabled is asked twice: once for the save button and once for the preview's enabled
     * flag. Because the status observer also sets the button state, whichever of the two runs last
     * decides what the button shows.
     */
    void _populate_previewEnabled(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            // The button part runs only when all three button views are bound, since the state
            // methods use them without null checks.
            if (doneButton != null && loadingData != null && buttonSectionContainer != null) {
                if (previewEnabled()) {
                    setEnabledButtonSate();
                } else {
                    setDisabledButtonSate();
                }
            }
            if (preview$view != null) {
                preview$view.setEnabled(previewEnabled());
            }
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Forwards the match type to the view model; the call has no effect until init_ has set
     * viewModel.
     */
    public void setInformation(final MatchType matchToCreateType) {
        if (viewModel != null) {
            viewModel.setInformation(matchToCreateType);
        }
    }

    /**
     * This getter and the ones below forward to the view model. When it is null they fall back to
     * null for strings and drawables, false for booleans and 0 for ints; for the visibility
     * getters, 0 means View.VISIBLE.
     */
    public String getUsersSelectedAmountText(Context context) {
        if (viewModel != null) {
            return viewModel.getUsersSelectedAmountText(context);
        } else {
            return null;
        }
    }

    /**
     * The false fallback sends _populate_previewEnabled to the disabled button state and disables
     * the preview.
     */
    public boolean previewEnabled() {
        if (viewModel != null) {
            return viewModel.previewEnabled();
        } else {
            return false;
        }
    }

    public int centerAdminContainerVisibility() {
        if (viewModel != null) {
            return viewModel.centerAdminContainerVisibility();
        } else {
            return 0;
        }
    }

    public int getAddImageContainerVisibility() {
        if (viewModel != null) {
            return viewModel.getAddImageContainerVisibility();
        } else {
            return 0;
        }
    }

    public String getSelectBowlingCentersTitleText() {
        if (viewModel != null) {
            return viewModel.getSelectBowlingCentersTitleText();
        } else {
            return null;
        }
    }

    public int getInvitePlayersContainerVisibility() {
        if (viewModel != null) {
            return viewModel.getInvitePlayersContainerVisibility();
        } else {
            return 0;
        }
    }

    public int previewTextColor() {
        if (viewModel != null) {
            return viewModel.previewTextColor();
        } else {
            return 0;
        }
    }

    public int getIsSpecialEventSeparatorVisibility() {
        if (viewModel != null) {
            return viewModel.getIsSpecialEventSeparatorVisibility();
        } else {
            return 0;
        }
    }

    public int getShouldBeInLiveScoringContainerVisibility() {
        if (viewModel != null) {
            return viewModel.getShouldBeInLiveScoringContainerVisibility();
        } else {
            return 0;
        }
    }

    public int currentCodeVisibility() {
        if (viewModel != null) {
            return viewModel.currentCodeVisibility();
        } else {
            return 0;
        }
    }

    public int getShouldBeInLiveScoringSeparatorVisibility() {
        if (viewModel != null) {
            return viewModel.getShouldBeInLiveScoringSeparatorVisibility();
        } else {
            return 0;
        }
    }

    public String getNumberOfAttemptsText() {
        if (viewModel != null) {
            return viewModel.getNumberOfAttemptsText();
        } else {
            return null;
        }
    }

    public String currentCodeText() {
        if (viewModel != null) {
            return viewModel.currentCodeText();
        } else {
            return null;
        }
    }

    public int matchNameTitleTextColor() {
        if (viewModel != null) {
            return viewModel.matchNameTitleTextColor();
        } else {
            return 0;
        }
    }

    public String getOpenToSelectBowlingCentersText() {
        if (viewModel != null) {
            return viewModel.getOpenToSelectBowlingCentersText();
        } else {
            return null;
        }
    }

    public Drawable getChallengeNameBackground() {
        if (viewModel != null) {
            return viewModel.getChallengeNameBackground();
        } else {
            return null;
        }
    }

    public int getIsSpecialEventContainerVisibility() {
        if (viewModel != null) {
            return viewModel.getIsSpecialEventContainerVisibility();
        } else {
            return 0;
        }
    }

    public Drawable challengeDescriptionBackground() {
        if (viewModel != null) {
            return viewModel.challengeDescriptionBackground();
        } else {
            return null;
        }
    }

    public int getOpenToSelectBowlingCentersVisibility() {
        if (viewModel != null) {
            return viewModel.getOpenToSelectBowlingCentersVisibility();
        } else {
            return 0;
        }
    }

    public int descriptionTitleTextColor() {
        if (viewModel != null) {
            return viewModel.descriptionTitleTextColor();
        } else {
            return 0;
        }
    }

    public String unlockedTitleText() {
        if (viewModel != null) {
            return viewModel.unlockedTitleText();
        } else {
            return null;
        }
    }

    public String startInText() {
        if (viewModel != null) {
            return viewModel.startInText();
        } else {
            return null;
        }
    }

    public Drawable getPreviewBackground() {
        if (viewModel != null) {
            return viewModel.getPreviewBackground();
        } else {
            return null;
        }
    }

    public String getRemainingDaysText() {
        if (viewModel != null) {
            return viewModel.getRemainingDaysText();
        } else {
            return null;
        }
    }

    public String getGamesNumberText() {
        if (viewModel != null) {
            return viewModel.getGamesNumberText();
        } else {
            return null;
        }
    }

    public int getCodeForMatchVisibility() {
        if (viewModel != null) {
            return viewModel.getCodeForMatchVisibility();
        } else {
            return 0;
        }
    }

    /**
     * The anonymous Runnable runs at once on the calling thread and only groups the steps. The
     * keyboard is hidden and viewModel.selectGames runs before a list dialog over gamesAsString is
     * built from the activity, so getActivity() must be non-null at click time.
     */
    public void $selectGamesNumber() {
        (new Runnable() {
            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectGames();
                AlertDialogActionHolder_ holder_ = AlertDialogActionHolder_.getInstance_(getActivity());
                holder_.init();
                holder_.items(gamesAsString);
                // Of the build arguments only the item click is set; position is the tapped index
                // supplied by DialogClickRunnable.
                holder_.build(null, null, null, new DialogClickRunnable() {
                    @Override
                    public void run() {
                        // Items count from one: position 0 sends 1 and position 3 sends 4.
                        viewModel.setGamesNumber(position + 1);
                    }
                }, null, null, null);
                holder_.execute();
            }
        }).run();
    }

    @Override
    public void selectGamesNumber() {
        // Routes the base-class handler to the method that holds the dialog logic.
        $selectGamesNumber();
    }

    public void $selectRemainingDays() {
        (new Runnable() {
            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectDuration();
                AlertDialogActionHolder_ holder_ = AlertDialogActionHolder_.getInstance_(getActivity());
                holder_.init();
                holder_.items(numbersAsString);
                holder_.build(null, null, null, new DialogClickRunnable() {
                    @Override
                    public void run() {
                        // Sends position plus one, times 1440: position 0 sends 1440 and position
                        // 2 sends 4320.
                        viewModel.remainingDays(((position + 1) * 1440));
                    }
                }, null, null, null);
                holder_.execute();
            }
        }).run();
    }

    @Override
    public void selectRemainingDays() {
        $selectRemainingDays();
    }

    public void $selectStartsDays(final TextView startInView) {
        (new Runnable() {
            // Captures the argument for the Runnable body.
            final TextView startIn = startInView;

            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectStartDay();
                AlertDialogActionHolder_ holder_ = AlertDialogActionHolder_.getInstance_(getActivity());
                holder_.init();
                // The same list supplies the dialog items and the label sent on click, so the two
                // match for every position.
                holder_.items(numbersForStartsAsString);
                holder_.build(null, null, null, new DialogClickRunnable() {
                    @Override
                    public void run() {
                        // Sends position times 86400 along with the tapped label: position 0 sends
                        // 0 and position 3 sends 259200. Unlike the other dialogs there is no plus
                        // one, so the first item maps to zero.
                        viewModel.startsDays(position * 86400, numbersForStartsAsString.get(position));
                    }
                }, null, null, null);
                holder_.execute();
            }
        }).run();
    }

    @Override
    public void selectStartsDays(final TextView startIn) {
        $selectStartsDays(startIn);
    }

    public void $selectAttempts() {
        (new Runnable() {
            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectAttempts();
                AlertDialogActionHolder_ holder_ = AlertDialogActionHolder_.getInstance_(getActivity());
                holder_.init();
                holder_.items(numbersOfAttemptsAsString);
                holder_.build(null, null, null, new DialogClickRunnable() {
                    @Override
                    public void run() {
                        // The dialog shows numbersOfAttemptsAsString, but the value sent comes
                        // from attempts at the same position. Both lists must share order and
                        // length, and a shorter attempts list throws IndexOutOfBoundsException for
                        // the later items.
                        viewModel.attempts(attempts.get(position));
                    }
                }, null, null, null);
                holder_.execute();
            }
        }).run();
    }

    @Override
    public void selectAttempts() {
        // Routes the base-class handler to the method that holds the dialog logic.
        $selectAttempts();
    }

    /**
     * Builds new instances of this fragment; the args bundle it fills comes from FragmentBuilder.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, CreateMatchFragment> {


        @Override
        public CreateMatchFragment build() {
            // Each build creates a fresh fragment and gives it the builder's args bundle.
            CreateMatchFragmentWithNewUi_ fragment_ = new CreateMatchFragmentWithNewUi_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ setInformation(MatchType matchToCreateType) {
            // The match type is stored as Serializable under MATCH_TO_CREATE_TYPE_ARG. A null
            // match type is stored as well and read back as null.
            args.putSerializable(MATCH_TO_CREATE_TYPE_ARG, matchToCreateType);
            return this;
        }

    }

    /**
     * Static holder for the factory that init_ uses, shared by every instance of this fragment.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_ = null;

        /**
         * Created on the first call and reused after that. Once setInstance_ has run, the
         * replacement is returned; setInstance_(null) makes the next call build a fresh default.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesPro) {
            instance_ = dependenciesPro;
        }

        /**
         * Each factory method receives the activity as context and this fragment as root.
         */
        public CreateMatchViewModel getCreateMatchViewModel(Context context, Object rootFragment) {
            return CreateMatchViewModel_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        public ImageHelper getImageHelper(Context context, Object rootFragment) {
            return ImageHelper_.getInstance_(context, rootFragment);
        }

        /**
         * ViewModelProvider.get returns the MainViewModel_ already held for the provider's owner,
         * creating it on first use, so fragments in the same activity share it. bindTo is called
         * on every request with the caller's context, root and lifecycle owner.
         */
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, rootView, lifecycleOwner);
            return viewModel;
        }

    }

}
