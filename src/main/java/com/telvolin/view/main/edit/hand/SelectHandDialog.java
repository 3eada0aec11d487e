/*
 * Shows a screen where the user picks a one-handed or two-handed style and keeps the left or right
 * side of the hand passed in. The @Extra currentHand comes from the launching intent and defaults
 * to right when it is absent. initializeViews sets up a two-slot RangeSliderView and posts its
 * starting position based on that value. Each slide calls setHand, which goes through setRightHand
 * or setLeftHand to rewrite currentHand. continueButton returns the resulting enum under the
 * "newHand" extra, and quitButton returns RESULT_CODE_HAND_NOT_CHANGED with no data.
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
public class SelectHandDialog extends BaseActivity {
    /**
     * Result code for the cancel path, returned with no intent, so the caller can tell it apart
     * from EditProfileFragment.RESULT_CODE_SELECT_HAND, which carries "newHand".
     */
    public static final int RESULT_CODE_HAND_NOT_CHANGED = 997;
    /**
     * Serves as both input and output: it is read from the launching intent and then overwritten
     * by the setters, so continueButton sends back the edited value.
     */
    @Extra
    User.BowlingHandEnum currentHand;
    int handType;// 1 = one-handed, 2 = two-handed
    @ColorInt
    @ColorRes(R.color.colorMain)
    int colorMain;
    @ColorInt
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;
    @ViewById
    TextView handIndicator;

    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }

    /**
     * Replacing the stored intent lets later getIntent calls see the extras of the newest launch
     * instead of the first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @AfterViews
    public void initializeViews(RangeSliderView handSelector) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Falls back to right when no extra was given, so the switch below never has to handle
        // null.
        if (currentHand == null) {
            currentHand = User.BowlingHandEnum.right;
        }
        // Two slots: index 0 means one-handed and index 1 means two-handed, matching the cases in
        // the listener below.
        handSelector.setRangeCount(2);
        handSelector.setSlotRadiusPercent(0.20f);
        handSelector.setSliderRadiusPercent(0.40f);
        handSelector.setEmptyColor(colorDarkest);
        handSelector.setFilledColor(colorMain);
        handSelector.setBarHeightPercent(0.2F);
            // A slide changes only the style and keeps the side from currentHand. For example, if
            // currentHand is both_left and the user slides to 0, setHand(1) goes to setLeftHand
            // and yields left.
            handSelector.setOnSlideListener(index -> {
                switch (index) {
                    case 0:
                        handIndicator.setText(R.string.profile_select_style_one_handed);
                        setHand(1);
                        break;
                    case 1:
                        handIndicator.setText(R.string.profile_select_style_two_handed);
                        setHand(2);
                        break;
                }
            });
        User.BowlingHandEnum userHandStyle = currentHand;
        switch (userHandStyle) {
            case left:
                // post runs the block later on the UI thread, after this method has returned, so
                // the slider and label are updated once the view is up.
                handSelector.post(() -> {
                    handSelector.setCurrentIndex(0);
                    handIndicator.setText(R.string.profile_select_style_one_handed);
                    setHand(1);
                });
                // handType is set right away, so it already holds the style before any posted
                // block or slide reads it.
                handType = 1;
                break;
            case right:
                handSelector.post(() -> {
                    handSelector.setCurrentIndex(0);
                    handIndicator.setText(R.string.profile_select_style_one_handed);
                    setHand(1);
                });
                handType = 1;
                break;
            // For two-handed values the posted block only moves the slider, because currentHand
            // already holds the matching both_ value.
            case both_left:
                handSelector.post(() -> handSelector.setCurrentIndex(1));
                handType = 2;
                break;
            case both_right:
                handSelector.post(() -> handSelector.setCurrentIndex(1));
                handType = 2;
                break;
        }
    }

    @Click
    public void continueButton() {
        Intent intent = new Intent();
        // Holds the value from the last slide, or the incoming value (right if none was given)
        // when the slider was never moved.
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
     * hand is 1 or 2 from the slider. The side comes from the current enum: right and both_right
     * count as right, and everything else counts as left. The matching setter then combines that
     * side with handType.
     */
    public void setHand(int hand) {
        handType = hand;
        if (currentHand == null) {
            currentHand = User.BowlingHandEnum.right;
        }

        if (currentHand == User.BowlingHandEnum.right || currentHand == User.BowlingHandEnum.both_right) {
            setRightHand();
        } else {
            setLeftHand();
        }
    }

    /**
     * Any handType other than 1 is treated as two-handed.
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
