/*
 * Binds the edit-match screen's views to the fragment and keeps them in step with an
 * EditMatchViewModel. During onCreate, init_ obtains the view model, the image helper and an
 * activity-scoped MainViewModel from DependenciesProvider_. It also reads the fragment arguments,
 * loads string resources, and hands the view model one refresh callback per bound view property.
 * Once the view exists, onViewChanged looks up each widget by id, attaches click and text
 * listeners, and pushes every value once through the _populate_ methods. Those methods read
 * through delegating getters that fall back to null or 0 when there is no view model. Taps on the
 * pickers open list dialogs whose chosen index is turned into a value and sent back to the view
 * model, and FragmentBuilder_ packs the two arguments that injectFragmentArguments_ later reads.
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
 * Extends EditMatchFragment, so every field it fills (viewModel, challenge, the widget fields, the
 * string resources) and every handler it calls lives on that base class. As HasViews it answers
 * view lookups by id. As OnViewChangedListener it receives the callback from its own notifier. As
 * BeanHolder it keeps a map with one bean per class.
 */
public final class EditMatchFragment_ extends EditMatchFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Bundle key under which FragmentBuilder_.challenge stores the MatchTournamentEvent and
     * injectFragmentArguments_ reads it back; both sides must use this same constant or the event
     * is silently not delivered.
     */
    public static final String CHALLENGE_ARG = "challenge";
    /**
     * Bundle key for the boolean highlight flag, written by FragmentBuilder_.isHighLighted and
     * read in injectFragmentArguments_.
     */
    public static final String IS_HIGH_LIGHTED_ARG = "isHighLighted";
    /**
     * Per-fragment notifier. init_ registers this fragment on it while onCreate has it installed
     * as the current notifier, and onViewCreated fires it so that onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view of the fragment, set in onCreateView and cleared in onDestroyView;
     * internalFindViewById searches only inside it and returns null while it is null.
     */
    private View contentView_;
    /**
     * Backing store for getBean and putBean, holding at most one object per class key.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Each field ending in $view mirrors a widget found in onViewChanged and is read by the click
     * listeners and _populate_ methods. A field stays null, and its populate step skips the view,
     * when the layout has no view with that id.
     */
    private TelvolinTextInputEditText codeForMatch$view;
    private LinearLayout centerAdminContainer$view;
    private RelativeLayout shouldBeInLiveScoringContainer$view;
    private EditText challengeDescription$view;
    private TextView matchNameTitle$view;
    private TextView descriptionTitle$view;
    private RoundedImageView challengeCoverImage$view;
    private TextView unlockedTitle$view;
    private RelativeLayout isSpecialEventContainer$view;
    private TextView remainingDays$view;
    private View isSpecialEventSeparator$view;
    private TextView usersSelectedAmount$view;
    private RelativeLayout selectStartsDays$view;
    /**
     * Read by the selectStartsDays click listener at tap time, not when the listener is created,
     * so it is fine that onViewChanged assigns it a few steps after attaching that listener.
     */
    private TextView startIn$view;
    private EditText challengeName$view;
    private RelativeLayout selectAttempts$view;
    private LinearLayout invitePlayersContainer$view;
    private LinearLayout goToAddPlayers$view;
    private TextView delete$view;
    private TextView openToSelectBowlingCenters$view;
    private TextView gamesNumber$view;
    private RelativeLayout selectRemainingDays$view;
    private TextView update$view;
    private ImageView removeImage$view;
    private TextView numberOfAttempts$view;
    private RelativeLayout unlockedContainer$view;
    private RelativeLayout selectGamesNumber$view;
    private TextView selectBowlingCentersTitle$view;
    private RelativeLayout selectCenters$view;
    private TextView currentCode$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one and keeps the previous notifier so
        // it can be restored. registerOnViewChangedListener in init_ attaches to whichever
        // notifier is current, so init_ has to run inside this window.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so viewModel, imageHelper, mainViewModel, the arguments and
        // the resource strings are already set when the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the prior notifier so that later registrations made elsewhere do not land on
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Looks up a view by id inside contentView_. Calls made before onCreateView or after
     * onDestroyView get null, which the listener wiring and the populate steps treat as an absent
     * view.
     */
    @Override
    public <T
        extends View > T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view; only when it returns null is the
        // fragment_edit_match layout inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself; attaching here as well would give the view a parent twice.
            contentView_ = inflater.inflate(R.layout.fragment_edit_match, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root view makes internalFindViewById return null from here on.
        contentView_ = null;
        // Clears the base-class widget references once the view hierarchy is torn down, so a
        // fragment that outlives its view does not keep the old views reachable. onViewChanged
        // assigns them again for the next view.
        challengeName = null;
        challengeDescription = null;
        delete = null;
        update = null;
        challengeCoverImage = null;
        removeImage = null;
        loadingView = null;
        addImageContainer = null;
        contentLoadingView = null;
        codeForMatch = null;
        shouldBeInLiveScoring = null;
        isSpecialEvent = null;
    }

    /**
     * Runs once per onCreate and wires dependencies, arguments, resource strings and the view
     * model's refresh callbacks. It calls getActivity() throughout, so the fragment must already
     * be attached. viewModel must be assigned before the populate callbacks are registered,
     * because each registration is skipped while it is null.
     */
    private void init_(Bundle savedInstanceState) {
        // Creates the shared DependenciesProvider_ instance if none exists yet; the returned value
        // is not used on this line.
        DependenciesProvider_ .getInstance_();
        Resources resources_ = getActivity().getResources();
        // Registers on the notifier that onCreate installed, so the later notifyViewChanged in
        // onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both the view model and the image helper are obtained with the activity as context and
        // this fragment as root.
        viewModel = DependenciesProvider_ .getInstance_().getEditMatchViewModel(getActivity(), this);
        imageHelper = DependenciesProvider_ .getInstance_().getImageHelper(getActivity(), this);
        // Copies the builder's arguments into challenge and isHighLighted; absent keys leave those
        // fields unchanged.
        injectFragmentArguments_();
        // Resource strings are resolved once here from the activity's resources, so they reflect
        // the configuration that is current at creation time.
        userPhotoModalTitle = resources_.getString(R.string.photo_modal_title);
        mandatoryFieldMessage = resources_.getString(R.string.profile_change_password_mandatory_field_error);
        profileUserPhotoOptions = resources_.getStringArray(R.array.profile_user_photo_options);
        // A ViewModelProvider scoped to the activity returns the same MainViewModel_ for every
        // fragment of that activity, which lets this screen share state with its host. Any other
        // kind of host stops creation with an IllegalStateException.
        if ((getActivity()) instanceof FragmentActivity) {
            mainViewModel = DependenciesProvider_ .getInstance_().getMainViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw (new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity"));
        }
        // Each block below hands the view model a PopulateModelListener that re-runs one
        // _populate_ method, so the view model can push a single property back to the screen. The
        // cast relies on the provider returning an EditMatchViewModel_, as the default provider
        // does.
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {


                // Lets the view model refresh every bound property at once through _populate_this.
                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_this(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetChallengeDescriptionText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    // Re-runs only the description text step; because it calls setText, this also
                    // fires the description field's watcher.
                    _populate_getChallengeDescriptionText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetNumberOfAttemptsText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getNumberOfAttemptsText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateMatchNameTitleTextColor(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_matchNameTitleTextColor(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetIsSpecialEventContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getIsSpecialEventContainerVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetUsersSelectedAmountText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getUsersSelectedAmountText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateCenterAdminContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_centerAdminContainerVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetCodeForMatchVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getCodeForMatchVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetGamesNumberText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getGamesNumberText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetChallengeNameText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    // Re-runs only the name text step, which also fires the name field's watcher
                    // and so updateTitle.
                    _populate_getChallengeNameText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetOpenToSelectBowlingCentersVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getOpenToSelectBowlingCentersVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateCurrentCodeVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_currentCodeVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetOpenToSelectBowlingCentersText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getOpenToSelectBowlingCentersText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateStartInText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_startInText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetShouldBeInLiveScoringContainerVisibility(new PopulateModelListener() {


                // Registered like the others, but the populate method it calls sets no view and
                // only runs the success callback.
                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getShouldBeInLiveScoringContainerVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetIsSpecialEventSeparatorVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getIsSpecialEventSeparatorVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetSelectBowlingCentersTitleText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getSelectBowlingCentersTitleText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateUnlockedTitleText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_unlockedTitleText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateDescriptionTitleTextColor(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_descriptionTitleTextColor(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetInvitePlayersContainerVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getInvitePlayersContainerVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetChallengeNameBackground(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getChallengeNameBackground(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetRemainingDaysText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getRemainingDaysText(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateGetShouldBeInLiveScoringSeparatorVisibility(new PopulateModelListener() {


                // Its populate method reads no value from the view model; a refresh through this
                // listener only invokes runOnSuccess.
                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_getShouldBeInLiveScoringSeparatorVisibility(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateChallengeDescriptionBackground(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_challengeDescriptionBackground(runOnSuccess, onFail);
                }

            });
        }
        if (viewModel != null) {
            ((EditMatchViewModel_) viewModel).setPopulateCurrentCodeText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable runOnSuccess, OnFailedRunnable onFail) {
                    _populate_currentCodeText(runOnSuccess, onFail);
                }

            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, when the view is held in contentView_, so
        // internalFindViewById can find the widgets. This triggers onViewChanged for the listener
        // registered in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments, for example
     * builder().challenge(event).isHighLighted(true).build().
     */
    public static EditMatchFragment_.FragmentBuilder_ builder() {
        return new EditMatchFragment_.FragmentBuilder_();
    }

    /**
     * Returns the bean stored under the class key, or null if there is none. The cast is
     * unchecked, but putBean's signature ties each value's type to its key, which is what keeps
     * the cast valid.
     */
    public<T > T getBean(Class<T> beanClazz) {
        return((T) beans_.get(beanClazz));
    }

    /**
     * Replaces any bean already stored for that class.
     */
    public<T > void putBean(Class<T> beanClazz, T bean) {
        beans_.put(beanClazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the base class's resume hook after the platform's onResume has completed.
        onResume_();
    }

    @Override
    public void onPause() {
        // Adds no pause work of its own beyond the base class.
        super.onPause();
    }

    /**
     * Binds the base-class widget fields from the new view, attaches click listeners and text
     * watchers, then pushes every view-model value into the views once. A missing id just leaves
     * the matching field null and skips its listener, so layouts that lack some widgets still
     * bind.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The base-class widget fields are assigned without a null check, so a missing id stores
        // null in them.
        challengeName = ((EditText) hasViews.internalFindViewById(R.id.challengeName));
        challengeDescription = ((EditText) hasViews.internalFindViewById(R.id.challengeDescription));
        delete = ((TextView) hasViews.internalFindViewById(R.id.delete));
        update = ((TextView) hasViews.internalFindViewById(R.id.update));
        addImageContainer = ((View) hasViews.internalFindViewById(R.id.addImageContainer));
        challengeCoverImage = ((RoundedImageView) hasViews.internalFindViewById(R.id.challengeCoverImage));
        // No cast here; the result's type is inferred from the removeImage field, and the
        // ImageView cast happens when its listener is attached.
        removeImage = hasViews.internalFindViewById(R.id.removeImage);
        loadingView = ((View) hasViews.internalFindViewById(R.id.loadingView));
        contentLoadingView = ((LinearLayout) hasViews.internalFindViewById(R.id.contentLoadingView));
        codeForMatch = ((TelvolinTextInputEditText) hasViews.internalFindViewById(R.id.codeForMatch));
        shouldBeInLiveScoring = ((SwitchMaterial) hasViews.internalFindViewById(R.id.shouldBeInLiveScoring));
        isSpecialEvent = ((SwitchMaterial) hasViews.internalFindViewById(R.id.isSpecialEvent));
        // Views used only for clicks or populate steps are held in locals first and copied into
        // their $view fields below, and only when found.
        RelativeLayout view_selectCenters = hasViews.internalFindViewById(R.id.selectCenters);
        LinearLayout view_goToAddPlayers = hasViews.internalFindViewById(R.id.goToAddPlayers);
        RelativeLayout view_unlockedContainer = hasViews.internalFindViewById(R.id.unlockedContainer);
        RelativeLayout view_selectGamesNumber = hasViews.internalFindViewById(R.id.selectGamesNumber);
        RelativeLayout view_selectRemainingDays = hasViews.internalFindViewById(R.id.selectRemainingDays);
        RelativeLayout view_selectStartsDays = hasViews.internalFindViewById(R.id.selectStartsDays);
        TextView view_startIn = hasViews.internalFindViewById(R.id.startIn);
        RelativeLayout view_selectAttempts = hasViews.internalFindViewById(R.id.selectAttempts);
        TextView view_matchNameTitle = hasViews.internalFindViewById(R.id.matchNameTitle);
        TextView view_descriptionTitle = hasViews.internalFindViewById(R.id.descriptionTitle);
        TextView view_remainingDays = hasViews.internalFindViewById(R.id.remainingDays);
        TextView view_gamesNumber = hasViews.internalFindViewById(R.id.gamesNumber);
        LinearLayout view_centerAdminContainer = hasViews.internalFindViewById(R.id.centerAdminContainer);
        TextView view_numberOfAttempts = hasViews.internalFindViewById(R.id.numberOfAttempts);
        TextView view_currentCode = hasViews.internalFindViewById(R.id.currentCode);
        TextView view_usersSelectedAmount = hasViews.internalFindViewById(R.id.usersSelectedAmount);
        TextView view_unlockedTitle = hasViews.internalFindViewById(R.id.unlockedTitle);
        TextView view_selectBowlingCentersTitle = hasViews.internalFindViewById(R.id.selectBowlingCentersTitle);
        TextView view_openToSelectBowlingCenters = hasViews.internalFindViewById(R.id.openToSelectBowlingCenters);
        LinearLayout view_invitePlayersContainer = hasViews.internalFindViewById(R.id.invitePlayersContainer);
        RelativeLayout view_shouldBeInLiveScoringContainer = hasViews.internalFindViewById(R.id.shouldBeInLiveScoringContainer);
        View view_isSpecialEventSeparator = hasViews.internalFindViewById(R.id.isSpecialEventSeparator);
        RelativeLayout view_isSpecialEventContainer = hasViews.internalFindViewById(R.id.isSpecialEventContainer);
        if (view_selectCenters!= null) {
            selectCenters$view = view_selectCenters;
            view_selectCenters.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Passes the field rather than the click's own view argument; both refer to
                    // the same view, since the field is set just above.
                    selectCenters(selectCenters$view);
                }

            }
            );
        }
        // The update and delete buttons are checked through the base fields bound above rather
        // than through fresh lookups.
        if (update!= null) {
            update$view = update;
            update.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    saveAction();
                }

            }
            );
        }
        if (view_goToAddPlayers!= null) {
            goToAddPlayers$view = view_goToAddPlayers;
            view_goToAddPlayers.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    goToAddPlayers(goToAddPlayers$view);
                }

            }
            );
        }
        if (delete!= null) {
            delete$view = delete;
            delete.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    deleteAction();
                }

            }
            );
        }
        if (challengeCoverImage!= null) {
            challengeCoverImage$view = challengeCoverImage;
            challengeCoverImage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    challengeCoverImage();
                }

            }
            );
        }
        if (removeImage!= null) {
            // removeImage is cast to ImageView here, so a layout with a different widget type
            // under this id would throw ClassCastException during binding.
            removeImage$view = (ImageView) removeImage;
            removeImage$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    removeImage();
                }

            }
            );
        }
        if (view_unlockedContainer!= null) {
            unlockedContainer$view = view_unlockedContainer;
            view_unlockedContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    unlockedContainer();
                }

            }
            );
        }
        if (view_selectGamesNumber!= null) {
            selectGamesNumber$view = view_selectGamesNumber;
            view_selectGamesNumber.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    selectGamesNumber();
                }

            }
            );
        }
        if (view_selectRemainingDays!= null) {
            selectRemainingDays$view = view_selectRemainingDays;
            view_selectRemainingDays.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    selectRemainingDays();
                }

            }
            );
        }
        if (view_selectStartsDays!= null) {
            selectStartsDays$view = view_selectStartsDays;
            view_selectStartsDays.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Passes startIn$view as read when the tap happens. By then the block below
                    // has assigned it, so the picker receives the start-in label, or null if the
                    // layout lacks that id.
                    selectStartsDays(startIn$view);
                }

            }
            );
        }
        // startIn has no click handler of its own; it is stored only so the start-days picker and
        // _populate_startInText can reach it.
        if (view_startIn!= null) {
            startIn$view = view_startIn;
        }
        if (view_selectAttempts!= null) {
            selectAttempts$view = view_selectAttempts;
            view_selectAttempts.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    selectAttempts();
                }

            }
            );
        }
        // The views from here down get no listeners; they are stored only as targets for the
        // _populate_ methods.
        if (view_matchNameTitle!= null) {
            matchNameTitle$view = view_matchNameTitle;
        }
        if (challengeName!= null) {
            challengeName$view = challengeName;
        }
        if (view_descriptionTitle!= null) {
            descriptionTitle$view = view_descriptionTitle;
        }
        if (challengeDescription!= null) {
            challengeDescription$view = challengeDescription;
        }
        if (view_remainingDays!= null) {
            remainingDays$view = view_remainingDays;
        }
        if (view_gamesNumber!= null) {
            gamesNumber$view = view_gamesNumber;
        }
        if (view_centerAdminContainer!= null) {
            centerAdminContainer$view = view_centerAdminContainer;
        }
        if (view_numberOfAttempts!= null) {
            numberOfAttempts$view = view_numberOfAttempts;
        }
        if (codeForMatch!= null) {
            codeForMatch$view = codeForMatch;
        }
        if (view_currentCode!= null) {
            currentCode$view = view_currentCode;
        }
        if (view_usersSelectedAmount!= null) {
            usersSelectedAmount$view = view_usersSelectedAmount;
        }
        if (view_unlockedTitle!= null) {
            unlockedTitle$view = view_unlockedTitle;
        }
        if (view_selectBowlingCentersTitle!= null) {
            selectBowlingCentersTitle$view = view_selectBowlingCentersTitle;
        }
        if (view_openToSelectBowlingCenters!= null) {
            openToSelectBowlingCenters$view = view_openToSelectBowlingCenters;
        }
        if (view_invitePlayersContainer!= null) {
            invitePlayersContainer$view = view_invitePlayersContainer;
        }
        if (view_shouldBeInLiveScoringContainer!= null) {
            shouldBeInLiveScoringContainer$view = view_shouldBeInLiveScoringContainer;
        }
        if (view_isSpecialEventSeparator!= null) {
            isSpecialEventSeparator$view = view_isSpecialEventSeparator;
        }
        if (view_isSpecialEventContainer!= null) {
            isSpecialEventContainer$view = view_isSpecialEventContainer;
        }
        // Looks up the name field again as a TextView for the watcher; it is the same view already
        // bound to challengeName above.
        TextView view_challengeName_cast = hasViews.internalFindViewById(R.id.challengeName);
        if (view_challengeName_cast!= null) {
            view_challengeName_cast.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // afterTextChanged fires on every change, including the setText done by
                    // _populate_getChallengeNameText at the end of this method, so updateTitle
                    // also runs once during the initial binding.
                    EditMatchFragment_.this.updateTitle();
                }

            }
            );
        }
        TextView view_challengeDescription_cast = hasViews.internalFindViewById(R.id.challengeDescription);
        if (view_challengeDescription_cast!= null) {
            view_challengeDescription_cast.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Programmatic setText from _populate_getChallengeDescriptionText also reaches
                    // updateDescription, just as user edits do.
                    EditMatchFragment_.this.updateDescription();
                }

            }
            );
        }
        TextView view_codeForMatch_cast = hasViews.internalFindViewById(R.id.codeForMatch);
        if (view_codeForMatch_cast!= null) {
            view_codeForMatch_cast.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // None of the _populate_ steps here set this field's text, only its
                    // visibility, so updateButton is driven by edits to the code field.
                    EditMatchFragment_.this.updateButton();
                }

            }
            );
        }
        // Runs after the watchers are attached and before the first populate pass, so any text it
        // sets on these three fields also triggers their watchers.
        initializeViews();
        // Initial push of every view-model value with no callbacks. A failure in one step goes to
        // the thread's default uncaught exception handler, and the remaining steps still run
        // because each step catches its own error. This list matches _populate_this and must be
        // changed along with it when a property is added.
        _populate_matchNameTitleTextColor(null, null);
        _populate_getChallengeNameBackground(null, null);
        _populate_getChallengeNameText(null, null);
        _populate_descriptionTitleTextColor(null, null);
        _populate_getChallengeDescriptionText(null, null);
        _populate_challengeDescriptionBackground(null, null);
        _populate_startInText(null, null);
        _populate_getRemainingDaysText(null, null);
        _populate_getGamesNumberText(null, null);
        _populate_centerAdminContainerVisibility(null, null);
        _populate_getNumberOfAttemptsText(null, null);
        _populate_getCodeForMatchVisibility(null, null);
        _populate_currentCodeText(null, null);
        _populate_getUsersSelectedAmountText(null, null);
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
    }

    /**
     * Copies the arguments set by FragmentBuilder_ into base-class fields. With no arguments
     * bundle, or with a missing key, challenge and isHighLighted keep whatever value they already
     * had.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(CHALLENGE_ARG)) {
                // The cast expects a MatchTournamentEvent under this key, which is what
                // FragmentBuilder_.challenge stores.
                challenge = ((MatchTournamentEvent) args_.getSerializable(CHALLENGE_ARG));
            }
            if (args_.containsKey(IS_HIGH_LIGHTED_ARG)) {
                isHighLighted = args_.getBoolean(IS_HIGH_LIGHTED_ARG);
            }
        }
    }


    /**
     * Refreshes every bound property in the same order as the initial pass in onViewChanged. Each
     * step receives null instead of runOnSuccess, so the success callback runs once at the end,
     * and each receives onFail, so every failing step reports separately. Because each step
     * catches its own error, runOnSuccess still runs even when one or more steps failed.
     */
    void _populate_this(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        _populate_matchNameTitleTextColor(null, onFail);
        _populate_getChallengeNameBackground(null, onFail);
        _populate_getChallengeNameText(null, onFail);
        _populate_descriptionTitleTextColor(null, onFail);
        _populate_getChallengeDescriptionText(null, onFail);
        _populate_challengeDescriptionBackground(null, onFail);
        _populate_startInText(null, onFail);
        _populate_getRemainingDaysText(null, onFail);
        _populate_getGamesNumberText(null, onFail);
        _populate_centerAdminContainerVisibility(null, onFail);
        _populate_getNumberOfAttemptsText(null, onFail);
        _populate_getCodeForMatchVisibility(null, onFail);
        _populate_currentCodeText(null, onFail);
        _populate_getUsersSelectedAmountText(null, onFail);
        _populate_unlockedTitleText(null, onFail);
        _populate_currentCodeVisibility(null, onFail);
        _populate_getSelectBowlingCentersTitleText(null, onFail);
        _populate_getOpenToSelectBowlingCentersVisibility(null, onFail);
        _populate_getOpenToSelectBowlingCentersText(null, onFail);
        _populate_getInvitePlayersContainerVisibility(null, onFail);
        _populate_getShouldBeInLiveScoringContainerVisibility(null, onFail);
        _populate_getShouldBeInLiveScoringSeparatorVisibility(null, onFail);
        _populate_getIsSpecialEventSeparatorVisibility(null, onFail);
        _populate_getIsSpecialEventContainerVisibility(null, onFail);
        if (runOnSuccess!= null) {
            runOnSuccess.run();
        }
    }

    /**
     * Pattern shared by the populate methods that follow: read the value through the delegating
     * getter, apply it only if the target view was bound, then run runOnSuccess. Any Throwable
     * from the getter, the setter or runOnSuccess goes to onFail, or to the thread's default
     * uncaught exception handler when onFail is null. With no view model the getter yields 0,
     * which setTextColor applies as a fully transparent color.
     */
    void _populate_matchNameTitleTextColor(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (matchNameTitle$view!= null) {
                matchNameTitle$view.setTextColor(matchNameTitleTextColor());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getChallengeNameBackground(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (challengeName$view!= null) {
                // A null Drawable, which the getter returns when there is no view model, leaves
                // the name field with no background.
                challengeName$view.setBackground(getChallengeNameBackground());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getChallengeNameText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (challengeName$view!= null) {
                // This setText fires the name field's TextWatcher, so updateTitle runs each time
                // this step applies a value.
                challengeName$view.setText(getChallengeNameText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_descriptionTitleTextColor(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (descriptionTitle$view!= null) {
                // Same as the name title: a missing view model yields 0, a transparent text color.
                descriptionTitle$view.setTextColor(descriptionTitleTextColor());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getChallengeDescriptionText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (challengeDescription$view!= null) {
                // This setText fires the description field's TextWatcher, so updateDescription
                // runs each time this step applies a value.
                challengeDescription$view.setText(getChallengeDescriptionText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_challengeDescriptionBackground(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (challengeDescription$view!= null) {
                challengeDescription$view.setBackground(challengeDescriptionBackground());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_startInText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (startIn$view!= null) {
                // The start-in label set here is the same view the start-days picker receives when
                // tapped.
                startIn$view.setText(startInText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getRemainingDaysText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (remainingDays$view!= null) {
                remainingDays$view.setText(getRemainingDaysText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGamesNumberText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (gamesNumber$view!= null) {
                gamesNumber$view.setText(getGamesNumberText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_centerAdminContainerVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (centerAdminContainer$view!= null) {
                // With no view model the value is 0, which equals View.VISIBLE, so the container
                // is shown rather than hidden.
                centerAdminContainer$view.setVisibility(centerAdminContainerVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getNumberOfAttemptsText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (numberOfAttempts$view!= null) {
                numberOfAttempts$view.setText(getNumberOfAttemptsText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getCodeForMatchVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (codeForMatch$view!= null) {
                // Sets only visibility on the code field; its text is left to the user, so this
                // step never triggers updateButton.
                codeForMatch$view.setVisibility(getCodeForMatchVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_currentCodeText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (currentCode$view!= null) {
                // The current-code view has two independent steps: this one sets its text and
                // _populate_currentCodeVisibility sets its visibility, so refreshing one leaves
                // the other as it was.
                currentCode$view.setText(currentCodeText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getUsersSelectedAmountText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (usersSelectedAmount$view!= null) {
                usersSelectedAmount$view.setText(getUsersSelectedAmountText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_unlockedTitleText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (unlockedTitle$view!= null) {
                unlockedTitle$view.setText(unlockedTitleText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_currentCodeVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (currentCode$view!= null) {
                currentCode$view.setVisibility(currentCodeVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getSelectBowlingCentersTitleText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (selectBowlingCentersTitle$view!= null) {
                selectBowlingCentersTitle$view.setText(getSelectBowlingCentersTitleText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getOpenToSelectBowlingCentersVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (openToSelectBowlingCenters$view!= null) {
                // openToSelectBowlingCenters also has two steps, visibility here and text in the
                // next method, each refreshed on its own.
                openToSelectBowlingCenters$view.setVisibility(getOpenToSelectBowlingCentersVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getOpenToSelectBowlingCentersText(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (openToSelectBowlingCenters$view!= null) {
                openToSelectBowlingCenters$view.setText(getOpenToSelectBowlingCentersText());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getInvitePlayersContainerVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (invitePlayersContainer$view!= null) {
                invitePlayersContainer$view.setVisibility(getInvitePlayersContainerVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getShouldBeInLiveScoringContainerVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (shouldBeInLiveScoringContainer$view!= null) {
                shouldBeInLiveScoringContainer$view.setVisibility(getShouldBeInLiveScoringContainerVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getShouldBeInLiveScoringSeparatorVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        // Unlike the other steps, this one reads no value and updates no view. It only runs
        // runOnSuccess, and the try block covers just that callback.
        if (runOnSuccess!= null) {
            try {
                runOnSuccess.run();
            } catch (Throwable e) {
                if (onFail!= null) {
                    onFail.onFailed(e);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
    }

    void _populate_getIsSpecialEventSeparatorVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (isSpecialEventSeparator$view!= null) {
                isSpecialEventSeparator$view.setVisibility(getIsSpecialEventSeparatorVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getIsSpecialEventContainerVisibility(final Runnable runOnSuccess, final OnFailedRunnable onFail) {
        try {
            if (isSpecialEventContainer$view!= null) {
                // The special-event container and its separator are set by separate steps, so each
                // keeps its own visibility.
                isSpecialEventContainer$view.setVisibility(getIsSpecialEventContainerVisibility());
            }
            if (runOnSuccess!= null) {
                runOnSuccess.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Delegating getter. It returns the view model's value, or null for text when viewModel is
     * null, so the populate steps can run before or without a view model; setText with null shows
     * an empty field.
     */
    public String getChallengeDescriptionText() {
        if (viewModel!= null) {
            return viewModel.getChallengeDescriptionText();
        } else {
            return null;
        }
    }

    public String getNumberOfAttemptsText() {
        if (viewModel!= null) {
            return viewModel.getNumberOfAttemptsText();
        } else {
            return null;
        }
    }

    /**
     * 0 is returned without a view model, which is a transparent color when applied.
     */
    public int matchNameTitleTextColor() {
        if (viewModel!= null) {
            return viewModel.matchNameTitleTextColor();
        } else {
            return 0;
        }
    }

    /**
     * Visibility getters return 0 without a view model, which is View.VISIBLE.
     */
    public int getIsSpecialEventContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getIsSpecialEventContainerVisibility();
        } else {
            return 0;
        }
    }

    public String getUsersSelectedAmountText() {
        if (viewModel!= null) {
            return viewModel.getUsersSelectedAmountText();
        } else {
            return null;
        }
    }

    public int centerAdminContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.centerAdminContainerVisibility();
        } else {
            return 0;
        }
    }

    public int getCodeForMatchVisibility() {
        if (viewModel!= null) {
            return viewModel.getCodeForMatchVisibility();
        } else {
            return 0;
        }
    }

    public String getGamesNumberText() {
        if (viewModel!= null) {
            return viewModel.getGamesNumberText();
        } else {
            return null;
        }
    }

    public String getChallengeNameText() {
        if (viewModel!= null) {
            return viewModel.getChallengeNameText();
        } else {
            return null;
        }
    }

    public int getOpenToSelectBowlingCentersVisibility() {
        if (viewModel!= null) {
            return viewModel.getOpenToSelectBowlingCentersVisibility();
        } else {
            return 0;
        }
    }

    public int currentCodeVisibility() {
        if (viewModel!= null) {
            return viewModel.currentCodeVisibility();
        } else {
            return 0;
        }
    }

    public String getOpenToSelectBowlingCentersText() {
        if (viewModel!= null) {
            return viewModel.getOpenToSelectBowlingCentersText();
        } else {
            return null;
        }
    }

    public String startInText() {
        if (viewModel!= null) {
            return viewModel.startInText();
        } else {
            return null;
        }
    }

    public int getShouldBeInLiveScoringContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getShouldBeInLiveScoringContainerVisibility();
        } else {
            return 0;
        }
    }

    public int getIsSpecialEventSeparatorVisibility() {
        if (viewModel!= null) {
            return viewModel.getIsSpecialEventSeparatorVisibility();
        } else {
            return 0;
        }
    }

    public String getSelectBowlingCentersTitleText() {
        if (viewModel!= null) {
            return viewModel.getSelectBowlingCentersTitleText();
        } else {
            return null;
        }
    }

    public String unlockedTitleText() {
        if (viewModel!= null) {
            return viewModel.unlockedTitleText();
        } else {
            return null;
        }
    }

    public int descriptionTitleTextColor() {
        if (viewModel!= null) {
            return viewModel.descriptionTitleTextColor();
        } else {
            return 0;
        }
    }

    public int getInvitePlayersContainerVisibility() {
        if (viewModel!= null) {
            return viewModel.getInvitePlayersContainerVisibility();
        } else {
            return 0;
        }
    }

    /**
     * Drawable getters return null without a view model, which clears the background it is applied
     * to.
     */
    public Drawable getChallengeNameBackground() {
        if (viewModel!= null) {
            return viewModel.getChallengeNameBackground();
        } else {
            return null;
        }
    }

    public String getRemainingDaysText() {
        if (viewModel!= null) {
            return viewModel.getRemainingDaysText();
        } else {
            return null;
        }
    }

    public int getShouldBeInLiveScoringSeparatorVisibility() {
        if (viewModel!= null) {
            return viewModel.getShouldBeInLiveScoringSeparatorVisibility();
        } else {
            return 0;
        }
    }

    public Drawable challengeDescriptionBackground() {
        if (viewModel!= null) {
            return viewModel.challengeDescriptionBackground();
        } else {
            return null;
        }
    }

    public String currentCodeText() {
        if (viewModel!= null) {
            return viewModel.currentCodeText();
        } else {
            return null;
        }
    }

    /**
     * Opens the games picker. It closes the keyboard, tells the view model a games selection
     * started, then shows a list dialog of gamesAsString. The Runnable is run at once on the
     * calling thread, so the dialog is built synchronously within the click.
     */
    public void $selectGamesNumber() {
        (new Runnable() {


            @Override
            public void run() {
                // Closing the keyboard first keeps an open name or description keyboard from
                // staying over the list dialog.
                closeKeyboard();
                viewModel.selectGames();
                // Gets a dialog holder bound to the activity; init prepares it before items and
                // build configure it.
                AlertDialogActionHolder_ actionAlertDialog_ = AlertDialogActionHolder_.getInstance_(getActivity());
                actionAlertDialog_.init();
                actionAlertDialog_.items(gamesAsString);
                actionAlertDialog_.build(null, null, null, new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // position is zero-based, so the first item sets 1 game and the third item
                        // sets 3; this relies on gamesAsString listing counts from 1 upward in
                        // order.
                        EditMatchFragment_.this.viewModel.setGamesNumber((position +1));
                    }

                }, null, null, null);
                actionAlertDialog_.execute();
            }

        }).run();
    }

    /**
     * Click target wired in onViewChanged; delegates to $selectGamesNumber.
     */
    public void selectGamesNumber() {
        $selectGamesNumber();
    }

    /**
     * Opens the duration picker over numbersAsString after notifying the view model through
     * selectDuration.
     */
    public void $selectRemainingDays() {
        (new Runnable() {


            @Override
            public void run() {
                closeKeyboard();
                viewModel.selectDuration();
                AlertDialogActionHolder_ actionAlertDialog_ = AlertDialogActionHolder_.getInstance_(getActivity());
                actionAlertDialog_.init();
                actionAlertDialog_.items(numbersAsString);
                actionAlertDialog_.build(null, null, null, new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // position + 1 is multiplied by 1440 (24 × 60): the first item sends 1440,
                        // and the third (position 2) sends 4320.
                        EditMatchFragment_.this.viewModel.remainingDays(((position +1)*1440));
                    }

                }, null, null, null);
                actionAlertDialog_.execute();
            }

        }).run();
    }

    public void selectRemainingDays() {
        $selectRemainingDays();
    }

    /**
     * Opens the start picker. The chosen index is scaled by 86400 (24 × 60 × 60) and sent together
     * with the label at that index.
     */
    public void $selectStartsDays(final TextView startInView) {
        (new Runnable() {


            @Override
            public void run() {
                final TextView startIn = startInView;
                closeKeyboard();
                viewModel.selectStartDay();
                AlertDialogActionHolder_ actionAlertDialog_ = AlertDialogActionHolder_.getInstance_(getActivity());
                actionAlertDialog_.init();
                actionAlertDialog_.items(numbersForStartsAsString);
                actionAlertDialog_.build(null, null, null, new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // Unlike the other pickers, the index is not shifted: position 0 sends 0
                        // with the first label, and position 2 sends 172800 with the third label.
                        // Items and labels come from the same list, so they stay aligned.
                        EditMatchFragment_.this.viewModel.startsDays((position * 24 * 60 * 60), numbersForStartsAsString.get(position));
                    }

                }, null, null, null);
                actionAlertDialog_.execute();
            }

        }).run();
    }

    /**
     * Click target for the start row; passes through the label view it receives.
     */
    public void selectStartsDays(TextView startIn) {
        $selectStartsDays(startIn);
    }

    /**
     * Opens the attempts picker over numbersOfAttemptsAsString after notifying the view model
     * through selectAttempts.
     */
    public void $selectAttempts() {
        (new Runnable() {


            @Override
            public void run() {
                closeKeyboard();
                viewModel.selectAttempts();
                AlertDialogActionHolder_ actionAlertDialog_ = AlertDialogActionHolder_.getInstance_(getActivity());
                actionAlertDialog_.init();
                actionAlertDialog_.items(numbersOfAttemptsAsString);
                actionAlertDialog_.build(null, null, null, new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // The value comes from attempts at the tapped index rather than from
                        // position itself, so attempts and numbersOfAttemptsAsString must match in
                        // order and length. Otherwise the tap sends the wrong count or throws
                        // IndexOutOfBoundsException.
                        EditMatchFragment_.this.viewModel.attempts(attempts.get(position).intValue());
                    }

                }, null, null, null);
                actionAlertDialog_.execute();
            }

        }).run();
    }

    /**
     * Click target wired in onViewChanged; delegates to $selectAttempts.
     */
    public void selectAttempts() {
        $selectAttempts();
    }

    /**
     * Collects arguments in the inherited args bundle and creates the fragment; the keys it writes
     * are the ones injectFragmentArguments_ reads during onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<EditMatchFragment_ .FragmentBuilder_, EditMatchFragment>
    {


        @Override
        public EditMatchFragment build() {
            // Builds the EditMatchFragment_ subclass, whose onCreate runs init_ and reads these
            // arguments.
            EditMatchFragment_ fragment_ = new EditMatchFragment_();
            // Arguments are attached before the fragment is returned, so they are in place when
            // onCreate later reads them.
            fragment_.setArguments(args);
            return fragment_;
        }

        public EditMatchFragment_.FragmentBuilder_ challenge(MatchTournamentEvent challenge) {
            // Stores the event under CHALLENGE_ARG; calling this twice keeps the last value.
            args.putSerializable(CHALLENGE_ARG, challenge);
            return this;
        }

        public EditMatchFragment_.FragmentBuilder_ isHighLighted(boolean isHighLighted) {
            // Stores the flag under IS_HIGH_LIGHTED_ARG. If this is never called the key is
            // absent, and isHighLighted keeps its default.
            args.putBoolean(IS_HIGH_LIGHTED_ARG, isHighLighted);
            return this;
        }

    }
    /**
     * Process-wide holder for the factories that init_ uses. Replacing the instance changes where
     * every later EditMatchFragment_ gets its view model, image helper and main view model.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        /**
         * Creates the instance lazily on first call, without locking; init_ calls it from onCreate
         * on the main thread.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance== null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            // Overrides the shared instance for all later getInstance_ calls; passing null makes
            // the next call create a new default provider.
            instance = inst;
        }

        public EditMatchViewModel getEditMatchViewModel(Context context, Object rootFragment) {
            // Returns an EditMatchViewModel_, the concrete type that init_ casts to when
            // registering the populate callbacks.
            return EditMatchViewModel_.getInstance_(context, rootFragment);
        }

        public ImageHelper getImageHelper(Context context, Object rootFragment) {
            // Supplies the image helper with the same context and root fragment as the view model.
            return ImageHelper_.getInstance_(context, rootFragment);
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // Fetches the activity-scoped MainViewModel_ and binds it to the given context, root
            // and lifecycle owner on every call, so each fragment creation rebinds the shared
            // instance.
            MainViewModel_ viewModel_ = viewModelProvider.get(MainViewModel_.class);
            viewModel_.bindTo(context, rootView, lifecycleOwner);
            return viewModel_;
        }

    }

}
