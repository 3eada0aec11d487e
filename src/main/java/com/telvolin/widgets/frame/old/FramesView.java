/*
 * Draws a bowling scoresheet from parallel lists of throw symbols, pin status values, running
 * scores and speeds, and lets the user expand or collapse a detail area by tapping any row. Throws
 * map two per column for the first nine frames and one per column for the three tenth-frame
 * columns, giving twelve throw and pin columns. setValues resets every cell, then draws throws,
 * pins, scores and speed bars, and finally marks the next column to play with blinking
 * backgrounds. The blinking comes from three infinitely repeating ValueAnimators whose update
 * listeners recolor GradientDrawables taken from inflated container drawables, so initBackgrounds
 * must run while the animators exist. Animators are built in the constructor and on attach, and
 * are ended, stripped of listeners and dropped on detach.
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.animation.BaseAnimationListener;
import com.telvolin.widgets.util.AlphaCompositionArgbEvaluator;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * The view lists and row containers are dereferenced without null checks in initializeViews,
 * initializeListeners and setValues, so they must be assigned first; throwContainers,
 * pinsContainers, pinsViews and manualEditedViews are read at indices 0 to 11.
 */
public class FramesView extends LinearLayout {
	/**
	 * Called from setExpanded only when the expanded state actually changes and a listener is set.
	 */
	public interface OnExpandedListener {
		void onExpanded(FramesView frames, boolean expanded);
	}

	/**
	 * Receives the game id captured by configureLongClick when any row is long-pressed.
	 */
	public interface OnLongClickCallback {
		void onLongClick(long gameId);
	}

	List<View> pinsContainers;
	List<View> throwContainers;
	/**
	 * One pin view per column: pin entries 0 to 17 use index i / 2 and tenth-frame entries use i -
	 * 9.
	 */
	List<PinView> pinsViews;
	List<TextView> textColumnNumber;
	List<View> columnNumberContainers;
	List<View> strikeContainers;
	List<View> sparesContainers;
	List<View> pointsContainers;
	List<View> scoreContainers;
	List<TextView> scoreTexts;
	List<TextView> sparesValues;
	List<TextView> pointsFirstValues;
	List<TextView> pointsSecondValues;
	/**
	 * Indexed like pinsViews: column i / 2 for the first eighteen speed entries and i - 9 after
	 * that.
	 */
	List<SpeedGradientView> speedGradientViews;
	/**
	 * Holds the list from the last setValues call, or an empty list when that call passed null.
	 */
	List<BigDecimal> speedValues;
	List<ImageView> manualEditedViews;

	/**
	 * Shared by all three animators to blend ARGB colors between their keyframes.
	 */
	private final AlphaCompositionArgbEvaluator argbEvaluator = new AlphaCompositionArgbEvaluator();
	private OnExpandedListener onExpandedListener;

	ViewGroup expandContainer;

	ViewGroup pinsRowContainer;
	ViewGroup throwsRowContainer;
	ViewGroup scoresRowContainer;
	ViewGroup speedRowContainer;
	ViewGroup speedsContainer;
	ViewGroup columnNumberRowContainer;

	int colorTransparent;
	int colorDarkest;
	int colorLightest;

	/**
	 * Each animator recolors its own group of drawables: top for column-number cells, middle for
	 * throw and pin cells, bottom for score cells.
	 */
	ValueAnimator animForTopViews;
	ValueAnimator animForMiddleViews;
	ValueAnimator animForBottomViews;

	/**
	 * Filled by initBackgrounds; each resource must be a container whose first child is a
	 * GradientDrawable, because that child is cast and recolored.
	 */
	Drawable drawableForPinViewAnimation;
	Drawable drawableForPinViewAnimation2;
	Drawable drawableForPinViewAnimation3;
	Drawable drawableForThrowViewAnimation;
	Drawable drawableForThrowViewAnimation2;
	Drawable drawableForThrowViewAnimation3;
	Drawable drawableForTopViewAnimation;
	Drawable drawableForWiderTopViewAnimation;
	Drawable drawableForBottomViewAnimation;
	Drawable drawableForWiderBottomViewAnimation;

	// animatedDrawables
	private GradientDrawable throwAnimatedBackground;
	/**
	 * Set as backgrounds on the column to play in setValues and recolored on every update of their
	 * animator.
	 */
	private GradientDrawable throwAnimatedBackground2;
	private GradientDrawable throwAnimatedBackground3;
	private GradientDrawable pinAnimatedBackground;
	private GradientDrawable pinAnimatedBackground2;
	private GradientDrawable pinAnimatedBackground3;
	private GradientDrawable widerTopFrameAnimatedBackground;
	private GradientDrawable topFrameAnimatedBackground;
	private GradientDrawable widerBottomFrameAnimatedBackground;
	private GradientDrawable bottomFrameAnimatedBackground;

	/**
	 * Desired expansion state; it is applied to expandContainer only while no click-driven
	 * animation is running.
	 */
	private boolean expanded;

	/**
	 * Milliseconds for one full color cycle of each blinking animator.
	 */
	public static final int BLINK_ANIMATION_DURATION = 2400;

	/**
	 * True from the start to the end of a click-driven expand or collapse; it blocks further taps
	 * and makes doSetExpanded return early.
	 */
	private boolean animatingPinsRowContainer;
	private boolean timeToPlayIndicatorEnabled;
	/**
	 * When this is set together with the indicator, setValues ends the blinking and resets the
	 * three tenth-frame throw cells.
	 */
	private boolean isFinishGame;

	/**
	 * Builds the animators at once so initBackgrounds can attach listeners before the view is
	 * attached.
	 */
	public FramesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimators();
	}

	/**
	 * Rebuilds the animators that onDetachedFromWindow dropped; existing ones are kept. A rebuilt
	 * animator has no update listeners until addAnimatorUpdateListeners runs again, so it changes
	 * no drawable colors.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		initAnimators();
	}

	/**
	 * Each init method builds its animator only when the field is null, so repeated calls from the
	 * constructor, onAttachedToWindow and setValues keep one instance each.
	 */
	private void initAnimators(){
		initTopViewsAnimator();
		initMiddleViewsAnimator();
		initBottomViewsAnimator();
	}

	public void initTopViewsAnimator() {
		if (animForTopViews == null) {
			int colorFirstState = ContextCompat.getColor(getContext(), R.color.topFirstState);
			int colorSecondState = ContextCompat.getColor(getContext(), R.color.topSecondState);
			int colorThirdState = ContextCompat.getColor(getContext(), R.color.topThirdState);
			animForTopViews = new ValueAnimator();
			setUpAnimator(animForTopViews, colorFirstState, colorSecondState, colorThirdState);
		}
	}

	public void initMiddleViewsAnimator() {
		if(animForMiddleViews == null) {
			int colorFirstState = ContextCompat.getColor(getContext(), R.color.mediumFirstState);
			int colorSecondState = ContextCompat.getColor(getContext(), R.color.mediumSecondState);
			int colorThirdState = ContextCompat.getColor(getContext(), R.color.mediumThirdState);
			animForMiddleViews = new ValueAnimator();
			setUpAnimator(animForMiddleViews, colorFirstState, colorSecondState, colorThirdState);
		}
	}

	public void initBottomViewsAnimator() {
		if(animForBottomViews == null) {
			int colorFirstState = ContextCompat.getColor(getContext(), R.color.bottomFirstState);
			int colorSecondState = ContextCompat.getColor(getContext(), R.color.bottomSecondState);
			int colorThirdState = ContextCompat.getColor(getContext(), R.color.bottomThirdState);
			animForBottomViews = new ValueAnimator();
			setUpAnimator(animForBottomViews, colorFirstState, colorSecondState, colorThirdState);
		}
	}

	/**
	 * The cycle runs first, second, third and back to first, so each restart begins on the color
	 * the last cycle ended with. Four evenly spaced keyframes over 2400 ms give three linear
	 * segments of 800 ms each.
	 */
	public void setUpAnimator(ValueAnimator valueAnimator, int colorFirstState, int colorSecondState, int colorThirdState) {
		valueAnimator.setIntValues(colorFirstState, colorSecondState, colorThirdState, colorFirstState);
		valueAnimator.setInterpolator(new LinearInterpolator());
		valueAnimator.setEvaluator(argbEvaluator);
		valueAnimator.setDuration(BLINK_ANIMATION_DURATION);
		valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
		valueAnimator.setRepeatMode(ValueAnimator.RESTART);
	}

	/**
	 * Inflates a separate drawable for each animated cell, then takes the first child
	 * GradientDrawable from each container's constant state so the animators can recolor it
	 * directly. A resource not built as a DrawableContainer with a GradientDrawable as its first
	 * child fails with a ClassCastException. It must run after the animators exist because it ends
	 * by adding their listeners, and each call adds another listener to each animator.
	 */
	public void initBackgrounds() {

		drawableForPinViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
		drawableForPinViewAnimation2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
		drawableForPinViewAnimation3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
		drawableForThrowViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
		drawableForThrowViewAnimation2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
		drawableForThrowViewAnimation3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
		drawableForTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
		drawableForWiderTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
		drawableForBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null);
		drawableForWiderBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null);

		throwAnimatedBackground = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation.getConstantState()).getChildren()[0]);
		throwAnimatedBackground2 = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation2.getConstantState()).getChildren()[0]);
		throwAnimatedBackground3 = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation3.getConstantState()).getChildren()[0]);
		pinAnimatedBackground = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForPinViewAnimation.getConstantState()).getChildren()[0]);
		pinAnimatedBackground2 = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForPinViewAnimation2.getConstantState()).getChildren()[0]);
		pinAnimatedBackground3 = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForPinViewAnimation3.getConstantState()).getChildren()[0]);

		topFrameAnimatedBackground = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForTopViewAnimation.getConstantState()).getChildren()[0]);
		widerTopFrameAnimatedBackground = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderTopViewAnimation.getConstantState()).getChildren()[0]);

		bottomFrameAnimatedBackground = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForBottomViewAnimation.getConstantState()).getChildren()[0]);
		widerBottomFrameAnimatedBackground = ((GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderBottomViewAnimation.getConstantState()).getChildren()[0]);

		addAnimatorUpdateListeners();
	}

	/**
	 * Each listener reads the animator's current ARGB value and pushes it to its drawables;
	 * invalidateSelf asks the view hosting each drawable to redraw.
	 */
	public void addAnimatorUpdateListeners(){
		animForTopViews.addUpdateListener(valueAnimator -> {
			setColorAndInvalidate(widerTopFrameAnimatedBackground, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(topFrameAnimatedBackground, (int) valueAnimator.getAnimatedValue());
		});
		animForMiddleViews.addUpdateListener(valueAnimator -> {
			setColorAndInvalidate(pinAnimatedBackground, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(pinAnimatedBackground2, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(pinAnimatedBackground3, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(throwAnimatedBackground, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(throwAnimatedBackground2, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(throwAnimatedBackground3, (int) valueAnimator.getAnimatedValue());
		});
		animForBottomViews.addUpdateListener(valueAnimator -> {
			setColorAndInvalidate(widerBottomFrameAnimatedBackground, (int) valueAnimator.getAnimatedValue());
			setColorAndInvalidate(bottomFrameAnimatedBackground, (int) valueAnimator.getAnimatedValue());
		});
	}

	private void setColorAndInvalidate(GradientDrawable gradientDrawable, Integer color) {
		gradientDrawable.setColor(color);
		gradientDrawable.invalidateSelf();
	}

	/**
	 * Starts collapsed; the area opens only through setExpanded or a row tap.
	 */
	void initializeViews() {
		expandContainer.setVisibility(View.GONE);
	}

	/**
	 * Every row toggles the detail area on tap, and any long-press listener from
	 * configureLongClick is removed.
	 */
	void initializeListeners() {
		OnClickListener listener = v -> animatePinsRowContainer();
		pinsRowContainer.setOnClickListener(listener);
		throwsRowContainer.setOnClickListener(listener);
		scoresRowContainer.setOnClickListener(listener);
		speedRowContainer.setOnClickListener(listener);
		columnNumberRowContainer.setOnClickListener(listener);

		pinsRowContainer.setOnLongClickListener(null);
		throwsRowContainer.setOnLongClickListener(null);
		scoresRowContainer.setOnLongClickListener(null);
		speedRowContainer.setOnLongClickListener(null);
		columnNumberRowContainer.setOnLongClickListener(null);
	}

	public void setOnExpandedListener(OnExpandedListener listener) {
		this.onExpandedListener = listener;
	}

	/**
	 * The listener receives the new value before it is stored. doSetExpanded then applies the
	 * stored value, or defers it while an animation runs.
	 */
	public void setExpanded(boolean expanded) {
		if (this.expanded != expanded && onExpandedListener != null) {
			onExpandedListener.onExpanded(this, expanded);
		}
		this.expanded = expanded;
		doSetExpanded();
	}

	/**
	 * Skipped during a click animation; that animation's end callback calls setExpanded, which
	 * comes back here with the busy flag cleared.
	 */
	private void doSetExpanded() {
		if (animatingPinsRowContainer)
			return;

		if (expanded) {
			// The height goes back to WRAP_CONTENT so the container takes the size of its content
			// when shown.
			expandContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			expandContainer.setVisibility(View.VISIBLE);
			expandContainer.requestLayout();
		}
		else {
			expandContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * The direction comes from the container's current visibility, not from the expanded field.
	 * Each end callback clears the busy flag before it calls setExpanded; in the other order
	 * doSetExpanded would return early and the final state would not be applied.
	 */
	private void animatePinsRowContainer() {
		if (animatingPinsRowContainer)
			return;

		if (expandContainer.getVisibility() == View.VISIBLE) {
			animatingPinsRowContainer = true;
			Animation anim = Animations.collapse(expandContainer);
			anim.setAnimationListener(new BaseAnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					animatingPinsRowContainer = false;
					setExpanded(false);
				}
			});
		}
		else {
			// Shown before animating, so the container is drawn during the expand.
			expandContainer.setVisibility(View.VISIBLE);
			animatingPinsRowContainer = true;
			Animation anim = Animations.expand(expandContainer);
			anim.setAnimationListener(new BaseAnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					animatingPinsRowContainer = false;
					setExpanded(true);
				}
			});
		}
	}

	/**
	 * Redraws the whole sheet from lists that share one index per throw: entries 0 to 17 cover
	 * frames one to nine, two at a time, and entries 18 to 20 cover the tenth frame. Returns
	 * without any change when the scores or throws are null, while pinValues is read with no null
	 * check. A throw list of 21 entries may be shortened in place, which changes the caller's
	 * list.
	 */
	public void setValues(List<BigDecimal> scoreValues, List<String> throwValues, List<BigDecimal> pinValues, List<BigDecimal> speedValues) {
		if (scoreValues == null || throwValues == null)
			return;

		// A third tenth-frame entry is kept only after a strike at entry 18 or a spare or strike
		// at entry 19. For example, 7 then 2 at entries 18 and 19 drops entry 20.
		if (throwValues.size() == 21) {
			if (!(throwValues.get(18).equals("X")) && !(throwValues.get(19).equals("/")) && !(throwValues.get(19).equals("X"))) {
				throwValues.remove(20);
			}
		}

		if (speedValues == null || speedValues.size() == 0)
			speedsContainer.setVisibility(GONE);
		else
			speedsContainer.setVisibility(VISIBLE);

		// Reapplies the expansion state unless a click animation is running.
		doSetExpanded();

		// Every cell is cleared before drawing, so a shorter game leaves no marks from an earlier
		// call. The size of strikeContainers bounds this loop for the spare and points lists too.
		for (int i = 0; i < strikeContainers.size(); i++) {
			strikeContainers.get(i).setVisibility(GONE);
			sparesContainers.get(i).setVisibility(GONE);
			pointsContainers.get(i).setVisibility(GONE);
		}

		for (TextView tv : scoreTexts)
			tv.setText("");
		for (TextView tv : pointsFirstValues) {
			tv.setText("");
		}
		for (TextView tv : pointsSecondValues) {
			tv.setText("");
		}
		for (SpeedGradientView sgv : speedGradientViews)
			sgv.setVisibility(INVISIBLE);
		for (PinView pinView : pinsViews) {
			pinView.setPinValue(0);
			pinView.setPreviousPinValue(0);
			pinView.setVisibility(INVISIBLE);
		}
		for (ImageView manualEditedView : manualEditedViews) {
			manualEditedView.setVisibility(INVISIBLE);
		}

		if (speedValues == null)
			speedValues = new LinkedList<>();
		this.speedValues = speedValues;

		// The average and the deviation skip odd entries up to index 17. Only the first speed of
		// each of frames one to nine and every tenth-frame speed count.
		float avgValue = getAverageSpeed(speedValues);
		float maxValue = getMaxSpeedDeviation(speedValues, avgValue);

		for (int i = 0, n = speedValues.size(); i < n; i++) {
			SpeedGradientView gv;
			// Entries after 17 fill columns 9 to 11. For earlier entries, column i / 2 takes the
			// first non-null speed of its pair: a visible bar makes the odd entry skip, but a null
			// even entry leaves the bar hidden and lets the odd entry fill it.
			if (i > 17)
				gv = speedGradientViews.get(i - 9);
			else {
				gv = speedGradientViews.get(i / 2);
				if (gv.getVisibility() == View.VISIBLE)
					continue;
			}

			BigDecimal item = speedValues.get(i);
			if (item == null)
				continue;

			// Passes the signed distance from the average and uses the largest distance as the
			// scale. For speeds 10 and 14 the average is 12, so the bars get -2 and +2 against a
			// maximum of 2.
			gv.setSpeedDeviation(item.floatValue() - avgValue, maxValue);
			gv.setVisibility(View.VISIBLE);
		}

		// Stops the blinking from the previous call before any cell is redrawn; it starts again
		// below only when the indicator applies.
		clearAllColorTransitions();

		// Manual-input flags per column, read back by the twelve-column loop to paint cells
		// orange.
		SparseBooleanArray manualPinsInputs = new SparseBooleanArray();
		SparseBooleanArray foulPinsInputs = new SparseBooleanArray();

		// draw game
		int framePtr = -1;
		// framePtr ends as the column of the last throw, or stays -1 when there are no throws.
		int columnPtr;
		TextView pointsView;

		// pin status bits: 0x400 underlines the throw, 0x800 marks a manual input, 0x1000 a foul
		for (int i = 0, n = throwValues.size(); i < n; i++) {
			// columnPtr is i / 2 even for tenth-frame entries, where framePtr uses i - 9 instead;
			// entry 19 gives columnPtr 9 but framePtr 10.
			columnPtr = i / 2;
			// Writes back the current value, or false when absent, so a flag already set to true
			// stays true.
			manualPinsInputs.put(columnPtr, manualPinsInputs.get(columnPtr, false));
			foulPinsInputs.put(columnPtr, foulPinsInputs.get(columnPtr, false));

			// last frame
			if (i > 17) {
				framePtr = i - 9;
				// Each tenth-frame column holds one throw, so it uses only its first points text.
				pointsView = pointsFirstValues.get(framePtr);
			}
			// other frames
			else {
				framePtr = columnPtr;
				// Even entries fill the frame's first points text and odd entries its second;
				// entry 5 goes to the second text of column 2.
				pointsView = i % 2 == 0 ? pointsFirstValues.get(framePtr) : pointsSecondValues.get(framePtr);
			}

			// strike
			if (throwValues.get(i).equals("X") || throwValues.get(i).equals("10")) {
				// An entry missing from a shorter pin list counts as 0. A null entry is logged and
				// then treated as 0.
				strikeContainers.get(framePtr).setVisibility(View.VISIBLE);

				BigDecimal pinStatus = i < pinValues.size() ? pinValues.get(i) : BigDecimal.ZERO;
				if (pinStatus==null){
					sendLog(pinValues, throwValues);
					pinStatus = new BigDecimal(0);
				}
				// Manual input takes precedence over a foul: with both bits set, only the manual
				// flag is recorded. Strikes do not check the underline bit.
				if ((pinStatus.intValue() & 0x800) != 0) {
					manualPinsInputs.put(framePtr, true);
				} else if ((pinStatus.intValue() & 0x1000) != 0) {
					pointsView.setText("F");
					foulPinsInputs.put(columnPtr, true);
				}

			}
			// spare
			else if (throwValues.get(i).equals("/")) {
				// The spare text shows the preceding entry only in frames 0 to 8, while a
				// tenth-frame spare shows only its container. With 7 and / at entries 8 and 9,
				// frame 4 shows 7.
				if (framePtr < 9) {
					TextView sparesValue = sparesValues.get(framePtr);
					sparesValue.setText(throwValues.get(i - 1));
				}
				sparesContainers.get(framePtr).setVisibility(View.VISIBLE);

				// Flags are read only when there is a pin entry for every throw and this entry is
				// non-null.
				if (pinValues.size() >= throwValues.size() && pinValues.get(i)!=null) {
					if ((pinValues.get(i).intValue() & 0x800) != 0) {
						manualPinsInputs.put(framePtr, true);
					} else if ((pinValues.get(i).intValue() & 0x1000) != 0) {
						pointsView.setText("F");
						foulPinsInputs.put(columnPtr, true);
					}
				}
			}
			// throw
			else {
				// An ordinary count shows its text with no background, unless a flag below changes
				// it.
				pointsContainers.get(framePtr).setVisibility(View.VISIBLE);
				pointsView.setBackground(null);
				pointsView.setText(throwValues.get(i));

				if (pinValues.size() >= throwValues.size() && pinValues.get(i)!=null) {
					// The bits are checked in the order underline, manual, foul, and the first one
					// set wins; a value with both 0x400 and 0x800 gets the underline but no manual
					// flag.
					if ((pinValues.get(i).intValue() & 0x400) != 0) {
						pointsView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline, null));
					} else if ((pinValues.get(i).intValue() & 0x800) != 0) {
						manualPinsInputs.put(framePtr, true);
					} else if ((pinValues.get(i).intValue() & 0x1000) != 0) {
						pointsView.setText("F");
						foulPinsInputs.put(columnPtr, true);
					}
				}
			}
		}

		// draw pins
		for (int i = 0, n = pinValues.size(); i < n; i++) {
			// A null pin entry is drawn as 0.
			BigDecimal pinValue = pinValues.get(i);
			if (pinValue == null) {
				pinValue = new BigDecimal(0);
			}
			PinView pinView;
			// In frames 0 to 8, an even entry becomes the previous value only when a later entry
			// exists; otherwise it is the current value. With five entries, entry 4 is the last
			// one and becomes the current value of pin view 2.
			if (i <= 17) {
				pinView = pinsViews.get(i / 2);
				if (i % 2 == 0 && i < pinValues.size() - 1)
					pinView.setPreviousPinValue(pinValue.intValue());
				else
					pinView.setPinValue(pinValue.intValue());
			}
			else {
				// Each tenth-frame entry has its own pin view at i - 9.
				pinView = pinsViews.get(i - 9);
				pinView.setPinValue(pinValue.intValue());
			}
			pinView.setVisibility(View.VISIBLE);
		}

		// draw scores
		for (int i = 0, n = columnNumberContainers.size(); i < n; i++) {
			// Number cells always get the darker border first, which also replaces any blinking
			// top background from a previous call.
			columnNumberContainers.get(i)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null));

			// Frames up to framePtr show their score, and a frame beyond the end of scoreValues
			// shows empty text. framePtr is 9 to 11 inside the tenth frame, so from then on frames
			// 0 to 9 all show scores.
			if (i <= framePtr) {
				scoreTexts.get(i).setVisibility(View.VISIBLE);
				BigDecimal scoreValue = i < scoreValues.size() ? scoreValues.get(i) : null;
				scoreTexts.get(i).setText(i < scoreValues.size() ? String.valueOf(scoreValue) : "");
				scoreContainers.get(i)
				.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null));
			} else {
				scoreTexts.get(i).setVisibility(View.INVISIBLE);
				scoreContainers.get(i)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
			}
		}

		// Throw and pin columns up to framePtr are active and the rest are disabled. A manual flag
		// then paints both cells of that column orange, shows the edited icon and hides the pin
		// view.
		for (int i = 0; i < 12; i++) {
			if (i <= framePtr) {
				throwContainers.get(i)
						.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
				pinsContainers.get(i)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null));
			} else {
				throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
				pinsContainers.get(i)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable, null));
			}

			if (i <= (throwValues.size()) && manualPinsInputs.get(i, false)) {
				throwContainers.get(i)
						.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange, null));
				pinsContainers.get(i)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange, null));
				manualEditedViews.get(i).setVisibility(View.VISIBLE);
				pinsViews.get(i).setVisibility(View.INVISIBLE);
			} else {
				manualEditedViews.get(i).setVisibility(View.INVISIBLE);
			}

			if (i <= (throwValues.size()) && foulPinsInputs.get(i, false)) {
			}
		}

		// Moves framePtr to the column to play. In frames 0 to 8 it moves only when the throw
		// count is even: with 3 throws it stays on column 1 and with 4 it moves to 2. In the tenth
		// frame it advances up to column 11. With no throws it goes from -1 to 0.
		if (timeToPlayIndicatorEnabled) {
			if (framePtr < 9) {
				if (throwValues.size() % 2 == 0) {
					framePtr++;
				}
			} else {
				if(framePtr < 11) {
					framePtr++;
				}
			}
		}

		// Without the indicator the blinking stays off, because it was ended above.
		if (!timeToPlayIndicatorEnabled || framePtr < 0) {
			requestLayout();
			return;
		}
		// Only the last entry is checked. An X there means the throw and pin cells at framePtr do
		// not blink, and in frames 0 to 8 the number and score cells do not blink either.
		boolean isStrike = true;
		if((throwValues.size() == 0) || !throwValues.get(throwValues.size() - 1).equalsIgnoreCase("X")){
			isStrike = false;
		}
		if (!isStrike) {
			throwContainers.get(framePtr).setBackground(throwAnimatedBackground);
			pinsContainers.get(framePtr).setBackground(pinAnimatedBackground);
		}
		// From column 9 on, the blinking number and score go to cell 9, which uses the wider
		// drawables.
		if (framePtr >= 9) {
			columnNumberContainers.get(9).setBackground(widerTopFrameAnimatedBackground);
			scoreContainers.get(9).setBackground(widerBottomFrameAnimatedBackground);
		} else if (!isStrike) {
			columnNumberContainers.get(framePtr).setBackground(topFrameAnimatedBackground);
			scoreContainers.get(framePtr).setBackground(bottomFrameAnimatedBackground);
		}

		// These overrides depend only on the throw count. With 18 throws all three tenth-frame
		// columns blink; with 19, column 9 is reset and columns 10 and 11 blink; with 20, columns
		// 9 and 10 are reset and column 11 blinks. Each blinking cell gets its own numbered
		// drawable.
		if (throwValues.size() == 18) {
			throwContainers.get(9).setBackground(throwAnimatedBackground);
			throwContainers.get(10).setBackground(throwAnimatedBackground2);
			throwContainers.get(11).setBackground(throwAnimatedBackground3);

			pinsContainers.get(9).setBackground(pinAnimatedBackground);
			pinsContainers.get(10).setBackground(pinAnimatedBackground2);
			pinsContainers.get(11).setBackground(pinAnimatedBackground3);
		}

		if (throwValues.size() == 19) {
			throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
			throwContainers.get(10).setBackground(throwAnimatedBackground);
			throwContainers.get(11).setBackground(throwAnimatedBackground2);

			pinsContainers.get(10).setBackground(pinAnimatedBackground);
			pinsContainers.get(11).setBackground(pinAnimatedBackground2);
		}

		if (throwValues.size() == 20) {
			pinsContainers.get(9)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null));
			throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
			pinsContainers.get(10)
					.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_old, null));
			throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));

			throwContainers.get(11).setBackground(throwAnimatedBackground);
			pinsContainers.get(11).setBackground(pinAnimatedBackground);
		}
		// Rebuilds any animator that a detach dropped. clearAllColorTransitions ended all three
		// earlier in this call, so none is running here and all three start together.
		initAnimators();
		if (!animForTopViews.isRunning() || !animForMiddleViews.isRunning() || !animForBottomViews.isRunning()) {
			animForTopViews.start();
			animForMiddleViews.start();
			animForBottomViews.start();
		}

		// A finished game ends the blinking just started and returns the tenth-frame throw cells
		// to the plain light border.
		if (isFinishGame) {
			clearAllColorTransitions();

			throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
			throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
			throwContainers.get(11).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
		}
		requestLayout();
	}

	/**
	 * end(), unlike cancel(), moves each animator to its final keyframe, the first-state color.
	 * The null checks cover the time after a detach.
	 */
	private void clearAllColorTransitions(){
		if (animForTopViews != null) {
			animForTopViews.end();
		}

		if (animForMiddleViews != null) {
			animForMiddleViews.end();
		}

		if (animForBottomViews != null) {
			animForBottomViews.end();
		}
	}

	/**
	 * Averages the non-null speeds at even indices up to 17 and at every index after 17. For [10,
	 * 99, 14] only 10 and 14 count, which gives 12. Returns 0 when nothing counts.
	 */
	private float getAverageSpeed(List<BigDecimal> values) {
		float result = 0;
		int count = 0;

		for (int i = 0, n = values.size(); i < n; i++) {
			if (i <= 17 && i % 2 != 0)
				continue;

			BigDecimal item = values.get(i);
			if (item == null)
				continue;

			count++;
			result += item.floatValue();
		}

		return count == 0 ? 0 : result / count;
	}

	/**
	 * Uses the same index filter as getAverageSpeed and returns the largest distance of an entry
	 * from the average. For example, [10, 12, 14] with an average of 12 returns 2.
	 */
	private float getMaxSpeedDeviation(List<BigDecimal> values, float averageSpeed) {
		// Starts at 0, so an empty or all-null list yields 0.
		float result = 0;

		for (int i = 0, n = values.size(); i < n; i++) {
			if (i <= 17 && i % 2 != 0)
				continue;

			BigDecimal item = values.get(i);
			if (item != null && Math.abs(item.floatValue() - averageSpeed) > result)
				result = Math.abs(item.floatValue() - averageSpeed);
		}

		return result;
	}

	/**
	 * Read only by the next setValues call; setting it does not redraw.
	 */
	public void setTimeToPlayIndicatorEnabled(boolean timeToPlayIndicatorEnabled) {
		this.timeToPlayIndicatorEnabled = timeToPlayIndicatorEnabled;
	}

	/**
	 * Turning the finish flag on also turns the indicator off, but turning it off leaves the
	 * indicator as it was.
	 */
	public void setIsFinishGame(boolean isFinishGame) {
		this.isFinishGame = isFinishGame;
		if (isFinishGame) {
			setTimeToPlayIndicatorEnabled(false);
		}
	}

	/**
	 * Removes the tap toggle from every row; long-press listeners stay in place.
	 */
	public void invalidateOnClick() {
		pinsRowContainer.setOnClickListener(null);
		throwsRowContainer.setOnClickListener(null);
		scoresRowContainer.setOnClickListener(null);
		speedRowContainer.setOnClickListener(null);
		columnNumberRowContainer.setOnClickListener(null);
	}

	/**
	 * The listener captures the callback and gameId from this call and goes on all five rows; a
	 * later call replaces it everywhere.
	 */
	public void configureLongClick(OnLongClickCallback onLongClickCallback, Long gameId) {
		// Returning true consumes the long press, so the row's click listener does not fire on
		// release.
		OnLongClickListener listener = new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				onLongClickCallback.onLongClick(gameId);
				return true;
			}
		};
		pinsRowContainer.setOnLongClickListener(listener);
		throwsRowContainer.setOnLongClickListener(listener);
		scoresRowContainer.setOnLongClickListener(listener);
		speedRowContainer.setOnLongClickListener(listener);
		columnNumberRowContainer.setOnLongClickListener(listener);
	}

	/**
	 * Ends and discards the animators, so none of them keeps update listeners after detach;
	 * onAttachedToWindow builds new ones.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		clearAnimations();
	}

	/**
	 * Each animator is ended before its listeners are removed and its field is set to null, so
	 * initAnimators can build a fresh one later.
	 */
	private void clearAnimations() {
		if(animForTopViews != null){
			animForTopViews.end();
			animForTopViews.removeAllUpdateListeners();
			animForTopViews = null;
		}
		if(animForMiddleViews != null){
			animForMiddleViews.end();
			animForMiddleViews.removeAllUpdateListeners();
			animForMiddleViews = null;
		}
		if(animForBottomViews != null){
			animForBottomViews.end();
			animForBottomViews.removeAllUpdateListeners();
			animForBottomViews = null;
		}
	}

	/**
	 * Records a synthetic exception with Crashlytics and logs the full pin and throw lists through
	 * LoggingManager_ under the live_scoring_crash_reporting tag. It throws nothing, so drawing
	 * goes on with the strike's status taken as 0.
	 */
	private void sendLog(List<BigDecimal> pinValues, List<String> throwValues){
		Exception nPex = new Exception("Fatal Exception: java.lang.NullPointerException\n" +
				"Attempt to invoke virtual method 'int java.math.BigDecimal.intValue()' on a null object reference");
		FirebaseCrashlytics.getInstance().recordException(nPex);

		String pinsArrayString = getPinValuesAsStr(pinValues);
		String throwsArrayString = throwValues == null || throwValues.isEmpty() ? "No data" : String.join(", ", throwValues);

		String errorMessage = "An error occurred while processing pins and throws values. " +
				"Details: Pins: [" + pinsArrayString + "], Throws: [" + throwsArrayString + "]. " +
				"Exception: " + nPex.getMessage();

		LoggingManager_ loggingManager = LoggingManager_.getInstance_(getContext());
		loggingManager.log(errorMessage, "live_scoring_crash_reporting", "ERROR");
	}

	/**
	 * Joins the values with a comma and a space, writing null for a null entry and No data for a
	 * null or empty list; [3, null, 7] gives 3, null, 7.
	 */
	private static String getPinValuesAsStr(List<BigDecimal> values) {
		StringBuilder sb = new StringBuilder();
		if (values == null || values.isEmpty()) {
			sb.append("No data");
		} else {
			for (BigDecimal value : values) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				if (value == null) {
					sb.append("null");
				} else {
					sb.append(value.toString());
				}
			}
		}
		return sb.toString();
	}
}
