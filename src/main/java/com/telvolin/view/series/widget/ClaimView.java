/*
 * Shows either a loading animation or the claim button, depending on the claim loading state. Its
 * two child views are looked up by id after the section_claim layout is inflated, and the
 * ClaimView_ subclass routes setVisualState to the main thread.
 */
package com.telvolin.view.series.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvolin.R;
import com.telvolin.view.series.common.vmodel.ClaimButtonVisualState;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import pl.droidsonroids.gif.GifImageView;

@EViewGroup(R.layout.section_claim)
public class ClaimView extends RelativeLayout {
    @ViewById
    ClaimButton_ claimUnclaim;
    @ViewById
    GifImageView loadingView;

    public ClaimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * LOADING hides the button completely. Both loaded states hide the animation and let the
     * button set its own visibility, label and background. Calling this before the children are
     * looked up fails on null fields.
     */
    @UiThread
    public void setVisualState(ClaimVisualState state) {
        switch (state) {
            case LOADING:
                loadingView.setVisibility(View.VISIBLE);
                claimUnclaim.setVisibility(View.GONE);
                break;
            case LOADED_CLAIM:
                loadingView.setVisibility(View.GONE);
                claimUnclaim.setVisualState(ClaimButtonVisualState.CLAIM);
                break;
            case LOADED_UNCLAIM:
                loadingView.setVisibility(View.GONE);
                claimUnclaim.setVisualState(ClaimButtonVisualState.UNCLAIM);
                break;
        }
    }
}
