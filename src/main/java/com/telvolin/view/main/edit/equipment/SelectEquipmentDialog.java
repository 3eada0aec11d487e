/*
 * Activity shown as a dialog where the user picks one of three equipment levels on a slider and
 * sends the pick back to the caller. The equipment extra sets the starting slider position. The
 * slide listener keeps equipment and the haveGotIndicator label in step with the slider.
 * continueButton returns equipment under the key "newEquipment" with
 * EditProfileFragment.RESULT_CODE_EQUIPMENT. quitButton instead returns
 * RESULT_CODE_EQUIPMENT_NOT_CHANGED with no data.
 */
package com.telvolin.view.main.edit.equipment;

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

@EActivity(R.layout.select_equipment_dialog)
public class SelectEquipmentDialog extends BaseActivity {
    @ViewById
    TextView haveGotIndicator;

    /**
     * Comes in from the caller and then holds the current pick. initializeViews turns null, or any
     * value outside 1..3, into 1.
     */
    @Extra
    Integer equipment;

    /**
     * Result code for leaving without confirming, so the caller can tell it apart from
     * EditProfileFragment.RESULT_CODE_EQUIPMENT.
     */
    public static final int RESULT_CODE_EQUIPMENT_NOT_CHANGED = 919;

    @ColorRes
    int colorDarkest;
    @ColorRes
    int colorMain;


    /**
     * Keeps the dialog open when the user taps outside it, so only the two buttons end it.
     */
    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so later getIntent calls see it rather than the one that first
        // started the activity.
        setIntent(intent);
    }

    @AfterViews
    public void initializeViews(RangeSliderView haveGotSelector) {
        ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden. The null check covers a theme that provides none.
        if (null != actionBar) {
            actionBar.hide();
        }

        // Three slots give slider indices 0, 1 and 2. The radius and bar-height settings are
        // passed as fractions such as 0.2f and 0.4f.
        haveGotSelector.setRangeCount(3);
        haveGotSelector.setSlotRadiusPercent(0.2f);
        haveGotSelector.setSliderRadiusPercent(0.4f);
        haveGotSelector.setEmptyColor(colorDarkest);
        haveGotSelector.setFilledColor(colorMain);
        haveGotSelector.setBarHeightPercent(0.2f);
        // Slider index 0..2 maps to equipment level 1..3
        haveGotSelector.setOnSlideListener(new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int index) {
                // An index outside 0..2 matches no case, so neither equipment nor the label
                // changes. Each label update is skipped when haveGotIndicator is null.
                switch (index) {
                    case 0:
                        if (null != haveGotIndicator) {
                            haveGotIndicator.setText(R.string.bowling_equipment_no_bowling_equipment);
                        }
                        equipment = 1;
                        break;
                    case 1:
                        if (null != haveGotIndicator) {
                            haveGotIndicator.setText(R.string.bowling_equipment_bowling_ball_and_shoes);
                        }
                        equipment = 2;
                        break;
                    case 2:
                        if (null != haveGotIndicator) {
                            haveGotIndicator.setText(R.string.bowling_equipment_professional_bowling_gears);
                        }
                        equipment = 3;
                        break;
                }
            }
        });

        // A missing extra counts as level 1.
        if(null == equipment) {
            equipment = 1;
        }

        // The slider index is level minus one, so equipment 3 selects index 2. setCurrentIndex is
        // posted to the view's queue, so it runs after this method returns rather than inside it.
        switch (equipment) {
            case 1:
                haveGotSelector.post(new Runnable() {
                    @Override
                    public void run() {
                        haveGotSelector.setCurrentIndex(0);
                    }
                });
                break;
            case 2:
                haveGotSelector.post(new Runnable() {
                    @Override
                    public void run() {
                        haveGotSelector.setCurrentIndex(1);
                    }
                });
                break;
            case 3:
                haveGotSelector.post(new Runnable() {
                    @Override
                    public void run() {
                        haveGotSelector.setCurrentIndex(2);
                    }
                });
                break;
            // Any other level, for example 7, is reset to 1 and shows index 0.
            default:
                equipment = 1;

                haveGotSelector.post(new Runnable() {
                    @Override
                    public void run() {
                        haveGotSelector.setCurrentIndex(0);
                    }
                });
                break;
        }
    }

    /**
     * Sends equipment as an Integer extra under "newEquipment". After initializeViews it holds 1,
     * 2 or 3.
     */
    @Click
    public void continueButton() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("newEquipment", equipment);
        setResult(EditProfileFragment.RESULT_CODE_EQUIPMENT, resultIntent);
        finish();
    }

    /**
     * Sets only the result code, with no data intent.
     */
    @Click
    public void quitButton() {
        setResult(RESULT_CODE_EQUIPMENT_NOT_CHANGED);
        finish();
    }
}
