/*
 * Provides a horizontal month selector: the left and right arrows move the selected month by one,
 * and tapping the label opens a MonthPickerDialog to jump straight to a month. The month is held
 * as a first-of-month date and ranges from 13 months before the current month up to the current
 * month. Arrow clicks, picker results and onDateSet each refresh the arrows and label, then notify
 * the OnMonthChangedListener; setDateTime refreshes without notifying. The label opens the dialog
 * only after setFragmentManager has been called, and registering the result listener requires the
 * context to be a LifecycleOwner.
 */
package com.telvolin.view.profile.main.tabs.ranking.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A combined widget that shows a month picker. <p/>It displays buttons to move backward or
 * forward in time by one month, in addition to showing the time period represented by this view.
 */
public class MonthView extends LinearLayout implements DatePickerDialog.OnDateSetListener {

    public static final String DATE_FORMAT_PATTERN_MONTH_YEAR = "MMMM yyy";
    public static final String DATE_FORMAT_PATTERN_MONTH = "MMM";
    /**
     * An arrow at a bound is disabled and dimmed to this alpha; an enabled arrow uses FULL_ALPHA.
     */
    public final static float ALPHA_WHEN_DISABLED = (float) 0.3;
    public final static float FULL_ALPHA = (float) 1.0;
    /**
     * With 13 the range spans 14 months, the current one included.
     */
    public static final int MAX_MONTHS_BACK = 13;
    private DateTime dateTime;
    private DateTime min;
    private DateTime max;
    private TextView monthTextView;
    private DateTimeFormatter monthDateFormat;
    /**
     * -1 marks that no monthTextSize attribute was given, so the layout's own text size is kept.
     */
    private float monthTextSize = -1;
    private ImageView leftArrowButton;
    private ImageView rightArrowButton;
    private boolean showYear;
    private FragmentManager fragmentManager;
    OnMonthChangedListener onMonthChangedListener;

    public MonthView(Context context) {
        super(context);
        init(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthView);
        // Attributes are read only when XML supplied them; views created in code keep showYear
        // false and the default text size.
        if (attrs != null) {
            showYear = a.getBoolean(R.styleable.MonthView_showYear, false);
            monthTextSize = a.getDimension(R.styleable.MonthView_monthTextSize, -1);
        }
        a.recycle();
        // All three dates are cut to the first day of the month at start of day, so the isAfter
        // and isBefore checks in updateMonthTextView compare whole months.
        dateTime = DateTime.now().dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        min = DateTime.now().minusMonths(MAX_MONTHS_BACK).dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        max = DateTime.now().dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        LayoutInflater.from(context).inflate(R.layout.month_view, this);
        leftArrowButton = findViewById(R.id.leftArrowButton);
        leftArrowButton.setOnClickListener(view -> previousMonth());
        monthTextView = findViewById(R.id.monthTextView);
        if(monthTextSize != -1) {
            monthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, monthTextSize);
        }
        // One dialog instance, with the bounds fixed here, is reused for every tap.
        final MonthPickerDialog dialog = new MonthPickerDialog(min, max);
        monthTextView.setOnClickListener(view -> {
            // Showing is skipped without a fragment manager, once that manager is destroyed, or
            // while the dialog is already added, which keeps a double tap from adding it twice.
            if (fragmentManager != null && !fragmentManager.isDestroyed() && !dialog.isAdded()) {
                // The dialog opens on the month currently shown; setCurrent throws if dateTime
                // lies outside min..max.
                dialog.setCurrent(dateTime);
                dialog.show(fragmentManager, "MonthYearPickerDialog");
            }
        });
        rightArrowButton = findViewById(R.id.rightArrowButton);
        rightArrowButton.setOnClickListener(view -> nextMonth());
        // The pattern depends on showYear, so the formatter is built only after the attributes
        // have been read.
        monthDateFormat = DateTimeFormat.forPattern(getPattern()).withLocale(Locale.getDefault());
        updateMonthTextView();
    }

    private String getPattern() {
        if(showYear)
            return DATE_FORMAT_PATTERN_MONTH_YEAR;
        else
            return DATE_FORMAT_PATTERN_MONTH;
    }

    private void updateMonthTextView() {
        // An arrow is enabled only while a step stays in range: at min the left arrow is disabled,
        // at max the right one.
        setEnabledToView(dateTime.isAfter(min), leftArrowButton);
        setEnabledToView(dateTime.isBefore(max), rightArrowButton);
        monthTextView.setText(monthDateFormat.print(dateTime));
    }

    /**
     * The one flag sets both the click state and the alpha, so a dimmed arrow never takes clicks.
     */
    private void setEnabledToView(boolean goForwardEnabled, View view) {
        view.setEnabled(goForwardEnabled);
        view.setAlpha(goForwardEnabled ? FULL_ALPHA : ALPHA_WHEN_DISABLED);
    }

    /**
     * The left arrow is disabled at min, which keeps this step from going below it.
     */
    private void previousMonth() {
        dateTime = dateTime.minusMonths(1);
        updateMonthTextView();
        notifyListener();
    }

    /**
     * The right arrow is disabled at max, which keeps this step from going above it.
     */
    private void nextMonth() {
        dateTime = dateTime.plusMonths(1);
        updateMonthTextView();
        notifyListener();
    }

    /**
     * Sets the fragment manager used to show the month picker and registers the listener for the
     * dialog's result.
     *
     * @param fragmentManager the fragment manager showing the picker dialog
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        // Clears any result still stored for the key on the previous manager before switching to
        // the new one.
        if (this.fragmentManager != null)
            this.fragmentManager.clearFragmentResult("MonthYearPickerDialog");
        this.fragmentManager = fragmentManager;
        // The cast needs a LifecycleOwner context; the fragment library delivers a result only
        // while that owner is at least started, and the result's month then replaces dateTime.
        fragmentManager.setFragmentResultListener("MonthYearPickerDialog", (LifecycleOwner) getContext(), (s, bundle) -> {
            dateTime = (DateTime) bundle.getSerializable("dateTime");
            updateMonthTextView();
            notifyListener();
        });
    }

    public void setListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fragmentManager != null) {
            // Registers the listener again after reattachment, because onDetachedFromWindow
            // removes it; without this, a view that is detached and attached again would stop
            // receiving picker results.
            fragmentManager.setFragmentResultListener("MonthYearPickerDialog", (LifecycleOwner) getContext(), (s, bundle) -> {
                dateTime = (DateTime) bundle.getSerializable("dateTime");
                updateMonthTextView();
                notifyListener();
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fragmentManager != null) {
            // Removes the listener so the manager no longer holds a callback into this detached
            // view.
            fragmentManager.clearFragmentResultListener("MonthYearPickerDialog");
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, Joda-Time months start at 1
        dateTime = new DateTime(year, month + 1, 1, 0, 0);
        updateMonthTextView();
        notifyListener();
    }

    /**
     * The listener is optional; with none set, changes are shown but not reported.
     */
    private void notifyListener() {
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(dateTime);
        }
    }

    public void setDateTime(DateTime data) {
        // Only the year and month of data are used: the day becomes 1, the time of day is kept
        // from the current value, and no listener is notified.
        dateTime = dateTime.withDate(data.getYear(), data.getMonthOfYear(), 1);
        updateMonthTextView();
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(DateTime dateTime);
    }

}
