/*
 * Activity shown as a dialog where the user picks one of four frequency levels on a slider and
 * returns the pick to the caller. The frequency extra sets the starting slider position. The slide
 * listener keeps frequency and the frequencyIndicator label in step with the slider.
 * continueButton returns frequency under "newFrequency" with
 * EditProfileFragment.RESULT_CODE_SELECT_FREQUENCY. quitButton returns
 * RESULT_CODE_FREQUENCY_NOT_CHANGED with no data.
 */
package com.telvolin.view.main.edit.frequency;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.edit.EditProfileFragment;
import com.telvolin.widgets.RangeSliderView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

@EActivity(R.layout.select_frequency_dialog)
public class SelectFrequencyDialog extends BaseActivity {
    @ViewById
    TextView frequencyIndicator;

    /**
     * A primitive int, so it cannot be null. initializeViews treats 0 as level 1.
     */
    @Extra
    int frequency;

    /**
     * Result code for leaving without confirming, so the caller can tell it apart from
     * EditProfileFragment.RESULT_CODE_SELECT_FREQUENCY.
     */
    public static final int RESULT_CODE_FREQUENCY_NOT_CHANGED = 999;

    @ColorRes
    int colorDarkest;
    @ColorRes
    int colorMain;


    /**
     * Keeps the dialog open when the user taps outside it, so only the buttons close it.
     */
    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so later getIntent calls return it instead of the launching
        // one.
        setIntent(intent);
    }

    @AfterViews
    public void initializeViews(RangeSliderView frequencySelector) {
        ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden. The null check covers a theme that provides none.
        if (null != actionBar) {
            actionBar.hide();
        }

        // Four slots give slider indices 0 to 3. The remaining settings match the equipment
        // dialog's slider, so both dialogs look alike.
        frequencySelector.setRangeCount(4);
        frequencySelector.setSlotRadiusPercent(0.2f);
        frequencySelector.setSliderRadiusPercent(0.4f);
        frequencySelector.setEmptyColor(colorDarkest);
        frequencySelector.setFilledColor(colorMain);
        frequencySelector.setBarHeightPercent(0.2f);
        // Slider index 0..3 maps to frequency level 1..4
        frequencySelector.setOnSlideListener(new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int index) {
                // An index outside 0..3 matches no case and changes neither frequency nor the
                // label.
                switch (index) {
                    case 0:
                        frequencyIndicator.setText(R.string.bowling_frequency_once_a_year);
                        frequency = 1;
                        break;
                    case 1:
                        frequencyIndicator.setText(R.string.bowling_frequency_once_a_month);
                        frequency = 2;
                        break;
                    case 2:
                        frequencyIndicator.setText(R.string.bowling_frequency_once_a_week);
                        frequency = 3;
                        break;
                    case 3:
                        frequencyIndicator.setText(R.string.bowling_frequency_more_than_three_times_a_week);
                        frequency = 4;
                        break;
                }
            }
        });

        // The slider index is level minus one, so frequency 4 selects index 3. Each
        // setCurrentIndex is posted to the view's queue and runs after this method returns.
        switch (frequency) {
            // 0 is turned into level 1 and shows index 0, the same as case 1.
            case 0:
                frequency = 1;

                frequencySelector.post(new Runnable() {
                    @Override
                    public void run() {
                        frequencySelector.setCurrentIndex(0);
                    }
                });
                break;
            case 1:
                frequencySelector.post(new Runnable() {
                    @Override
                    public void run() {
                        frequencySelector.setCurrentIndex(0);
                    }
                });
                break;
            case 2:
                frequencySelector.post(new Runnable() {
                    @Override
                    public void run() {
                        frequencySelector.setCurrentIndex(1);
                    }
                });
                break;
            case 3:
                frequencySelector.post(new Runnable() {
                    @Override
                    public void run() {
                        frequencySelector.setCurrentIndex(2);
                    }
                });
                break;
            case 4:
                frequencySelector.post(new Runnable() {
                    @Override
                    public void run() {
                        frequencySelector.setCurrentIndex(3);
                    }
                });
                break;
        }
    }

    /**
     * Sends frequency as an int extra under "newFrequency", holding whatever the last slide or the
     * initial mapping set.
     */
    @Click
    public void continueButton() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("newFrequency", frequency);
        setResult(EditProfileFragment.RESULT_CODE_SELECT_FREQUENCY, resultIntent);
        finish();
    }

    /**
     * Sets only the result code, with no data intent.
     */
    @Click
    public void quitButton() {
        setResult(RESULT_CODE_FREQUENCY_NOT_CHANGED);
        finish();
    }
}
