/*
 * Binds the edit-match screen to its view models and wires its views, listeners and initial
 * values. Control runs from the builder, which packs a serialized match and a highlight flag into
 * the arguments, to onCreate, which swaps in this fragment's OnViewChangedNotifier while it
 * fetches collaborators, reads arguments and connects the view model's populate hooks. It then
 * passes to onCreateView, which inflates the layout, and to onViewCreated, whose notification
 * triggers onViewChanged. onViewChanged fills base-class view fields and local mirrors, attaches
 * listeners, calls initializeViews, then runs each populate method except populateThis once. The
 * view model can later ask for single refreshes through the hooks, and the four picker dialogs
 * open only while the match is fully editable.
 */
package com.telvolin.view.matches.edit_match;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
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
 * Adds the plumbing the base EditMatchFragment relies on. BeanHolder gives a per-fragment map of
 * objects keyed by class, HasViews lets the notifier look up views, and OnViewChangedListener
 * receives the callback in which views are bound.
 */
public final class EditMatchFragmentWithNewUi_ extends EditMatchFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys for the builder arguments. injectFragmentArguments and FragmentBuilder_ use the
     * same literal strings, so renaming a key means changing those two places as well.
     */
    public static final String CHALLENGE_ARG = "challenge";
    public static final String IS_HIGH_LIGHTED_ARG = "isHighLighted";
    /**
     * Per-instance notifier. onCreate makes it the active one while dependencies are set up, and
     * onViewCreated fires it so that onViewChanged runs against this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Root view of this fragment, set in onCreateView and cleared in onDestroyView;
     * internalFindViewById searches only inside it.
     */
    private View contentView;
    /**
     * Fields ending in View are this class's own references to views found in onViewChanged. The
     * populate methods and most click listeners read these rather than the base-class fields, and
     * each stays null when its id is absent from the layout.
     */
    private TextView matchNameTitleView;
    private RelativeLayout selectCentersView;
    private LinearLayout goToAddPlayersView;
    private RoundedImageView challengeCoverImageView;
    private ImageView removeImageView;
    /**
     * Kept as plain View references. populateLhcpSelected fades these selector rows, and the
     * matching select methods decide whether a tap on them opens a dialog.
     */
    private View backArrowImageView;
    private View selectRemainingDays;
    private View selectGamesNumber;
    private View selectAttempts;
    private View selectLHCP;
    private View selectStartsDays;
    private EditText challengeNameView;
    private SwitchMaterial challengeHcpView;
    private TextView deleteView;
    private TextView updateView;
    private EditText challengeDescriptionView;
    private TextView numberOfAttemptsView;
    private TextView gamesNumberView;
    private TextView currentCodeView;
    private TelvolinTextInputEditText codeForMatchView;
    private TextView startInView;
    private TextView remainingDaysView;
    private TextView descriptionTitleView;
    private TextView usersSelectedAmountView;
    private TextView unlockedTitleView;
    private TextView selectBowlingCentersTitleView;
    private TextView openToSelectBowlingCentersView;
    private FrameLayout selectAttemptsView;
    private FrameLayout selectGamesNumberView;
    private FrameLayout selectRemainingDaysView;
    private View isSpecialEventSeparatorView;
    private RelativeLayout isSpecialEventContainerView;
    private LinearLayout invitePlayersContainerView;
    private RelativeLayout shouldBeInLiveScoringContainerView;
    private RelativeLayout unlockedContainerView;
    private FrameLayout selectStartsDaysView;
    private LinearLayout centerAdminContainerView;
    /**
     * Storage behind getBean and putBean, one object per class key; a later putBean for the same
     * class replaces the earlier object.
     */
    private final Map<Class<?>, Object> beans = new HashMap<>();

    /**
     * Starting point for creating the fragment: chain challenge(...) and isHighLighted(...), then
     * call build() to get an instance whose arguments injectFragmentArguments reads back.
     */
    public static EditMatchFragmentWithNewUi_.FragmentBuilder_ builder() {
        return new EditMatchFragmentWithNewUi_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> cls) {
        return ((T) beans.get(cls));
    }

    @Override
    public <T> void putBean(Class<T> cls, T t) {
        // Overwrites any object already stored under the same class.
        beans.put(cls, t);
    }

    /**
     * Injects dependencies and arguments while this fragment's notifier is the active one,
     * so that the fragment gets registered for view change notifications.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier that was active before. Restoring it below keeps
        // views or beans created later by other components from registering with this fragment's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate, so viewModel, imageHelper, mainViewModel, the arguments and
        // the resource strings are already set when the base onCreate executes.
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Looks up a view inside the {@link #contentView}, or returns null when there is none.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView is null before onCreateView and after onDestroyView, so lookups in those
        // phases yield null instead of throwing.
        if (contentView == null) {
            return null;
        }
        // Unchecked cast to the caller's expected type; a layout view of another type fails at the
        // caller's assignment or cast.
        return ((T) contentView.findViewById(id));
    }

    /**
     * Uses the base class view if it provides one, otherwise inflates the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class gets the first chance to supply a root view; the new-UI layout is
        // inflated only when it returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; passing true would attach it twice.
            contentView = inflater.inflate(R.layout.fragment_edit_match_new_ui, container, false);
        }
        return contentView;
    }

    /**
     *
     * sets views to null
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the root view dropped, internalFindViewById returns null until the next
        // onCreateView, and the fragment no longer holds the destroyed hierarchy through it.
        contentView = null;
        challengeName = null;
        lhcpSwitch = null;
        challengeDescription = null;
        delete = null;
        update = null;
        challengeCoverImage = null;
        removeImage = null;
        loadingView = null;
        contentLoadingView = null;
        codeForMatch = null;
        shouldBeInLiveScoring = null;
        isSpecialEvent = null;
        backArrowImageView = null;
        selectRemainingDays = null;
        selectGamesNumber = null;
        selectAttempts = null;
        selectLHCP = null;
        selectStartsDays = null;
    }

    /**
     * Fetches collaborators, reads arguments and resource strings, and connects the view model's
     * populate hooks. It needs an attached activity, which holds because onCreate calls it.
     */
    private void initDependencies(Bundle savedInstanceState) {
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        // getActivity must be non-null here; resources are taken from the activity once and reused
        // for the three lookups below.
        Resources resources_ = getActivity().getResources();
        // Registers with whichever notifier is active, which during onCreate is this fragment's
        // own, so onViewChanged is called when onViewCreated fires it.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // viewModel and imageHelper come from DependenciesProvider_. Swapping the provider through
        // setInstance_ changes which objects every fragment created afterwards receives.
        viewModel = provider.getEditMatchViewModel(this.getActivity(), this);
        imageHelper = provider.getImageHelper(this.getActivity(), this);
        // Arguments are read after the view models are obtained. A key missing from the Bundle
        // leaves the matching field as the base class initialised it.
        injectFragmentArguments();
        userPhotoModalTitle = resources_.getString(R.string.photo_modal_title);
        mandatoryFieldMessage = resources_.getString(R.string.profile_change_password_mandatory_field_error);
        profileUserPhotoOptions = resources_.getStringArray(R.array.profile_user_photo_options);
        // mainViewModel is scoped to the activity through ViewModelProvider, so fragments hosted
        // by the same FragmentActivity share one instance; any other host aborts creation with the
        // exception below.
        if ((getActivity() instanceof FragmentActivity)) {
            mainViewModel = provider.getMainViewModel(new ViewModelProvider(this.getActivity()), this.getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Each block below hands the view model a PopulateModelListener that calls back into the
        // populate method of the same name here, so the view model can ask the fragment to refresh
        // one view. The cast to EditMatchViewModel_ needs the provider to return that type.
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateThis(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateThis(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetChallengeDescriptionText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateChallengeDescriptionText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetNumberOfAttemptsText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateNumberOfAttemptsText(onPopulated, onFailed);
                }
            });
        }
        // Hook for the title colour. The populate method it reaches only runs the callbacks and
        // sets no colour on any view.
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateMatchNameTitleTextColor(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateMatchNameTitleTextColor(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetIsSpecialEventContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateIsSpecialEventContainerVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetUsersSelectedAmountText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateUsersSelectedAmountText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateCenterAdminContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateCenterAdminContainerVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetCodeForMatchVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateCodeForMatchVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetGamesNumberText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateGamesNumberText(onPopulated, onFailed);
                }
            });
        }
        // Hook for the name field. A refresh through it rewrites the text, which in turn fires the
        // name watcher and updateTitle.
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetChallengeNameText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateChallengeNameText(onPopulated, onFailed);
                }
            });
        }
        // Hook for the handicap switch. The populate method behind it also reapplies the enabled
        // state and the row transparency from isMatchFullEditable.
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetLHCPSelected(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateLhcpSelected(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetOpenToSelectBowlingCentersVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateOpenToSelectBowlingCentersVisibility(onPopulated, onFailed);
                }
            });
        }
        // Visibility and text of the current-code view are refreshed through two separate hooks,
        // this one and setPopulateCurrentCodeText further down.
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateCurrentCodeVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateCurrentCodeVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetOpenToSelectBowlingCentersText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateOpenToSelectBowlingCentersText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateStartInText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateStartInText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetShouldBeInLiveScoringContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateShouldBeInLiveScoringContainerVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetIsSpecialEventSeparatorVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateIsSpecialEventSeparatorVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetSelectBowlingCentersTitleText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateSelectBowlingCentersTitleText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateUnlockedTitleText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateUnlockedTitleText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateDescriptionTitleTextColor(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateDescriptionTitleTextColor(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetInvitePlayersContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateInvitePlayersContainerVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetChallengeNameBackground(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateChallengeNameBackground(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetRemainingDaysText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateRemainingDaysText(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateGetShouldBeInLiveScoringSeparatorVisibility(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateShouldBeInLiveScoringSeparatorVisibility(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateChallengeDescriptionBackground(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateChallengeDescriptionBackground(onPopulated, onFailed);
                }
            });
        }
        if (viewModel!= null) {
            ((EditMatchViewModel_)viewModel).setPopulateCurrentCodeText(new PopulateModelListener() {


                public void populateModel(Runnable onPopulated, OnFailedRunnable onFailed) {
                    populateCurrentCodeText(onPopulated, onFailed);
                }
            });
        }
    }

    /**
     * Notifies the registered listeners so that the views get injected.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super.onViewCreated runs first, so whatever the base class does there happens before
        // notifyViewChanged binds views and runs the initial populates.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume_ comes from the base class and runs after the platform onResume has completed.
        onResume_();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These assignments fill fields declared in the base class; each is null when the layout
        // lacks the id.
        challengeName = ((EditText) hasViews.internalFindViewById(R.id.challengeName));
        lhcpSwitch = ((SwitchMaterial) hasViews.internalFindViewById(R.id.lhcp_switch));
        challengeDescription = ((EditText) hasViews.internalFindViewById(R.id.challengeDescription));
        delete = ((TextView) hasViews.internalFindViewById(R.id.delete));
        update = ((TextView) hasViews.internalFindViewById(R.id.update));
        challengeCoverImage = ((RoundedImageView) hasViews.internalFindViewById(R.id.challengeCoverImage));
        // removeImage, loadingView and addImageContainer are taken as plain View; the ImageView
        // cast happens only where the click listener is attached.
        removeImage = hasViews.internalFindViewById(R.id.removeImage);
        loadingView = hasViews.internalFindViewById(R.id.loadingView);
        addImageContainer = hasViews.internalFindViewById(R.id.addImageContainer);
        contentLoadingView = ((LinearLayout) hasViews.internalFindViewById(R.id.contentLoadingView));
        codeForMatch = ((TelvolinTextInputEditText) hasViews.internalFindViewById(R.id.codeForMatch));
        shouldBeInLiveScoring = ((SwitchMaterial) hasViews.internalFindViewById(R.id.shouldBeInLiveScoring));
        isSpecialEvent = ((SwitchMaterial) hasViews.internalFindViewById(R.id.isSpecialEvent));
        backArrowImageView = (hasViews.internalFindViewById(R.id.backArrowImageView));
        selectRemainingDays = (hasViews.internalFindViewById(R.id.selectRemainingDays));
        selectGamesNumber = (hasViews.internalFindViewById(R.id.selectGamesNumber));
        selectAttempts = (hasViews.internalFindViewById(R.id.selectAttempts));
        selectLHCP = (hasViews.internalFindViewById(R.id.selectLHCP));
        selectStartsDays = (hasViews.internalFindViewById(R.id.selectStartsDays));
        // Views that only this class needs are fetched into locals first, then copied into the
        // View-suffixed fields below when present.
        RelativeLayout _selectCenters = ((RelativeLayout) hasViews.internalFindViewById(R.id.selectCenters));
        LinearLayout _goToAddPlayers = ((LinearLayout) hasViews.internalFindViewById(R.id.goToAddPlayers));
        RelativeLayout _unlockedContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.unlockedContainer));
        TextView _startIn = ((TextView) hasViews.internalFindViewById(R.id.startIn));
        TextView _matchNameTitle = ((TextView) hasViews.internalFindViewById(R.id.matchNameTitle));
        TextView _descriptionTitle = ((TextView) hasViews.internalFindViewById(R.id.descriptionTitle));
        TextView _remainingDays = ((TextView) hasViews.internalFindViewById(R.id.remainingDays));
        TextView _gamesNumber = ((TextView) hasViews.internalFindViewById(R.id.gamesNumber));
        LinearLayout _centerAdminContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.centerAdminContainer));
        TextView _numberOfAttempts = ((TextView) hasViews.internalFindViewById(R.id.numberOfAttempts));
        TextView _currentCode = ((TextView) hasViews.internalFindViewById(R.id.currentCode));
        TextView _usersSelectedAmount = ((TextView) hasViews.internalFindViewById(R.id.usersSelectedAmount));
        TextView _unlockedTitle = ((TextView) hasViews.internalFindViewById(R.id.unlockedTitle));
        TextView _selectBowlingCentersTitle = ((TextView) hasViews.internalFindViewById(R.id.selectBowlingCentersTitle));
        TextView _openToSelectBowlingCenters = ((TextView) hasViews.internalFindViewById(R.id.openToSelectBowlingCenters));
        LinearLayout _invitePlayersContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.invitePlayersContainer));
        RelativeLayout _shouldBeInLiveScoringContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.shouldBeInLiveScoringContainer));
        View _isSpecialEventSeparator = (hasViews.internalFindViewById(R.id.isSpecialEventSeparator));
        RelativeLayout _isSpecialEventContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.isSpecialEventContainer));
        // Every listener is attached only when its view exists, so a layout without a given id
        // loses that action instead of crashing.
        if (_selectCenters != null) {
            selectCentersView = _selectCenters;
            _selectCenters.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Passes the stored mirror, which is the same view that was clicked.
                    selectCenters(selectCentersView);
                }
            });
        }
        if (update != null) {
            updateView = update;
            update.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // The update button runs saveAction and the delete button runs deleteAction,
                    // both from the base class.
                    saveAction();
                }
            });
        }
        if (_goToAddPlayers != null) {
            goToAddPlayersView = _goToAddPlayers;
            _goToAddPlayers.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    goToAddPlayers(goToAddPlayersView);
                }
            });
        }
        if (delete != null) {
            deleteView = delete;
            delete.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    deleteAction();
                }
            });
        }
        if (challengeCoverImage != null) {
            challengeCoverImageView = challengeCoverImage;
            challengeCoverImage.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    challengeCoverImage();
                }
            });
        }
        if (removeImage != null) {
            // The cast needs removeImage to be an ImageView in the layout; any other type throws
            // ClassCastException during view binding.
            removeImageView = ((ImageView) removeImage);
            removeImage.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    removeImage();
                }
            });
        }
        if (_unlockedContainer != null) {
            unlockedContainerView = _unlockedContainer;
            _unlockedContainer.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    unlockedContainer();
                }
            });
        }
        if (selectGamesNumber != null) {
            // The games, remaining-days, start-days and attempts rows must be FrameLayouts for
            // these casts to succeed.
            selectGamesNumberView = ((FrameLayout) selectGamesNumber);
            selectGamesNumber.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    selectGamesNumber();
                }
            });
        }
        if (selectRemainingDays != null) {
            selectRemainingDaysView = ((FrameLayout) selectRemainingDays);
            selectRemainingDays.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    selectRemainingDays();
                }
            });
        }
        if (selectStartsDays != null) {
            selectStartsDaysView = ((FrameLayout) selectStartsDays);
            selectStartsDays.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // startInView is read when the tap happens, not when the listener is created,
                    // so assigning it a few lines further down is still in time.
                    selectStartsDays(startInView);
                }
            });
        }
        if (_startIn != null) {
            startInView = _startIn;
        }
        if (selectAttempts != null) {
            selectAttemptsView = ((FrameLayout) selectAttempts);
            selectAttempts.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    selectAttempts();
                }
            });
        }
        if (_matchNameTitle != null) {
            matchNameTitleView = _matchNameTitle;
        }
        if (challengeName != null) {
            challengeNameView = challengeName;
        }
        if (lhcpSwitch != null) {
            challengeHcpView = lhcpSwitch;
        }
        if (_descriptionTitle != null) {
            descriptionTitleView = _descriptionTitle;
        }
        if (challengeDescription != null) {
            challengeDescriptionView = challengeDescription;
        }
        if (_remainingDays != null) {
            remainingDaysView = _remainingDays;
        }
        if (_gamesNumber != null) {
            gamesNumberView = _gamesNumber;
        }
        if (_centerAdminContainer != null) {
            centerAdminContainerView = _centerAdminContainer;
        }
        if (_numberOfAttempts != null) {
            numberOfAttemptsView = _numberOfAttempts;
        }
        if (codeForMatch != null) {
            codeForMatchView = codeForMatch;
        }
        if (_currentCode != null) {
            currentCodeView = _currentCode;
        }
        if (_usersSelectedAmount != null) {
            usersSelectedAmountView = _usersSelectedAmount;
        }
        if (_unlockedTitle != null) {
            unlockedTitleView = _unlockedTitle;
        }
        if (_selectBowlingCentersTitle != null) {
            selectBowlingCentersTitleView = _selectBowlingCentersTitle;
        }
        if (_openToSelectBowlingCenters != null) {
            openToSelectBowlingCentersView = _openToSelectBowlingCenters;
        }
        if (_invitePlayersContainer != null) {
            invitePlayersContainerView = _invitePlayersContainer;
        }
        if (_shouldBeInLiveScoringContainer != null) {
            shouldBeInLiveScoringContainerView = _shouldBeInLiveScoringContainer;
        }
        if (_isSpecialEventSeparator != null) {
            isSpecialEventSeparatorView = _isSpecialEventSeparator;
        }
        if (_isSpecialEventContainer != null) {
            isSpecialEventContainerView = _isSpecialEventContainer;
        }
        // Same view as challengeName above, fetched again as a TextView only to attach the
        // watcher.
        TextView _challengeName = ((TextView) hasViews.internalFindViewById(R.id.challengeName));
        if (_challengeName!= null) {
            _challengeName.addTextChangedListener(new TextWatcher() {


                public void afterTextChanged(Editable s) {
                    // afterTextChanged also fires for a programmatic setText, so
                    // populateChallengeNameText below triggers updateTitle once the initial text
                    // is set.
                    updateTitle();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        SwitchMaterial _lhcpSwitch = ((SwitchMaterial) hasViews.internalFindViewById(R.id.lhcp_switch));
        if (_lhcpSwitch!= null) {
            _lhcpSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A setChecked from populateLhcpSelected fires this listener too whenever it
                    // changes the state, so updateLHCP runs during the initial pass as well as on
                    // user taps.
                    updateLHCP();
                }
            });
        }
        TextView _challengeDescription = ((TextView) hasViews.internalFindViewById(R.id.challengeDescription));
        if (_challengeDescription!= null) {
            _challengeDescription.addTextChangedListener(new TextWatcher() {


                public void afterTextChanged(Editable s) {
                    // Called on every edit of the description, including the initial text written
                    // by populateChallengeDescriptionText.
                    updateDescription();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        TextView _codeForMatch = ((TextView) hasViews.internalFindViewById(R.id.codeForMatch));
        if (_codeForMatch!= null) {
            _codeForMatch.addTextChangedListener(new TextWatcher() {


                public void afterTextChanged(Editable s) {
                    // Any change to the code field reruns updateButton, including one made from
                    // code.
                    updateButton();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        if (backArrowImageView!= null) {
            // The back arrow delegates to the activity's back handling; requireActivity throws if
            // the fragment is detached when the tap arrives.
            backArrowImageView.setOnClickListener(v -> requireActivity().onBackPressed());
        }
        // initializeViews runs after every listener is attached and before the populate pass, so
        // values it sets can still be overwritten by the view model's values.
        initializeViews();
        // Initial pass with no callbacks. Because onFailed is null, an exception in any step goes
        // to the thread's default uncaught exception handler rather than being thrown from here.
        populateMatchNameTitleTextColor(null, null);
        populateChallengeNameBackground(null, null);
        populateChallengeNameText(null, null);
        populateLhcpSelected(null, null);
        populateDescriptionTitleTextColor(null, null);
        populateChallengeDescriptionText(null, null);
        populateChallengeDescriptionBackground(null, null);
        populateStartInText(null, null);
        populateRemainingDaysText(null, null);
        populateGamesNumberText(null, null);
        populateCenterAdminContainerVisibility(null, null);
        populateNumberOfAttemptsText(null, null);
        populateCodeForMatchVisibility(null, null);
        populateCurrentCodeText(null, null);
        populateUsersSelectedAmountText(null, null);
        populateUnlockedTitleText(null, null);
        populateCurrentCodeVisibility(null, null);
        populateSelectBowlingCentersTitleText(null, null);
        populateOpenToSelectBowlingCentersVisibility(null, null);
        populateOpenToSelectBowlingCentersText(null, null);
        populateInvitePlayersContainerVisibility(null, null);
        populateShouldBeInLiveScoringContainerVisibility(null, null);
        populateShouldBeInLiveScoringSeparatorVisibility(null, null);
        populateIsSpecialEventSeparatorVisibility(null, null);
        populateIsSpecialEventContainerVisibility(null, null);
    }

    /**
     * Copies builder arguments into base-class fields. A null Bundle, as for a fragment made
     * without the builder, leaves both fields untouched.
     */
    private void injectFragmentArguments() {
        Bundle args = this.getArguments();
        if (args!= null) {
            if (args.containsKey("challenge")) {
                // Unchecked cast: the stored Serializable must be a MatchTournamentEvent, which
                // FragmentBuilder_.challenge ensures when the builder is used.
                challenge = ((MatchTournamentEvent) args.getSerializable("challenge"));
            }
            if (args.containsKey("isHighLighted")) {
                isHighLighted = args.getBoolean("isHighLighted");
            }
        }
    }

    /**
     * Refreshes every view the view model drives, in the same order as the initial pass in
     * onViewChanged. Each step receives onFailed but no per-step callback, so onPopulated runs
     * once, at the end.
     */
    void populateThis(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        populateMatchNameTitleTextColor(null, onFailed);
        populateChallengeNameBackground(null, onFailed);
        populateChallengeNameText(null, onFailed);
        populateLhcpSelected(null, onFailed);
        populateDescriptionTitleTextColor(null, onFailed);
        populateChallengeDescriptionText(null, onFailed);
        populateChallengeDescriptionBackground(null, onFailed);
        populateStartInText(null, onFailed);
        populateRemainingDaysText(null, onFailed);
        populateGamesNumberText(null, onFailed);
        populateCenterAdminContainerVisibility(null, onFailed);
        populateNumberOfAttemptsText(null, onFailed);
        populateCodeForMatchVisibility(null, onFailed);
        populateCurrentCodeText(null, onFailed);
        populateUsersSelectedAmountText(null, onFailed);
        populateUnlockedTitleText(null, onFailed);
        populateCurrentCodeVisibility(null, onFailed);
        populateSelectBowlingCentersTitleText(null, onFailed);
        populateOpenToSelectBowlingCentersVisibility(null, onFailed);
        populateOpenToSelectBowlingCentersText(null, onFailed);
        populateInvitePlayersContainerVisibility(null, onFailed);
        populateShouldBeInLiveScoringContainerVisibility(null, onFailed);
        populateShouldBeInLiveScoringSeparatorVisibility(null, onFailed);
        populateIsSpecialEventSeparatorVisibility(null, onFailed);
        populateIsSpecialEventContainerVisibility(null, onFailed);
        // Runs outside any try block, so an exception from onPopulated propagates to the caller
        // instead of reaching onFailed.
        if (onPopulated!= null) {
            onPopulated.run();
        }
    }

    /**
     * Sets no colour on any view; it only runs onPopulated, so with a null onPopulated, as in both
     * passes, it does nothing. An exception from the callback goes to onFailed, or to the default
     * handler when onFailed is null.
     */
    void populateMatchNameTitleTextColor(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        if (onPopulated!= null) {
            try {
                onPopulated.run();
            } catch (Throwable onFailed_) {
                if (onFailed!= null) {
                    onFailed.onFailed(onFailed_);
                } else {
                    // Fallback when no failure callback is given: the exception is passed to the
                    // thread's default uncaught exception handler instead of being rethrown.
                    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                    handler.uncaughtException(Thread.currentThread(), onFailed_);
                }
            }
        }
    }

    /**
     * Like the title-colour method, it applies no background; only the callback runs, with the
     * same failure routing.
     */
    void populateChallengeNameBackground(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        if (onPopulated!= null) {
            try {
                onPopulated.run();
            } catch (Throwable onFailed_) {
                if (onFailed!= null) {
                    onFailed.onFailed(onFailed_);
                } else {
                    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                    handler.uncaughtException(Thread.currentThread(), onFailed_);
                }
            }
        }
    }

    /**
     * Copies the view model's name into the name field. A null result from getChallengeNameText
     * shows an empty field, because TextView treats null text as empty.
     */
    void populateChallengeNameText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (challengeNameView!= null) {
                challengeNameView.setText(getChallengeNameText());
            }
            // The callback runs only after the view is written, inside the same try, so its
            // failures are routed like failures of the write.
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Sets the handicap switch and, from isMatchFullEditable, the switch's enabled state and how
     * opaque the five selector rows are. The whole block is skipped when the switch view is
     * missing.
     */
    void populateLhcpSelected(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (challengeHcpView!= null) {
                // setChecked fires the switch listener, and so updateLHCP, when the state actually
                // changes.
                challengeHcpView.setChecked(getLHCPSelected());
                if (viewModel.isMatchFullEditable()) {
                    challengeHcpView.setEnabled(true);
                } else {
                    challengeHcpView.setEnabled(false);
                }
                if (viewModel.isMatchFullEditable()) {
                    // Rows are drawn at alpha 1 when editable and 0.3 otherwise, matching the
                    // select methods below that ignore taps in the non-editable case.
                    selectRemainingDays.setAlpha(1F);
                } else {
                    selectRemainingDays.setAlpha(0.3F);
                }
                if (viewModel.isMatchFullEditable()) {
                    selectGamesNumber.setAlpha(1F);
                } else {
                    selectGamesNumber.setAlpha(0.3F);
                }
                if (viewModel.isMatchFullEditable()) {
                    selectAttempts.setAlpha(1F);
                } else {
                    selectAttempts.setAlpha(0.3F);
                }
                if (viewModel.isMatchFullEditable()) {
                    selectLHCP.setAlpha(1F);
                } else {
                    selectLHCP.setAlpha(0.3F);
                }
                if (viewModel.isMatchFullEditable()) {
                    selectStartsDays.setAlpha(1F);
                } else {
                    selectStartsDays.setAlpha(0.3F);
                }
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Applies no colour and touches no view; only a supplied callback runs.
     */
    void populateDescriptionTitleTextColor(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        if (onPopulated!= null) {
            try {
                onPopulated.run();
            } catch (Throwable onFailed_) {
                if (onFailed!= null) {
                    onFailed.onFailed(onFailed_);
                } else {
                    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                    handler.uncaughtException(Thread.currentThread(), onFailed_);
                }
            }
        }
    }

    /**
     * Fills the description field from the view model; setText also fires the description watcher,
     * so updateDescription follows.
     */
    void populateChallengeDescriptionText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (challengeDescriptionView!= null) {
                challengeDescriptionView.setText(getChallengeDescriptionText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Applies no background; behaves like populateDescriptionTitleTextColor, running only a
     * supplied callback.
     */
    void populateChallengeDescriptionBackground(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        if (onPopulated!= null) {
            try {
                onPopulated.run();
            } catch (Throwable onFailed_) {
                if (onFailed!= null) {
                    onFailed.onFailed(onFailed_);
                } else {
                    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                    handler.uncaughtException(Thread.currentThread(), onFailed_);
                }
            }
        }
    }

    /**
     * Shows the start-in text; startInView is also what the start-day row hands to
     * selectStartsDays.
     */
    void populateStartInText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (startInView!= null) {
                startInView.setText(startInText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows the duration label from the view model, whose value the duration dialog changes
     * through remainingDays.
     */
    void populateRemainingDaysText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (remainingDaysView!= null) {
                remainingDaysView.setText(getRemainingDaysText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows the games label. The games dialog changes the value through setGamesNumber, and the
     * view model can call this method through the hook registered in initDependencies.
     */
    void populateGamesNumberText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (gamesNumberView!= null) {
                gamesNumberView.setText(getGamesNumberText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Sets the visibility of the centre-admin container; with no view model the getter returns 0,
     * which equals View.VISIBLE, so the container shows.
     */
    void populateCenterAdminContainerVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (centerAdminContainerView!= null) {
                centerAdminContainerView.setVisibility(centerAdminContainerVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows the attempts label from the view model; the attempts dialog changes the underlying
     * value through attempts(...).
     */
    void populateNumberOfAttemptsText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (numberOfAttemptsView!= null) {
                numberOfAttemptsView.setText(getNumberOfAttemptsText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows or hides the code input according to the view model's visibility value.
     */
    void populateCodeForMatchVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (codeForMatchView!= null) {
                codeForMatchView.setVisibility(getCodeForMatchVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Writes the current-code text. The same view's visibility is set separately by
     * populateCurrentCodeVisibility, so text and visibility are refreshed by two independent
     * calls.
     */
    void populateCurrentCodeText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (currentCodeView!= null) {
                currentCodeView.setText(currentCodeText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows the selected-users label from the view model; null text clears the label.
     */
    void populateUsersSelectedAmountText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (usersSelectedAmountView!= null) {
                usersSelectedAmountView.setText(getUsersSelectedAmountText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Writes the unlocked-row title from the view model.
     */
    void populateUnlockedTitleText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (unlockedTitleView!= null) {
                unlockedTitleView.setText(unlockedTitleText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Second writer of currentCodeView, for visibility; in both passes it runs after
     * populateCurrentCodeText.
     */
    void populateCurrentCodeVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (currentCodeView!= null) {
                currentCodeView.setVisibility(currentCodeVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Writes the bowling-centre section title from the view model.
     */
    void populateSelectBowlingCentersTitleText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (selectBowlingCentersTitleView!= null) {
                selectBowlingCentersTitleView.setText(getSelectBowlingCentersTitleText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * openToSelectBowlingCentersView gets its visibility here and its text in the next method, and
     * both run in sequence in every pass.
     */
    void populateOpenToSelectBowlingCentersVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (openToSelectBowlingCentersView!= null) {
                openToSelectBowlingCentersView.setVisibility(getOpenToSelectBowlingCentersVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Writes the text of the same view whose visibility the previous method set.
     */
    void populateOpenToSelectBowlingCentersText(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (openToSelectBowlingCentersView!= null) {
                openToSelectBowlingCentersView.setText(getOpenToSelectBowlingCentersText());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows or hides the invite-players block; tapping the add-players row inside the layout is
     * handled by goToAddPlayers.
     */
    void populateInvitePlayersContainerVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (invitePlayersContainerView!= null) {
                invitePlayersContainerView.setVisibility(getInvitePlayersContainerVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Shows or hides the live-scoring container that holds the shouldBeInLiveScoring switch.
     */
    void populateShouldBeInLiveScoringContainerVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (shouldBeInLiveScoringContainerView!= null) {
                shouldBeInLiveScoringContainerView.setVisibility(getShouldBeInLiveScoringContainerVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Only runs a supplied callback; no view is changed.
     */
    void populateShouldBeInLiveScoringSeparatorVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        if (onPopulated!= null) {
            try {
                onPopulated.run();
            } catch (Throwable onFailed_) {
                if (onFailed!= null) {
                    onFailed.onFailed(onFailed_);
                } else {
                    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                    handler.uncaughtException(Thread.currentThread(), onFailed_);
                }
            }
        }
    }

    /**
     * Sets the special-event separator's visibility from the view model.
     */
    void populateIsSpecialEventSeparatorVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (isSpecialEventSeparatorView!= null) {
                isSpecialEventSeparatorView.setVisibility(getIsSpecialEventSeparatorVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Sets the special-event container's visibility; it is the last step of both the initial pass
     * and populateThis.
     */
    void populateIsSpecialEventContainerVisibility(final Runnable onPopulated, final OnFailedRunnable onFailed) {
        try {
            if (isSpecialEventContainerView!= null) {
                isSpecialEventContainerView.setVisibility(getIsSpecialEventContainerVisibility());
            }
            if (onPopulated!= null) {
                onPopulated.run();
            }
        } catch (Throwable onFailed_) {
            if (onFailed!= null) {
                onFailed.onFailed(onFailed_);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), onFailed_);
            }
        }
    }

    /**
     * Each getter below forwards to the same-named view-model method and falls back to a default
     * when viewModel is null: null for text and drawables, false for the switch, and 0 for colours
     * and visibilities.
     */
    public String getChallengeDescriptionText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getChallengeDescriptionText();
        }
        return returnValue;
    }

    public String getNumberOfAttemptsText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getNumberOfAttemptsText();
        }
        return returnValue;
    }

    /**
     * The 0 fallback is a fully transparent ARGB colour value.
     */
    public int matchNameTitleTextColor() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.matchNameTitleTextColor();
        }
        return returnValue;
    }

    /**
     * The 0 fallback equals View.VISIBLE, so without a view model the container is shown rather
     * than hidden.
     */
    public int getIsSpecialEventContainerVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getIsSpecialEventContainerVisibility();
        }
        return returnValue;
    }

    public String getUsersSelectedAmountText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getUsersSelectedAmountText();
        }
        return returnValue;
    }

    public int centerAdminContainerVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.centerAdminContainerVisibility();
        }
        return returnValue;
    }

    /**
     * Same 0 fallback as the other visibility getters, so the code input shows when there is no
     * view model.
     */
    public int getCodeForMatchVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getCodeForMatchVisibility();
        }
        return returnValue;
    }

    public String getGamesNumberText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getGamesNumberText();
        }
        return returnValue;
    }

    public String getChallengeNameText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getChallengeNameText();
        }
        return returnValue;
    }

    /**
     * The false fallback leaves the handicap switch unchecked.
     */
    public boolean getLHCPSelected() {
        boolean returnValue = false;
        if (viewModel!= null) {
            returnValue = viewModel.getLHCPSelected();
        }
        return returnValue;
    }

    public int getOpenToSelectBowlingCentersVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getOpenToSelectBowlingCentersVisibility();
        }
        return returnValue;
    }

    public int currentCodeVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.currentCodeVisibility();
        }
        return returnValue;
    }

    public String getOpenToSelectBowlingCentersText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getOpenToSelectBowlingCentersText();
        }
        return returnValue;
    }

    /**
     * A null result makes populateStartInText show an empty label.
     */
    public String startInText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.startInText();
        }
        return returnValue;
    }

    public int getShouldBeInLiveScoringContainerVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getShouldBeInLiveScoringContainerVisibility();
        }
        return returnValue;
    }

    public int getIsSpecialEventSeparatorVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getIsSpecialEventSeparatorVisibility();
        }
        return returnValue;
    }

    public String getSelectBowlingCentersTitleText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getSelectBowlingCentersTitleText();
        }
        return returnValue;
    }

    public String unlockedTitleText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.unlockedTitleText();
        }
        return returnValue;
    }

    public int descriptionTitleTextColor() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.descriptionTitleTextColor();
        }
        return returnValue;
    }

    public int getInvitePlayersContainerVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getInvitePlayersContainerVisibility();
        }
        return returnValue;
    }

    /**
     * The Drawable fallback is null.
     */
    public Drawable getChallengeNameBackground() {
        Drawable returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getChallengeNameBackground();
        }
        return returnValue;
    }

    public String getRemainingDaysText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.getRemainingDaysText();
        }
        return returnValue;
    }

    public int getShouldBeInLiveScoringSeparatorVisibility() {
        int returnValue = 0;
        if (viewModel!= null) {
            returnValue = viewModel.getShouldBeInLiveScoringSeparatorVisibility();
        }
        return returnValue;
    }

    public Drawable challengeDescriptionBackground() {
        Drawable returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.challengeDescriptionBackground();
        }
        return returnValue;
    }

    /**
     * A null result clears the current-code label when populateCurrentCodeText writes it.
     */
    public String currentCodeText() {
        String returnValue = null;
        if (viewModel!= null) {
            returnValue = viewModel.currentCodeText();
        }
        return returnValue;
    }

    /**
     * Shows a list dialog to pick the number of games.
     */
    public void $selectGamesNumber() {
        // Closes the keyboard, tells the view model a games selection has started, then shows
        // gamesAsString as a list; the same three-step order is used by all four pickers.
        closeKeyboard();
        viewModel.selectGames();
        AlertDialogActionHolder_ alertDialogActionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
        // init is called before items and build, and execute last, in all four dialogs.
        alertDialogActionHolder.init();
        alertDialogActionHolder.items(gamesAsString);
        alertDialogActionHolder.build(null, null, null, new DialogClickRunnable() {
            public void run() {
                // position counts from 0, so the first row sets 1 game and the third row sets 3.
                viewModel.setGamesNumber((position+ 1));
            }
        }, null, null, null);
        alertDialogActionHolder.execute();
    }

    @Override
    public void selectGamesNumber() {
        // When the match is not fully editable the tap does nothing, which matches the 0.3 alpha
        // that populateLhcpSelected sets on this row.
        if (viewModel.isMatchFullEditable()) {
            $selectGamesNumber();
        }
    }

    /**
     * Shows a list dialog to pick the duration; the chosen number of days is passed on in minutes.
     */
    public void $selectRemainingDays() {
        closeKeyboard();
        viewModel.selectDuration();
        AlertDialogActionHolder_ alertDialogActionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
        alertDialogActionHolder.init();
        alertDialogActionHolder.items(numbersAsString);
        alertDialogActionHolder.build(null, null, null, new DialogClickRunnable() {
            public void run() {
                // Days are converted to minutes: the first row (position 0) sends 1 × 1440 = 1440,
                // and the third sends 3 × 1440 = 4320.
                viewModel.remainingDays(((position+ 1)* 1440));
            }
        }, null, null, null);
        alertDialogActionHolder.execute();
    }

    @Override
    public void selectRemainingDays() {
        // Opens the duration picker only for a fully editable match; otherwise the tap is ignored.
        if (viewModel.isMatchFullEditable()) {
            $selectRemainingDays();
        }
    }

    /**
     * Shows a list dialog to pick the start day; the chosen offset is passed on in seconds.
     */
    public void $selectStartsDays(final TextView startIn) {
        closeKeyboard();
        viewModel.selectStartDay();
        AlertDialogActionHolder_ alertDialogActionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
        alertDialogActionHolder.init();
        alertDialogActionHolder.items(numbersForStartsAsString);
        alertDialogActionHolder.build(null, null, null, new DialogClickRunnable() {
            public void run() {
                // The offset is in seconds from position, starting at 0: row 0 sends 0 and row 2
                // sends 2 × 86400 = 172800, together with the label of the chosen row.
                viewModel.startsDays((position * (60 * 60* 24)), numbersForStartsAsString.get(position));
            }
        }, null, null, null);
        alertDialogActionHolder.execute();
    }

    @Override
    public void selectStartsDays(final TextView startIn) {
        // Opens the start-day picker only for a fully editable match.
        if (viewModel.isMatchFullEditable()) {
            $selectStartsDays(startIn);
        }
    }

    /**
     * Shows a list dialog to pick the number of attempts.
     */
    public void $selectAttempts() {
        closeKeyboard();
        viewModel.selectAttempts();
        AlertDialogActionHolder_ alertDialogActionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
        alertDialogActionHolder.init();
        alertDialogActionHolder.items(numbersOfAttemptsAsString);
        alertDialogActionHolder.build(null, null, null, new DialogClickRunnable() {
            public void run() {
                // The value is taken from the attempts list at the same index, so attempts and
                // numbersOfAttemptsAsString must line up row by row.
                viewModel.attempts(attempts.get(position));
            }
        }, null, null, null);
        alertDialogActionHolder.execute();
    }

    @Override
    public void selectAttempts() {
        // Opens the attempts picker only for a fully editable match.
        if (viewModel.isMatchFullEditable()) {
            $selectAttempts();
        }
    }

    /**
     * Lazily created, replaceable supplier of the collaborators that initDependencies asks for.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        public DependenciesProvider_() {
        }

        public static EditMatchFragmentWithNewUi_.DependenciesProvider_ getInstance_() {
            // Creates the default provider on first use; later calls return that object until
            // setInstance_ replaces it.
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(EditMatchFragmentWithNewUi_.DependenciesProvider_ instance) {
            // Replaces the provider for all later calls; setting null makes the next getInstance_
            // build a fresh default.
            instance_ = instance;
        }

        public EditMatchViewModel getEditMatchViewModel(Context context, Object rootFragment) {
            // Delegates to EditMatchViewModel_.getInstance_ with the activity as context and the
            // fragment as root.
            return EditMatchViewModel_.getInstance_(context, rootFragment);
        }

        public ImageHelper getImageHelper(Context context, Object rootFragment) {
            return ImageHelper_.getInstance_(context, rootFragment);
        }

        /**
         * Fetches the view model from the given provider, so its scope is whatever owner created
         * that provider, which is the activity in initDependencies. It then binds the model to the
         * context, root and lifecycle owner; bindTo runs on every fetch, including when an
         * existing instance is returned.
         */
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object root, LifecycleOwner viewLifecycleOwner_) {
            MainViewModel_ mainViewModel = viewModelProvider.get(MainViewModel_.class);
            mainViewModel.bindTo(context, root, viewLifecycleOwner_);
            return mainViewModel;
        }

    }

    /**
     * Fluent builder whose inherited args Bundle collects the arguments; build hands them to a new
     * fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<EditMatchFragmentWithNewUi_.FragmentBuilder_ , EditMatchFragment>
    {


        @Override
        public EditMatchFragment build() {
            // Creates this subclass, although the declared return type is the base
            // EditMatchFragment.
            EditMatchFragmentWithNewUi_ fragment_ = new EditMatchFragmentWithNewUi_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public EditMatchFragmentWithNewUi_.FragmentBuilder_ challenge(MatchTournamentEvent challenge) {
            // Stored with putSerializable, so the event must be Serializable and is read back with
            // getSerializable under the same key.
            args.putSerializable("challenge", challenge);
            return this;
        }

        public EditMatchFragmentWithNewUi_.FragmentBuilder_ isHighLighted(boolean isHighLighted) {
            // Read back with getBoolean only when the key is present, so leaving this call out
            // keeps the base-class default.
            args.putBoolean("isHighLighted", isHighLighted);
            return this;
        }

    }

}
