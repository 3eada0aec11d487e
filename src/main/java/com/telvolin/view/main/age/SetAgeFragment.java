/*
 * Drives a screen where the user picks a birth date. When the view is created it observes the
 * current user, finishing the activity on null and otherwise handing the user to the view model,
 * and it observes the minimum age, rebuilding the year list on each value. Month and day taps ask
 * the view model to confirm that the year, then the month, is already chosen, and show a toast
 * when it is not. The next-step tap swaps the button for the loading image and asks the view model
 * to save, with a failure callback that restores the button.
 */
package com.telvolin.view.main.age;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.shadow.ShadowView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringArrayRes;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@EFragment(R.layout.set_age_fragment)
public class SetAgeFragment extends Fragment{

    @Bean
    SetAgeViewModel viewModel;

    @ViewById
    ShadowView goToNextStep;
    @ViewById
    GifImageView loadingImage;

    /**
     * AndroidAnnotations fills this from the string-array resource named after the field.
     */
    @StringArrayRes
    String[] monthsList;

    /**
     * Refilled on every minimum-age update and read by the year picker.
     */
    final List<String> years = new LinkedList<>();

    @ColorRes
    int colorMain;

    @AfterViews
    public void initializeViews() {
        goToNextStep.setShadowColor(0xFF000000);
        goToNextStep.setShadowRadius(50);
        goToNextStep.setShadowDx(-6);
        goToNextStep.setBackgroundClr(colorMain);
        goToNextStep.setShadowDy(40);
        goToNextStep.setShadowMarginBottom(150);
        goToNextStep.setShadowMarginRight(55);
        goToNextStep.setShadowMarginTop(44);
        goToNextStep.setShadowMarginLeft(55);
    }

    void prepareImageContainer(final ImageView userImage, final
    MaterialLetterIcon userInitialsAvatar) {
        viewModel.loadUserImage(userImage, userInitialsAvatar);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops delivery once this fragment's view is
        // destroyed, so the callback never touches a dead view.
        AuthenticationManager_
                .getInstance_(requireContext())
                .getCurrentUserLive()
                .observe(getViewLifecycleOwner(), user -> {
                    if (user == null) {
                        // Returning here keeps a null user from reaching the view model after the
                        // activity has been asked to finish.
                        requireActivity().finish();
                        return;
                    }
                    viewModel.updateCurrentUser(user);
                });
        // Each emission runs minimumAge, which replaces the range in years.
        viewModel.getMinimumAge().observe(getViewLifecycleOwner(), this::minimumAge);
    }

    @Click
    public void goToNextStep() {
        // Both error methods reverse these two visibility changes, which also lets the month and
        // day pickers respond again.
        loadingImage.setVisibility(View.VISIBLE);
        goToNextStep.setVisibility(View.GONE);
        // showErrorMessage is @UiThread, so this callback may call it from whatever thread the
        // view model uses.
        viewModel.saveUser(() ->
                showErrorMessage(getString(R.string.set_age_check_fields)));
    }

    @Click
    public void selectMonth() {
        // Taps are ignored while loadingImage is anything but GONE, as it is from goToNextStep
        // until an error method hides it again.
        if (loadingImage.getVisibility() == View.GONE) {
            viewModel.checkIfYearIsSet(new SetAgeViewModel.DateIntegrityCallback() {

                @Override
                public void execSelectDataAction(int yearSelected) {
                    execSelectMonth(yearSelected);
                }

                @Override
                public void execShowErrorAction() {
                    showErrorMessage(getString(R.string.set_age_select_year));
                }
            });
        }
    }

    public void execSelectMonth(int yearSelected) {

    }

    @Click
    public void selectYear() {
    }

    // Fills the selectable years: the hundred years up to the latest birth year allowed by the minimum age
    private void minimumAge(int minimumAge) {
        // The range runs from lastYear - 100 up to lastYear inclusive, giving 101 entries; with
        // minimumAge 18, lastYear is currentYear - 18 and firstYear is currentYear - 118.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int lastYear = currentYear - minimumAge;
        int firstYear = lastYear - 100;
        // Clearing first means each new minimum age replaces the list instead of appending a
        // second range.
        years.clear();
        for (int i = firstYear; i <= lastYear; i++) {
            years.add(String.valueOf(i));
        }
    }

    @Click
    public void selectDay() {
        if (loadingImage.getVisibility() == View.GONE) {
            // A day can be picked only when the year and then the month are set; the inner check
            // supplies the day count for that month.
            viewModel.checkIfYearIsSet(new SetAgeViewModel.DateIntegrityCallback() {
                @Override
                public void execSelectDataAction(int yearSelected) {
                    viewModel.checkIfMonthIsSet(new SetAgeViewModel.DaysCounterForMonthCallback() {
                        @Override
                        public void execSelectDataAction(int daysForSelectedMonth,
                                                         int yearSelected, int monthSelected) {
                            execSelectDay(daysForSelectedMonth, yearSelected, monthSelected);
                        }

                        @Override
                        public void execShowErrorAction() {
                            showErrorMessage(getString(R.string.set_age_select_month));
                        }
                    });
                }

                @Override
                public void execShowErrorAction() {
                    showErrorMessage(getString(R.string.set_age_select_year));
                }
            });
        }
    }

    public void execSelectDay(int daysForSelectedMonth, int yearSelected, int monthSelected) {

    }

    public void errorUpdatingProfile(String errorMessage) {
        loadingImage.setVisibility(View.GONE);
        goToNextStep.setVisibility(View.VISIBLE);
        ToastUtil.showToast(requireActivity(), errorMessage, Toast.LENGTH_LONG);
    }

    @UiThread
    public void showErrorMessage(String errorMessage) {
        loadingImage.setVisibility(View.GONE);
        goToNextStep.setVisibility(View.VISIBLE);
        ToastUtil.showToast(requireActivity(), errorMessage, Toast.LENGTH_LONG);
    }
}
