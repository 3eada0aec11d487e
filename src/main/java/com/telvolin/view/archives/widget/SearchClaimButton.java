/*
 * A text view that shows the claim label in one of two colours, picked by
 * SearchClaimTextVisualState. Its string and colour fields carry resource annotations but are only
 * filled in by the AndroidAnnotations subclass SearchClaimButton_ when it is constructed.
 * SearchClaimView holds that subclass, so setVisualState there always sees loaded values.
 */
package com.telvolin.view.archives.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.archives.vmodel.SearchClaimTextVisualState;

import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

@EView
public class SearchClaimButton extends TextView {

    @StringRes(R.string.series_claim)
    String claimText;

    @ColorRes(R.color.colorMain)
    int colorMain;

    @ColorRes(R.color.colorDark)
    int colorDark;

    public SearchClaimButton(Context context) {
        super(context);
    }

    public SearchClaimButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchClaimButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the button visible and resets its label before picking a colour. SearchClaimView hides
     * the button while claiming, so each call fully restores it whatever the previous state was.
     * The switch covers both constants of the enum.
     */
    public void setVisualState(SearchClaimTextVisualState state) {
        setVisibility(VISIBLE);
        setText(claimText);
        switch (state) {
            case SELECTED:
                setTextColor(colorMain);
                break;
            case UNSELECTED:
                setTextColor(colorDark);
                break;
        }
    }
}
