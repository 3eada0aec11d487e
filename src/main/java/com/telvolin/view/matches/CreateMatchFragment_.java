/*
 * Extends the match-creation fragment with the lifecycle wiring that connects it to its layout and
 * its view model. On creation it gets the view model and helpers from a replaceable provider and
 * reads the match type argument. It also registers one listener per bound property, so the view
 * model can ask the fragment to refresh that property. Once the view exists, onViewChanged finds
 * each view, wires clicks and text watchers, runs the parent's initialisers and then pushes every
 * view-model value onto its view through the _populate_ methods. Picker rows open list dialogs
 * whose chosen index is turned into a number and handed back to the view model.
 */
package com.telvolin.view.matches;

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
import androidx.lifecycle.ViewModelProviders;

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
 * Keeps two sets of view references: the parent's fields (challengeName, codeForMatch and the
 * others) and this class's $view fields, which the populate methods and click handlers read. Both
 * sets are valid only between onViewChanged and onDestroyView. Outside that window every populate
 * method leaves views alone, because each one checks its field for null before touching it.
 */
public final class CreateMatchFragment_
    extends CreateMatchFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key for the MatchType argument. FragmentBuilder_.setInformation writes the same
     * literal rather than this constant, so the two must be changed together or the argument is
     * never found.
     */
    public final static String MATCH_TO_CREATE_TYPE_ARG = "matchToCreateType";
    /**
     * Root view returned by onCreateView. internalFindViewById searches only inside it, so every
     * lookup yields null before onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Typed view references, set in onViewChanged only when the matching id exists in the layout.
     * A field stays null when its id is missing, and every reader below checks for that first.
     */
    private RoundedImageView challengeCoverImage$view;
    private EditText challengeName$view;
    private TelvolinTextInputEditText codeForMatch$view;
    private TextView descriptionTitle$view;
    private TextView matchNameTitle$view;
    private EditText challengeDescription$view;
    private TextView remainingDays$view;
    private TextView gamesNumber$view;
    private TextView numberOfAttempts$view;
    private TextView currentCode$view;
    private TextView unlockedTitle$view;
    private TextView selectBowlingCentersTitle$view;
    private TextView openToSelectBowlingCenters$view;
    private LinearLayout invitePlayersContainer$view;
    private RelativeLayout shouldBeInLiveScoringContainer$view;
    private View shouldBeInLiveScoringSeparator$view;
    private View isSpecialEventSeparator$view;
    private RelativeLayout isSpecialEventContainer$view;
    private ImageView removeImage$view;
    private LinearLayout addImageContainer$view;
    private TextView usersSelectedAmount$view;
    private TextView preview$view;
    private TextView startIn$view;
    private RelativeLayout selectGamesNumber$view;
    private RelativeLayout selectRemainingDays$view;
    private RelativeLayout selectStartsDays$view;
    private RelativeLayout selectAttempts$view;
    private RelativeLayout selectCenters$view;
    private RelativeLayout unlockedContainer$view;
    private LinearLayout goToAddPlayers$view;
    private LinearLayout centerAdminContainer$view;
    /**
     * Per-fragment notifier. onCreate installs it as the current notifier so that init_ registers
     * this fragment with it, and onViewCreated fires it so onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Storage for the BeanHolder methods, keyed by class, so it holds at most one bean per class.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so that the registration in init_ lands on it rather
        // than on whichever notifier was current. The previous notifier is restored after
        // super.onCreate, so creations that follow do not register on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the view model, helpers, argument and strings are
        // all in place by the time the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null rather than throwing when no view is attached. Because the cast is
        // unchecked, asking for the wrong T only fails at the point where the result is used.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own root view. Only when it returns null is
        // fragment_create_match inflated, with attachToRoot false because the fragment manager
        // attaches the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_create_match, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears every cached view after super.onDestroyView, so no populate call or handler
        // reaches a detached view. The next onViewChanged rebuilds all of these references when
        // the view is created again.
        super.onDestroyView();
        contentView_ = null;
        // The parent's view fields assigned in onViewChanged are cleared here as well, not only
        // this class's $view copies.
        challengeName = null;
        challengeDescription = null;
        removeImage = null;
        addImageContainer = null;
        challengeCoverImage = null;
        codeForMatch = null;
        shouldBeInLiveScoring = null;
        isSpecialEvent = null;
        challengeCoverImage$view = null;
        challengeName$view = null;
        codeForMatch$view = null;
        descriptionTitle$view = null;
        matchNameTitle$view = null;
        challengeDescription$view = null;
        remainingDays$view = null;
        gamesNumber$view = null;
        numberOfAttempts$view = null;
        currentCode$view = null;
        unlockedTitle$view = null;
        selectBowlingCentersTitle$view = null;
        openToSelectBowlingCenters$view = null;
        invitePlayersContainer$view = null;
        shouldBeInLiveScoringContainer$view = null;
        shouldBeInLiveScoringSeparator$view = null;
        isSpecialEventSeparator$view = null;
        isSpecialEventContainer$view = null;
        removeImage$view = null;
        addImageContainer$view = null;
        usersSelectedAmount$view = null;
        preview$view = null;
        startIn$view = null;
        selectGamesNumber$view = null;
        selectRemainingDays$view = null;
        selectStartsDays$view = null;
        selectAttempts$view = null;
        selectCenters$view = null;
        unlockedContainer$view = null;
        goToAddPlayers$view = null;
        centerAdminContainer$view = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The provider is a process-wide singleton that setInstance_ can replace, and it decides
        // where the view model, device manager, image helper and main view model come from.
        final DependenciesProvider_ provider = DependenciesProvider_ .getInstance_();
        // getActivity() must be non-null here. That holds because init_ is only called
        // from onCreate, after the fragment is attached.
        final Resources resources = getActivity().getResources();
        // Registers on the notifier that onCreate installed. This registration is what makes
        // onViewCreated call onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The view model must be assigned before injectFragmentArguments_ runs. setInformation
        // forwards only to a non-null view model, and would otherwise drop the match type without
        // any error.
        viewModel = provider.getCreateMatchViewModel(getActivity(), this);
        deviceManager = provider.getDeviceManager(getActivity(), this);
        imageHelper = provider.getImageHelper(getActivity(), this);
        // Runs on every onCreate. A fragment recreated with its arguments therefore passes the
        // same match type to its view model again.
        injectFragmentArguments_();
        // These strings are read once, from the activity's resources, and stored in the parent's
        // fields for later use.
        chooseGameModeTopBarTitle = resources.getString(R.string.play_private_create_match);
        titleAdminMatch = resources.getString(R.string.create_match_top_bar_title);
        descriptionUserRegular = resources.getString(R.string.matches_description_default_create_match);
        descriptionUserAdmin = resources.getString(R.string.matches_description_user_admin_create_match);
        // The main view model comes from a ViewModelProvider scoped to the activity. Every
        // fragment of that activity that obtains MainViewModel_ this way therefore shares one
        // instance. A host that is not a FragmentActivity makes creation fail with
        // IllegalStateException.
        if (getActivity()instanceof FragmentActivity) {
            mainViewModel = (provider.getMainViewModel(((ViewModelProvider)ViewModelProviders.of(getActivity())), getActivity(), this, getActivity()));
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Each registration lets the view model ask for one property to be pushed back onto its
        // view. The cast requires the provider to return a CreateMatchViewModel_, or it throws
        // ClassCastException. The null guard covers a replaced provider that returns no view
        // model.
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateCurrentCodeText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_currentCodeText(runnable, onFailedRunnable);
                }

            }
            );
        }
        // This listener refreshes every bound property in one call through _populate_this, instead
        // of a single one.
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateThis(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_this(runnable, onFailedRunnable);
                }

            }
            );
        }
        // The remaining registrations follow the same pattern, one property each. Every property
        // that onViewChanged pushes at the end has a matching listener here.
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetGamesNumberText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getGamesNumberText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateCurrentCodeVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_currentCodeVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetIsSpecialEventContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getIsSpecialEventContainerVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetShouldBeInLiveScoringContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getShouldBeInLiveScoringContainerVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateStartInText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_startInText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateChallengeDescriptionBackground(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_challengeDescriptionBackground(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetSelectBowlingCentersTitleText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getSelectBowlingCentersTitleText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetChallengeNameBackground(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getChallengeNameBackground(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetInvitePlayersContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getInvitePlayersContainerVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulatePreviewEnabled(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_previewEnabled(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetCodeForMatchVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getCodeForMatchVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetIsSpecialEventSeparatorVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getIsSpecialEventSeparatorVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetUsersSelectedAmountText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getUsersSelectedAmountText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetRemainingDaysText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getRemainingDaysText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulatePreviewTextColor(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_previewTextColor(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetNumberOfAttemptsText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getNumberOfAttemptsText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetOpenToSelectBowlingCentersText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getOpenToSelectBowlingCentersText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetShouldBeInLiveScoringSeparatorVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getShouldBeInLiveScoringSeparatorVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetAddImageContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getAddImageContainerVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetPreviewBackground(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getPreviewBackground(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateUnlockedTitleText(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_unlockedTitleText(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateDescriptionTitleTextColor(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_descriptionTitleTextColor(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetOpenToSelectBowlingCentersVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getOpenToSelectBowlingCentersVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateMatchNameTitleTextColor(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_matchNameTitleTextColor(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateCenterAdminContainerVisibility(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_centerAdminContainerVisibility(runnable, onFailedRunnable);
                }

            }
            );
        }
        if (this.viewModel!= null) {
            ((CreateMatchViewModel_)this.viewModel).setPopulateGetChallengeCoverImageImageDrawable(new PopulateModelListener() {


                public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                    _populate_getChallengeCoverImageImageDrawable(runnable, onFailedRunnable);
                }

            }
            );
        }
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment, so
        // the title actions would not be set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the notifier set up in onCreate, which calls onViewChanged with this fragment. It
        // runs after super.onViewCreated, so the parent's own work on the view happens before
        // views are bound here.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a fresh builder. Arguments set on it are read back by injectFragmentArguments_ when
     * the built fragment is created.
     */
    public static CreateMatchFragment_.FragmentBuilder_ builder() {
        return new CreateMatchFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null when no bean of that class was stored. The cast is unchecked, so a
        // mismatched type fails only where the result is used.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the first entry.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume_ runs only after super.onResume has completed.
        onResume_();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Resolves each view by id through hasViews, which is this fragment, so every lookup
        // searches inside contentView_. A lookup yields null when the layout lacks that id, and
        // each binding below is skipped in that case.
        challengeName = ((EditText) hasViews.internalFindViewById(R.id.challengeName));
        challengeDescription = ((EditText) hasViews.internalFindViewById(R.id.challengeDescription));
        // removeImage and addImageContainer are stored without a cast here. They are narrowed to
        // ImageView and LinearLayout only when their $view copies are made below, and a layout
        // with other view types there throws ClassCastException at that point.
        removeImage = hasViews.internalFindViewById(R.id.removeImage);
        addImageContainer = hasViews.internalFindViewById(R.id.addImageContainer);
        challengeCoverImage = ((RoundedImageView) hasViews.internalFindViewById(R.id.challengeCoverImage));
        codeForMatch = ((TelvolinTextInputEditText) hasViews.internalFindViewById(R.id.codeForMatch));
        shouldBeInLiveScoring = ((SwitchMaterial) hasViews.internalFindViewById(R.id.shouldBeInLiveScoring));
        isSpecialEvent = ((SwitchMaterial) hasViews.internalFindViewById(R.id.isSpecialEvent));
        View view_preview = hasViews.internalFindViewById(R.id.preview);
        View view_selectGamesNumber = hasViews.internalFindViewById(R.id.selectGamesNumber);
        View view_selectRemainingDays = hasViews.internalFindViewById(R.id.selectRemainingDays);
        View view_selectStartsDays = hasViews.internalFindViewById(R.id.selectStartsDays);
        View view_startIn = hasViews.internalFindViewById(R.id.startIn);
        View view_selectAttempts = hasViews.internalFindViewById(R.id.selectAttempts);
        View view_selectCenters = hasViews.internalFindViewById(R.id.selectCenters);
        View view_unlockedContainer = hasViews.internalFindViewById(R.id.unlockedContainer);
        View view_goToAddPlayers = hasViews.internalFindViewById(R.id.goToAddPlayers);
        View view_matchNameTitle = hasViews.internalFindViewById(R.id.matchNameTitle);
        View view_descriptionTitle = hasViews.internalFindViewById(R.id.descriptionTitle);
        View view_centerAdminContainer = hasViews.internalFindViewById(R.id.centerAdminContainer);
        View view_remainingDays = hasViews.internalFindViewById(R.id.remainingDays);
        View view_gamesNumber = hasViews.internalFindViewById(R.id.gamesNumber);
        View view_numberOfAttempts = hasViews.internalFindViewById(R.id.numberOfAttempts);
        View view_currentCode = hasViews.internalFindViewById(R.id.currentCode);
        View view_unlockedTitle = hasViews.internalFindViewById(R.id.unlockedTitle);
        View view_selectBowlingCentersTitle = hasViews.internalFindViewById(R.id.selectBowlingCentersTitle);
        View view_openToSelectBowlingCenters = hasViews.internalFindViewById(R.id.openToSelectBowlingCenters);
        View view_invitePlayersContainer = hasViews.internalFindViewById(R.id.invitePlayersContainer);
        View view_shouldBeInLiveScoringContainer = hasViews.internalFindViewById(R.id.shouldBeInLiveScoringContainer);
        View view_shouldBeInLiveScoringSeparator = hasViews.internalFindViewById(R.id.shouldBeInLiveScoringSeparator);
        View view_isSpecialEventSeparator = hasViews.internalFindViewById(R.id.isSpecialEventSeparator);
        View view_isSpecialEventContainer = hasViews.internalFindViewById(R.id.isSpecialEventContainer);
        View view_usersSelectedAmount = hasViews.internalFindViewById(R.id.usersSelectedAmount);
        // Each clickable view is bound only if present. Its handler calls the corresponding method
        // on the outer fragment instance each time it is tapped.
        if (view_preview!= null) {
            preview$view = ((TextView) view_preview);
            preview$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.preview();
                }

            }
            );
        }
        // challengeCoverImage, challengeName, challengeDescription and codeForMatch are already
        // typed in the parent, so their $view copies need no cast.
        if (challengeCoverImage!= null) {
            challengeCoverImage$view = challengeCoverImage;
            challengeCoverImage$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.challengeCoverImage();
                }

            }
            );
        }
        if (removeImage!= null) {
            removeImage$view = ((ImageView) removeImage);
            removeImage$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.removeImage();
                }

            }
            );
        }
        // Tapping this row calls selectGamesNumber, which this class overrides to open the games
        // picker through $selectGamesNumber.
        if (view_selectGamesNumber!= null) {
            selectGamesNumber$view = ((RelativeLayout) view_selectGamesNumber);
            selectGamesNumber$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectGamesNumber();
                }

            }
            );
        }
        // Tapping this row opens the duration picker through the selectRemainingDays override.
        if (view_selectRemainingDays!= null) {
            selectRemainingDays$view = ((RelativeLayout) view_selectRemainingDays);
            selectRemainingDays$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectRemainingDays();
                }

            }
            );
        }
        // The handler reads startIn$view when tapped, not when it is created. startIn$view is
        // assigned just below, so by the time a tap arrives it holds the startIn view, or null if
        // the layout lacks it.
        if (view_selectStartsDays!= null) {
            selectStartsDays$view = ((RelativeLayout) view_selectStartsDays);
            selectStartsDays$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectStartsDays(startIn$view);
                }

            }
            );
        }
        if (view_startIn!= null) {
            startIn$view = ((TextView) view_startIn);
        }
        // Tapping this row opens the attempts picker through the selectAttempts override.
        if (view_selectAttempts!= null) {
            selectAttempts$view = ((RelativeLayout) view_selectAttempts);
            selectAttempts$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectAttempts();
                }

            }
            );
        }
        // The row passes itself to selectCenters, and goToAddPlayers below passes its own view in
        // the same way.
        if (view_selectCenters!= null) {
            selectCenters$view = ((RelativeLayout) view_selectCenters);
            selectCenters$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.selectCenters(selectCenters$view);
                }

            }
            );
        }
        // unlockedContainer and goToAddPlayers call the parent's handlers directly. This class
        // does not override them.
        if (view_unlockedContainer!= null) {
            unlockedContainer$view = ((RelativeLayout) view_unlockedContainer);
            unlockedContainer$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.unlockedContainer();
                }

            }
            );
        }
        if (view_goToAddPlayers!= null) {
            goToAddPlayers$view = ((LinearLayout) view_goToAddPlayers);
            goToAddPlayers$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreateMatchFragment_.this.goToAddPlayers(goToAddPlayers$view);
                }

            }
            );
        }
        // The remaining views only receive values; they get no listeners. Each is copied to its
        // $view field so the populate methods can reach it.
        if (addImageContainer!= null) {
            addImageContainer$view = ((LinearLayout) addImageContainer);
        }
        if (view_matchNameTitle!= null) {
            matchNameTitle$view = ((TextView) view_matchNameTitle);
        }
        if (challengeName!= null) {
            challengeName$view = challengeName;
        }
        if (view_descriptionTitle!= null) {
            descriptionTitle$view = ((TextView) view_descriptionTitle);
        }
        if (view_centerAdminContainer!= null) {
            centerAdminContainer$view = ((LinearLayout) view_centerAdminContainer);
        }
        if (challengeDescription!= null) {
            challengeDescription$view = challengeDescription;
        }
        if (view_remainingDays!= null) {
            remainingDays$view = ((TextView) view_remainingDays);
        }
        if (view_gamesNumber!= null) {
            gamesNumber$view = ((TextView) view_gamesNumber);
        }
        if (view_numberOfAttempts!= null) {
            numberOfAttempts$view = ((TextView) view_numberOfAttempts);
        }
        if (codeForMatch!= null) {
            codeForMatch$view = codeForMatch;
        }
        if (view_currentCode!= null) {
            currentCode$view = ((TextView) view_currentCode);
        }
        if (view_unlockedTitle!= null) {
            unlockedTitle$view = ((TextView) view_unlockedTitle);
        }
        if (view_selectBowlingCentersTitle!= null) {
            selectBowlingCentersTitle$view = ((TextView) view_selectBowlingCentersTitle);
        }
        if (view_openToSelectBowlingCenters!= null) {
            openToSelectBowlingCenters$view = ((TextView) view_openToSelectBowlingCenters);
        }
        if (view_invitePlayersContainer!= null) {
            invitePlayersContainer$view = ((LinearLayout) view_invitePlayersContainer);
        }
        if (view_shouldBeInLiveScoringContainer!= null) {
            shouldBeInLiveScoringContainer$view = ((RelativeLayout) view_shouldBeInLiveScoringContainer);
        }
        if (view_shouldBeInLiveScoringSeparator!= null) {
            shouldBeInLiveScoringSeparator$view = view_shouldBeInLiveScoringSeparator;
        }
        if (view_isSpecialEventSeparator!= null) {
            isSpecialEventSeparator$view = view_isSpecialEventSeparator;
        }
        if (view_isSpecialEventContainer!= null) {
            isSpecialEventContainer$view = ((RelativeLayout) view_isSpecialEventContainer);
        }
        if (view_usersSelectedAmount!= null) {
            usersSelectedAmount$view = ((TextView) view_usersSelectedAmount);
        }
        // codeForMatch is looked up again as a TextView so a text watcher can be attached. Only
        // afterTextChanged acts: it calls updateButton after every change, including text set from
        // code.
        TextView view_codeForMatchInput = ((TextView) hasViews.internalFindViewById(R.id.codeForMatch));
        if (view_codeForMatchInput!= null) {
            view_codeForMatchInput.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    CreateMatchFragment_.this.updateButton();
                }

            }
            );
        }
        // Every change to the match name calls updateTitle once the edit has been applied.
        TextView view_challengeNameInput = ((TextView) hasViews.internalFindViewById(R.id.challengeName));
        if (view_challengeNameInput!= null) {
            view_challengeNameInput.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    CreateMatchFragment_.this.updateTitle();
                }

            }
            );
        }
        // Every change to the description calls updateDescription once the edit has been applied.
        TextView view_challengeDescriptionInput = ((TextView) hasViews.internalFindViewById(R.id.challengeDescription));
        if (view_challengeDescriptionInput!= null) {
            view_challengeDescriptionInput.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    CreateMatchFragment_.this.updateDescription();
                }

            }
            );
        }
        // The parent's initialisers run only after every view field and listener above has been
        // set, and before any value is pushed below.
        initializeLists();
        initializeBarViews();
        initializeViews();
        // Pushes every bound value onto its view, in the same order as _populate_this. No
        // completion runnable or failure callback is passed, so any error goes to the thread's
        // default uncaught exception handler.
        _populate_getAddImageContainerVisibility(null, null);
        _populate_getChallengeCoverImageImageDrawable(null, null);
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
    }

    private void injectFragmentArguments_() {
        // With no bundle at all, the view model is not touched. A bundle without the key passes
        // null. A value under the key that is not a MatchType throws ClassCastException during
        // onCreate.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MATCH_TO_CREATE_TYPE_ARG)) {
                setInformation((MatchType) args_.getSerializable(MATCH_TO_CREATE_TYPE_ARG));
            } else {
                setInformation(null);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu before handing its titleActions item to the parent's
        // addChallengeMenuInjection. findItem returns null when the inflated menu has no such id,
        // and that null is passed on unchanged.
        inflater.inflate(R.menu.play_pretty_text, menu);
        addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Reads the value through the delegating getter and applies it only when the view is bound.
     * The runnable still runs when the view is absent. Any Throwable, whether from the getter, the
     * view call or the runnable, goes to onFailedRunnable, or to the default uncaught handler when
     * none is given. Every _populate_ method below follows this same shape.
     */
    void _populate_getAddImageContainerVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (addImageContainer$view!= null) {
                addImageContainer$view.setVisibility(getAddImageContainerVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                // Without a failure callback, the error is handed to the default handler instead
                // of being thrown to the caller.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshes all 27 bound properties with the same failure callback and no runnable. Each step
     * catches its own error, so one failure does not skip the rest. The runnable then runs once at
     * the end, as long as the failure callback itself does not throw.
     */
    void _populate_this(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        _populate_getAddImageContainerVisibility(null, onFailedRunnable);
        _populate_getChallengeCoverImageImageDrawable(null, onFailedRunnable);
        _populate_matchNameTitleTextColor(null, onFailedRunnable);
        _populate_getChallengeNameBackground(null, onFailedRunnable);
        _populate_descriptionTitleTextColor(null, onFailedRunnable);
        _populate_centerAdminContainerVisibility(null, onFailedRunnable);
        _populate_challengeDescriptionBackground(null, onFailedRunnable);
        _populate_startInText(null, onFailedRunnable);
        _populate_getRemainingDaysText(null, onFailedRunnable);
        _populate_getGamesNumberText(null, onFailedRunnable);
        _populate_getNumberOfAttemptsText(null, onFailedRunnable);
        _populate_getCodeForMatchVisibility(null, onFailedRunnable);
        _populate_currentCodeText(null, onFailedRunnable);
        _populate_unlockedTitleText(null, onFailedRunnable);
        _populate_currentCodeVisibility(null, onFailedRunnable);
        _populate_getSelectBowlingCentersTitleText(null, onFailedRunnable);
        _populate_getOpenToSelectBowlingCentersVisibility(null, onFailedRunnable);
        _populate_getOpenToSelectBowlingCentersText(null, onFailedRunnable);
        _populate_getInvitePlayersContainerVisibility(null, onFailedRunnable);
        _populate_getShouldBeInLiveScoringContainerVisibility(null, onFailedRunnable);
        _populate_getShouldBeInLiveScoringSeparatorVisibility(null, onFailedRunnable);
        _populate_getIsSpecialEventSeparatorVisibility(null, onFailedRunnable);
        _populate_getIsSpecialEventContainerVisibility(null, onFailedRunnable);
        _populate_getUsersSelectedAmountText(null, onFailedRunnable);
        _populate_getPreviewBackground(null, onFailedRunnable);
        _populate_previewTextColor(null, onFailedRunnable);
        _populate_previewEnabled(null, onFailedRunnable);
        if (runnable!= null) {
            runnable.run();
        }
    }

    /**
     * A null drawable, which the getter returns when there is no view model, clears the cover
     * image.
     */
    void _populate_getChallengeCoverImageImageDrawable(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (challengeCoverImage$view!= null) {
                challengeCoverImage$view.setImageDrawable(getChallengeCoverImageImageDrawable());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The getter's fallback of 0 is a fully transparent color in ARGB, so the title would vanish
     * rather than fall back to a default color.
     */
    void _populate_matchNameTitleTextColor(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (matchNameTitle$view!= null) {
                matchNameTitle$view.setTextColor(matchNameTitleTextColor());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * A null background, returned when there is no view model, removes the field's background
     * entirely.
     */
    void _populate_getChallengeNameBackground(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (challengeName$view!= null) {
                challengeName$view.setBackground(getChallengeNameBackground());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_descriptionTitleTextColor(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (descriptionTitle$view!= null) {
                descriptionTitle$view.setTextColor(descriptionTitleTextColor());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The visibility ints are the View constants. The getter's fallback of 0 equals View.VISIBLE,
     * so without a view model the container is shown.
     */
    void _populate_centerAdminContainerVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (centerAdminContainer$view!= null) {
                centerAdminContainer$view.setVisibility(centerAdminContainerVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_challengeDescriptionBackground(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (challengeDescription$view!= null) {
                challengeDescription$view.setBackground(challengeDescriptionBackground());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * setText with null shows empty text, which is what happens when there is no view model.
     */
    void _populate_startInText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (startIn$view!= null) {
                startIn$view.setText(startInText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getRemainingDaysText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (remainingDays$view!= null) {
                remainingDays$view.setText(getRemainingDaysText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGamesNumberText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (gamesNumber$view!= null) {
                gamesNumber$view.setText(getGamesNumberText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getNumberOfAttemptsText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (numberOfAttempts$view!= null) {
                numberOfAttempts$view.setText(getNumberOfAttemptsText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * This hides or shows the code input itself. Its contents are still watched by the listener
     * that calls updateButton.
     */
    void _populate_getCodeForMatchVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (codeForMatch$view!= null) {
                codeForMatch$view.setVisibility(getCodeForMatchVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * currentCode$view takes its text and its visibility from two separate methods. Each can be
     * triggered on its own by its view-model listener.
     */
    void _populate_currentCodeText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (currentCode$view!= null) {
                currentCode$view.setText(currentCodeText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_unlockedTitleText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (unlockedTitle$view!= null) {
                unlockedTitle$view.setText(unlockedTitleText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_currentCodeVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (currentCode$view!= null) {
                currentCode$view.setVisibility(currentCodeVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getSelectBowlingCentersTitleText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (selectBowlingCentersTitle$view!= null) {
                selectBowlingCentersTitle$view.setText(getSelectBowlingCentersTitleText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * openToSelectBowlingCenters$view likewise gets its visibility here and its text from the next
     * method, in that order during a full refresh.
     */
    void _populate_getOpenToSelectBowlingCentersVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (openToSelectBowlingCenters$view!= null) {
                openToSelectBowlingCenters$view.setVisibility(getOpenToSelectBowlingCentersVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getOpenToSelectBowlingCentersText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (openToSelectBowlingCenters$view!= null) {
                openToSelectBowlingCenters$view.setText(getOpenToSelectBowlingCentersText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getInvitePlayersContainerVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (invitePlayersContainer$view!= null) {
                invitePlayersContainer$view.setVisibility(getInvitePlayersContainerVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getShouldBeInLiveScoringContainerVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (shouldBeInLiveScoringContainer$view!= null) {
                shouldBeInLiveScoringContainer$view.setVisibility(getShouldBeInLiveScoringContainerVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getShouldBeInLiveScoringSeparatorVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (shouldBeInLiveScoringSeparator$view!= null) {
                shouldBeInLiveScoringSeparator$view.setVisibility(getShouldBeInLiveScoringSeparatorVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getIsSpecialEventSeparatorVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (isSpecialEventSeparator$view!= null) {
                isSpecialEventSeparator$view.setVisibility(getIsSpecialEventSeparatorVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getIsSpecialEventContainerVisibility(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (isSpecialEventContainer$view!= null) {
                isSpecialEventContainer$view.setVisibility(getIsSpecialEventContainerVisibility());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getUsersSelectedAmountText(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (usersSelectedAmount$view!= null) {
                usersSelectedAmount$view.setText(getUsersSelectedAmountText());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * preview$view is driven by three separate properties: background, text color and enabled
     * state.
     */
    void _populate_getPreviewBackground(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (preview$view!= null) {
                preview$view.setBackground(getPreviewBackground());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_previewTextColor(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (preview$view!= null) {
                preview$view.setTextColor(previewTextColor());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * When previewEnabled returns false, the view is disabled and taps no longer reach the
     * preview() handler bound in onViewChanged.
     */
    void _populate_previewEnabled(Runnable runnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (preview$view!= null) {
                preview$view.setEnabled(previewEnabled());
            }
            if (runnable!= null) {
                runnable.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Forwards the match type to the view model. Before init_ has assigned the view model, the
     * value is dropped.
     */
    public void setInformation(MatchType value) {
        if (this.viewModel!= null) {
            this.viewModel.setInformation(value);
        }
    }

    /**
     * Each getter from here down reads the view model at call time, so a populate call always
     * shows the current value. Without a view model, strings and drawables fall back to null, ints
     * to 0 and booleans to false.
     */
    public String currentCodeText() {
        if (this.viewModel!= null) {
            return this.viewModel.currentCodeText();
        }
        return null;
    }

    public String getGamesNumberText() {
        if (this.viewModel!= null) {
            return this.viewModel.getGamesNumberText();
        }
        return null;
    }

    /**
     * The fallback of 0 equals View.VISIBLE, so without a view model the current code view is
     * shown.
     */
    public int currentCodeVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.currentCodeVisibility();
        }
        return 0;
    }

    public int getIsSpecialEventContainerVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getIsSpecialEventContainerVisibility();
        }
        return 0;
    }

    public int getShouldBeInLiveScoringContainerVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getShouldBeInLiveScoringContainerVisibility();
        }
        return 0;
    }

    public String startInText() {
        if (this.viewModel!= null) {
            return this.viewModel.startInText();
        }
        return null;
    }

    public Drawable challengeDescriptionBackground() {
        if (this.viewModel!= null) {
            return this.viewModel.challengeDescriptionBackground();
        }
        return null;
    }

    public String getSelectBowlingCentersTitleText() {
        if (this.viewModel!= null) {
            return this.viewModel.getSelectBowlingCentersTitleText();
        }
        return null;
    }

    public Drawable getChallengeNameBackground() {
        if (this.viewModel!= null) {
            return this.viewModel.getChallengeNameBackground();
        }
        return null;
    }

    public int getInvitePlayersContainerVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getInvitePlayersContainerVisibility();
        }
        return 0;
    }

    /**
     * Falls back to false, which keeps the preview button disabled whenever no view model exists.
     */
    public boolean previewEnabled() {
        if (this.viewModel!= null) {
            return this.viewModel.previewEnabled();
        }
        return false;
    }

    public int getCodeForMatchVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getCodeForMatchVisibility();
        }
        return 0;
    }

    public int getIsSpecialEventSeparatorVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getIsSpecialEventSeparatorVisibility();
        }
        return 0;
    }

    public String getUsersSelectedAmountText() {
        if (this.viewModel!= null) {
            return this.viewModel.getUsersSelectedAmountText();
        }
        return null;
    }

    public String getRemainingDaysText() {
        if (this.viewModel!= null) {
            return this.viewModel.getRemainingDaysText();
        }
        return null;
    }

    /**
     * As a color, the fallback of 0 is fully transparent.
     */
    public int previewTextColor() {
        if (this.viewModel!= null) {
            return this.viewModel.previewTextColor();
        }
        return 0;
    }

    public String getNumberOfAttemptsText() {
        if (this.viewModel!= null) {
            return this.viewModel.getNumberOfAttemptsText();
        }
        return null;
    }

    public String getOpenToSelectBowlingCentersText() {
        if (this.viewModel!= null) {
            return this.viewModel.getOpenToSelectBowlingCentersText();
        }
        return null;
    }

    public int getShouldBeInLiveScoringSeparatorVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getShouldBeInLiveScoringSeparatorVisibility();
        }
        return 0;
    }

    /**
     * The fallback of 0 equals View.VISIBLE, so the add-image container shows when there is no
     * view model.
     */
    public int getAddImageContainerVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getAddImageContainerVisibility();
        }
        return 0;
    }

    public Drawable getPreviewBackground() {
        if (this.viewModel!= null) {
            return this.viewModel.getPreviewBackground();
        }
        return null;
    }

    public String unlockedTitleText() {
        if (this.viewModel!= null) {
            return this.viewModel.unlockedTitleText();
        }
        return null;
    }

    public int descriptionTitleTextColor() {
        if (this.viewModel!= null) {
            return this.viewModel.descriptionTitleTextColor();
        }
        return 0;
    }

    public int getOpenToSelectBowlingCentersVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getOpenToSelectBowlingCentersVisibility();
        }
        return 0;
    }

    public int matchNameTitleTextColor() {
        if (this.viewModel!= null) {
            return this.viewModel.matchNameTitleTextColor();
        }
        return 0;
    }

    public int centerAdminContainerVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.centerAdminContainerVisibility();
        }
        return 0;
    }

    public Drawable getChallengeCoverImageImageDrawable() {
        if (this.viewModel!= null) {
            return this.viewModel.getChallengeCoverImageImageDrawable();
        }
        return null;
    }

    /**
     * The body is wrapped in a Runnable that is run at once, so everything happens synchronously
     * on the caller's thread, which is the main thread for a click. It hides the keyboard, tells
     * the view model a games selection began, and then shows a list dialog of gamesAsString.
     */
    public void $selectGamesNumber() {
        new Runnable() {


            @Override
            public void run() {
                deviceManager.hideKeyboard();
                viewModel.selectGames();
                // Each dialog is built through a holder bound to the current activity, so
                // getActivity() must be non-null when the row is clicked.
                AlertDialogActionHolder_ alertDialogAction = AlertDialogActionHolder_.getInstance_(getActivity());
                // getActivity() must be non-null here. The holder is initialised before items and
                // the click runnable are supplied, and execute is called last.
                alertDialogAction.init();
                alertDialogAction.items(gamesAsString);
                alertDialogAction.build(null, null, null, new DialogClickRunnable(){


                    @Override
                    public void run() {
                        // The dialog index is zero-based while the count starts at 1. Tapping
                        // position 0 passes 1 to setGamesNumber, and position 2 passes 3.
                        viewModel.setGamesNumber((position+1));
                    }

                }
                , null, null, null);
                alertDialogAction.execute();
            }

        }
        .run();
    }

    /**
     * Overrides the parent's hook so that the row click bound in onViewChanged reaches the dialog
     * logic.
     */
    @Override
    public void selectGamesNumber() {
        $selectGamesNumber();
    }

    public void $selectRemainingDays() {
        new Runnable() {


            @Override
            public void run() {
                // Follows the same sequence as the games picker, with selectDuration as the
                // view-model call and numbersAsString as the items.
                deviceManager.hideKeyboard();
                viewModel.selectDuration();
                AlertDialogActionHolder_ alertDialogAction = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogAction.init();
                alertDialogAction.items(numbersAsString);
                alertDialogAction.build(null, null, null, new DialogClickRunnable(){


                    @Override
                    public void run() {
                        // Position p becomes (p+1)*1440. Position 0 passes 1440 and position 6
                        // passes 7*1440 = 10080.
                        viewModel.remainingDays(((position+1)*1440));
                    }

                }
                , null, null, null);
                alertDialogAction.execute();
            }

        }
        .run();
    }

    @Override
    public void selectRemainingDays() {
        $selectRemainingDays();
    }

    public void $selectStartsDays(TextView startInView) {
        new Runnable() {


            TextView startIn = startInView;

            @Override
            public void run() {
                deviceManager.hideKeyboard();
                // Notifies the view model with selectStartDay, then lists
                // numbersForStartsAsString. That same list also supplies the label passed back on
                // a tap.
                viewModel.selectStartDay();
                AlertDialogActionHolder_ alertDialogAction = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogAction.init();
                alertDialogAction.items(numbersForStartsAsString);
                alertDialogAction.build(null, null, null, new DialogClickRunnable(){


                    @Override
                    public void run() {
                        // Unlike the other pickers, the index is not shifted. Position 0 passes 0
                        // and position 2 passes 2*86400 = 172800, each together with that item's
                        // text.
                        viewModel.startsDays((position*86400), numbersForStartsAsString.get(position));
                    }

                }
                , null, null, null);
                alertDialogAction.execute();
            }

        }
        .run();
    }

    @Override
    public void selectStartsDays(TextView startInView) {
        // The startIn view from the click handler is passed through unchanged.
        $selectStartsDays(startInView);
    }

    public void $selectAttempts() {
        new Runnable() {


            @Override
            public void run() {
                deviceManager.hideKeyboard();
                // The dialog shows numbersOfAttemptsAsString, but the value passed back comes from
                // attempts. Both lists must hold matching entries in the same order, and an
                // attempts list shorter than the shown list throws IndexOutOfBoundsException on a
                // tap past its end.
                viewModel.selectAttempts();
                AlertDialogActionHolder_ alertDialogAction = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialogAction.init();
                alertDialogAction.items(numbersOfAttemptsAsString);
                alertDialogAction.build(null, null, null, new DialogClickRunnable(){


                    @Override
                    public void run() {
                        viewModel.attempts(attempts.get(position));
                    }

                }
                , null, null, null);
                alertDialogAction.execute();
            }

        }
        .run();
    }

    @Override
    public void selectAttempts() {
        $selectAttempts();
    }

    /**
     * Collects arguments in the inherited args bundle and creates this subclass, so the built
     * fragment gets all the wiring above. build still declares the parent type as its return type.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<CreateMatchFragment_.FragmentBuilder_, CreateMatchFragment>
    {


        @Override
        public CreateMatchFragment build() {
            CreateMatchFragment_ fragment_ = new CreateMatchFragment_();
            // The bundle is attached before the fragment is returned, so getArguments in
            // injectFragmentArguments_ finds it during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public CreateMatchFragment_ .FragmentBuilder_ setInformation(MatchType information) {
            // Uses the same literal as MATCH_TO_CREATE_TYPE_ARG. Passing null still stores the
            // key, and injection then passes null on, the same result as leaving the key out.
            args.putSerializable("matchToCreateType", information);
            return this;
        }

    }

    /**
     * The single point from which init_ gets its dependencies. Replacing the instance through
     * setInstance_ changes what every fragment created afterwards receives.
     */
    public static class DependenciesProvider_ {

        private static CreateMatchFragment_.DependenciesProvider_ instance;

        /**
         * Creates the default provider on first use. After setInstance_(null), the next call
         * creates a fresh default.
         */
        public static CreateMatchFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new CreateMatchFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(CreateMatchFragment_.DependenciesProvider_ instance) {
            CreateMatchFragment_.DependenciesProvider_.instance = instance;
        }

        /**
         * Each factory passes the context, plus the fragment as holder, to the dependency's own
         * getInstance_.
         */
        public CreateMatchViewModel getCreateMatchViewModel(Context context, Object holder) {
            return CreateMatchViewModel_.getInstance_(context, holder);
        }

        public DeviceManager getDeviceManager(Context context, Object holder) {
            return DeviceManager_.getInstance_(context, holder);
        }

        public ImageHelper getImageHelper(Context context, Object holder) {
            return ImageHelper_.getInstance_(context, holder);
        }

        public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object holder, LifecycleOwner lifecycleOwner) {
            // Fetches the activity-scoped instance keyed by MainViewModel_ and calls bindTo on
            // every call. That includes the case where the provider returns an instance an earlier
            // fragment already bound.
            MainViewModel_ mainViewModel = provider.get(MainViewModel_.class);
            mainViewModel.bindTo(context, holder, lifecycleOwner);
            return mainViewModel;
        }

    }

}
