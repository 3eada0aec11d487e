/*
 * Fills the statistics views from SeriesStatisticsViewModel and sends clicks on the
 * show-all-spares button back to it. The constructor maps the layout into a 36-slot array and
 * hands the typed views to the base class. Every change becomes a bit in mDirtyFlags: each of
 * eight LiveData values sets its own bit, a new model sets 0x100 and invalidateAll sets 0x200.
 * executeBindings swaps the bits out under lock and re-reads and re-registers only the LiveData
 * whose mask matches. It then writes only the views whose masks match, so a single LiveData change
 * touches just one view. The flag mapping block at the end lists what each bit means.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Implementing Listener lets the click callback created in the constructor route back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentSeriesStatisticsBindingImpl extends FragmentSeriesStatisticsBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes, so the slot numbers must match the
        // indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.strikesProgressBar, 8);
        sViewsWithIds.put(R.id.strikePercent, 9);
        sViewsWithIds.put(R.id.leavesProgressBar, 10);
        sViewsWithIds.put(R.id.leavesPercent, 11);
        sViewsWithIds.put(R.id.splitsProgressBar, 12);
        sViewsWithIds.put(R.id.splitsPercent, 13);
        sViewsWithIds.put(R.id.spareCombinations, 14);
        sViewsWithIds.put(R.id.cleanProgress, 15);
        sViewsWithIds.put(R.id.cleanProgressBar, 16);
        sViewsWithIds.put(R.id.nineOrBetterProgress, 17);
        sViewsWithIds.put(R.id.nineOrBetterProgressBar, 18);
        sViewsWithIds.put(R.id.makableSparesProgress, 19);
        sViewsWithIds.put(R.id.makableSparesProgressBar, 20);
        sViewsWithIds.put(R.id.convertedProgressBar, 21);
        sViewsWithIds.put(R.id.convertedProgress, 22);
        sViewsWithIds.put(R.id.pocketHitsProgress, 23);
        sViewsWithIds.put(R.id.pocketHitsProgressBar, 24);
        sViewsWithIds.put(R.id.carryProgressBar, 25);
        sViewsWithIds.put(R.id.carryProgress, 26);
        sViewsWithIds.put(R.id.strikeOnStrikeProgress, 27);
        sViewsWithIds.put(R.id.strikeOnStrikeProgressBar, 28);
        sViewsWithIds.put(R.id.multiPinsProgress, 29);
        sViewsWithIds.put(R.id.multiPinsProgressBar, 30);
        sViewsWithIds.put(R.id.singlePinsProgress, 31);
        sViewsWithIds.put(R.id.singlePinsProgressBar, 32);
        sViewsWithIds.put(R.id.nonStatistics, 33);
        sViewsWithIds.put(R.id.ups2Subtitle, 34);
        sViewsWithIds.put(R.id.search, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 36 slots, one for each index used
     * below, locating id-bearing views through sViewsWithIds.
     */
    public FragmentSeriesStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order; 8 is the number
     * of observable slots, which are ids 0 to 7 in onFieldChange.
     */
    private FragmentSeriesStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.telvolin.widgets.progress.CircleProgressBar) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.telvolin.widgets.progress.CircleProgressBar) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.telvolin.widgets.progress.CircleProgressBar) bindings[8]
            , (android.widget.TextView) bindings[34]
            );
        // Sets the tag of each directly bound view to null, and the root's tag below, so none of
        // them keeps the tag the layout gave it.
        this.average.setTag(null);
        this.btnShowAllSpares.setTag(null);
        this.cleanRate.setTag(null);
        this.firstBallAvg.setTag(null);
        this.games.setTag(null);
        this.highScore.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pinfalls.setTag(null);
        // Attaches this binding to the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the invalidate-all bit, so the click listener is installed
        // and every bound view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.telvolin.view.series.statistics.SeriesStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.series.statistics.SeriesStatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighScoreText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinfallsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAverageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnShowAllSparesVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstBallAvgText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGamesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCleanRateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBtnShowAllSparesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: when fieldId is 0 (a change of the LiveData value itself) it sets bit 0x1 and
     * returns true so a rebind is requested; any other fieldId is ignored. The seven handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelHighScoreText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinfallsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinfallsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only handler for an Integer LiveData; its bit 0x8 drives the button's visibility instead
     * of its text.
     */
    private boolean onChangeViewModelBtnShowAllSparesVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnShowAllSparesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBallAvgText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstBallAvgText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGamesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanRateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCleanRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the highest LiveData bit; 0x100 and 0x200 are kept for the model and
     * invalidate-all.
     */
    private boolean onChangeViewModelBtnShowAllSparesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnShowAllSparesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives mid-pass
            // sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHighScoreTextGetValue = null;
        java.lang.String viewModelPinfallsTextGetValue = null;
        java.lang.String viewModelAverageTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHighScoreText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinfallsText = null;
        int viewModelBtnShowAllSparesVisibilityViewVISIBLEViewGONE = 0;
        // mViewModel is read once, so a model swapped during the pass cannot mix values from two
        // models.
        com.telvolin.view.series.statistics.SeriesStatisticsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBtnShowAllSparesVisibility = null;
        java.lang.String viewModelFirstBallAvgTextGetValue = null;
        java.lang.String viewModelGamesTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstBallAvgText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGamesText = null;
        java.lang.String viewModelCleanRateTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCleanRateText = null;
        java.lang.String viewModelBtnShowAllSparesTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnShowAllSparesText = null;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is bit 0x1 plus the model and invalidate-all bits. A pass with only a pinfalls
            // change has dirty 0x2, and 0x2 & 0x301 is 0, so high score is neither read nor
            // written.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.highScoreText
                    viewModelHighScoreText = viewModel.getHighScoreText();
                }
                // Moves slot 0's observer to the current LiveData. With a null model it passes
                // null, which drops the old observer, and the value stays null, so the view text
                // is cleared.
                updateLiveDataRegistration(0, viewModelHighScoreText);

                if (viewModelHighScoreText != null) {
                    // read viewModel.highScoreText.getValue()
                    viewModelHighScoreTextGetValue = viewModelHighScoreText.getValue();
                }
            }
            // Same steps for pinfalls on slot 1 and bit 0x2.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinfallsText
                    viewModelPinfallsText = viewModel.getPinfallsText();
                }
                updateLiveDataRegistration(1, viewModelPinfallsText);

                if (viewModelPinfallsText != null) {
                    // read viewModel.pinfallsText.getValue()
                    viewModelPinfallsTextGetValue = viewModelPinfallsText.getValue();
                }
            }
            // Same steps for the average text on slot 2 and bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.averageText
                    viewModelAverageText = viewModel.getAverageText();
                }
                updateLiveDataRegistration(2, viewModelAverageText);

                if (viewModelAverageText != null) {
                    // read viewModel.averageText.getValue()
                    viewModelAverageTextGetValue = viewModelAverageText.getValue();
                }
            }
            // Visibility uses slot 3 and bit 0x8; here the value becomes a primitive int instead
            // of a String.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnShowAllSparesVisibility
                    viewModelBtnShowAllSparesVisibility = viewModel.getBtnShowAllSparesVisibility();
                }
                updateLiveDataRegistration(3, viewModelBtnShowAllSparesVisibility);

                if (viewModelBtnShowAllSparesVisibility != null) {
                    // read viewModel.btnShowAllSparesVisibility.getValue()
                    viewModelBtnShowAllSparesVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnShowAllSparesVisibility.getValue());
                }
            }
            // First-ball average text on slot 4 and bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstBallAvgText
                    viewModelFirstBallAvgText = viewModel.getFirstBallAvgText();
                }
                updateLiveDataRegistration(4, viewModelFirstBallAvgText);

                if (viewModelFirstBallAvgText != null) {
                    // read viewModel.firstBallAvgText.getValue()
                    viewModelFirstBallAvgTextGetValue = viewModelFirstBallAvgText.getValue();
                }
            }
            // Games text on slot 5 and bit 0x20.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gamesText
                    viewModelGamesText = viewModel.getGamesText();
                }
                updateLiveDataRegistration(5, viewModelGamesText);

                if (viewModelGamesText != null) {
                    // read viewModel.gamesText.getValue()
                    viewModelGamesTextGetValue = viewModelGamesText.getValue();
                }
            }
            // Clean-rate text on slot 6 and bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cleanRateText
                    viewModelCleanRateText = viewModel.getCleanRateText();
                }
                updateLiveDataRegistration(6, viewModelCleanRateText);

                if (viewModelCleanRateText != null) {
                    // read viewModel.cleanRateText.getValue()
                    viewModelCleanRateTextGetValue = viewModelCleanRateText.getValue();
                }
            }
            // Button label on slot 7 and bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnShowAllSparesText
                    viewModelBtnShowAllSparesText = viewModel.getBtnShowAllSparesText();
                }
                updateLiveDataRegistration(7, viewModelBtnShowAllSparesText);

                if (viewModelBtnShowAllSparesText != null) {
                    // read viewModel.btnShowAllSparesText.getValue()
                    viewModelBtnShowAllSparesTextGetValue = viewModelBtnShowAllSparesText.getValue();
                }
            }
        }
        // Each write below repeats its read mask, so a view is set only when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.average, viewModelAverageTextGetValue);
        }
        // Only the invalidate-all bit installs the listener: on the first bind and after later
        // invalidateAll calls. It does not depend on the model because the callback looks up
        // mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnShowAllSpares.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowAllSpares, viewModelBtnShowAllSparesTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The LiveData Integer is handed straight to setVisibility, so the model must hold a
            // View visibility constant.
            this.btnShowAllSpares.setVisibility(viewModelBtnShowAllSparesVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanRate, viewModelCleanRateTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBallAvg, viewModelFirstBallAvgTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.games, viewModelGamesTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highScore, viewModelHighScoreTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinfalls, viewModelPinfallsTextGetValue);
        }
    }
    /**
     * Reads mViewModel when the click happens, not when the listener was set, so it always reaches
     * the current model. sourceId is not checked because only callback 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telvolin.view.series.statistics.SeriesStatisticsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is silently ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.btnShowAllSpares();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.highScoreText
        flag 1 (0x2L): viewModel.pinfallsText
        flag 2 (0x4L): viewModel.averageText
        flag 3 (0x8L): viewModel.btnShowAllSparesVisibility
        flag 4 (0x10L): viewModel.firstBallAvgText
        flag 5 (0x20L): viewModel.gamesText
        flag 6 (0x40L): viewModel.cleanRateText
        flag 7 (0x80L): viewModel.btnShowAllSparesText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
