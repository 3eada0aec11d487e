/*
 * Wires the match-creation screen into the fragment lifecycle. On create, it obtains the
 * create-match view model, a device manager, an image helper and the activity-scoped main view
 * model, and reads the requested match type from the arguments. Once the layout exists, it binds
 * views to fields, click handlers and text watchers. Display state flows one way: getters forward
 * to the view model, and the _populate_ methods write the result onto the bound views as text,
 * colour, background, visibility or enabled state. The view model receives listeners that call
 * those same methods, so single properties, or all of them through _populate_this, can be
 * refreshed later. The list dialogs for games, duration, start day and attempts write the chosen
 * entry back to the view model.
 */
package com.telvolin.view.matches.create;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Implements BeanHolder to keep one bean per class. Implements HasViews so the view notifier can
 * look up ids inside contentView_. Implements OnViewChangedListener so onViewChanged runs once the
 * layout has been inflated.
 */
public final class CreateMatchFragment_ extends CreateMatchFragment implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Argument key for the match type; the literal read in injectFragmentArguments_ is the same
     * text, so a change to one must be made to the other or the argument is silently ignored.
     */
    public static final String MATCH_TO_CREATE_TYPE_ARG = "matchToCreateType";
    /**
     * Notifier owned by this instance: onCreate installs it while init_ registers this fragment,
     * and onViewCreated fires it to trigger onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by their class, so at most one bean per class is held; putBean with a class
     * already present replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Root view of the fragment, non-null only between onCreateView and onDestroyView;
     * internalFindViewById returns null outside that window, so every view lookup then yields
     * null.
     */
    private View contentView_;
    /**
     * The $view fields below are filled in onViewChanged, each only when its id exists in the
     * layout; the _populate_ methods skip any that stayed null, and the click listeners read some
     * of them when a click happens.
     */
    private LinearLayout goToAddPlayers$view;
    private LinearLayout invitePlayersContainer$view;
    private LinearLayout addImageContainer$view;
    private TextView descriptionTitle$view;
    private LinearLayout centerAdminContainer$view;
    private RelativeLayout selectAttempts$view;
    private RelativeLayout unlockedContainer$view;
    private ImageView removeImage$view;
    private TextView remainingDays$view;
    private TextView preview$view;
    private TextView startIn$view;
    private RelativeLayout shouldBeInLiveScoringContainer$view;
    private TextView numberOfAttempts$view;
    private TextView usersSelectedAmount$view;
    private RelativeLayout isSpecialEventContainer$view;
    private TextView openToSelectBowlingCenters$view;
    private TextView gamesNumber$view;
    private View shouldBeInLiveScoringSeparator$view;
    private RoundedImageView challengeCoverImage$view;
    private RelativeLayout selectCenters$view;
    private TextView unlockedTitle$view;
    private RelativeLayout selectGamesNumber$view;
    private EditText challengeName$view;
    private View isSpecialEventSeparator$view;
    private TextView currentCode$view;
    private TextView selectBowlingCentersTitle$view;
    private EditText challengeDescription$view;
    private TextView matchNameTitle$view;
    private RelativeLayout selectStartsDays$view;
    private TelvolinTextInputEditText codeForMatch$view;
    private RelativeLayout selectRemainingDays$view;

    /**
     * Swaps in this instance's notifier around init_ so the listener registration inside init_
     * lands on onViewChangedNotifier_ rather than on whatever notifier is current.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active, which is restored after
        // super.onCreate so registrations made by other objects later do not attach to this
        // fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected dependencies, resource strings and the match
        // type argument are already set when the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup used by onViewChanged through HasViews; it searches only the fragment's own root, and
     * returns null before the view is created or after it is destroyed.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return contentView_ == null? null: (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root returned by the base class wins; the layout is inflated here only when the base
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; passing true would add it twice.
            contentView_ = inflater.inflate(R.layout.fragment_create_match, container, false);
        }
        // The same root is kept in contentView_ so later lookups and the notifier can search it.
        return contentView_;
    }

    /**
     * Drops view references after the base teardown so the destroyed view hierarchy is not held by
     * the fragment between onDestroyView and a later onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With contentView_ cleared, internalFindViewById returns null until the next
        // onCreateView.
        contentView_ = null;
        // These are the view fields declared by the base class and bound in onViewChanged; they
        // are cleared here in the same set that onViewChanged assigns first.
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
     * Performs field injection in a fixed order: listener registration, the create-match view
     * model, helpers, the argument, then resource strings, and finally the activity-scoped main
     * view model and the populate listeners.
     */
    private void init_(Bundle savedInstanceState) {
        // Shared provider singleton; replacing it through setInstance_ before this fragment is
        // created changes which objects are injected.
        DependenciesProvider_ di_ = DependenciesProvider_.getInstance_();
        // Requires the fragment to be attached, since getActivity() supplies both the resources
        // and the context for every dependency below.
        Resources resources_ = getActivity().getResources();
        // Registers on the notifier installed by onCreate, so the later notifyViewChanged in
        // onViewCreated calls back into onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each dependency gets the activity as context and this fragment as the root object.
        viewModel = di_.getCreateMatchViewModel(getActivity(), this);
        deviceManager = di_.getDeviceManager(getActivity(), this);
        imageHelper = di_.getImageHelper(getActivity(), this);
        // Must follow the view model assignment, because setInformation forwards the match type to
        // viewModel and does nothing while viewModel is null.
        injectFragmentArguments_();
        // The four strings are read once from the activity's resources at create time, so they do
        // not change until the fragment is recreated.
        chooseGameModeTopBarTitle = resources_.getString(R.string.play_private_create_match);
        titleAdminMatch = resources_.getString(R.string.create_match_top_bar_title);
        descriptionUserRegular = resources_.getString(R.string.matches_description_default_create_match);
        descriptionUserAdmin = resources_.getString(R.string.matches_description_user_admin_create_match);
        // Only a FragmentActivity can act as the ViewModelStoreOwner needed below; any other host
        // makes creation fail with the exception in the else branch.
        if (getActivity() instanceof FragmentActivity) {
            // Scoping the provider to the activity means the main view model is the same instance
            // for all fragments of that activity and survives configuration changes of the
            // activity.
            ViewModelProvider viewModelProvider_ = new ViewModelProvider(getActivity());
            // The activity serves as context and as lifecycle owner, and this fragment as root
            // object.
            mainViewModel = di_.getMainViewModel(viewModelProvider_, getActivity(), this, getActivity());
            // Each listener handed to the view model forwards to one _populate_ method, 27 in all,
            // so the view model can ask for a single property to be pushed back to the screen. The
            // cast relies on the view model being a CreateMatchViewModel_, which the default
            // provider returns.
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetUsersSelectedAmountText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getUsersSelectedAmountText(afterPopulate, onFailed);
                    }

                });
            }
            // This listener refreshes every bound property at once through _populate_this, rather
            // than a single one.
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_this(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulatePreviewEnabled(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_previewEnabled(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateCenterAdminContainerVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_centerAdminContainerVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetAddImageContainerVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getAddImageContainerVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetSelectBowlingCentersTitleText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getSelectBowlingCentersTitleText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetInvitePlayersContainerVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getInvitePlayersContainerVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulatePreviewTextColor(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_previewTextColor(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetIsSpecialEventSeparatorVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getIsSpecialEventSeparatorVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetShouldBeInLiveScoringContainerVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getShouldBeInLiveScoringContainerVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateCurrentCodeVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_currentCodeVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetShouldBeInLiveScoringSeparatorVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getShouldBeInLiveScoringSeparatorVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetNumberOfAttemptsText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getNumberOfAttemptsText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateCurrentCodeText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_currentCodeText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateMatchNameTitleTextColor(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_matchNameTitleTextColor(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetOpenToSelectBowlingCentersText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getOpenToSelectBowlingCentersText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetChallengeNameBackground(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getChallengeNameBackground(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetIsSpecialEventContainerVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getIsSpecialEventContainerVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateChallengeDescriptionBackground(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_challengeDescriptionBackground(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetOpenToSelectBowlingCentersVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getOpenToSelectBowlingCentersVisibility(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateDescriptionTitleTextColor(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_descriptionTitleTextColor(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateUnlockedTitleText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_unlockedTitleText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateStartInText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_startInText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetPreviewBackground(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getPreviewBackground(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetRemainingDaysText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getRemainingDaysText(afterPopulate, onFailed);
                    }

                });
            }
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetGamesNumberText(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getGamesNumberText(afterPopulate, onFailed);
                    }

                });
            }
            // The last listener covers the visibility of the match code input field.
            if (viewModel != null) {
                ((CreateMatchViewModel_) viewModel).setPopulateGetCodeForMatchVisibility(new PopulateModelListener() {

                    @Override
                    public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                        CreateMatchFragment_.this._populate_getCodeForMatchVisibility(afterPopulate, onFailed);
                    }

                });
            }
            // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
            setHasOptionsMenu(true);
        } else {
            // Raised during onCreate, so a host that is not a FragmentActivity cannot show this
            // screen at all.
            throw(new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity"));
        }
    }

    /**
     * The base class runs its view setup first; only then are the views bound and the initial
     * state written to them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on the listener registered in init_, passing this fragment as the
        // HasViews that searches contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with its arguments, for example
     * builder().setInformation(type).build().
     */
    public static CreateMatchFragment_.FragmentBuilder_ builder() {
        return new CreateMatchFragment_.FragmentBuilder_();
    }

    /**
     * Returns null for a class that was never put; the cast is unchecked, so a bean stored under
     * the wrong class key fails only where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Runs the onResume_ hook after the platform resume, so the fragment is already in the resumed
     * state when that hook executes.
     */
    @Override
    public void onResume() {
        super.onResume();
        onResume_();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Binds views in two stages. First it sets the base-class fields and local lookups, then it
     * stores the views that were found into $view fields with click listeners and adds text
     * watchers. Only after that does it run the base initializers and push every view-model
     * property onto the screen. Any id missing from the layout leaves its field null and its
     * handler unregistered.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The base-class fields are assigned even when the lookup returns null, so a missing id
        // leaves them null for the base class to deal with.
        challengeName = (EditText) hasViews.internalFindViewById(R.id.challengeName);
        challengeDescription = (EditText) hasViews.internalFindViewById(R.id.challengeDescription);
        // These two are assigned without a cast here. They are cast to ImageView and LinearLayout
        // when stored below, which throws ClassCastException if the layout uses another type.
        removeImage = hasViews.internalFindViewById(R.id.removeImage);
        addImageContainer = hasViews.internalFindViewById(R.id.addImageContainer);
        challengeCoverImage = (RoundedImageView) hasViews.internalFindViewById(R.id.challengeCoverImage);
        codeForMatch = (TelvolinTextInputEditText) hasViews.internalFindViewById(R.id.codeForMatch);
        shouldBeInLiveScoring = (SwitchMaterial) hasViews.internalFindViewById(R.id.shouldBeInLiveScoring);
        isSpecialEvent = (SwitchMaterial) hasViews.internalFindViewById(R.id.isSpecialEvent);
        // The remaining lookups are locals; only the non-null ones are copied into $view fields
        // below.
        View isSpecialEventSeparator = hasViews.internalFindViewById(R.id.isSpecialEventSeparator);
        TextView preview = (TextView) hasViews.internalFindViewById(R.id.preview);
        RelativeLayout selectGamesNumber = (RelativeLayout) hasViews.internalFindViewById(R.id.selectGamesNumber);
        TextView selectBowlingCentersTitle = (TextView) hasViews.internalFindViewById(R.id.selectBowlingCentersTitle);
        RelativeLayout isSpecialEventContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.isSpecialEventContainer);
        TextView usersSelectedAmount = (TextView) hasViews.internalFindViewById(R.id.usersSelectedAmount);
        View shouldBeInLiveScoringSeparator = hasViews.internalFindViewById(R.id.shouldBeInLiveScoringSeparator);
        TextView gamesNumber = (TextView) hasViews.internalFindViewById(R.id.gamesNumber);
        RelativeLayout selectRemainingDays = (RelativeLayout) hasViews.internalFindViewById(R.id.selectRemainingDays);
        TextView unlockedTitle = (TextView) hasViews.internalFindViewById(R.id.unlockedTitle);
        RelativeLayout selectAttempts = (RelativeLayout) hasViews.internalFindViewById(R.id.selectAttempts);
        RelativeLayout unlockedContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.unlockedContainer);
        TextView openToSelectBowlingCenters = (TextView) hasViews.internalFindViewById(R.id.openToSelectBowlingCenters);
        TextView numberOfAttempts = (TextView) hasViews.internalFindViewById(R.id.numberOfAttempts);
        LinearLayout invitePlayersContainer = (LinearLayout) hasViews.internalFindViewById(R.id.invitePlayersContainer);
        TextView matchNameTitle = (TextView) hasViews.internalFindViewById(R.id.matchNameTitle);
        TextView descriptionTitle = (TextView) hasViews.internalFindViewById(R.id.descriptionTitle);
        LinearLayout centerAdminContainer = (LinearLayout) hasViews.internalFindViewById(R.id.centerAdminContainer);
        TextView currentCode = (TextView) hasViews.internalFindViewById(R.id.currentCode);
        RelativeLayout shouldBeInLiveScoringContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.shouldBeInLiveScoringContainer);
        TextView startIn = (TextView) hasViews.internalFindViewById(R.id.startIn);
        TextView remainingDays = (TextView) hasViews.internalFindViewById(R.id.remainingDays);
        RelativeLayout selectStartsDays = (RelativeLayout) hasViews.internalFindViewById(R.id.selectStartsDays);
        RelativeLayout selectCenters = (RelativeLayout) hasViews.internalFindViewById(R.id.selectCenters);
        LinearLayout goToAddPlayers = (LinearLayout) hasViews.internalFindViewById(R.id.goToAddPlayers);

        // Each found view is kept in its $view field and, where it is clickable, gets a listener
        // that calls the base-class handler of the same name.
        if (preview!= null) {
            preview$view = preview;
            // Clicking preview calls preview(); its background, text colour and enabled state are
            // later set by three separate _populate_ methods.
            preview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.preview();
                }
            });
        }
        if (challengeCoverImage!= null) {
            challengeCoverImage$view = challengeCoverImage;
            challengeCoverImage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.challengeCoverImage();
                }
            });
        }
        if (removeImage!= null) {
            // Throws ClassCastException here if the removeImage view in the layout is not an
            // ImageView.
            removeImage$view = (ImageView) removeImage;
            removeImage$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.removeImage();
                }
            });
        }
        if (selectGamesNumber!= null) {
            selectGamesNumber$view = selectGamesNumber;
            selectGamesNumber.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectGamesNumber();
                }
            });
        }
        if (selectRemainingDays!= null) {
            selectRemainingDays$view = selectRemainingDays;
            selectRemainingDays.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectRemainingDays();
                }
            });
        }
        // The listener reads startIn$view at click time, so it sees the value stored a few lines
        // below even though startIn is bound after this listener is set.
        if (selectStartsDays!= null) {
            selectStartsDays$view = selectStartsDays;
            selectStartsDays.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectStartsDays(startIn$view);
                }
            });
        }
        if (startIn!= null) {
            startIn$view = startIn;
        }
        if (selectAttempts!= null) {
            selectAttempts$view = selectAttempts;
            selectAttempts.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectAttempts();
                }
            });
        }
        // The handler receives the stored selectCenters$view, which is the same view that was
        // clicked.
        if (selectCenters!= null) {
            selectCenters$view = selectCenters;
            selectCenters.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectCenters(selectCenters$view);
                }
            });
        }
        if (unlockedContainer!= null) {
            unlockedContainer$view = unlockedContainer;
            unlockedContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.unlockedContainer();
                }
            });
        }
        // As with selectCenters, the stored view is passed to goToAddPlayers on each click.
        if (goToAddPlayers!= null) {
            goToAddPlayers$view = goToAddPlayers;
            goToAddPlayers.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.goToAddPlayers(goToAddPlayers$view);
                }
            });
        }
        if (addImageContainer!= null) {
            // Throws ClassCastException if addImageContainer in the layout is not a LinearLayout.
            addImageContainer$view = ((LinearLayout) addImageContainer);
        }
        if (matchNameTitle!= null) {
            matchNameTitle$view = matchNameTitle;
        }
        if (challengeName!= null) {
            challengeName$view = ((EditText) challengeName);
        }
        if (descriptionTitle!= null) {
            descriptionTitle$view = descriptionTitle;
        }
        if (centerAdminContainer!= null) {
            centerAdminContainer$view = centerAdminContainer;
        }
        if (challengeDescription!= null) {
            challengeDescription$view = ((EditText) challengeDescription);
        }
        if (remainingDays!= null) {
            remainingDays$view = remainingDays;
        }
        if (gamesNumber!= null) {
            gamesNumber$view = gamesNumber;
        }
        if (numberOfAttempts!= null) {
            numberOfAttempts$view = numberOfAttempts;
        }
        // The code input field is kept as its own type so the _populate_ method can change its
        // visibility.
        if (codeForMatch!= null) {
            codeForMatch$view = ((TelvolinTextInputEditText) codeForMatch);
        }
        // currentCode$view is written by two _populate_ methods, one for its text and one for its
        // visibility.
        if (currentCode!= null) {
            currentCode$view = currentCode;
        }
        if (unlockedTitle!= null) {
            unlockedTitle$view = unlockedTitle;
        }
        if (selectBowlingCentersTitle!= null) {
            selectBowlingCentersTitle$view = selectBowlingCentersTitle;
        }
        // openToSelectBowlingCenters$view likewise receives both text and visibility from separate
        // _populate_ methods.
        if (openToSelectBowlingCenters!= null) {
            openToSelectBowlingCenters$view = openToSelectBowlingCenters;
        }
        if (invitePlayersContainer!= null) {
            invitePlayersContainer$view = invitePlayersContainer;
        }
        if (shouldBeInLiveScoringContainer!= null) {
            shouldBeInLiveScoringContainer$view = shouldBeInLiveScoringContainer;
        }
        if (shouldBeInLiveScoringSeparator!= null) {
            shouldBeInLiveScoringSeparator$view = shouldBeInLiveScoringSeparator;
        }
        if (isSpecialEventSeparator!= null) {
            isSpecialEventSeparator$view = isSpecialEventSeparator;
        }
        if (isSpecialEventContainer!= null) {
            isSpecialEventContainer$view = isSpecialEventContainer;
        }
        if (usersSelectedAmount!= null) {
            usersSelectedAmount$view = usersSelectedAmount;
        }
        {
            // The field is found again and treated as a TextView so a watcher can be added;
            // afterTextChanged calls updateButton after every change, including text set in code.
            TextView tmpView = ((TextView) hasViews.internalFindViewById(R.id.codeForMatch));
            if (tmpView!= null) {
                tmpView.addTextChangedListener(new TextWatcher() {

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                        CreateMatchFragment_.this.updateButton();
                    }
                }
                );
            }
        }
        {
            // Each edit of the name field calls updateTitle once the change is applied.
            TextView tmpView = ((TextView) hasViews.internalFindViewById(R.id.challengeName));
            if (tmpView!= null) {
                tmpView.addTextChangedListener(new TextWatcher() {

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                        CreateMatchFragment_.this.updateTitle();
                    }
                }
                );
            }
        }
        {
            // Each edit of the description field calls updateDescription once the change is
            // applied.
            TextView tmpView = ((TextView) hasViews.internalFindViewById(R.id.challengeDescription));
            if (tmpView!= null) {
                tmpView.addTextChangedListener(new TextWatcher() {

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                        CreateMatchFragment_.this.updateDescription();
                    }
                }
                );
            }
        }
        // The base initializers run before any property is written, so the first pass of
        // _populate_ calls shows the view model's values as they stand after those initializers.
        initializeLists();
        initializeBarViews();
        initializeViews();
        // Writes all 26 properties with no follow-up and no failure callback, so a failure here
        // goes to the thread's default uncaught-exception handler. This is the same list in the
        // same order as _populate_this.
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
        // Preview is handled last, receiving its background, text colour and enabled state in that
        // order.
        _populate_previewEnabled(null, null);
    }

    /**
     * Moves the serialized match type from the fragment arguments into the view model through
     * setInformation.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no arguments at all, setInformation is not called and the view model keeps whatever
        // match type it had.
        if (args!= null) {
            // If arguments exist but lack the key, getSerializable yields null and null is passed
            // on; a value of another type fails the cast with ClassCastException.
            setInformation(((MatchType) args.getSerializable("matchToCreateType")));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the screen's menu items before the base class adds its own.
        inflater.inflate(R.menu.play_pretty_text, menu);
        menu.findItem(R.id.titleActions);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Template for all 26 _populate_ methods. If the target view is bound, it sets one property
     * from its getter, then runs afterPopulate. Anything thrown in that block, including by
     * afterPopulate, goes to onFailed when it is given, or else to the thread's default
     * uncaught-exception handler. When the view is unbound, the getter is not called, but
     * afterPopulate still runs.
     */
    void _populate_getAddImageContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            // The int from the getter is passed as a View visibility; with no view model the
            // getter yields 0, which is View.VISIBLE.
            if (addImageContainer$view!= null) {
                addImageContainer$view.setVisibility(getAddImageContainerVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable347) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable347);
            } else {
                // Reports the throwable as though it had escaped the current thread, on the thread
                // that called this method.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable347);
            }
        }
    }

    /**
     * Refreshes every property in the same order as onViewChanged. Each call catches its own
     * failure, so one bad property does not stop the rest. onFailed may then be called several
     * times, once per failing property.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        // afterPopulate is withheld from the individual calls so that it runs once, at the end.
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
        // Runs after all 26 updates even if some of them failed, because each failure was already
        // handled inside its own call.
        if (afterPopulate!= null) {
            afterPopulate.run();
        }
    }

    /**
     * Sets the name title's text colour; with no view model the colour is 0, a fully transparent
     * ARGB value.
     */
    void _populate_matchNameTitleTextColor(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (matchNameTitle$view!= null) {
                matchNameTitle$view.setTextColor(matchNameTitleTextColor());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable348) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable348);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable348);
            }
        }
    }

    /**
     * Replaces the name field's background with the view model's drawable; a null drawable removes
     * the background.
     */
    void _populate_getChallengeNameBackground(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (challengeName$view!= null) {
                challengeName$view.setBackground(getChallengeNameBackground());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable349) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable349);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable349);
            }
        }
    }

    /**
     * Sets the description title's text colour, following the same pattern as the name title.
     */
    void _populate_descriptionTitleTextColor(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (descriptionTitle$view!= null) {
                descriptionTitle$view.setTextColor(descriptionTitleTextColor());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable350) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable350);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable350);
            }
        }
    }

    /**
     * Shows or hides the admin container according to the int from the view model.
     */
    void _populate_centerAdminContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (centerAdminContainer$view!= null) {
                centerAdminContainer$view.setVisibility(centerAdminContainerVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable351) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable351);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable351);
            }
        }
    }

    /**
     * Replaces the description field's background; a null drawable removes it.
     */
    void _populate_challengeDescriptionBackground(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (challengeDescription$view!= null) {
                challengeDescription$view.setBackground(challengeDescriptionBackground());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable352) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable352);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable352);
            }
        }
    }

    /**
     * Writes the start-time label; the dialog in $selectStartsDays changes the value in the view
     * model, and this method must run again for the label to reflect it.
     */
    void _populate_startInText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (startIn$view!= null) {
                startIn$view.setText(startInText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable353) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable353);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable353);
            }
        }
    }

    /**
     * Writes the duration label from the view model.
     */
    void _populate_getRemainingDaysText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (remainingDays$view!= null) {
                remainingDays$view.setText(getRemainingDaysText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable354) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable354);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable354);
            }
        }
    }

    /**
     * Writes the games-count label, which reflects the value chosen in $selectGamesNumber once
     * refreshed.
     */
    void _populate_getGamesNumberText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (gamesNumber$view!= null) {
                gamesNumber$view.setText(getGamesNumberText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable355) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable355);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable355);
            }
        }
    }

    /**
     * Writes the attempts label, which reflects the value chosen in $selectAttempts once
     * refreshed.
     */
    void _populate_getNumberOfAttemptsText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (numberOfAttempts$view!= null) {
                numberOfAttempts$view.setText(getNumberOfAttemptsText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable356) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable356);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable356);
            }
        }
    }

    /**
     * Shows or hides the code input field; its text changes separately trigger updateButton
     * through the watcher.
     */
    void _populate_getCodeForMatchVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (codeForMatch$view!= null) {
                codeForMatch$view.setVisibility(getCodeForMatchVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable357) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable357);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable357);
            }
        }
    }

    /**
     * Writes the current code text; its visibility is set by _populate_currentCodeVisibility on
     * the same view.
     */
    void _populate_currentCodeText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (currentCode$view!= null) {
                currentCode$view.setText(currentCodeText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable358) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable358);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable358);
            }
        }
    }

    /**
     * Writes the unlocked title text.
     */
    void _populate_unlockedTitleText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (unlockedTitle$view!= null) {
                unlockedTitle$view.setText(unlockedTitleText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable359) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable359);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable359);
            }
        }
    }

    /**
     * Sets currentCode$view's visibility, independent of its text set above.
     */
    void _populate_currentCodeVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (currentCode$view!= null) {
                currentCode$view.setVisibility(currentCodeVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable360) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable360);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable360);
            }
        }
    }

    /**
     * Writes the bowling centers section title.
     */
    void _populate_getSelectBowlingCentersTitleText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (selectBowlingCentersTitle$view!= null) {
                selectBowlingCentersTitle$view.setText(getSelectBowlingCentersTitleText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable361) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable361);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable361);
            }
        }
    }

    /**
     * Sets the visibility of the center picker label; the text is written by the next method on
     * the same view.
     */
    void _populate_getOpenToSelectBowlingCentersVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (openToSelectBowlingCenters$view!= null) {
                openToSelectBowlingCenters$view.setVisibility(getOpenToSelectBowlingCentersVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable362) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable362);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable362);
            }
        }
    }

    /**
     * Writes the center picker label's text.
     */
    void _populate_getOpenToSelectBowlingCentersText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (openToSelectBowlingCenters$view!= null) {
                openToSelectBowlingCenters$view.setText(getOpenToSelectBowlingCentersText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable363) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable363);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable363);
            }
        }
    }

    /**
     * Shows or hides the invite players container.
     */
    void _populate_getInvitePlayersContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (invitePlayersContainer$view!= null) {
                invitePlayersContainer$view.setVisibility(getInvitePlayersContainerVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable364) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable364);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable364);
            }
        }
    }

    /**
     * Shows or hides the live scoring container. Its separator has its own method, so both must be
     * refreshed to stay in step.
     */
    void _populate_getShouldBeInLiveScoringContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (shouldBeInLiveScoringContainer$view!= null) {
                shouldBeInLiveScoringContainer$view.setVisibility(getShouldBeInLiveScoringContainerVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable365) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable365);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable365);
            }
        }
    }

    /**
     * Sets the live scoring separator's visibility independently of its container.
     */
    void _populate_getShouldBeInLiveScoringSeparatorVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (shouldBeInLiveScoringSeparator$view!= null) {
                shouldBeInLiveScoringSeparator$view.setVisibility(getShouldBeInLiveScoringSeparatorVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable366) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable366);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable366);
            }
        }
    }

    /**
     * Sets the special event separator's visibility independently of its container.
     */
    void _populate_getIsSpecialEventSeparatorVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (isSpecialEventSeparator$view!= null) {
                isSpecialEventSeparator$view.setVisibility(getIsSpecialEventSeparatorVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable367) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable367);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable367);
            }
        }
    }

    /**
     * Shows or hides the special event container.
     */
    void _populate_getIsSpecialEventContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (isSpecialEventContainer$view!= null) {
                isSpecialEventContainer$view.setVisibility(getIsSpecialEventContainerVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable368) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable368);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable368);
            }
        }
    }

    /**
     * Writes the selected users count text, which the view model builds with the fragment's
     * context.
     */
    void _populate_getUsersSelectedAmountText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (usersSelectedAmount$view!= null) {
                usersSelectedAmount$view.setText(getUsersSelectedAmountText());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable369) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable369);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable369);
            }
        }
    }

    /**
     * Sets the preview button's background drawable.
     */
    void _populate_getPreviewBackground(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (preview$view!= null) {
                preview$view.setBackground(getPreviewBackground());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable370) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable370);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable370);
            }
        }
    }

    /**
     * Sets the preview button's text colour.
     */
    void _populate_previewTextColor(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (preview$view!= null) {
                preview$view.setTextColor(previewTextColor());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable371) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable371);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable371);
            }
        }
    }

    /**
     * Enables or disables the preview button; with no view model it becomes disabled, since the
     * getter then returns false.
     */
    void _populate_previewEnabled(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (preview$view!= null) {
                preview$view.setEnabled(previewEnabled());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable controlThrowable372) {
            if (onFailed!= null) {
                onFailed.onFailed(controlThrowable372);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), controlThrowable372);
            }
        }
    }

    /**
     * Forwards the match type to the view model and is a no-op while viewModel is null, which is
     * why init_ sets the view model before reading arguments.
     */
    public void setInformation(final MatchType matchToCreateType) {
        if (viewModel!= null) {
            viewModel.setInformation(matchToCreateType);
        }
    }

    /**
     * The getters below forward to the view model. Without one they fall back to null for text and
     * drawables, 0 for ints and false for booleans. This one passes getContext(), which is null
     * once the fragment is detached.
     */
    public String getUsersSelectedAmountText() {
        if (viewModel!= null) {
            return viewModel.getUsersSelectedAmountText(getContext());
        }
        return null;
    }

    public boolean previewEnabled() {
        if (viewModel!= null) {
            return viewModel.previewEnabled();
        }
        return false;
    }

    /**
     * With no view model, 0 here means View.VISIBLE, so the container would be shown rather than
     * hidden.
     */
    public int centerAdminContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.centerAdminContainerVisibility();
        }
        return 0;
    }

    /**
     * The same 0 fallback applies, leaving the add-image container visible when no view model
     * exists.
     */
    public int getAddImageContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getAddImageContainerVisibility();
        }
        return 0;
    }

    public String getSelectBowlingCentersTitleText() {
        if (viewModel!= null) {
            return viewModel.getSelectBowlingCentersTitleText();
        }
        return null;
    }

    public int getInvitePlayersContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getInvitePlayersContainerVisibility();
        }
        return 0;
    }

    /**
     * A 0 colour fallback is fully transparent, so the preview text would not be visible without a
     * view model.
     */
    public int previewTextColor() {
        if (viewModel!= null) {
            return viewModel.previewTextColor();
        }
        return 0;
    }

    public int getIsSpecialEventSeparatorVisibility() {
        if (viewModel!= null) {
            return viewModel.getIsSpecialEventSeparatorVisibility();
        }
        return 0;
    }

    public int getShouldBeInLiveScoringContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getShouldBeInLiveScoringContainerVisibility();
        }
        return 0;
    }

    public int currentCodeVisibility() {
        if (viewModel!= null) {
            return viewModel.currentCodeVisibility();
        }
        return 0;
    }

    public int getShouldBeInLiveScoringSeparatorVisibility() {
        if (viewModel!= null) {
            return viewModel.getShouldBeInLiveScoringSeparatorVisibility();
        }
        return 0;
    }

    public String getNumberOfAttemptsText() {
        if (viewModel!= null) {
            return viewModel.getNumberOfAttemptsText();
        }
        return null;
    }

    public String currentCodeText() {
        if (viewModel!= null) {
            return viewModel.currentCodeText();
        }
        return null;
    }

    public int matchNameTitleTextColor() {
        if (viewModel!= null) {
            return viewModel.matchNameTitleTextColor();
        }
        return 0;
    }

    public String getOpenToSelectBowlingCentersText() {
        if (viewModel!= null) {
            return viewModel.getOpenToSelectBowlingCentersText();
        }
        return null;
    }

    /**
     * A null result makes _populate_getChallengeNameBackground remove the name field's background.
     */
    public Drawable getChallengeNameBackground() {
        if (viewModel!= null) {
            return viewModel.getChallengeNameBackground();
        }
        return null;
    }

    public int getIsSpecialEventContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getIsSpecialEventContainerVisibility();
        }
        return 0;
    }

    public Drawable challengeDescriptionBackground() {
        if (viewModel!= null) {
            return viewModel.challengeDescriptionBackground();
        }
        return null;
    }

    public int getOpenToSelectBowlingCentersVisibility() {
        if (viewModel!= null) {
            return viewModel.getOpenToSelectBowlingCentersVisibility();
        }
        return 0;
    }

    public int descriptionTitleTextColor() {
        if (viewModel!= null) {
            return viewModel.descriptionTitleTextColor();
        }
        return 0;
    }

    public String unlockedTitleText() {
        if (viewModel!= null) {
            return viewModel.unlockedTitleText();
        }
        return null;
    }

    public String startInText() {
        if (viewModel!= null) {
            return viewModel.startInText();
        }
        return null;
    }

    public Drawable getPreviewBackground() {
        if (viewModel!= null) {
            return viewModel.getPreviewBackground();
        }
        return null;
    }

    public String getRemainingDaysText() {
        if (viewModel!= null) {
            return viewModel.getRemainingDaysText();
        }
        return null;
    }

    public String getGamesNumberText() {
        if (viewModel!= null) {
            return viewModel.getGamesNumberText();
        }
        return null;
    }

    /**
     * The 0 fallback leaves the code field visible.
     */
    public int getCodeForMatchVisibility() {
        if (viewModel!= null) {
            return viewModel.getCodeForMatchVisibility();
        }
        return 0;
    }

    /**
     * Hides the keyboard, notifies the view model through selectGames, and shows a list dialog of
     * gamesAsString. A tap stores the one-based count, so the first item gives 1 and the third
     * gives 3. The Runnable is created and run immediately on the calling thread.
     */
    public void $selectGamesNumber() {
        new Runnable() {
            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectGames();
                // A fresh dialog holder is obtained and initialised for each click, so items from
                // an earlier dialog are not carried over.
                AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogBuilder.init();
                alertDialogBuilder.items(gamesAsString);
                // Only the item-click action is supplied; the other arguments are passed as null.
                alertDialogBuilder.build(null, null, null, new DialogClickRunnable() {
                            @Override
                            public void run() {
                                // position is the zero-based index of the tapped item, hence the
                                // +1.
                                viewModel.setGamesNumber((position + 1));
                            }
                        }
                        , null, null, null);
                alertDialogBuilder.execute();
            }
        }
                .run();
    }

    /**
     * The base click target delegates here, so clicks on selectGamesNumber open this dialog.
     */
    @Override
    public void selectGamesNumber() {
        $selectGamesNumber();
    }

    /**
     * Same flow as the games dialog, over numbersAsString. The chosen index is made one-based and
     * multiplied by 1440 before being passed to remainingDays, so the first item passes 1440 and
     * the third (position 2) passes 4320.
     */
    public void $selectRemainingDays() {
        new Runnable() {
            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectDuration();
                AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogBuilder.init();
                alertDialogBuilder.items(numbersAsString);
                alertDialogBuilder.build(null, null, null, new DialogClickRunnable() {
                            @Override
                            public void run() {
                                // Large lists could overflow int here only past position 1491000,
                                // well beyond any list of labels.
                                viewModel.remainingDays(((position + 1) * 1440));
                            }
                        }
                        , null, null, null);
                alertDialogBuilder.execute();
            }
        }
                .run();
    }

    /**
     * The base click target for selectRemainingDays opens this dialog.
     */
    @Override
    public void selectRemainingDays() {
        $selectRemainingDays();
    }

    /**
     * Shows a dialog over numbersForStartsAsString and passes the zero-based index times 86400,
     * together with the label at that index, to startsDays. The first item therefore gives 0 and
     * position 3 gives 259200.
     */
    public void $selectStartsDays(final TextView startInView) {
        new Runnable() {
            final TextView startIn = startInView;

            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectStartDay();
                AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogBuilder.init();
                alertDialogBuilder.items(numbersForStartsAsString);
                alertDialogBuilder.build(null, null, null, new DialogClickRunnable() {
                            @Override
                            public void run() {
                                // The label is read from the same list that fills the dialog, so
                                // position always addresses an existing entry.
                                viewModel.startsDays((position * 86400), numbersForStartsAsString.get(position));
                            }
                        }
                        , null, null, null);
                alertDialogBuilder.execute();
            }
        }
                .run();
    }

    /**
     * Clicks on selectStartsDays arrive here with startIn$view as the argument.
     */
    @Override
    public void selectStartsDays(final TextView startInView) {
        $selectStartsDays(startInView);
    }

    /**
     * Shows numbersOfAttemptsAsString but stores the value at the same index in attempts. The two
     * lists must be aligned and attempts at least as long as the displayed list, or get throws
     * IndexOutOfBoundsException.
     */
    public void $selectAttempts() {
        new Runnable() {
            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectAttempts();
                AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogBuilder.init();
                alertDialogBuilder.items(numbersOfAttemptsAsString);
                alertDialogBuilder.build(null, null, null, new DialogClickRunnable() {
                            @Override
                            public void run() {
                                // The stored value comes from attempts, not from the displayed
                                // label text.
                                viewModel.attempts(attempts.get(position));
                            }
                        }
                        , null, null, null);
                alertDialogBuilder.execute();
            }
        }
                .run();
    }

    /**
     * The base click target for selectAttempts opens this dialog.
     */
    @Override
    public void selectAttempts() {
        $selectAttempts();
    }

    /**
     * Builds CreateMatchFragment_ instances with the match type stored in their argument Bundle,
     * where injectFragmentArguments_ reads it back during onCreate.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CreateMatchFragment> {


        @Override
        public CreateMatchFragment build() {
            // Returns this class rather than the base fragment, so the lifecycle wiring above is
            // present.
            CreateMatchFragment_ fragment_ = new CreateMatchFragment_();
            // The arguments must be set before the fragment is added, which building here
            // guarantees.
            fragment_.setArguments(args);
            return fragment_;
        }

        public CreateMatchFragment_.FragmentBuilder_ setInformation(MatchType matchToCreateType) {
            // Stored under MATCH_TO_CREATE_TYPE_ARG; MatchType must be Serializable for
            // putSerializable to accept it.
            args.putSerializable(CreateMatchFragment_.MATCH_TO_CREATE_TYPE_ARG, matchToCreateType);
            return this;
        }
    }

    /**
     * Supplies the fragment's dependencies through one replaceable shared instance, so other
     * implementations can be swapped in by replacing it before a fragment is created.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the instance on first use and returns that same instance afterwards.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared instance; passing null makes the next getInstance_ create a new
         * default provider.
         */
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Returns a CreateMatchViewModel_ built for the given context and root object, which is
         * the type init_ casts to when registering populate listeners.
         */
        public CreateMatchViewModel getCreateMatchViewModel(Context context, Object rootViewArg) {
            CreateMatchViewModel viewModel = CreateMatchViewModel_.getInstance_(context, rootViewArg);
            return viewModel;
        }

        /**
         * Obtains the device manager for the context and root object; the dialogs use it to hide
         * the keyboard.
         */
        public DeviceManager getDeviceManager(Context context, Object rootViewArg) {
            DeviceManager viewModel = DeviceManager_.getInstance_(context, rootViewArg);
            return viewModel;
        }

        /**
         * Obtains the image helper for the same context and root object.
         */
        public ImageHelper getImageHelper(Context context, Object rootViewArg) {
            ImageHelper viewModel = ImageHelper_.getInstance_(context, rootViewArg);
            return viewModel;
        }

        /**
         * ViewModelProvider.get returns the existing instance for the class key in the owner's
         * store or creates it, so fragments of one activity share it. bindTo is called on every
         * request, binding it to the latest context, root and lifecycle owner.
         */
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootViewArg, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, rootViewArg, lifecycleOwner);
            return viewModel;
        }

    }

}
