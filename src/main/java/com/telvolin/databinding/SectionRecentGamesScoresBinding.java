/*
 * Holds the typed view fields and the view-model slot for the section_recent_games_scores layout,
 * with static factories that inflate or bind that layout and return this type. The view fields are
 * final and set once by the constructor, which a subclass calls with its mapped views. The view
 * model sits in a @Bindable field that only the abstract setter writes, and the getter returns it.
 * The inflate and bind overloads without a component use DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.scoring.details.scores.RecentGamesViewModel;

public abstract class SectionRecentGamesScoresBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView centerCompletedGames;
    @NonNull
    public final ProgressBar loadingData;
    @NonNull
    public final TextView nearbyCentersTitle;
    @NonNull
    public final LinearLayout noGamesIndicator;

    // variables
    @Bindable
    protected RecentGamesViewModel mSectionRecentGamesViewModel;


    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views come
     * from the subclass's mapped bindings array.
     */
    protected SectionRecentGamesScoresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView centerCompletedGames
        , ProgressBar loadingData
        , TextView nearbyCentersTitle
        , LinearLayout noGamesIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerCompletedGames = centerCompletedGames;
        this.loadingData = loadingData;
        this.nearbyCentersTitle = nearbyCentersTitle;
        this.noGamesIndicator = noGamesIndicator;
    }

    //getters and setter
    public abstract void setSectionRecentGamesViewModel(@Nullable RecentGamesViewModel SectionRecentGamesViewModel);
    /**
     * Returns whatever the last setter call stored, or null if the setter has not been called.
     */
    @Nullable
    public RecentGamesViewModel getSectionRecentGamesViewModel() {
        return mSectionRecentGamesViewModel;
    }

    @NonNull
    public static SectionRecentGamesScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; root and attachToRoot follow normal
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectionRecentGamesScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionRecentGamesScoresBinding>inflateInternal(inflater, R.layout.section_recent_games_scores, root, attachToRoot, component);
    }
    @NonNull
    public static SectionRecentGamesScoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectionRecentGamesScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SectionRecentGamesScoresBinding>inflateInternal(inflater, R.layout.section_recent_games_scores, null, false, component);
    }
    public static SectionRecentGamesScoresBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionRecentGamesScoresBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated section_recent_games_scores layout.
        return (SectionRecentGamesScoresBinding)bind(component, view, R.layout.section_recent_games_scores);
    }
}
