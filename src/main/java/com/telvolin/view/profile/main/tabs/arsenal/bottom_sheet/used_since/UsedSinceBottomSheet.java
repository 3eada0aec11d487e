/*
 * Shows a bottom sheet where the user picks the day a ball has been used since, then saves it as a
 * timestamp in seconds through a view model. onCreate reads the ball from the fragment arguments,
 * and onCreateDialog expands the sheet once it is shown. onCreateView inflates the binding and
 * gets the view model, and onViewCreated wires the buttons and presets the calendar, so onCreate
 * must have set the ball first. Pressing done shows the SAVING state until something calls the
 * public showError. The back button posts a fragment result asking for the ball details sheet
 * instead.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.used_since;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetUsedSinceBinding;
import com.telvolin.view.profile.main.tabs.arsenal.MyArsenalFragment;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.used_since.vmodel.UsedSinceBottomSheetViewModel;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.used_since.vmodel.UsedSinceBottomSheetViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.new_design.buttons.ButtonState;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

public class UsedSinceBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "UsedSinceBottomSheet";
    private BottomSheetUsedSinceBinding binding;
    UsedSinceBottomSheetViewModel viewModel;
    private ArsenalBall ball;
    private BottomSheetDialog bottomSheetDialog;
    BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * The ball is stored under "arg_ball_opened" and onCreate reads that same key, so both must
     * change together; a sheet made without these arguments fails in onCreate, because
     * requireArguments throws.
     */
    public static UsedSinceBottomSheet newInstance(ArsenalBall ballToOpen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_ball_opened", ballToOpen);

        UsedSinceBottomSheet f = new UsedSinceBottomSheet();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ball = (ArsenalBall) requireArguments().getSerializable("arg_ball_opened");
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the field
        // keeps it for the show listener below.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Expand the sheet once it is shown
        bottomSheetDialog.setOnShowListener(dialog -> {
            setFullHeight(bottomSheetDialog);
        });
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = BottomSheetUsedSinceBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model comes through DependenciesProvider_, so an instance passed to
        // setInstance_ decides which view model this sheet talks to.
        viewModel = DependenciesProvider_.getInstance_().getUsedSinceBottomSheetViewModel(this, requireActivity(), ball);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
        // The button starts ENABLED so the preselected day can be saved without touching the
        // calendar.
        binding.setState(ButtonState.ENABLED);
        initCalendarView();
    }

    public void showError() {
        binding.setState(ButtonState.ENABLED);
        binding.errorContainer.setVisibility(View.VISIBLE);
    }

    private void initCalendarView() {
        // Capping the maximum at the current day keeps future days from being picked.
        binding.calendarView.state().edit()
                .setMaximumDate(CalendarDay.from(new Date()))
                .commit();
        // A stored value of 0 or less counts as unset and falls back to today; any positive value
        // preselects the ball's own date.
        CalendarDay current = ball.getUsedSinceInSeconds() > 0 ?
                CalendarDay.from(ball.getUsedSinceAsDate()) : CalendarDay.today();
        binding.calendarView.setSelected(true);
        binding.calendarView.setSelectedDate(current);
        binding.calendarView.state().edit().commit();
    }

    private void setListener() {
        // Saving disables the button and hides any earlier error. Only showError puts the button
        // back to ENABLED. The listener is on the button itself, which takes the touches while
        // it is enabled.
        binding.button.doneButton.setOnClickListener(view -> {
            binding.setState(ButtonState.SAVING);
            binding.errorContainer.setVisibility(View.GONE);
            Long timeStamp = getTimeStamp(binding.calendarView.getSelectedDate());
            viewModel.saveNewUsedSince(timeStamp);
        });
        binding.backButton.setOnClickListener(view -> goBack());
        binding.closeErrorButton.setOnClickListener(view -> {
            binding.errorContainer.setVisibility(View.GONE);
        });
    }

    /**
     * Integer division turns milliseconds into whole seconds, e.g. 86400500 ms gives 86400,
     * matching the seconds that getUsedSinceInSeconds is compared in.
     */
    private Long getTimeStamp(CalendarDay calendarDay) {
        return calendarDay.getCalendar().getTimeInMillis() / 1000L;
    }

    /**
     * The sheet container is found by the standard design_bottom_sheet id; if it is missing
     * nothing changes, and any exception is recorded in Crashlytics instead of crashing the
     * dialog.
     */
    private void setFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            View bottomSheetView = bottomSheetDialog
                    .getDelegate()
                    .findViewById(R.id.design_bottom_sheet);
            if (bottomSheetView != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Nothing is posted unless the sheet is visible; the bundle keys and request key must match
     * what the listener for "MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY" reads.
     */
    private void goBack() {
        if (isVisible()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY", MyArsenalFragment.MyArsenalBottomSheetState.BALL_DETAILS);
            bundle.putSerializable("MY_ARSENAL_BALL_OPENED", ball);
            getParentFragmentManager().setFragmentResult("MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY", bundle);
        }
    }

    /**
     * Lazily created, unsynchronized singleton; setInstance_ replaces it for every later call,
     * including with null, which getInstance_ then rebuilds as a fresh default.
     */
    public static class DependenciesProvider_{

        private static DependenciesProvider_ instance;
        public static DependenciesProvider_ getInstance_(){
            if (instance == null)
                instance = new DependenciesProvider_();
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance){
            DependenciesProvider_.instance = instance;
        }

        public UsedSinceBottomSheetViewModel getUsedSinceBottomSheetViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, ArsenalBall ball) {
            return new UsedSinceBottomSheetViewModelFactory(viewModelStoreOwner, context, ball).getViewModel();
        }
    }



}
