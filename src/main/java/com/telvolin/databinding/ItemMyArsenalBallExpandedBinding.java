/*
 * Declares the view handles for an expanded item. These are the included child binding, four
 * groups that each pair a plain clickable View with an ImageView and a TextView, three guidelines,
 * three separators and a lower background view. Nothing here holds bindable variables or dirty
 * state; the class only stores the references its subclass passes in. The static inflate and bind
 * methods resolve to ViewDataBinding with R.layout.item_my_arsenal_ball_expanded, and the short
 * overloads use DataBindingUtil's default component. The deprecated overloads take an explicit
 * component.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemMyArsenalBallExpandedBinding extends ViewDataBinding {
    /**
     * Each clickable area is a separate plain View, apart from its icon and text, so code can
     * attach listeners to it without using the icon or text views.
     */
    @NonNull
    public final android.view.View ballInfoClickableArea;
    @NonNull
    public final android.widget.ImageView ballInfoIcon;
    @NonNull
    public final android.widget.TextView ballInfoTxtView;
    /**
     * This is a nested binding object for an included layout, so its inner views are reached
     * through it rather than as fields here.
     */
    @NonNull
    public final CommonBallIconNameManufacturerBinding commonBallData;
    @NonNull
    public final android.view.View compareClickableArea;
    @NonNull
    public final android.widget.ImageView compareIcon;
    @NonNull
    public final android.widget.TextView compareTxtView;
    /**
     * The guideline fields are kept as typed references, so their positions can be read or changed
     * in code.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final android.view.View lowerBackgroundHolder;
    @NonNull
    public final android.view.View separator1;
    @NonNull
    public final android.view.View separator2;
    @NonNull
    public final android.view.View separator3;
    @NonNull
    public final android.view.View statsClickableArea;
    @NonNull
    public final android.widget.ImageView statsIcon;
    @NonNull
    public final android.widget.TextView statsTxtView;
    @NonNull
    public final android.view.View tagsClickableArea;
    @NonNull
    public final android.widget.ImageView tagsIcon;
    @NonNull
    public final android.widget.TextView tagsTxtView;

    /**
     * The subclass must pass the views in exactly this parameter order; _localFieldCount is the
     * number of observable fields it watches.
     */
    protected ItemMyArsenalBallExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View ballInfoClickableArea, android.widget.ImageView ballInfoIcon
        , android.widget.TextView ballInfoTxtView, CommonBallIconNameManufacturerBinding commonBallData
        , android.view.View compareClickableArea, android.widget.ImageView compareIcon
        , android.widget.TextView compareTxtView, androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3
        , android.view.View lowerBackgroundHolder, android.view.View separator1
        , android.view.View separator2, android.view.View separator3
        , android.view.View statsClickableArea, android.widget.ImageView statsIcon
        , android.widget.TextView statsTxtView, android.view.View tagsClickableArea
        , android.widget.ImageView tagsIcon, android.widget.TextView tagsTxtView
    ) {
        // The parent constructor runs first; after that, each final field is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ballInfoClickableArea = ballInfoClickableArea;
        this.ballInfoIcon = ballInfoIcon;
        this.ballInfoTxtView = ballInfoTxtView;
        this.commonBallData = commonBallData;
        this.compareClickableArea = compareClickableArea;
        this.compareIcon = compareIcon;
        this.compareTxtView = compareTxtView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.lowerBackgroundHolder = lowerBackgroundHolder;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.statsClickableArea = statsClickableArea;
        this.statsIcon = statsIcon;
        this.statsTxtView = statsTxtView;
        this.tagsClickableArea = tagsClickableArea;
        this.tagsIcon = tagsIcon;
        this.tagsTxtView = tagsTxtView;
    }
    @NonNull
    public static ItemMyArsenalBallExpandedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload only adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyArsenalBallExpandedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<ItemMyArsenalBallExpandedBinding>inflateInternal(inflater, R.layout.item_my_arsenal_ball_expanded, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyArsenalBallExpandedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyArsenalBallExpandedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is detached.
        return ViewDataBinding.<ItemMyArsenalBallExpandedBinding>inflateInternal(inflater, R.layout.item_my_arsenal_ball_expanded, null, false, component);
    }
    public static ItemMyArsenalBallExpandedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyArsenalBallExpandedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from this layout for the cast to succeed.
        return (ItemMyArsenalBallExpandedBinding)bind(component, view, R.layout.item_my_arsenal_ball_expanded);
    }
}
