/*
 * Shows a text button in one of two looks, claim or unclaim, by picking its label and background
 * drawable. The drawable and color fields are only filled by the ClaimButton_ subclass, so
 * setVisualState needs that subclass to show a background.
 */
package com.telvolin.view.series.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.series.common.vmodel.ClaimButtonVisualState;

import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;

@EView
public class ClaimButton extends TextView {
    @DrawableRes(R.drawable.inactive_small_button_shape)
    Drawable inactiveButton;
    @DrawableRes(R.drawable.border_tiny_bkg_dark)
    Drawable activeButton;
    @ColorRes(R.color.colorLightest)
    int colorLightest;
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;


    public ClaimButton(Context context) {
        super(context);
    }

    public ClaimButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClaimButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * CLAIM uses the active background and UNCLAIM the inactive one, and both make the button
     * visible. Any other value changes nothing, and a null state throws from the switch.
     */
    public void setVisualState(ClaimButtonVisualState state) {
        switch (state) {
            case CLAIM:
                this.setVisibility(View.VISIBLE);
                this.setText(getContext().getString(R.string.series_claim));
                this.setBackground(activeButton);
                break;
            case UNCLAIM:
                this.setVisibility(View.VISIBLE);
                this.setText(getContext().getString(R.string.series_unclaim));
                this.setBackground(inactiveButton);
                break;
        }
    }
}
