/*
 * A relative layout that switches between the claim button and an animated GIF loading indicator
 * according to SearchClaimButtonVisualState. Both child fields are bound by SearchClaimView_ after
 * it inflates section_claim_search, so setVisualState needs that inflation to have happened first.
 */
package com.telvolin.view.archives.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.telvolin.R;
import com.telvolin.view.archives.vmodel.SearchClaimButtonVisualState;
import com.telvolin.view.archives.vmodel.SearchClaimTextVisualState;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import pl.droidsonroids.gif.GifImageView;

@EViewGroup(R.layout.section_claim_search)
public class SearchClaimView extends RelativeLayout {

    @ViewById
    SearchClaimButton_ claimUnclaim;

    @ViewById
    GifImageView loadingView;

    public SearchClaimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CLAIMING shows the loader and removes the button from layout. The other two states hide the
     * loader and let the button's own setVisualState make it visible again with the selected or
     * dark colour.
     */
    public void setVisualState(SearchClaimButtonVisualState state) {
        switch (state) {
            case CLAIMING:
                loadingView.setVisibility(VISIBLE);
                claimUnclaim.setVisibility(GONE);
                break;
            case CLAIM:
                loadingView.setVisibility(GONE);
                claimUnclaim.setVisualState(SearchClaimTextVisualState.SELECTED);
                break;
            case CLAIM_NOT_SELECTED:
                loadingView.setVisibility(GONE);
                claimUnclaim.setVisualState(SearchClaimTextVisualState.UNSELECTED);
                break;
        }
    }
}
