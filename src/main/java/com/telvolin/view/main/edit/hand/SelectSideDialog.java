/*
 * Shows a screen where the user switches between left and right and keeps the one-handed or
 * two-handed style of the hand passed in. initializeViews sets up a two-slot slider whose listener
 * calls setLeftHand or setRightHand. It then closes the activity if the currentHand extra is null,
 * or otherwise fills handType from it and posts the starting position. The setters read handType
 * to pick either the plain value or the both_ value. continueButton returns the edited enum as
 * "newHand", and quitButton returns RESULT_CODE_HAND_NOT_CHANGED.
 */
package com.telvolin.view.main.edit.hand;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;

import com.telvolin.R;
import com.telvolin.model.User;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.edit.EditProfileFragment;
import com.telvolin.widgets.RangeSliderView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

@SuppressLint("Registered")
@EActivity
public class SelectSideDialog extends BaseActivity {

    /**
     * Has the same value as the constant of the same name in SelectHandDialog.
     */
    public static final int RESULT_CODE_HAND_NOT_CHANGED = 997;

    /**
     * Read from the launching intent and rewritten by the setters; continueButton returns its
     * final value.
     */
    @Extra
    User.BowlingHandEnum currentHand;
    /**
     * Filled from the incoming enum in initializeViews. The slide listener only reads it, through
     * the setters.
     */
    int handType;// 1 = one-handed, 2 = two-handed
    @ColorInt
    @ColorRes(R.color.colorMain)
    int colorMain;
    @ColorInt
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;
    @ViewById
    TextView sideIndicator;

    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }


    @AfterViews
    public void initializeViews(RangeSliderView sideSelector) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        sideSelector.setRangeCount(2);
        sideSelector.setSlotRadiusPercent(0.20f);
        sideSelector.setSliderRadiusPercent(0.40f);
        sideSelector.setEmptyColor(colorDarkest);
        sideSelector.setFilledColor(colorMain);
        sideSelector.setBarHeightPercent(0.2F);

            // Index 0 means left and index 1 means right. For example, incoming both_right sets
            // handType to 2, so sliding to 0 calls setLeftHand and yields both_left.
            sideSelector.setOnSlideListener(index -> {
                switch (index) {
                    case 0:
                        sideIndicator.setText(R.string.profile_select_side_left);
                        setLeftHand();
                        break;
                    case 1:
                        sideIndicator.setText(R.string.profile_select_side_right);
                        setRightHand();
                        break;
                }
            });

        // Checked after the listener is attached. With no incoming value there is no style to
        // keep, so the screen closes without calling setResult, and the caller receives the
        // default canceled result.
        if (currentHand == null) {
            finish();
            return;
        }
        User.BowlingHandEnum userHandStyle = currentHand;
        switch (userHandStyle) {
            case left:
                // Left cases refresh the label and apply setLeftHand again inside the posted
                // block. Right cases only move the slider and leave currentHand as it was
                // received.
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(0);
                    sideIndicator.setText(R.string.profile_select_side_left);
                    setLeftHand();
                });
                // Assigned before the posted block runs, so setLeftHand inside it already sees the
                // correct style.
                handType = 1;
                break;
            case right:
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(1);
                });
                handType = 1;
                break;
            case both_left:
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(0);
                    sideIndicator.setText(R.string.profile_select_side_left);
                    setLeftHand();
                });
                handType = 2;
                break;
            case both_right:
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(1);
                });
                handType = 2;
                break;
        }
    }


    @Click
    public void continueButton() {
        Intent intent = new Intent();
        // Holds the last side chosen, combined with the style of the incoming value.
        intent.putExtra("newHand", currentHand);
        setResult(EditProfileFragment.RESULT_CODE_SELECT_HAND, intent);
        finish();
    }

    @Click
    public void quitButton() {
        setResult(RESULT_CODE_HAND_NOT_CHANGED);
        finish();
    }


    /**
     * Takes a style (1 or 2) and keeps the side of the current enum. Right and both_right count as
     * right, and any other value, including null, counts as left.
     */
    public void setHand(int hand) {
        handType = hand;

        if (currentHand == User.BowlingHandEnum.right || currentHand == User.BowlingHandEnum.both_right) {
            setRightHand();
        } else {
            setLeftHand();
        }
    }

    /**
     * Any handType other than 1 gives the two-handed value.
     */
    public void setRightHand() {
        if (handType == 1) {
            currentHand = User.BowlingHandEnum.right;
        } else {
            currentHand = User.BowlingHandEnum.both_right;
        }
    }

    public void setLeftHand() {
        if (handType == 1) {
            currentHand = User.BowlingHandEnum.left;
        } else {
            currentHand = User.BowlingHandEnum.both_left;
        }
    }
}
