/*
 * Implements the leaderboards binding: it maps the inflated views into an indexed array, keeps the
 * root LinearLayout and the RecyclerView, and tracks pending work in a single dirty-flag word
 * guarded by the instance lock. No model property is observed or written to a view, so a binding
 * pass only clears the flags.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class SectionLeagueLeaderboardsBindingImpl extends SectionLeagueLeaderboardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the mapped array receives the view with id leaderboards; slot 0 is the root.
        sViewsWithIds.put(R.id.leaderboards, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SectionLeagueLeaderboardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 2-slot array, root at index 0 and the RecyclerView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionLeagueLeaderboardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is registered for observation, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only variable id 69 is accepted and routed to the setter; any other id returns false to
        // signal that nothing was set.
        if (69 == variableId) {
            setLeaderboardSectionViewModel((com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderboardSectionViewModel(@Nullable com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel LeaderboardSectionViewModel) {
        // Stores the model only; executeBindings reads nothing from it, so no dirty bit or rebind
        // follows.
        this.mLeaderboardSectionViewModel = LeaderboardSectionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll writes under, so hasPendingBindings
            // sees a consistent value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
