/*
 * Keeps the views of a user statistics screen in step with a UserStatisticsViewModel. The view
 * model exposes eleven MutableLiveData values, and each is observed in its own local field slot,
 * numbered 0 to 10. A change to one of them, a new view model, or a full invalidation sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits in one
 * locked step, re-reads only the values whose bits are set, and pushes text or visibility into the
 * matching views. A click on the show-all-spares button goes through a callback object into
 * _internalCallbackOnClick, which passes it on to the view model.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Also acts as the listener for the single click callback built in the constructor, so button
 * clicks come back here with that callback's source id.
 */
public class FragmentUserStatisticsBindingImpl extends FragmentUserStatisticsBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts in this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found by resource id; the rest of the bindings array, slots 0 to 11,
     * holds views that this map does not name.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are bindings array slots; the highest slot, 51, is
        // why the constructor asks mapBindings for 52 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segmentTabLayout, 12);
        sViewsWithIds.put(R.id.typesContainer, 13);
        sViewsWithIds.put(R.id.selectCompetitions, 14);
        sViewsWithIds.put(R.id.competitionsLabel, 15);
        sViewsWithIds.put(R.id.showCompetitions, 16);
        sViewsWithIds.put(R.id.selectMatches, 17);
        sViewsWithIds.put(R.id.matchesLabel, 18);
        sViewsWithIds.put(R.id.showMatches, 19);
        sViewsWithIds.put(R.id.selectTraining, 20);
        sViewsWithIds.put(R.id.trainingLabel, 21);
        sViewsWithIds.put(R.id.showTraining, 22);
        sViewsWithIds.put(R.id.updateTypeContainer, 23);
        sViewsWithIds.put(R.id.updateTypeVisibility, 24);
        sViewsWithIds.put(R.id.lineChart, 25);
        sViewsWithIds.put(R.id.strikesProgressBar, 26);
        sViewsWithIds.put(R.id.strikePercent, 27);
        sViewsWithIds.put(R.id.leavesProgressBar, 28);
        sViewsWithIds.put(R.id.leavesPercent, 29);
        sViewsWithIds.put(R.id.splitsProgressBar, 30);
        sViewsWithIds.put(R.id.splitsPercent, 31);
        sViewsWithIds.put(R.id.spareCombinations, 32);
        sViewsWithIds.put(R.id.cleanProgress, 33);
        sViewsWithIds.put(R.id.cleanProgressBar, 34);
        sViewsWithIds.put(R.id.nineOrBetterProgress, 35);
        sViewsWithIds.put(R.id.nineOrBetterProgressBar, 36);
        sViewsWithIds.put(R.id.makableSparesProgress, 37);
        sViewsWithIds.put(R.id.makableSparesProgressBar, 38);
        sViewsWithIds.put(R.id.convertedProgressBar, 39);
        sViewsWithIds.put(R.id.convertedProgress, 40);
        sViewsWithIds.put(R.id.pocketHitsProgress, 41);
        sViewsWithIds.put(R.id.pocketHitsProgressBar, 42);
        sViewsWithIds.put(R.id.carryProgressBar, 43);
        sViewsWithIds.put(R.id.carryProgress, 44);
        sViewsWithIds.put(R.id.strikeOnStrikeProgress, 45);
        sViewsWithIds.put(R.id.strikeOnStrikeProgressBar, 46);
        sViewsWithIds.put(R.id.multiPinsProgress, 47);
        sViewsWithIds.put(R.id.multiPinsProgressBar, 48);
        sViewsWithIds.put(R.id.singlePinsProgress, 49);
        sViewsWithIds.put(R.id.singlePinsProgressBar, 50);
        sViewsWithIds.put(R.id.containerForReport, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0, 10 and 11 have no resource id in sViewsWithIds, so this class keeps them as its own
     * fields; mboundView10 shows the non-statistics text and mboundView11's visibility follows the
     * subtitle visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener btnShowAllSparesClickListener;

    /**
     * mapBindings walks the view tree under root and returns a 52-slot array, which the private
     * constructor unpacks into typed fields.
     */
    public FragmentUserStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found in that slot, or a ClassCastException is thrown;
     * the 11 given to super is the number of observable local field slots, one for each LiveData
     * handled in onFieldChange.
     */
    private FragmentUserStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (com.telvolin.widgets.progress.CircleProgressBar) bindings[28]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ProgressBar) bindings[42]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ProgressBar) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.telvolin.widgets.progress.CircleProgressBar) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (com.telvolin.widgets.progress.CircleProgressBar) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // Resets the tag of each bound view to null once mapBindings has found it, so no lookup
        // tag stays on these views.
        this.average.setTag(null);
        this.btnShowAllSpares.setTag(null);
        this.firstBallAvg.setTag(null);
        this.games.setTag(null);
        this.highScore.setTag(null);
        this.latestScore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.nonStatistics.setTag(null);
        this.pinfalls.setTag(null);
        this.statisticsResult.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view can find
        // it.
        setRootTag(root);
        // listeners
        btnShowAllSparesClickListener = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones value of mDirtyFlags with 0x1000 and schedules the first
        // binding pass, so every view is filled once.
        invalidateAll();
    }

    /**
     * Assigns flag 12 (0x1000) instead of OR-ing it in, which drops any pending bits. Nothing is
     * lost, because every mask tested in executeBindings includes 0x1000, so the next pass
     * re-reads all values and also sets the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Only schedules a binding pass; the views change when executeBindings runs, not during
        // this call.
        requestRebind();
    }

    /**
     * True from the moment any change is recorded until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7, the view model, is accepted; any other id returns false and changes
     * nothing. An object of the wrong type for id 7 makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.telvolin.view.profile.statistics.UserStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, null included, and sets flag 11 (0x800). That flag is part of every
     * LiveData mask, so the next pass fetches all eleven LiveData objects from this model and
     * moves each observer registration onto them. With null, every registration is dropped,
     * visibilities become 0 and texts become null.
     */
    public void setViewModel(@Nullable com.telvolin.view.profile.statistics.UserStatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. These slot numbers must
     * match the ones passed to updateLiveDataRegistration in executeBindings, or a change will set
     * the wrong flag. Returns true when a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked; slots 0, 5, 6 and 7 hold Integer visibility values and
                // the other slots hold String texts.
                return onChangeViewModelNoStatisticsIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAverageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighScoreValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLatestScoreValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstBallAverageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSparesStatusIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStatisticsIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelNonStatsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPinfallValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGamesCountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this one acts only on fieldId 0 and sets the single bit for its
     * slot, here bit 0 (0x1). Slot n always maps to bit 1 << n, from 0x1 for slot 0 up to 0x400
     * for slot 10.
     */
    private boolean onChangeViewModelNoStatisticsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoStatisticsIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighScoreValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestScoreValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLatestScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBallAverageValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstBallAverageValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the visibility of btnShowAllSpares.
     */
    private boolean onChangeViewModelSparesStatusIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSparesStatusIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the visibility of mboundView11.
     */
    private boolean onChangeViewModelSubtitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatisticsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatisticsIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the text of mboundView10.
     */
    private boolean onChangeViewModelNonStatsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNonStatsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinfallValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinfallValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamesCountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGamesCountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change recorded while this pass runs sets
     * fresh bits and triggers another pass rather than being lost. Each block runs if its own bit,
     * bit 11 (new view model) or bit 12 (full invalidation) is set; for example, 0x1802 is 0x1000
     * | 0x800 | 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.telvolin.view.profile.statistics.UserStatisticsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoStatisticsIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHighScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLatestScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstBallAverageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSparesStatusIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubtitleVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatisticsIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNonStatsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinfallValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGamesCountValue = null;
        // Visibility values default to 0, which is View.VISIBLE, and texts default to null. So
        // with no view model, the visibility-bound views are shown and the text views are given
        // null.
        int viewModelNoStatisticsIndicatorVisibilityGetValue = 0;
        java.lang.String viewModelAverageValueGetValue = null;
        java.lang.String viewModelHighScoreValueGetValue = null;
        java.lang.String viewModelLatestScoreValueGetValue = null;
        java.lang.String viewModelFirstBallAverageValueGetValue = null;
        int viewModelSparesStatusIndicatorVisibilityGetValue = 0;
        int viewModelSubtitleVisibilityGetValue = 0;
        int viewModelStatisticsIndicatorVisibilityGetValue = 0;
        java.lang.String viewModelNonStatsTextGetValue = null;
        java.lang.String viewModelPinfallValueGetValue = null;
        java.lang.String viewModelGamesCountValueGetValue = null;

        // 0x1fff covers bits 0 to 12. If none of them is set, nothing is read, and every apply
        // step below is skipped as well, since each apply mask lies inside these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // With a null view model the LiveData stays null, and registering null in slot 0
                // removes the observer left on the previous LiveData.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.NoStatisticsIndicatorVisibility
                            viewModelNoStatisticsIndicatorVisibility = viewModel.getNoStatisticsIndicatorVisibility();
                        }
                        // Registering before reading keeps slot 0 bound to the LiveData instance
                        // the model returns now; if the model returns a different instance, the
                        // old one stops being observed.
                        updateLiveDataRegistration(0, viewModelNoStatisticsIndicatorVisibility);
                        // read viewModel.NoStatisticsIndicatorVisibility.getValue()
                        viewModelNoStatisticsIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoStatisticsIndicatorVisibility != null ? viewModelNoStatisticsIndicatorVisibility.getValue() : null);
                }
                // Example: when AverageValue gets a new value, onFieldChange(1, ..., 0) sets 0x2.
                // The next pass sees dirtyFlags 0x2, so only this block and the setText on average
                // run, and the other ten LiveData are neither read nor registered again.
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.AverageValue
                            viewModelAverageValue = viewModel.getAverageValue();
                        }
                        updateLiveDataRegistration(1, viewModelAverageValue);
                        // A null LiveData or a null value leaves the text as null.
                        if (viewModelAverageValue != null) {
                            // read viewModel.AverageValue.getValue()
                            viewModelAverageValueGetValue = viewModelAverageValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.HighScoreValue
                            viewModelHighScoreValue = viewModel.getHighScoreValue();
                        }
                        updateLiveDataRegistration(2, viewModelHighScoreValue);
                        if (viewModelHighScoreValue != null) {
                            // read viewModel.HighScoreValue.getValue()
                            viewModelHighScoreValueGetValue = viewModelHighScoreValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LatestScoreValue
                            viewModelLatestScoreValue = viewModel.getLatestScoreValue();
                        }
                        updateLiveDataRegistration(3, viewModelLatestScoreValue);
                        if (viewModelLatestScoreValue != null) {
                            // read viewModel.LatestScoreValue.getValue()
                            viewModelLatestScoreValueGetValue = viewModelLatestScoreValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.FirstBallAverageValue
                            viewModelFirstBallAverageValue = viewModel.getFirstBallAverageValue();
                        }
                        updateLiveDataRegistration(4, viewModelFirstBallAverageValue);
                        if (viewModelFirstBallAverageValue != null) {
                            // read viewModel.FirstBallAverageValue.getValue()
                            viewModelFirstBallAverageValueGetValue = viewModelFirstBallAverageValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.SparesStatusIndicatorVisibility
                            viewModelSparesStatusIndicatorVisibility = viewModel.getSparesStatusIndicatorVisibility();
                        }
                        // safeUnbox turns a null Integer into 0 instead of throwing on unboxing.
                        updateLiveDataRegistration(5, viewModelSparesStatusIndicatorVisibility);
                        // read viewModel.SparesStatusIndicatorVisibility.getValue()
                        viewModelSparesStatusIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSparesStatusIndicatorVisibility != null ? viewModelSparesStatusIndicatorVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.SubtitleVisibility
                            viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                        }
                        updateLiveDataRegistration(6, viewModelSubtitleVisibility);
                        // read viewModel.SubtitleVisibility.getValue()
                        viewModelSubtitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibility != null ? viewModelSubtitleVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.StatisticsIndicatorVisibility
                            viewModelStatisticsIndicatorVisibility = viewModel.getStatisticsIndicatorVisibility();
                        }
                        updateLiveDataRegistration(7, viewModelStatisticsIndicatorVisibility);
                        // read viewModel.StatisticsIndicatorVisibility.getValue()
                        viewModelStatisticsIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatisticsIndicatorVisibility != null ? viewModelStatisticsIndicatorVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.NonStatsText
                            viewModelNonStatsText = viewModel.getNonStatsText();
                        }
                        updateLiveDataRegistration(8, viewModelNonStatsText);
                        if (viewModelNonStatsText != null) {
                            // read viewModel.NonStatsText.getValue()
                            viewModelNonStatsTextGetValue = viewModelNonStatsText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.PinfallValue
                            viewModelPinfallValue = viewModel.getPinfallValue();
                        }
                        updateLiveDataRegistration(9, viewModelPinfallValue);
                        if (viewModelPinfallValue != null) {
                            // read viewModel.PinfallValue.getValue()
                            viewModelPinfallValueGetValue = viewModelPinfallValue.getValue();
                        }
                }
                // Mask 0x1c00 is 0x1000 | 0x800 | 0x400, for slot 10, the games count.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.GamesCountValue
                            viewModelGamesCountValue = viewModel.getGamesCountValue();
                        }
                        updateLiveDataRegistration(10, viewModelGamesCountValue);
                        if (viewModelGamesCountValue != null) {
                            // read viewModel.GamesCountValue.getValue()
                            viewModelGamesCountValueGetValue = viewModelGamesCountValue.getValue();
                        }
                }
        }
        // Each view is written under the same mask as its value was read, so a view changes only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.average, viewModelAverageValueGetValue);
        }
        // The listener object never changes, so it is attached only on a full invalidation (bit
        // 12), which the constructor triggers once.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnShowAllSpares.setOnClickListener(btnShowAllSparesClickListener);
        }
        // The raw int goes straight to setVisibility, so the LiveData must carry View.VISIBLE,
        // INVISIBLE or GONE; a null value gives 0 and shows the button.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.btnShowAllSpares.setVisibility(viewModelSparesStatusIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBallAvg, viewModelFirstBallAverageValueGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.games, viewModelGamesCountValueGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highScore, viewModelHighScoreValueGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestScore, viewModelLatestScoreValueGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNonStatsTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView11.setVisibility(viewModelSubtitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.nonStatistics.setVisibility(viewModelNoStatisticsIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinfalls, viewModelPinfallValueGetValue);
        }
        // Bit 7 (0x80) drives statisticsResult, while bit 0 drives nonStatistics, so the two views
        // are toggled by separate LiveData.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.statisticsResult.setVisibility(viewModelStatisticsIndicatorVisibilityGetValue);
        }
    }
    /**
     * Reached through the callback built with id 1; sourceId is not checked because there is only
     * that one source. mViewModel is copied to a local once, so the null check and the call use
     * the same object; with no view model the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telvolin.view.profile.statistics.UserStatisticsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sparesStatusClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.NoStatisticsIndicatorVisibility
        flag 1 (0x2L): viewModel.AverageValue
        flag 2 (0x4L): viewModel.HighScoreValue
        flag 3 (0x8L): viewModel.LatestScoreValue
        flag 4 (0x10L): viewModel.FirstBallAverageValue
        flag 5 (0x20L): viewModel.SparesStatusIndicatorVisibility
        flag 6 (0x40L): viewModel.SubtitleVisibility
        flag 7 (0x80L): viewModel.StatisticsIndicatorVisibility
        flag 8 (0x100L): viewModel.NonStatsText
        flag 9 (0x200L): viewModel.PinfallValue
        flag 10 (0x400L): viewModel.GamesCountValue
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
