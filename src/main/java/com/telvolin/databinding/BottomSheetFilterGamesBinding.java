/*
 * Abstract data binding base for the bottom_sheet_filter_games layout. It holds final references
 * to the layout's views and three bindable variables: a navigation state, a calendar title string
 * and a GamesViewModel. A concrete subclass implements the three setters; this class only stores
 * views, returns the variables through getters and offers the inflate and bind entry points. Each
 * overload without a component argument forwards to a deprecated one with DataBindingUtil's
 * default component. That overload calls ViewDataBinding.inflateInternal or bind with this layout
 * id and casts the result.
 */
package com.telvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.date_picker.DatePickerView;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState;

@SuppressWarnings("unused")
public abstract class BottomSheetFilterGamesBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Button allResetButton;
    @NonNull
    public final View anotherEndSeparator;
    @NonNull
    public final Button applyFiltersButton;
    /**
     * Fields typed as bindings are binding objects of other layouts, not views, and the Nullable
     * annotation allows them to be null, so check them before use.
     */
    @Nullable
    public final SectionEditableHorizontalListBinding arsenalFilterSection;
    @NonNull
    public final FrameLayout arsenalFilterSectionContainer;
    @NonNull
    public final ImageButton backBottomSheet;
    @NonNull
    public final TextView bcSubtitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheetFilterGamesLayout;
    /**
     * The bowling center and score frames share the FragmentElementSelectedBinding type and are
     * both nullable.
     */
    @Nullable
    public final FragmentElementSelectedBinding bowlingCenterFrame;
    @NonNull
    public final Button bowlingCenterResetButton;
    @NonNull
    public final TextView bowlingCenterSelectButton;
    /**
     * A custom date picker view; unlike most view fields here it is marked Nullable, so callers
     * must handle a missing calendar.
     */
    @Nullable
    public final DatePickerView calendar;
    @NonNull
    public final View endSeparator;
    @NonNull
    public final TextView filtersCalendarTitle;
    @NonNull
    public final LinearLayout filtersSectionContainer;
    @NonNull
    public final TextView filtersTitle;
    @NonNull
    public final com.telvolin.widgets.SegmentTabLayout gameTypeSelector;
    @NonNull
    public final TextView gameTypeTitle;
    @NonNull
    public final TextView gamesTabFilterBowlingCenter;
    @NonNull
    public final TextView gamesTabFilterScoreAverage;
    @NonNull
    public final View middleSeparator;
    @NonNull
    public final FrameLayout periodContainer;
    @NonNull
    public final Button periodFilterResetButton;
    @NonNull
    public final TextView scoreAverageSetButton;
    @NonNull
    public final TextView scoreFilterResetButton;
    @Nullable
    public final FragmentElementSelectedBinding scoreFrame;
    @NonNull
    public final TextView scoreSubtitle;
    /**
     * The tags section follows the same pattern as the arsenal one: a nullable section binding
     * plus a non-null FrameLayout container field.
     */
    @Nullable
    public final SectionEditableHorizontalListBinding tagsFilterSection;
    @NonNull
    public final FrameLayout tagsFilterSectionContainer;
    @NonNull
    public final View topSeparator;
    // variables
    @Bindable
    protected FiltersViewState mNavigationState;
    /**
     * Variables are written only through the abstract setters implemented by the subclass. The
     * getters below just return whatever was last stored, which is null by Java default until
     * something assigns it.
     */
    @Bindable
    protected String mTitleFilterCalendarShow;
    @Bindable
    protected GamesViewModel mViewModel;

    /**
     * Parameters come in the same alphabetical order as the fields, and callers must pass views in
     * exactly this order, so adding or reordering a view means changing the field list, this list
     * and the assignments together.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected BottomSheetFilterGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button allResetButton
        , View anotherEndSeparator
        , Button applyFiltersButton
        , SectionEditableHorizontalListBinding arsenalFilterSection
        , FrameLayout arsenalFilterSectionContainer
        , ImageButton backBottomSheet
        , TextView bcSubtitle
        , androidx.core.widget.NestedScrollView bottomSheetFilterGamesLayout
        , FragmentElementSelectedBinding bowlingCenterFrame
        , Button bowlingCenterResetButton
        , TextView bowlingCenterSelectButton
        , DatePickerView calendar
        , View endSeparator
        , TextView filtersCalendarTitle
        , LinearLayout filtersSectionContainer
        , TextView filtersTitle
        , com.telvolin.widgets.SegmentTabLayout gameTypeSelector
        , TextView gameTypeTitle
        , TextView gamesTabFilterBowlingCenter
        , TextView gamesTabFilterScoreAverage
        , View middleSeparator
        , FrameLayout periodContainer
        , Button periodFilterResetButton
        , TextView scoreAverageSetButton
        , TextView scoreFilterResetButton
        , FragmentElementSelectedBinding scoreFrame
        , TextView scoreSubtitle
        , SectionEditableHorizontalListBinding tagsFilterSection
        , FrameLayout tagsFilterSectionContainer
        , View topSeparator
    ) {
        // The superclass records the root view and the local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.allResetButton = allResetButton;
        this.anotherEndSeparator = anotherEndSeparator;
        this.applyFiltersButton = applyFiltersButton;
        this.arsenalFilterSection = arsenalFilterSection;
        this.arsenalFilterSectionContainer = arsenalFilterSectionContainer;
        this.backBottomSheet = backBottomSheet;
        this.bcSubtitle = bcSubtitle;
        this.bottomSheetFilterGamesLayout = bottomSheetFilterGamesLayout;
        this.bowlingCenterFrame = bowlingCenterFrame;
        this.bowlingCenterResetButton = bowlingCenterResetButton;
        this.bowlingCenterSelectButton = bowlingCenterSelectButton;
        this.calendar = calendar;
        this.endSeparator = endSeparator;
        this.filtersCalendarTitle = filtersCalendarTitle;
        this.filtersSectionContainer = filtersSectionContainer;
        this.filtersTitle = filtersTitle;
        this.gameTypeSelector = gameTypeSelector;
        this.gameTypeTitle = gameTypeTitle;
        this.gamesTabFilterBowlingCenter = gamesTabFilterBowlingCenter;
        this.gamesTabFilterScoreAverage = gamesTabFilterScoreAverage;
        this.middleSeparator = middleSeparator;
        this.periodContainer = periodContainer;
        this.periodFilterResetButton = periodFilterResetButton;
        this.scoreAverageSetButton = scoreAverageSetButton;
        this.scoreFilterResetButton = scoreFilterResetButton;
        this.scoreFrame = scoreFrame;
        this.scoreSubtitle = scoreSubtitle;
        this.tagsFilterSection = tagsFilterSection;
        this.tagsFilterSectionContainer = tagsFilterSectionContainer;
        this.topSeparator = topSeparator;
    }
    /**
     * The setter parameter names start with a capital letter as declared. The behaviour lives in
     * the subclass, and getNavigationState returns the stored mNavigationState.
     */
    public abstract void setNavigationState(@Nullable FiltersViewState NavigationState);
    @Nullable
    public FiltersViewState getNavigationState() {
        return mNavigationState;
    }
    /**
     * Takes the calendar title text, and the annotation allows null.
     */
    public abstract void setTitleFilterCalendarShow(@Nullable String TitleFilterCalendarShow);
    @Nullable
    public String getTitleFilterCalendarShow() {
        return mTitleFilterCalendarShow;
    }
    /**
     * Supplies the GamesViewModel to the subclass; getViewModel returns the last stored instance
     * or null.
     */
    public abstract void setViewModel(@Nullable GamesViewModel ViewModel);
    @Nullable
    public GamesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BottomSheetFilterGamesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged with the default component, so attachToRoot
        // true adds the inflated sheet to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    @Deprecated
    public static BottomSheetFilterGamesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, and the cast
        // assumes that binding is a subclass of this type.
        return (BottomSheetFilterGamesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter_games, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetFilterGamesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    @Deprecated
    public static BottomSheetFilterGamesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, a null root and false give a detached view without parent layout
        // parameters.
        return (BottomSheetFilterGamesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter_games, null, false, component);
    }
    @NonNull
    public static BottomSheetFilterGamesBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    @Deprecated
    public static BottomSheetFilterGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id along with the view. The returned binding is cast to this type, so
        // the view must come from bottom_sheet_filter_games.
        return (BottomSheetFilterGamesBinding)bind(component, view, R.layout.bottom_sheet_filter_games);
    }
}
