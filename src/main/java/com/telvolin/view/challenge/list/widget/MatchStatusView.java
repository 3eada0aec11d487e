/*
 * Status widget for a match that turns a ChallengeVisualState into the look of a single play
 * label, or hides the label and shows a blocked section instead. The colors, drawables and child
 * views are declared with AndroidAnnotations and filled in by the generated subclass, which
 * inflates section_match_status. setVisualState can only be used once that has happened.
 */
package com.telvolin.view.challenge.list.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;

@EViewGroup(R.layout.section_match_status)
public class MatchStatusView extends RelativeLayout {

    @ColorRes(R.color.colorLightest)
    int colorLightest;
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;
    @DrawableRes(R.drawable.inactive_play_button_shape)
    Drawable defaultInactiveButton;
    @DrawableRes(R.drawable.inactive_small_button_shape)
    Drawable inactiveButton;
    @DrawableRes(R.drawable.active_small_button_shape)
    Drawable activeButton;
    @DrawableRes(R.drawable.border_tiny_bkg_dark)
    Drawable borderedActiveButton;
    @ViewById
    TextView play;
    @ViewById
    View blockedSection;

    public MatchStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call first restores the base layout, with the blocked section hidden and play visible,
     * so only BLOCKED leaves the label hidden; a null state makes the switch throw
     * NullPointerException.
     */
    public void setVisualState(ChallengeVisualState viewModel) {
        blockedSection.setVisibility(GONE);
        play.setVisibility(VISIBLE);
        // PLAY, PLAY_AGAIN and PLAYING use the active shape with dark text, while FAILED,
        // COMPLETED, BOWLING, FINISHED and JOINED use the inactive shape with light text.
        switch (viewModel) {
            case PLAY:
                play.setText(getContext().getString(R.string.play));
                play.setBackground(activeButton);
                play.setTextColor(colorDarkest);
                break;
            case PLAY_AGAIN:
                play.setText(getContext().getString(R.string.play_again));
                play.setBackground(activeButton);
                play.setTextColor(colorDarkest);
                break;
            // JOINED sets no text, so the label keeps whatever text an earlier call or the layout
            // gave it.
            case JOINED:
                play.setBackground(inactiveButton);
                play.setTextColor(colorLightest);
                break;
            case FAILED:
                play.setText(getContext().getString(R.string.failed));
                play.setBackground(inactiveButton);
                play.setTextColor(colorLightest);
                break;
            case COMPLETED:
                play.setText(getContext().getString(R.string.completed));
                play.setBackground(inactiveButton);
                play.setTextColor(colorLightest);
                break;
            case BOWLING:
                play.setText(getContext().getString(R.string.bowling));
                play.setBackground(inactiveButton);
                play.setTextColor(colorLightest);
                break;
            case PLAYING:
                play.setText(getContext().getString(R.string.playing));
                play.setBackground(activeButton);
                play.setTextColor(colorDarkest);
                break;
            case FINISHED:
                play.setText(getContext().getString(R.string.finished));
                play.setBackground(inactiveButton);
                play.setTextColor(colorLightest);
                break;
            // Like JOINED, JOIN keeps the previous text and only restyles the label with the
            // bordered background and light text.
            case JOIN:
                play.setBackground(borderedActiveButton);
                play.setTextColor(colorLightest);
                break;
            case BLOCKED:
                blockedSection.setVisibility(VISIBLE);
                play.setVisibility(GONE);
                break;
            // DEFAULT blanks the text but keeps the text color set by the previous state.
            case DEFAULT:
                play.setText("");
                play.setBackground(defaultInactiveButton);
                break;
        }
    }

}
