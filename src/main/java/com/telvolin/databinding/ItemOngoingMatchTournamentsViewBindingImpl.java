/*
 * Fills one ongoing-tournament list row from two bound variables, a time formatter and a
 * tournament, using Android data binding. Each setter stores its variable, sets a dirty bit (0x1
 * for the formatter, 0x2 for the tournament), announces the change and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * text views whose inputs changed. invalidateAll sets bit 0x4, which both read masks include, so a
 * full refresh rewrites every bound text. Views named in sViewsWithIds are found by id, and the
 * root and the four expression-bound text views are found by their binding tags.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemOngoingMatchTournamentsViewBindingImpl extends ItemOngoingMatchTournamentsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array (slots 5 to 14). Slots 0 to 4 hold
        // the root and the four text views bound to expressions, which are located by tag and so
        // need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tournament_name, 5);
        sViewsWithIds.put(R.id.players_count_container, 6);
        sViewsWithIds.put(R.id.users_image, 7);
        sViewsWithIds.put(R.id.games_count_container, 8);
        sViewsWithIds.put(R.id.end_time_container, 9);
        sViewsWithIds.put(R.id.date_image, 10);
        sViewsWithIds.put(R.id.division_container, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.more_info_container, 13);
        sViewsWithIds.put(R.id.extra_info, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending from construction; the
     * constructor's call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemOngoingMatchTournamentsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indexes 0 to 14, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemOngoingMatchTournamentsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
        );
        // Binding tags are cleared once mapping has located these views, so they no longer carry
        // the layout's tag strings.
        this.daysCount.setTag(null);
        this.divisionCount.setTag(null);
        this.gamesCountText.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.playerCount.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, because without it nothing would be written until a
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks checked in executeBindings (0x7 and 0x6), so every view
            // is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, telling the caller this binding has
        // no such variable; a wrongly typed value makes the cast throw ClassCastException.
        if (125 == variableId) {
            setTimeFormatter((com.telvolin.widgets.util.CustomPrettyTime) variable);
        } else if (131 == variableId) {
            setTournament((com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.OngoingTournament) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeFormatter(@Nullable com.telvolin.widgets.util.CustomPrettyTime TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setTournament(@Nullable com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.OngoingTournament Tournament) {
        this.mTournament = Tournament;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.util.CustomPrettyTime mTimeFormatter = this.mTimeFormatter;
        com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.OngoingTournament mTournament = this.mTournament;

        // Defaults stand when a group is skipped or the tournament is null; a null tournament
        // shows a player count of "0" and passes finish date 0 to the formatter.
        int tournamentPlayerCount = 0;
        int tournamentFinishDate = 0;
        java.lang.String playerCountAttrValue = null;
        java.lang.String daysCountText = null;
        com.telvolin.view.util.NativeText tournamentDivisions = null;
        com.telvolin.view.util.NativeText tournamentGames = null;

        // The ending text depends on both variables, so mask 0x7 reruns it when either changes.
        // For example, calling only setTimeFormatter gives flags 0x1: 0x1 & 0x7 is nonzero so the
        // days text is rebuilt, while 0x1 & 0x6 is zero so the tournament-only views are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {

            // read tournament.getFinishDate()
            tournamentFinishDate = (mTournament != null) ? mTournament.getFinishDate() : 0;


            // read mTimeFormatter.formatEndingTime(tournament.getFinishDate())
            daysCountText = (mTimeFormatter != null) ? mTimeFormatter.formatEndingTime(tournamentFinishDate) : null;
        }
        // Player count, divisions and games depend only on the tournament, so mask 0x6 skips them
        // when just the formatter changed.
        if ((dirtyFlags & 0x6L) != 0) {

            // read tournament.getPlayerCount()
            tournamentPlayerCount = (mTournament != null) ? mTournament.getPlayerCount() : 0;

            // read tournament.getDivisions()
            tournamentDivisions = (mTournament != null) ? mTournament.getDivisions() : null;

            // read tournament.getGames()
            tournamentGames = (mTournament != null) ? mTournament.getGames() : null;

            // read String.valueOf(tournamentPlayerCount)
            playerCountAttrValue = java.lang.String.valueOf(tournamentPlayerCount);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null formatter leaves daysCountText null, which clears the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysCount, daysCountText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // NativeText values go through the app's own setNativeText adapter rather than a plain
            // setText.
            com.telvolin.widgets.util.BindingAdapters.setNativeText(this.divisionCount, tournamentDivisions);
            com.telvolin.widgets.util.BindingAdapters.setNativeText(this.gamesCountText, tournamentGames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerCount, playerCountAttrValue);
        }
    }
}
