/*
 * Declares the typed views and the three bindable inputs of the upcoming-match item layout: a
 * match, a big-margin flag and a time formatter. The setters are abstract, so the concrete class
 * stores each value, marks it dirty and schedules a rebind, while the getters here return the last
 * stored value. The view fields are final and set in the constructor, so they can be used as soon
 * as inflate or bind returns.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.widgets.util.CustomPrettyTime;

public abstract class ItemUpcomingMatchBinding extends ViewDataBinding {

    public final TextView createPrivateMatchTextView;

    /**
     * This view is passed in like the others, but no input is bound to it; it is mapped by its id
     * alone.
     */
    public final ImageView imageViewCalendar;

    public final ImageView imageViewIsLHCPEnabled;

    public final ImageView imageViewUpcoming;

    public final TextView textViewCreator;

    public final TextView textViewDescription;

    @Bindable
    protected MatchPlay mMatch;

    @Bindable
    protected Boolean mIsBigMargin;

    @Bindable
    protected CustomPrettyTime mTimeFormatter;

    protected ItemUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createPrivateMatchTextView, ImageView imageViewCalendar, ImageView imageViewIsLHCPEnabled
        , ImageView imageViewUpcoming, TextView textViewCreator, TextView textViewDescription
        ) {
        // The local field count passed in is 0, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.createPrivateMatchTextView = createPrivateMatchTextView;
        this.imageViewCalendar = imageViewCalendar;
        this.imageViewIsLHCPEnabled = imageViewIsLHCPEnabled;
        this.imageViewUpcoming = imageViewUpcoming;
        this.textViewCreator = textViewCreator;
        this.textViewDescription = textViewDescription;
    }


    public abstract void setMatch(@Nullable MatchPlay match);

    @Nullable
    public MatchPlay getMatch() {
        return mMatch;
    }

    /**
     * Takes effect on the next binding pass, not at once.
     */
    public abstract void setIsBigMargin(@Nullable Boolean isBigMargin);

    @Nullable
    public Boolean getIsBigMargin() {
        return mIsBigMargin;
    }

    public abstract void setTimeFormatter(@Nullable CustomPrettyTime timeFormatter);

    @Nullable
    public CustomPrettyTime getTimeFormatter() {
        return mTimeFormatter;
    }


    @NonNull
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpcomingMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_upcoming_match, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached from any parent.
        return (ItemUpcomingMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_upcoming_match, null, false, component);
    }
    @NonNull
    public static ItemUpcomingMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUpcomingMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout.
        return (ItemUpcomingMatchBinding)bind(component, view, R.layout.item_upcoming_match);
    }

}
