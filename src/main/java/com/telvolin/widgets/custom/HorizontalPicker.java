/*
 * Draws a horizontal strip of strings supplied by a DataProvider and lets the user drag, fling or
 * tap to choose one. The chosen item is the pivot, whose left edge ends at item coordinate zero;
 * onDraw shifts that point dx pixels right of the view's left edge. Gestures change a single
 * offset through setOffset, which lays items out around the pivot, adds items toward the visible
 * edges and trims those that have left. Each item's text size, and so its width, depends on its
 * distance from zero, so items left of the pivot are placed by solving for a start that fits their
 * right bound. When a drag or fling ends, the item nearest zero is animated to zero and the
 * Listener gets its index and value.
 */
package com.telvolin.widgets.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.dynamicanimation.animation.FlingAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.telvolin.R;
import com.telvolin.widgets.util.AlphaCompositionArgbEvaluator;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.LinkedList;

public class HorizontalPicker extends View {
    private static final boolean drawDebugAids = false;

    /**
     * Model index one past the last item in visibleNumbers; the list covers model indices
     * startIndex up to endIndex minus one.
     */
    private int endIndex;
    private int startIndex;
    /**
     * List position of the selected item, not a model index; every prepend or front removal shifts
     * it so that startIndex plus pivotIndex keeps naming the same model entry.
     */
    private int pivotIndex;
    private GestureDetectorCompat gestureDetector;
    /**
     * Items ordered left to right by startX, with interItemMargin between one item's end and the
     * next one's start.
     */
    private final LinkedList<NumberItem> visibleNumbers;
    /**
     * Start x of the pivot item; the snap animation and scrolls set it, and the fling reads it
     * back through its offset property.
     */
    private double offset;

    private AlphaCompositionArgbEvaluator alphaCompositionArgbEvaluator;

    /**
     * Shift applied in onDraw; also the distance past the left view edge (x = -dx in item
     * coordinates) at which items are added or dropped.
     */
    private int dx;

    private int smallTextSize;
    private int interItemMargin;

    //paints for drawing and measuring text
    private Paint drawingPaint;
    private Paint smallTextSizePaint;
    private Paint bigTextSizePaint;
    private Paint measurementPaint;

    /**
     * Extra text size an item gains at x = 0 over the small size, here 34 dp minus 28 dp, in
     * pixels.
     */
    float textSizeDelta;
    /**
     * Cached by onMeasure and used by onDraw to put the baseline above the bottom padding; it is 0
     * until the first measure.
     */
    private float descent;

    private FlingAnimation flingAnimation;
    private ValueAnimator valueAnimator;

    private DataProvider model;

    public HorizontalPicker(Context context) {
        super(context);
        this.visibleNumbers = new LinkedList<>();
        this.model = new DefaultNumberProvider();
        init();
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.visibleNumbers = new LinkedList<>();
        this.model = new DefaultNumberProvider();
        init();
    }

    public HorizontalPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.visibleNumbers = new LinkedList<>();
        this.model = new DefaultNumberProvider();
        init();
    }

    public HorizontalPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.visibleNumbers = new LinkedList<>();
        this.model = new DefaultNumberProvider();
        init();
    }


    /**
     * Called from each constructor after visibleNumbers and model are set. The measuring and two
     * size paints copy drawingPaint, so they share its typeface, color and antialiasing and differ
     * only in text size.
     */
    public void init() {
        dx = ScreenUtilities.convertDpToPixel(15, getContext());
        int bigTextSize = ScreenUtilities.convertDpToPixel(34, getContext());
        smallTextSize = ScreenUtilities.convertDpToPixel(28, getContext());
        interItemMargin = ScreenUtilities.convertDpToPixel(10, getContext());
        textSizeDelta = bigTextSize - smallTextSize;
        drawingPaint = new Paint();
        drawingPaint.setAntiAlias(true);
        drawingPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sfprodisplay_bold));
        drawingPaint.setColor(Color.WHITE);

        measurementPaint = new Paint(drawingPaint);

        bigTextSizePaint = new Paint(drawingPaint);
        bigTextSizePaint.setTextSize(bigTextSize);

        smallTextSizePaint = new Paint(drawingPaint);
        smallTextSizePaint.setTextSize(smallTextSize);

        this.startIndex = 0;
        this.endIndex = 0;
        this.pivotIndex = 0;

        alphaCompositionArgbEvaluator = new AlphaCompositionArgbEvaluator();
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one line of the big text; width asks for 1000 px plus padding, which AT_MOST
        // caps at the parent's size and EXACTLY replaces.
        Paint.FontMetrics fontMetrics = bigTextSizePaint.getFontMetrics();
        float minimumTextHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent);
        descent = fontMetrics.descent;
        float textWidth = 1000;

        float preferredWidth = getPaddingStart() + textWidth + getPaddingEnd();
        float preferredHeight =  Math.round(minimumTextHeight) + getPaddingBottom() + getPaddingTop();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int chosenWidth = (int) preferredWidth;
        int chosenHeight = (int) preferredHeight;

        if (widthMode == MeasureSpec.EXACTLY) {
            chosenWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            chosenWidth = Math.min(chosenWidth, widthSize);
        }


        if (heightMode == MeasureSpec.EXACTLY) {
            chosenHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            chosenHeight = Math.min(chosenHeight, heightSize);
        }

        setMeasuredDimension(chosenWidth, chosenHeight);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Fills rightward from x = 0 to the new width, then leftward until x reaches -dx; on the
        // first call the model item placed at 0 becomes the pivot.
        appendItemsIfNeeded(w, 0);
        prependItemsIfNeeded(0);

    }


    public void setModel(DataProvider model) {
        this.model = model;
        // Read before the list is reset, so this is the selection under the old model.
        int lastSelected = getSelectedIndex();
        if (this.model.isOutOfBounds(lastSelected)) {
            // Steps the old index toward 0 until the new model accepts it, e.g. old index 7 with a
            // three-item model ends at 2; reaching 0 stops the loop even if 0 is also out of
            // bounds.
            while (lastSelected != 0 && this.model.isOutOfBounds(lastSelected)) {
                if (lastSelected > 0) {
                    lastSelected--;
                } else {
                    lastSelected++;
                }
            }
        }
        visibleNumbers.clear();
        pivotIndex = 0;
        endIndex = 0;
        startIndex = 0;
        // Rebuilds from model index 0 at x = 0, as onSizeChanged does; while getWidth() is still 0
        // the append loop adds nothing.
        appendItemsIfNeeded(getWidth(), 0);
        prependItemsIfNeeded(0);
        // Index 0 needs no move because the rebuild made it the pivot; other indices jump there
        // without animation.
        if (lastSelected != 0)
            setSelected(lastSelected, false);
        invalidate();
        if (listener != null && !model.isOutOfBounds(getSelectedIndex()))
            listener.onValueSelected(getSelectedIndex(), model.getValueAt(getSelectedIndex()));
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public void setDxInPx(int dx) {
        this.dx = dx;
    }

    public void setSelectedFromValue(int value) {
        // The int is looked up by its decimal string, so only providers whose values print that
        // way can match it.
        int i = model.getIndexOf(String.valueOf(value));
        if (!model.isOutOfBounds(i)) {
            setSelected(i);
        }
    }


    public void setSelected(int index) {
        // Out-of-range indices are ignored here; the two-argument form has no such check, and its
        // append loop reads the model up to index.
        if (!model.isOutOfBounds(index))
            setSelected(index, true);
    }

    public void setSelected(int index, boolean animated) {
        // end() jumps a running snap animation to offset 0 before the list is changed.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.end();
        }

        if (flingAnimation != null && flingAnimation.isRunning()) {
            flingAnimation.cancel();
        }

        // With no laid-out item to measure from, the call is posted to the view's message queue
        // and repeats until items exist.
        if (visibleNumbers.isEmpty()) {
            post(() -> HorizontalPicker.this.setSelected(index, animated));
            return;
        }

        // Appends items after the current last one until index is covered, spaced like
        // appendItemsIfNeeded but with no model bounds check.
        int tempPosX = visibleNumbers.getLast().getStartX();
        //append items needed
        while (endIndex <= index) {
            tempPosX += Math.round(visibleNumbers.getLast().getWidth()) + interItemMargin;
            NumberItem number = new NumberItem(model.getValueAt(endIndex++), tempPosX);
            visibleNumbers.add(number);
        }

        tempPosX = visibleNumbers.getFirst().getStartX();

        //prepend items needed
        while (startIndex > index) {
            NumberItem num = new NumberItem(model.getValueAt(--startIndex), 0);
            num.setCorrectXPos(tempPosX - interItemMargin);
            tempPosX = num.getStartX();
            visibleNumbers.add(0, num);
            pivotIndex++;
        }

        // index - startIndex is the target's list position; scrolling to its start makes it the
        // pivot and brings it to 0.
        scrollToNumberAt(visibleNumbers.get(index - startIndex).getStartX(), animated);
    }

    public String getSelectedNumber() {
        return model.getValueAt(getSelectedIndex());
    }

    public int getSelectedIndex() {
        return pivotIndex + startIndex;
    }

    /**
     * Lays out the pivot at offset and each later item at the previous end plus the margin, with
     * widths recomputed from the new x; then places earlier items from right to left.
     */
    public void setOffset(double offset) {
        this.offset = offset;

        // Math.toIntExact throws ArithmeticException when the rounded long does not fit in an int.
        int tempXPos = Math.toIntExact(Math.round(offset));

        if (!visibleNumbers.isEmpty()) {
            visibleNumbers.get(pivotIndex).setXPos(tempXPos);
            tempXPos += visibleNumbers.get(pivotIndex).getWidth() + interItemMargin;
        }

        for (int i = pivotIndex + 1; i < visibleNumbers.size(); i++) {
            visibleNumbers.get(i).setXPos(tempXPos);
            tempXPos += visibleNumbers.get(i).getWidth() + interItemMargin;
        }
        // The right side is settled before trimming, and trimming never removes the pivot, so
        // pivotIndex is still valid for the left pass.
        appendItemsIfNeeded(getWidth(), tempXPos);
        removeItemsFromEndIfNeeded(getWidth());

        // Each earlier item gets its right neighbour's start minus the margin as its right bound.
        tempXPos = visibleNumbers.get(pivotIndex).getStartX() - interItemMargin;

        for (int i = pivotIndex - 1; i >= 0; i--) {
            visibleNumbers.get(i).setCorrectXPos(tempXPos);
            tempXPos = visibleNumbers.get(i).getStartX() - interItemMargin;
        }

        // Front items are added or dropped last; both steps adjust pivotIndex, so it still names
        // the same item.
        prependItemsIfNeeded(visibleNumbers.get(0).getStartX());
        removeItemsFromStartIfNeeded();

        invalidate();

    }

    private void appendItemsIfNeeded(int maxPos, int tempPosX) {
        // Adds model items from tempPosX until the next start reaches maxPos or the model runs
        // out; each step uses the width the item took at its own x.
        while (tempPosX < maxPos && !model.isOutOfBounds(endIndex)) {
            NumberItem number = new NumberItem(model.getValueAt(endIndex++), tempPosX);
            visibleNumbers.add(number);
            tempPosX += Math.round(number.getWidth()) + interItemMargin;
        }
    }

    private void removeItemsFromEndIfNeeded(int maxPos) {
        // Drops trailing items that start past maxPos but keeps the pivot; endIndex follows so it
        // stays one past the last item.
        while (pivotIndex < visibleNumbers.size() - 1 && visibleNumbers.getLast().getStartX() > maxPos) {
            visibleNumbers.removeLast();
            endIndex--;
        }
    }

    private void prependItemsIfNeeded(int tempPosX) {
        // Keeps adding items to the left while the leftmost start is right of -dx and an earlier
        // model index exists.
        while (tempPosX > -dx && !model.isOutOfBounds(startIndex - 1)) {
            NumberItem num = new NumberItem(model.getValueAt(--startIndex), 0);
            num.setCorrectXPos(tempPosX - interItemMargin);
            tempPosX = num.getStartX();
            visibleNumbers.add(0, num);
            pivotIndex++;
        }
    }


    private void removeItemsFromStartIfNeeded() {
        // Drops leading items whose right edge is left of -dx, never the pivot; startIndex rises
        // as pivotIndex falls, so the selected model index is unchanged.
        while (pivotIndex > 0 && visibleNumbers.getFirst().getStartX() + visibleNumbers.getFirst().getWidth() < -dx) {
            visibleNumbers.removeFirst();
            startIndex++;
            pivotIndex--;
        }
    }

    private void snapItemToZeroX() {
        // Picks the item start with the smallest magnitude, e.g. starts -40 and 55 give -40; with
        // an empty list Float.MAX_VALUE matches no item, so nothing happens.
        float closestToZero = Float.MAX_VALUE;
        for (NumberItem number : visibleNumbers) {
            if (Math.abs(number.getStartX()) < Math.abs(closestToZero)) {
                closestToZero = number.getStartX();
            }
        }
        scrollToNumberAt(closestToZero, true);
    }

    private void scrollToNumberAt(float xPos, boolean animated) {
        int i = 0;
        for (NumberItem number : visibleNumbers) {
            // Both span ends are inclusive; the first item in list order whose span holds xPos
            // wins, and an xPos in a margin gap matches nothing.
            if (xPos >= number.getStartX() && xPos <= (number.getStartX() + number.getWidth())) {
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    valueAnimator.cancel();
                }

                // The hit item becomes the pivot, and setOffset relays the list with it at its
                // current start, so nothing jumps before the animation.
                pivotIndex = i;
                setOffset(number.getStartX());

                if (animated) {
                    // Animates the offset from the item's start to 0 over 250 ms; the listener is
                    // told only once it ends.
                    valueAnimator = ValueAnimator.ofFloat(number.getStartX(), 0);
                    valueAnimator.setDuration(250);
                    valueAnimator.addUpdateListener(animation -> HorizontalPicker.this.setOffset((Float) animation.getAnimatedValue()));
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (listener != null) {
                                listener.onValueSelected(getSelectedIndex(), getSelectedNumber());
                            }
                        }
                    });
                    valueAnimator.start();
                } else {
                    setOffset(0);
                    if (listener != null) {
                        listener.onValueSelected(getSelectedIndex(), getSelectedNumber());
                    }
                }
                // The loop must stop here: setOffset can add or remove list entries, and
                // continuing the iteration would throw ConcurrentModificationException.
                break;
            }
            i++;
        }
    }

    final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling moves the offset from the finger velocity; when it stops, snapItemToZeroX
            // settles on the nearest item.
            flingAnimation = new FlingAnimation(HorizontalPicker.this, new FloatPropertyCompat<HorizontalPicker>("offset") {

                @Override
                public float getValue(HorizontalPicker object) {
                    return (float) object.offset;
                }

                @Override
                public void setValue(HorizontalPicker object, float value) {
                    object.setOffset(value);
                }
            });

            flingAnimation.setStartVelocity(velocityX);

            flingAnimation.addEndListener((animation, canceled, value, velocity) -> HorizontalPicker.this.snapItemToZeroX());

            flingAnimation.start();

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A drag stops any animation first; end() puts the snap at its final offset, and the
            // drag moves on from there.
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.end();
            }
            if (flingAnimation != null && flingAnimation.isRunning()) {
                flingAnimation.cancel();
            }
            // distanceX is the previous finger x minus the current one, so subtracting it moves
            // the items with the finger.
            setOffset(offset - distanceX);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Removes the dx shift from onDraw to get item coordinates, then scrolls to the tapped
            // item, if any.
            scrollToNumberAt(e.getX() - dx, true);
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first so a fling started on ACTION_UP is already running at the check
        // below; a fling snaps from its own end listener instead.
        gestureDetector.onTouchEvent(event);

        boolean shouldStartSnapTimer = event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_OUTSIDE || event.getActionMasked() == MotionEvent.ACTION_CANCEL;

        if ((flingAnimation == null || !flingAnimation.isRunning()) && shouldStartSnapTimer) {
            snapItemToZeroX();
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // Places item coordinate 0 dx pixels right of the view's left edge.
        canvas.translate(dx, 0);
        drawNumbers(canvas);
        canvas.restore();

    }

    /**
     * Eight entries; getActualColor reads an entry and the next one, so the last entry is only
     * used as a second color.
     */
    final int colorBuckets[] = { Color.parseColor("#80FFFFFF"), Color.parseColor("#FF45DA60"), Color.parseColor("#80FFFFFF"), Color.parseColor("#4DFFFFFF"), Color.parseColor("#33FFFFFF"), Color.parseColor("#1AFFFFFF"), Color.parseColor("#0DFFFFFF"), Color.parseColor("#0DFFFFFF")};

    private int colorBucketIndex;
    private int minPositiveXPos;
    private float minPositiveXPosNumWidth;

    private void drawNumbers(Canvas canvas) {
        // Per-frame color state is reset before each draw, because getActualColor depends on
        // meeting the items left to right.
        colorBucketIndex = 0;
        minPositiveXPos = -1;
        minPositiveXPosNumWidth = 0;

        for (NumberItem number : visibleNumbers) {
            drawingPaint.setTextSize(number.getActualTextSize());
            drawingPaint.setColor(getActualColor(number));
            // Each item uses its own size-dependent text size; the baseline sits descent above the
            // bottom padding.
            canvas.drawText(number.getText(), number.getStartX(), getHeight() - getPaddingBottom() - descent, drawingPaint);
        }
    }


    private int getActualColor(NumberItem number) {
        // Items left of zero use bucket 0; each item at or right of zero moves one bucket on,
        // capped at length - 2 so colorBucketIndex + 1 stays in range.
        if (number.getStartX() >= 0) {
            if (colorBucketIndex < colorBuckets.length - 2) {
                ++colorBucketIndex;
            }
        }

        // Records the first item at or right of zero; its position sets the blend fraction for
        // itself and every later item.
        if (minPositiveXPos < 0 && number.getStartX() >= 0) {
            minPositiveXPos = number.getStartX();
            minPositiveXPosNumWidth = number.getWidth();
        }

        int firstColor = colorBuckets[colorBucketIndex];
        int secondColor = colorBuckets[colorBucketIndex + 1];
        // The fraction is 1 when that item is at 0 and 0 when it has moved its own width right,
        // e.g. width 80 at x 20 gives 0.75.
        float positionInBucket = (minPositiveXPosNumWidth - minPositiveXPos) / minPositiveXPosNumWidth;
        int alpha1 = alphaCompositionArgbEvaluator.evaluate(Math.max(0, positionInBucket), secondColor, firstColor);

        // When the evaluator returns 0, the fraction is taken from this item's own right edge
        // instead, clamped at 0.
        if (alpha1 == 0) {
            positionInBucket = Math.max(0, number.getWidth() + number.getStartX()) / number.getWidth();
            alpha1 = alphaCompositionArgbEvaluator.evaluate(positionInBucket, firstColor, secondColor);
        }

        return alpha1;
    }



    public interface Listener {
        void onValueSelected(int selectedIndex, String value);
    }

    private Listener listener;


    private static class DefaultNumberProvider implements DataProvider {
        final int values[] = { 1, 2, 3 };


        @Override
        public int getIndexOf(String value) {
            try {
                int firstValue = Integer.parseInt(value);
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == firstValue) {
                        return i;
                    }
                }
            } catch (NumberFormatException ignored) {
            }
            return -1;
        }

        @Override
        public String getValueAt(int pos) {
            // Throws ArrayIndexOutOfBoundsException outside the array; the view's append and
            // prepend loops check isOutOfBounds first.
            return String.valueOf(values[pos]);
        }

        @Override
        public boolean isOutOfBounds(int index) {
            return index < 0 || index >= values.length;
        }
    }

    /**
     * As used by the view, isOutOfBounds must be true for -1 and for any index past the data,
     * because the add loops stop on it and getIndexOf results are tested with it.
     */
    public interface DataProvider {
        String getValueAt(int pos);
        boolean isOutOfBounds(int index);
        int getIndexOf(String value);
    }


    /**
     * One laid-out string; its text size, and so its width, grows as startX nears 0, and each
     * position setter re-measures it.
     */
    private class NumberItem {
        private final String text;
        private int startX;
        private float width;
        private final float maximumWidth;
        private final float minimumWidth;
        private int actualTextSize;

        public NumberItem(String text, int startX) {
            this.text = text;
            this.startX = startX;
            // Widths at the big and small text sizes bound the item's width and feed
            // getCorrectXPos.
            maximumWidth = bigTextSizePaint.measureText(text);
            minimumWidth = smallTextSizePaint.measureText(text);
            updateWidth();
        }

        public void setXPos(int xPos) {
            this.startX = xPos;
            updateWidth();
        }

        private float getCorrectXPos(float toRightStartX) {
            // Solves start + width = toRightStartX, treating width as linear in start: option1
            // holds for starts in 0 to maximumWidth, option2 for -maximumWidth to 0, and max picks
            // the valid one. With max 100, min 80 and bound 50: option1 -62.5, option2 -41.7,
            // giving start -41.7 with width 91.7. Bound -50 gives -125, past the range, so the
            // item is at minimum width and starts at -130.
            float correctAnimationStartX = toRightStartX - minimumWidth;
            float option1 = (toRightStartX - maximumWidth) * maximumWidth / (minimumWidth);
            float option2 = (toRightStartX - maximumWidth) * maximumWidth / (2 * maximumWidth - minimumWidth);
            float optimalAnimationStartX = Math.max(option1, option2);
            if (Math.abs(optimalAnimationStartX) >= maximumWidth) {
                optimalAnimationStartX = correctAnimationStartX;
            }
            return optimalAnimationStartX;
        }


        private void updateWidth() {
            // percentage is 1 at startX 0 and falls linearly to 0 at |startX| >= maximumWidth;
            // e.g. maximumWidth 100 at startX -25 gives 0.75, so the size is small plus three
            // quarters of the delta.
            float percentage = (maximumWidth - Math.min(Math.max(0, Math.abs(startX)), maximumWidth)) / maximumWidth;
            actualTextSize = Math.round(smallTextSize + ((textSizeDelta) * percentage));
            // measurementPaint is shared by all items, so its size is set right before each
            // measure.
            measurementPaint.setTextSize(actualTextSize);
            width = measurementPaint.measureText(text);
        }

        public float getWidth() {
            return width;
        }

        public int getStartX() {
            return startX;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "NumberItem{" +
                    "mW=" + minimumWidth +
                    ", MW=" + maximumWidth +
                    ", xPos=" + startX +
                    ", text='" + text + '\'' +
                    ", width=" + width +
                    ", actualTextSize=" + actualTextSize +
                    '}';
        }

        public int getActualTextSize() {
            return actualTextSize;
        }


        /**
         * Places the item so its right edge lands at about newXPos, given the width it takes
         * there.
         */
        public void setCorrectXPos(int newXPos) {
            this.startX = Math.round(getCorrectXPos(newXPos));
            updateWidth();
        }
    }


}
