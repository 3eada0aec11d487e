/*
 * Shows a challenge's play status as one compound button. setVisualState maps each
 * ChallengeVisualState to text, colours and backgrounds, and chooses which of three areas is
 * visible: the plain status label, the blocked section with its code entry, or the upcoming text.
 * The generated subclass fills in the views, drawables and colours after inflation, so every
 * method that touches a view needs that binding done first. An optional listener is told when a
 * state change moves focus onto or off the code field.
 */
package com.telvolin.view.challenge.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;

public class ChallengePlayButton extends RelativeLayout {

    /**
     * Optional. When it is null, state changes notify no one. It is set through
     * setFocusChangeListener and read only inside setVisualState.
     */
    private FocusChangeListener focusChangeListener;

    /**
     * The listener is told false at the start of every setVisualState call, and true afterwards
     * only when the new state is BLOCKED_UNLOCKING, so for that state it sees false then true
     * within one call.
     */
    public interface FocusChangeListener {
        void onCodeInputFocusChanged(boolean hasFocus);
    }

    /**
     * These are bound by id when the generated subclass handles the inflated layout. They stay
     * null before that, so calling setText, setVisualState or the code accessors earlier throws
     * NullPointerException.
     */
    TextView statusForMatch;
    TextView upcomingText;
    View blockedSection;
    View unlockingArea;
    View lockedArea;
    EditText blockedPassword;
    ImageView blockedIcon;
    TextView blockedLabel;

    /**
     * Supplied by the generated subclass's provider and used here only to raise the soft keyboard
     * for code entry.
     */
    DeviceManager deviceManager;

    /**
     * These are loaded once per instance by the generated subclass's init step, before the layout
     * exists. Most branches of setVisualState reuse them rather than resolving resources on each
     * call.
     */
    Drawable defaultInactiveButton;
    Drawable inactiveButton;
    Drawable activeButton;
    Drawable activeButtonRedLocation;
    Drawable unlockingBackground;
    Drawable redBlockedButton;
    Drawable borderedActiveButton;
    Drawable unblockedIconDark;
    Drawable blockedIconDark;
    Drawable blockedIconLight;
    Drawable lockedLight;
    Drawable lockedDark;
    int colorLightest;
    int colorGreenExtraLight;
    int colorDarkest;


    /**
     * Holds the last state passed to setVisualState, returned unchanged by getVisualState. It is
     * null until the first call.
     */
    ChallengeVisualState visualState;

    public ChallengePlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Writes into upcomingText, which is shown only after setVisualState(UPCOMING). In other
     * states the text is kept but hidden.
     */
    public void setText(final String text) {
        upcomingText.setText(text);
    }

    /**
     * Applies a state in two phases. First a reset shows only the plain status label and reports
     * the code field as unfocused, then a branch overrides just what that state needs. Properties
     * a branch does not set keep their earlier values: JOIN and JOINED keep the previous label
     * text, and DEFAULT changes text and background but not the colour. A null state is stored
     * first and then makes the switch throw NullPointerException.
     */
    public void setVisualState(ChallengeVisualState visualState) {
        this.visualState = visualState;
        blockedSection.setVisibility(GONE);
        statusForMatch.setVisibility(VISIBLE);
        upcomingText.setVisibility(GONE);
        if (focusChangeListener != null) {
            focusChangeListener.onCodeInputFocusChanged(false);
        }
        switch (visualState) {
            case DEFAULT:
                statusForMatch.setText("");
                statusForMatch.setBackground(defaultInactiveButton);
                break;
            case PLAYING:
                statusForMatch.setText(getContext().getString(R.string.playing));
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            case JOIN:
                statusForMatch.setBackground(borderedActiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            case JOINED:
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;

            // PLAY_AGAIN shares the PLAY label and look, so only getVisualState tells the two
            // apart.
            case PLAY:
            case PLAY_AGAIN:
                statusForMatch.setText(getContext().getString(R.string.play));
                statusForMatch.setBackground(activeButton);
                statusForMatch.setTextColor(colorGreenExtraLight);
                break;
            case BOWLING:
                statusForMatch.setText(getContext().getString(R.string.bowling));
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            // Both location cases show the same red prompt to allow location.
            case ALLOW_LOCATION:
            case NO_GPS_ENABLED:
                statusForMatch.setText(getContext().getString(R.string.matches_allow_location));
                statusForMatch.setBackground(activeButtonRedLocation);
                statusForMatch.setTextColor(colorLightest);
                break;
            case FAILED:
                statusForMatch.setText(getContext().getString(R.string.failed));
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            case COMPLETED:
                statusForMatch.setText(getContext().getString(R.string.completed));
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            case FINISHED:
                statusForMatch.setText(getContext().getString(R.string.finished));
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            // In the blocked cases and UNLOCKED, the blocked section replaces the status label.
            // Inside it, lockedArea holds the icon and label and unlockingArea holds the code
            // field, and each branch shows exactly one of the two.
            case BLOCKED:
                blockedSection.setVisibility(VISIBLE);
                statusForMatch.setVisibility(GONE);
                blockedSection.setBackground(redBlockedButton);
                blockedIcon.setImageDrawable(lockedLight);
                blockedLabel.setText(R.string.unlock);
                blockedLabel.setTextColor(colorLightest);

                unlockingArea.setVisibility(GONE);
                lockedArea.setVisibility(VISIBLE);
                break;
            // Unlike its sibling cases, this one resolves its icon and background from resource
            // ids on each call instead of using the cached drawables, and shows the PLAY wording
            // in green.
            case BLOCKED_UNLOCKED:
                blockedSection.setVisibility(VISIBLE);
                statusForMatch.setVisibility(GONE);
                blockedIcon.setImageResource(R.drawable.open_padlock);

                unlockingArea.setVisibility(GONE);
                lockedArea.setVisibility(VISIBLE);
                blockedLabel.setText(getContext().getString(R.string.play));
                blockedSection.setBackgroundResource(R.drawable.active_button_shape_green_dark);
                blockedLabel.setTextColor(colorGreenExtraLight);
                break;
            case BLOCKED_DETAILS:
                blockedSection.setVisibility(VISIBLE);
                statusForMatch.setVisibility(GONE);
                blockedSection.setBackground(activeButton);
                blockedIcon.setImageDrawable(lockedDark);
                blockedLabel.setText(R.string.unlock);
                blockedLabel.setTextColor(colorDarkest);

                unlockingArea.setVisibility(GONE);
                lockedArea.setVisibility(VISIBLE);
                break;
            // statusForMatch is hidden in this state. The background and colour set below only
            // matter once a later state shows it again without setting them itself.
            case UNLOCKED:
                blockedSection.setVisibility(VISIBLE);
                statusForMatch.setVisibility(GONE);
                blockedSection.setBackground(inactiveButton);
                blockedIcon.setImageDrawable(unblockedIconDark);
                blockedLabel.setText(R.string.unlocked);
                blockedLabel.setTextColor(colorLightest);

                unlockingArea.setVisibility(GONE);
                lockedArea.setVisibility(VISIBLE);
                statusForMatch.setBackground(inactiveButton);
                statusForMatch.setTextColor(colorLightest);
                break;
            // Opens code entry: focus moves to the password field, the keyboard is raised, and the
            // listener is told true after the reset phase told it false.
            case BLOCKED_UNLOCKING:
                blockedSection.setVisibility(VISIBLE);
                statusForMatch.setVisibility(GONE);
                blockedSection.setBackground(unlockingBackground);

                unlockingArea.setVisibility(VISIBLE);
                lockedArea.setVisibility(GONE);

                blockedPassword.requestFocus();
                deviceManager.showKeyboard();
                if (focusChangeListener != null) {
                    focusChangeListener.onCodeInputFocusChanged(true);
                }
                break;
            // Hides both button forms so only the text from setText or setStatusText is visible.
            case UPCOMING:
                blockedSection.setVisibility(GONE);
                statusForMatch.setVisibility(GONE);
                upcomingText.setVisibility(VISIBLE);
                break;
            // LOADING, DECLINED, PRIVATE_ACCEPTED and PRIVATE_PENDING land here and keep the reset
            // result, which is the status label visible with whatever text and background it last
            // had.
            default:
                break;
        }
    }

    public ChallengeVisualState getVisualState() {
        return visualState;
    }

    public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    /**
     * Writes to the same upcomingText view as setText, so whichever of the two runs last decides
     * what UPCOMING shows.
     */
    public void setStatusText(String message) {
        upcomingText.setText(message);
    }

    /**
     * Returns whatever is typed in the unlocking field. No state change clears it, so an earlier
     * entry survives leaving and re-entering BLOCKED_UNLOCKING.
     */
    public String getCode() {
        return blockedPassword.getText().toString();
    }

    /**
     * Shows the message as the code field's error indicator, and passing null clears it, as
     * EditText.setError does.
     */
    public void setError(String error) {
        blockedPassword.setError(error);
    }
}
