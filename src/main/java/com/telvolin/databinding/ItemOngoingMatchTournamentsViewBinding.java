/*
 * Declares the fourteen views of an ongoing tournament item and two bindable variables, a
 * tournament and a time formatter, for a subclass to fill in. The views are passed in already
 * found and kept as final fields. setTournament and setTimeFormatter are abstract, so the concrete
 * class decides how a new value reaches the views. Instances come from inflate, which builds the
 * item_ongoing_match_tournaments_view layout, or from bind on a view that is already inflated;
 * both go through the data binding library.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.OngoingTournament;
import com.telvolin.widgets.util.CustomPrettyTime;

/**
 * Callers hold this abstract type; the object that inflate or bind returns is the library's
 * implementation for this layout.
 */
public abstract class ItemOngoingMatchTournamentsViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView dateImage;
    @NonNull
    public final TextView daysCount;
    /**
     * A RadioGroup, so at most one RadioButton among its children can be checked at a time.
     */
    @NonNull
    public final RadioGroup divisionContainer;
    @NonNull
    public final TextView divisionCount;
    @NonNull
    public final LinearLayout endTimeContainer;
    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group extraInfo;
    @NonNull
    public final LinearLayout gamesCountContainer;
    @NonNull
    public final TextView gamesCountText;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final FrameLayout moreInfoContainer;
    @NonNull
    public final TextView playerCount;
    @NonNull
    public final LinearLayout playersCountContainer;
    @NonNull
    public final TextView tournamentName;
    @NonNull
    public final ImageView usersImage;

    // variables
    @Bindable
    protected OngoingTournament mTournament;
    /**
     * Both variables stay null until their setters run; the getters return them as stored.
     */
    @Bindable
    protected CustomPrettyTime mTimeFormatter;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order
     * or they land in the wrong fields.
     */
    protected ItemOngoingMatchTournamentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dateImage
        , TextView daysCount
        , RadioGroup divisionContainer
        , TextView divisionCount
        , LinearLayout endTimeContainer
        , androidx.constraintlayout.widget.Group extraInfo
        , LinearLayout gamesCountContainer
        , TextView gamesCountText
        , View line
        , FrameLayout moreInfoContainer
        , TextView playerCount
        , LinearLayout playersCountContainer
        , TextView tournamentName
        , ImageView usersImage
    ) {
        // The local field count goes straight to ViewDataBinding before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateImage = dateImage;
        this.daysCount = daysCount;
        this.divisionContainer = divisionContainer;
        this.divisionCount = divisionCount;
        this.endTimeContainer = endTimeContainer;
        this.extraInfo = extraInfo;
        this.gamesCountContainer = gamesCountContainer;
        this.gamesCountText = gamesCountText;
        this.line = line;
        this.moreInfoContainer = moreInfoContainer;
        this.playerCount = playerCount;
        this.playersCountContainer = playersCountContainer;
        this.tournamentName = tournamentName;
        this.usersImage = usersImage;
    }
    /**
     * Abstract: the concrete subclass decides how a new tournament is turned into view updates.
     */
    public abstract void setTournament(@Nullable OngoingTournament Tournament);
    @Nullable
    public OngoingTournament getTournament() { return mTournament; }
    /**
     * Abstract, like setTournament; the getter below returns only what the subclass stored in
     * mTimeFormatter.
     */
    public abstract void setTimeFormatter(@Nullable CustomPrettyTime TimeFormatter);
    @Nullable
    public CustomPrettyTime getTimeFormatter() { return mTimeFormatter; }

    @NonNull
    public static ItemOngoingMatchTournamentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOngoingMatchTournamentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemOngoingMatchTournamentsViewBinding>inflateInternal(inflater, R.layout.item_ongoing_match_tournaments_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOngoingMatchTournamentsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached inflate below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOngoingMatchTournamentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<ItemOngoingMatchTournamentsViewBinding>inflateInternal(inflater, R.layout.item_ongoing_match_tournaments_view, null, false, component);
    }
    public static ItemOngoingMatchTournamentsViewBinding bind(@NonNull View view) {
        // Uses the default component, just as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOngoingMatchTournamentsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to bind picks the binding, and the cast narrows the library's
        // result to this type.
        return (ItemOngoingMatchTournamentsViewBinding)bind(component, view, R.layout.item_ongoing_match_tournaments_view);
    }
}
