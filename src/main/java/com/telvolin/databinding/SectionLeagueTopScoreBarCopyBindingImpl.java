/*
 * Connects a SectionLeagueHeaderViewModel to the top-score bar: six text views show LiveData
 * strings, and leagueScoresDifference also takes its text color from a LiveData Integer. Changes
 * arrive either through setSectionViewModel or through LiveData observers that call onFieldChange;
 * both set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * snapshots and clears the flags, re-reads only the properties whose bits are set, moves their
 * observer registrations, and writes the matching views.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class SectionLeagueTopScoreBarCopyBindingImpl extends SectionLeagueTopScoreBarCopyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression get fixed slots 7 to 9 in the mapped array; slot 0 is the
        // root and slots 1 to 6 are the six text views.
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.topScore, 8);
        sViewsWithIds.put(R.id.crown, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SectionLeagueTopScoreBarCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-slot array, one slot per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SectionLeagueTopScoreBarCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per LiveData; the slot numbers match the cases in
        // onFieldChange and the first argument to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag each bound text view carried for mapBindings before the first pass writes
        // its text.
        this.leagueGame.setTag(null);
        this.leagueScore1.setTag(null);
        this.leagueScore2.setTag(null);
        this.leagueScoresDifference.setTag(null);
        this.leagueTeam1Name.setTag(null);
        this.leagueTeam2Name.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first pass with every block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 needs no other bits, because every mask in executeBindings
                // includes 0x100 (0x181 through 0x1c0), so all seven properties are re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, observer or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 102 is accepted, the same id the setter passes to
        // notifyPropertyChanged; other ids return false.
        if (102 == variableId) {
            setSectionViewModel((com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionViewModel(@Nullable com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel SectionViewModel) {
        this.mSectionViewModel = SectionViewModel;
        synchronized(this) {
            // Bit 0x80 is in every block mask, so a new model, or null, makes the next pass fetch
            // all seven LiveData objects again and move the observers to them.
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's own listeners of property 102 before the rebind is requested.
        notifyPropertyChanged(102);
        // With a null model every LiveData reads as null, so the pass writes null text and color
        // 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings; for example, a change in the
        // LiveData at slot 4 (leagueScore1) sets 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionViewModelLeagueScoresDifferenceColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSectionViewModelLeagueScoresDifference((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSectionViewModelLeagueTeam2Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSectionViewModelLeagueTeam1Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSectionViewModelLeagueScore1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSectionViewModelLeagueScore2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSectionViewModelLeagueGame((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueScoresDifferenceColor(androidx.lifecycle.LiveData<java.lang.Integer> SectionViewModelLeagueScoresDifferenceColor, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true tells the caller the binding
        // needs a rebind, and any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the 0x181 block, which re-reads the color and calls
                    // setTextColor without touching the difference text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueScoresDifference(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelLeagueScoresDifference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the 0x182 block for the difference text, not its color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueTeam2Name(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelLeagueTeam2Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x184 block, which re-reads leagueTeam2Name only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueTeam1Name(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelLeagueTeam1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the 0x188 block for leagueTeam1Name.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueScore1(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelLeagueScore1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the 0x190 block for leagueScore1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueScore2(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelLeagueScore2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects the 0x1a0 block for leagueScore2.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionViewModelLeagueGame(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelLeagueGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 selects the 0x1c0 block for leagueGame.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: a change that lands while the views are being
        // written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null; each is used only by a view write guarded by the same mask as the
        // block that fills it.
        java.lang.String sectionViewModelLeagueGameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> sectionViewModelLeagueScoresDifferenceColor = null;
        java.lang.String sectionViewModelLeagueScore1GetValue = null;
        // Reads the model field once, so the whole pass works from one model even if the setter
        // runs meanwhile.
        com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel sectionViewModel = mSectionViewModel;
        java.lang.String sectionViewModelLeagueScore2GetValue = null;
        java.lang.String sectionViewModelLeagueScoresDifferenceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelLeagueScore1 = null;
        java.lang.String sectionViewModelLeagueTeam1NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelLeagueGame = null;
        java.lang.String sectionViewModelLeagueTeam2NameGetValue = null;
        java.lang.Integer sectionViewModelLeagueScoresDifferenceColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelLeagueTeam1Name = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelLeagueScoresDifference = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelLeagueTeam2Name = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelLeagueScore2 = null;

        // 0x1ff covers bits 0 to 8, so this outer check passes whenever any flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only leagueScore1 changed, dirtyFlags is 0x10; 0x10 & 0x181 is 0, so
            // this block is skipped, while 0x10 & 0x190 is 0x10, so that block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueScoresDifferenceColor
                        sectionViewModelLeagueScoresDifferenceColor = sectionViewModel.getLeagueScoresDifferenceColor();
                    }
                    // Observes this LiveData in slot 0 and drops any earlier one from that slot;
                    // passing null leaves the slot unobserved, so the old model's updates stop
                    // after a swap.
                    updateLiveDataRegistration(0, sectionViewModelLeagueScoresDifferenceColor);


                    // getValue() can still be null when the LiveData has no value yet.
                    if (sectionViewModelLeagueScoresDifferenceColor != null) {
                        // read sectionViewModel.leagueScoresDifferenceColor.getValue()
                        sectionViewModelLeagueScoresDifferenceColorGetValue = sectionViewModelLeagueScoresDifferenceColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueScoresDifference
                        sectionViewModelLeagueScoresDifference = sectionViewModel.getLeagueScoresDifference();
                    }
                    // Slot 1 follows the same register-then-read pattern as slot 0.
                    updateLiveDataRegistration(1, sectionViewModelLeagueScoresDifference);


                    if (sectionViewModelLeagueScoresDifference != null) {
                        // read sectionViewModel.leagueScoresDifference.getValue()
                        sectionViewModelLeagueScoresDifferenceGetValue = sectionViewModelLeagueScoresDifference.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueTeam2Name
                        sectionViewModelLeagueTeam2Name = sectionViewModel.getLeagueTeam2Name();
                    }
                    updateLiveDataRegistration(2, sectionViewModelLeagueTeam2Name);


                    if (sectionViewModelLeagueTeam2Name != null) {
                        // read sectionViewModel.leagueTeam2Name.getValue()
                        sectionViewModelLeagueTeam2NameGetValue = sectionViewModelLeagueTeam2Name.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueTeam1Name
                        sectionViewModelLeagueTeam1Name = sectionViewModel.getLeagueTeam1Name();
                    }
                    updateLiveDataRegistration(3, sectionViewModelLeagueTeam1Name);


                    if (sectionViewModelLeagueTeam1Name != null) {
                        // read sectionViewModel.leagueTeam1Name.getValue()
                        sectionViewModelLeagueTeam1NameGetValue = sectionViewModelLeagueTeam1Name.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueScore1
                        sectionViewModelLeagueScore1 = sectionViewModel.getLeagueScore1();
                    }
                    updateLiveDataRegistration(4, sectionViewModelLeagueScore1);


                    if (sectionViewModelLeagueScore1 != null) {
                        // read sectionViewModel.leagueScore1.getValue()
                        sectionViewModelLeagueScore1GetValue = sectionViewModelLeagueScore1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueScore2
                        sectionViewModelLeagueScore2 = sectionViewModel.getLeagueScore2();
                    }
                    updateLiveDataRegistration(5, sectionViewModelLeagueScore2);


                    if (sectionViewModelLeagueScore2 != null) {
                        // read sectionViewModel.leagueScore2.getValue()
                        sectionViewModelLeagueScore2GetValue = sectionViewModelLeagueScore2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.leagueGame
                        sectionViewModelLeagueGame = sectionViewModel.getLeagueGame();
                    }
                    // Slot 6 is the last of the seven registrations, matching the local field
                    // count passed to the constructor.
                    updateLiveDataRegistration(6, sectionViewModelLeagueGame);


                    if (sectionViewModelLeagueGame != null) {
                        // read sectionViewModel.leagueGame.getValue()
                        sectionViewModelLeagueGameGetValue = sectionViewModelLeagueGame.getValue();
                    }
            }
        }
        // View writes use the same masks as the reads, so a view changes only when its own
        // LiveData, the model or invalidateAll marked it.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
            // passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueGame, sectionViewModelLeagueGameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueScore1, sectionViewModelLeagueScore1GetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueScore2, sectionViewModelLeagueScore2GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueScoresDifference, sectionViewModelLeagueScoresDifferenceGetValue);
        }
        // Color and text of leagueScoresDifference update independently: bit 0x1 drives this call
        // and bit 0x2 drives the text write above.
        if ((dirtyFlags & 0x181L) != 0) {

            // safeUnbox turns a null Integer into 0, so with no model or no value the color
            // becomes 0.
            this.leagueScoresDifference.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModelLeagueScoresDifferenceColorGetValue));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueTeam1Name, sectionViewModelLeagueTeam1NameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueTeam2Name, sectionViewModelLeagueTeam2NameGetValue);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll sets it to 0x100, the invalidate-all
     * bit that the map below does not list.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionViewModel.leagueScoresDifferenceColor
        flag 1 (0x2L): sectionViewModel.leagueScoresDifference
        flag 2 (0x4L): sectionViewModel.leagueTeam2Name
        flag 3 (0x8L): sectionViewModel.leagueTeam1Name
        flag 4 (0x10L): sectionViewModel.leagueScore1
        flag 5 (0x20L): sectionViewModel.leagueScore2
        flag 6 (0x40L): sectionViewModel.leagueGame
        flag 7 (0x80L): sectionViewModel
    flag mapping end*/
}
