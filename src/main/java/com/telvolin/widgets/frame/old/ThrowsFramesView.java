/*
 * Renders a ten-frame score sheet where "X" marks a strike and "/" a spare, and blinks the boxes
 * where the next throw is due. setValues rebuilds the whole sheet from three parallel per-throw
 * lists: scores, display strings and pin bit masks. Three looping colour animators, one each for
 * the top, middle and bottom rows, recolour mutated GradientDrawables that setValues installs as
 * backgrounds on the boxes to highlight. The animators are built in the constructor, but
 * initBackgrounds must run before setValues so those drawables exist and are wired to the
 * animators. Detaching from the window stops the blinking, and reattaching resumes it.
 */
package com.telvolin.widgets.frame.old;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.widgets.util.AlphaCompositionArgbEvaluator;

import java.math.BigDecimal;
import java.util.List;

@Deprecated
public class ThrowsFramesView extends FrameLayout {

    /**
     * These view lists are never assigned here and must be filled before setValues runs. The
     * strike, spare and points lists are indexed together by box, and throwContainers must hold at
     * least 12 entries.
     */
    ViewGroup columnNumberRowContainer;
    List<View> columnNumberContainers;
    List<TextView> textColumnNumber;
    ViewGroup scoresRowContainer;
    List<View> scoreContainers;
    List<TextView> scoreTexts;

    ViewGroup throwsRowContainer;
    List<View> throwContainers;

    List<View> strikeContainers;

    List<View> sparesContainers;
    List<TextView> sparesValues;


    List<View> pointsContainers;
    List<TextView> pointsFirstValues;
    List<TextView> pointsSecondValues;

    /**
     * One full colour cycle takes 2400 ms.
     */
    public static final int BLINK_ANIMATION_DURATION = 60 * 40;

    /**
     * Each field is the first child of a mutated container drawable, and the matching animator
     * recolours it on every frame.
     */
    private GradientDrawable throwAnimatedBackground;
    private GradientDrawable throwAnimatedBackground2;
    private GradientDrawable throwAnimatedBackground3;
    private GradientDrawable topFrameAnimatedBackground;
    private GradientDrawable widerTopFrameAnimatedBackground;
    private GradientDrawable bottomFrameAnimatedBackground;
    private GradientDrawable widerBottomFrameAnimatedBackground;

    /**
     * Each slot gets its own drawable instance, because a Drawable has a single callback and so
     * cannot blink as the background of several views at once.
     */
    Drawable drawableForThrowViewAnimation;
    Drawable drawableForThrowViewAnimation2;
    Drawable drawableForThrowViewAnimation3;

    Drawable drawableForTopViewAnimation;
    Drawable drawableForBottomViewAnimation;

    Drawable drawableForWiderTopViewAnimation;
    Drawable drawableForWiderBottomViewAnimation;

    int colorLightest;
    int colorDarkest;

    /**
     * The top animator drives the column-number row, the middle one the throw boxes and the bottom
     * one the score row.
     */
    ValueAnimator animForTopViews;
    ValueAnimator animForMiddleViews;
    ValueAnimator animForBottomViews;

    /**
     * When true, setValues moves the highlight to the box where the next throw is due and blinks
     * it.
     */
    private boolean timeToPlayIndicatorEnabled = true;

    private boolean isFinishGame;
    /**
     * Records whether the animators were running at detach, so onAttachedToWindow can restart
     * them.
     */
    private boolean blinkingBeforeDetach;

    private final AlphaCompositionArgbEvaluator argbEvaluator = new AlphaCompositionArgbEvaluator();

    /**
     * Only the animators are built here. Their listeners and target drawables come later from
     * initBackgrounds.
     */
    public ThrowsFramesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTopViewsAnimator();
        initMiddleViewsAnimator();
        initBottomViewsAnimator();
    }

    /**
     * Calling this more than once adds a second set of update listeners to each animator.
     */
    public void initBackgrounds() {

        drawableForThrowViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);

        drawableForTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
        drawableForWiderTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);

        drawableForBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null);
        drawableForWiderBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null);

        // mutate() gives each drawable its own state, so recolouring it leaves other users of the
        // same resource untouched. Child 0 of the container state must be a GradientDrawable, or
        // the cast fails.
        throwAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation.mutate().getConstantState()).getChildren()[0];
        throwAnimatedBackground2 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation2.mutate().getConstantState()).getChildren()[0];
        throwAnimatedBackground3 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation3.mutate().getConstantState()).getChildren()[0];

        topFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForTopViewAnimation.mutate().getConstantState()).getChildren()[0];
        widerTopFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderTopViewAnimation.mutate().getConstantState()).getChildren()[0];

        bottomFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForBottomViewAnimation.mutate().getConstantState()).getChildren()[0];
        widerBottomFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderBottomViewAnimation.mutate().getConstantState()).getChildren()[0];

        addAnimatorUpdateListeners();
    }

    /**
     * The top and bottom listeners each colour a normal and a wider drawable, so whichever one is
     * currently installed keeps blinking.
     */
    public void addAnimatorUpdateListeners() {
        animForTopViews.addUpdateListener(animator -> {
            setColorAndInvalidate(widerTopFrameAnimatedBackground, (Integer) animator.getAnimatedValue());
            setColorAndInvalidate(topFrameAnimatedBackground, (Integer) animator.getAnimatedValue());
        });

        animForMiddleViews.addUpdateListener(animator -> {
            setColorAndInvalidate(throwAnimatedBackground, (Integer) animator.getAnimatedValue());
            setColorAndInvalidate(throwAnimatedBackground2, (Integer) animator.getAnimatedValue());
            setColorAndInvalidate(throwAnimatedBackground3, (Integer) animator.getAnimatedValue());
        });

        animForBottomViews.addUpdateListener(animator -> {
            setColorAndInvalidate(widerBottomFrameAnimatedBackground, (Integer) animator.getAnimatedValue());
            setColorAndInvalidate(bottomFrameAnimatedBackground, (Integer) animator.getAnimatedValue());
        });
    }

    /**
     * invalidateSelf asks the view showing this drawable to redraw with the new colour.
     */
    private void setColorAndInvalidate(GradientDrawable frameBackground, Integer animatedValue) {
        frameBackground.setColor(animatedValue);
        frameBackground.invalidateSelf();
    }

    public void initTopViewsAnimator() {
        int firstState = ContextCompat.getColor(getContext(), R.color.topFirstState);
        int secondState = ContextCompat.getColor(getContext(), R.color.topSecondState);
        int thirdState = ContextCompat.getColor(getContext(), R.color.topThirdState);

        animForTopViews = new ValueAnimator();
        setUpAnimator(animForTopViews, firstState, secondState, thirdState);
    }

    public void initMiddleViewsAnimator() {
        int firstState = ContextCompat.getColor(getContext(), R.color.mediumFirstState);
        int secondState = ContextCompat.getColor(getContext(), R.color.mediumSecondState);
        int thirdState = ContextCompat.getColor(getContext(), R.color.mediumThirdState);

        animForMiddleViews = new ValueAnimator();
        setUpAnimator(animForMiddleViews, firstState, secondState, thirdState);
    }

    public void initBottomViewsAnimator() {
        int firstState = ContextCompat.getColor(getContext(), R.color.bottomFirstState);
        int secondState = ContextCompat.getColor(getContext(), R.color.bottomSecondState);
        int thirdState = ContextCompat.getColor(getContext(), R.color.bottomThirdState);

        animForBottomViews = new ValueAnimator();
        setUpAnimator(animForBottomViews, firstState, secondState, thirdState);
    }

    /**
     * All three animators share this setup and differ only in their colours.
     */
    public void setUpAnimator(final ValueAnimator animator, int firstState, int secondState, int thirdState) {
        // The cycle goes first, second, third and back to first, so a RESTART repeat starts at the
        // colour it ended on and shows no visible jump.
        animator.setIntValues(firstState, secondState, thirdState, firstState);
        animator.setInterpolator(new LinearInterpolator());
        animator.setEvaluator(argbEvaluator);
        animator.setDuration(BLINK_ANIMATION_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Precondition: pins must not be null when both other lists are non-null. Pin marks are
     * applied only when pins has at least as many entries as throwScoreString. throwScoreString
     * may be shortened in place, so the caller's list changes.
     */
    public void setValues(List<BigDecimal> throwScores, List<String> throwScoreString, List<BigDecimal> pins) {

        if(throwScores != null && throwScoreString != null) {

            // Drops the 21st entry when the tenth frame earns no bonus throw, meaning its first
            // throw is not "X" and its second is neither "/" nor "X". For example, 7 then 2 in the
            // tenth frame leaves 20 entries.
            if( throwScoreString.size() == 21
                    && !(throwScoreString.get(18).equals("X"))
                    && !(throwScoreString.get(19).equals("/"))
                    && !(throwScoreString.get(19).equals("X")))
            {
                throwScoreString.remove(20);
            }


            //clean up
            for (int i = 0; i < strikeContainers.size(); i++) {
                // Loops over the size of strikeContainers, so the spare and points lists must be
                // at least as long.
                strikeContainers.get(i).setVisibility(View.GONE);
                sparesContainers.get(i).setVisibility(View.GONE);
                pointsContainers.get(i).setVisibility(View.GONE);
            }

            for (TextView text : scoreTexts) {
                text.setText("");
            }

            for (TextView text : pointsFirstValues) {
                text.setText("");
            }
            for (TextView text : pointsSecondValues) {
                text.setText("");
            }

            // Ending the animators sets every animated drawable back to its end colour, which is
            // the first colour, before the rebuild.
            clearAllColorTransitions();

            // Holds a box index from 0 to 11, not a throw index, and stays -1 for an empty list.
            int indexOfLastPlayedThrow = -1;
            SparseBooleanArray flags = new SparseBooleanArray();
            SparseBooleanArray faults = new SparseBooleanArray();
            for (int i = 0; i < throwScoreString.size(); i++) {
                // Two throws per frame: throws 0 and 1 belong to frame 0, and throw 17 belongs to
                // frame 8.
                int frameIndex = i / 2;

                // Writes the current value back so an entry exists for this frame; newer entries
                // are only ever set to true.
                boolean wasFlagged = flags.get(frameIndex, false);
                flags.put(frameIndex, wasFlagged);
                boolean wasFault = faults.get(frameIndex, false);
                faults.put(frameIndex, wasFault);

                int index;
                TextView currentComponent; //current componentToUpdate
                // The first nine frames use a first and a second text slot within one box each.
                if (i <= 17) {

                    if (i % 2 == 0)
                        currentComponent = pointsFirstValues.get(frameIndex);
                    else
                        currentComponent = pointsSecondValues.get(frameIndex);
                    index = frameIndex;
                } else {
                    // The tenth frame's throws 18, 19 and 20 map to their own boxes 9, 10 and 11,
                    // and each uses that box's first text slot.
                    index = i - 9;
                    currentComponent = pointsFirstValues.get(index);
                }
                // After the loop this holds the box of the last recorded throw. For example, 3
                // entries end at box 1.
                indexOfLastPlayedThrow = index;

                // pin bits: 0x400 underlines the value, 0x800 marks the frame orange, 0x1000 shows "F"
                if (throwScoreString.get(i).equals("X") || throwScoreString.get(i).equals("10")) {
                    // "10" is shown the same way as "X". Strikes never check the underline bit.
                    strikeContainers.get(index).setVisibility(View.VISIBLE);

                    if (pins.size() >= throwScoreString.size() && pins.get(i) != null) {
                        if ((pins.get(i).intValue() & 0x800) != 0) {
                            flags.put(index, true);
                        } else if ((pins.get(i).intValue() & 0x1000) != 0) {
                            currentComponent.setText("F");
                            faults.put(frameIndex, true);
                        }
                    }

                } else if (throwScoreString.get(i).equals("/")) {
                    // In the first nine frames the spare box also shows the preceding throw's
                    // string.
                    if (index < 9)
                        sparesValues.get(index).setText(throwScoreString.get(i - 1));
                    sparesContainers.get(index).setVisibility(View.VISIBLE);

                    if (pins.size() >= throwScoreString.size() && pins.get(i) != null) {
                        if ((pins.get(i).intValue() & 0x800) != 0) {
                            flags.put(index, true);
                        } else if ((pins.get(i).intValue() & 0x1000) != 0) {
                            currentComponent.setText("F");
                            faults.put(frameIndex, true);
                        }
                    }
                } else {
                    pointsContainers.get(index).setVisibility(View.VISIBLE);
                    // Clears any underline left over from an earlier call, because the text views
                    // are reused.
                    currentComponent.setBackground(null);
                    currentComponent.setText(throwScoreString.get(i));

                    if (pins.size() >= throwScoreString.size() && pins.get(i) != null) {
                        // The bits are checked in order 0x400, 0x800, 0x1000, so only the first
                        // one set takes effect for this throw.
                        if ((pins.get(i).intValue() & 0x400) != 0) {
                            currentComponent.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline, null));
                        } else if ((pins.get(i).intValue() & 0x800) != 0) {
                            flags.put(index, true);
                        } else if ((pins.get(i).intValue() & 0x1000) != 0) {
                            currentComponent.setText("F");
                            faults.put(frameIndex, true);
                        }
                    } else {
                        currentComponent.setBackground(null);
                    }
                }
            }

            // A column shows its score only up to the last played box index. If the score list is
            // shorter, it shows empty text.
            for (int i = 0; i < columnNumberContainers.size(); i++) {
                columnNumberContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null));

                if (i <= indexOfLastPlayedThrow) {
                    scoreTexts.get(i).setVisibility(View.VISIBLE);
                    scoreTexts.get(i).setText(i < throwScores.size() ? String.valueOf(throwScores.get(i)) : "");
                    scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null));
                } else {
                    scoreTexts.get(i).setVisibility(View.INVISIBLE);
                    scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
                }
            }

            // The boxes are always 12: nine frames plus three tenth-frame boxes. Orange from the
            // flags replaces the light or disabled background.
            for (int i = 0; i < 12; i++) {

                if (i <= indexOfLastPlayedThrow)
                    throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                else
                    throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));

                // flags is keyed by box index, like this loop.
                if (i <= throwScoreString.size() && flags.get(i, false))
                    throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange, null));
            }

            if (timeToPlayIndicatorEnabled) {
                // Below box 9, the highlight moves on only when the entry count is even, because
                // the frame is complete. For example, 4 entries move box 1 to box 2, while 3
                // entries stay on box 1 for its second throw. Tenth-frame boxes advance up to 11.
                // An empty list moves -1 to 0.
                if (indexOfLastPlayedThrow < 9 ? throwScoreString.size() % 2 == 0 : indexOfLastPlayedThrow < 11)
                    indexOfLastPlayedThrow += 1;
            }

            if (timeToPlayIndicatorEnabled && indexOfLastPlayedThrow >= 0) {

                // This is false only when the last entry is "X", in any case. Then the next box
                // and, below the tenth frame, its column and score cells get no blinking
                // background.
                boolean isFirstThrowStrike = !((throwScoreString.size() != 0) && (throwScoreString.get(throwScoreString.size() - 1).equalsIgnoreCase("X")));

                if (isFirstThrowStrike) {
                    throwContainers.get(indexOfLastPlayedThrow).setBackground(throwAnimatedBackground);
                }

                // From the tenth frame on, the wider tenth-column cells blink instead of the
                // regular ones.
                if (indexOfLastPlayedThrow >= 9) {
                    columnNumberContainers.get(9).setBackground(widerTopFrameAnimatedBackground);
                    scoreContainers.get(9).setBackground(widerBottomFrameAnimatedBackground);
                } else if (isFirstThrowStrike) {
                    columnNumberContainers.get(indexOfLastPlayedThrow).setBackground(topFrameAnimatedBackground);
                    scoreContainers.get(indexOfLastPlayedThrow).setBackground(bottomFrameAnimatedBackground);
                }

                // With nine frames done (18 entries), all three tenth-frame boxes blink, each with
                // its own drawable.
                if (throwScoreString.size() == 18) {
                    throwContainers.get(9).setBackground(throwAnimatedBackground);
                    throwContainers.get(10).setBackground(throwAnimatedBackground2);
                    throwContainers.get(11).setBackground(throwAnimatedBackground3);
                }

                // With 19 entries the first tenth-frame box is played, so only boxes 10 and 11
                // blink.
                if (throwScoreString.size() == 19) {
                    throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                    throwContainers.get(10).setBackground(throwAnimatedBackground);
                    throwContainers.get(11).setBackground(throwAnimatedBackground2);
                }

                // With 20 entries only the bonus box 11 blinks. If the 21st entry was removed
                // above, the count is also 20.
                if (throwScoreString.size() == 20) {
                    throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                    throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                    throwContainers.get(11).setBackground(throwAnimatedBackground);
                }

                // clearAllColorTransitions ended the animators above, so each call reaches this
                // point with them stopped and restarts all three from the first colour.
                if (!(animForTopViews.isRunning() && animForMiddleViews.isRunning() && animForBottomViews.isRunning())) {
                    animForTopViews.start();
                    animForMiddleViews.start();
                    animForBottomViews.start();
                }

                // Reached only if the indicator was enabled again after setIsFinishGame(true),
                // because that call turns the indicator off. The animators end on their first
                // colour, and the tenth-frame boxes become plain light.
                if (isFinishGame) {
                    clearAllColorTransitions();
                    throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                    throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                    throwContainers.get(11).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));

                }
            }


            // Visibility and backgrounds changed throughout, so a new layout pass is requested.
            requestLayout();
        }
    }

    /**
     * end() jumps each animator to its final value and notifies listeners, so the drawables stay
     * on the first colour.
     */
    private void clearAllColorTransitions() {
        if(animForTopViews != null)
            animForTopViews.end();
        if(animForMiddleViews != null)
            animForMiddleViews.end();
        if(animForBottomViews != null)
            animForBottomViews.end();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the top animator is checked, since all three are started and ended together.
        blinkingBeforeDetach = animForTopViews.isRunning();
        clearAllColorTransitions();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is reset so the animators restart only once per detach.
        if (blinkingBeforeDetach) {
            blinkingBeforeDetach = false;
            animForTopViews.start();
            animForMiddleViews.start();
            animForBottomViews.start();
        }
    }

    public void setTimeToPlayIndicatorEnabled(boolean enabled) {
        this.timeToPlayIndicatorEnabled = enabled;
    }

    /**
     * Passing false leaves the indicator as it was; it is not enabled again.
     */
    public void setIsFinishGame(boolean isFinishGame) {
        this.isFinishGame=isFinishGame;
        if(isFinishGame) setTimeToPlayIndicatorEnabled(false);
    }

    /**
     * Removes click listeners from the three row containers.
     */
    public void invalidateOnClick() {
        throwsRowContainer.setOnClickListener(null);
        scoresRowContainer.setOnClickListener(null);
        columnNumberRowContainer.setOnClickListener(null);
    }
}
