/*
 * Draws ten bowling-style pins from a PinRack and lets the user flip them between standing and
 * knocked by tapping. onSizeChanged copies the offsets and sizes from BasicPinDeckMeasures into
 * fields and builds the pin positions with BasicPinDeck. Until then, pins is empty, so drawing and
 * touch do nothing. onDraw shifts the canvas by those offsets. Each pin then gets the icon for its
 * rack state, plus its number unless it is standing. onTouchEvent shifts the tap point the same
 * way, toggles the nearest pin in place, notifies pinChangeListener and redraws.
 */
package com.telvolin.widgets.frame.newer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.telvolin.R
import kotlin.math.round
import kotlin.math.sqrt

/**
 * Custom view representing all pins
 */
class PinView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The three drawables also act as state markers: drawPinNumberIfNeeded compares the chosen
     * icon against them to pick a text paint.
     */
    private val pinStanding: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            resources, R.drawable.pin_standing, null
        )
    }
    private val pinKnocked: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            resources, R.drawable.pin_knocked_down, null
        )
    }
    private val pinRemoved: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            resources, R.drawable.pin_removed, null
        )
    }
    /**
     * A null font leaves both paints with the default typeface.
     */
    private val fontBold: Typeface? by lazy {
        ResourcesCompat.getFont(
            context, R.font.sfprotext_bold
        )
    }
    private val paintForTextInPinRemoved: Paint by lazy {
        Paint().apply {
            color = ResourcesCompat.getColor(resources, R.color.colorGrayDisableButton, null)
            textAlign = Paint.Align.CENTER
            typeface = fontBold
        }
    }
    private val paintForTextInPinKnocked: Paint by lazy {
        Paint().apply {
            color = ResourcesCompat.getColor(resources, R.color.color_secondary_info, null)
            textAlign = Paint.Align.CENTER
            typeface = fontBold
        }
    }

    /**
     * These stay zero until the first onSizeChanged, and both onDraw and togglePinNear read them.
     */
    private var distanceFromCenterToCenter: Float = 0f
    private var halfDistanceBetweenPinCenters: Float = 0f
    private var halfIconSize: Double = 0.0
    private var deltaX: Float = 0f
    private var deltaY: Float = 0f
    /**
     * Replaced on every size change, so any value set from outside lasts only until the next
     * layout.
     */
    var pins: List<PinDeck.Pin> = emptyList()

    /**
     * Pin change listener
     */
    var pinChangeListener: ((PinRack) -> Unit)? = null
    /**
     * Pin rack
     */
    var pinRack: PinRack = PinRack()
        set(value) {
            // Assigning a new rack redraws, but changing states through setPinState does not. That
            // is why togglePinNear calls invalidate itself.
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        with(getPinDeckMeasures()) {
            this@PinView2.distanceFromCenterToCenter = this.distanceFromCenterToCenter
            this@PinView2.halfDistanceBetweenPinCenters = this.halfDistanceBetweenPinCenters
            this@PinView2.halfIconSize = this.halfIconSize
            this@PinView2.deltaX = this.deltaX
            this@PinView2.deltaY = this.deltaY
        }

        // The spacing is rounded to whole pixels for the deck, e.g. 57.6 becomes 58.
        pins = BasicPinDeck(round(distanceFromCenterToCenter).toInt()).pins
        // Numbers are 19% of the centre spacing, e.g. spacing 100 gives text size 19.
        paintForTextInPinKnocked.textSize = distanceFromCenterToCenter * .19f
        paintForTextInPinRemoved.textSize = distanceFromCenterToCenter * .19f
    }

    private fun getPinDeckMeasures(): BasicPinDeckMeasures {
        return BasicPinDeckMeasures(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save()
        // onTouchEvent subtracts exactly these amounts, so taps and drawn pins share one
        // coordinate space.
        canvas.translate(
            deltaX + halfDistanceBetweenPinCenters, deltaY + halfDistanceBetweenPinCenters
        )

        for (pin in pins) {
            draw(pin, canvas)
        }

        canvas.restore()
    }

    private fun draw(pin: PinDeck.Pin, canvas: Canvas) {
        val icon = getIcon(pin.number)
        icon?.apply {
            // A square of side 2 * halfIconSize centred on the pin, truncated toward zero. With x
            // 50 and halfIconSize 20.6 it spans 29 to 70.
            bounds = Rect(
                (pin.x - halfIconSize).toInt(),
                (pin.y - halfIconSize).toInt(),
                (pin.x + halfIconSize).toInt(),
                (pin.y + halfIconSize).toInt()
            )
        }?.draw(canvas)

        drawPinNumberIfNeeded(icon, canvas, pin)
    }

    private fun drawPinNumberIfNeeded(
        icon: VectorDrawableCompat?,
        canvas: Canvas?,
        pin: PinDeck.Pin
    ) {
        // Standing pins show no number. Knocked pins use the secondary-info colour, and every
        // other icon uses the gray paint.
        if (icon != pinStanding) {
            val paintForText = if (icon == pinKnocked) paintForTextInPinKnocked
            else paintForTextInPinRemoved

            canvas?.drawText(
                pin.number.toString(),
                pin.x.toFloat(), pin.y.toFloat() - ((paintForText.descent() + paintForText.ascent()) / 2),
                paintForText
            )
        }
    }

    private fun getIcon(pinNumber: Int): VectorDrawableCompat? {
        // pin.number must be 1 to 10, or getPinState throws.
        return when (pinRack.getPinState(pinNumber)) {
            PinState.STANDING -> pinStanding
            PinState.KNOCKED -> pinKnocked
            PinState.REMOVED -> pinRemoved
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the release acts. Returning true for every event keeps the view receiving the rest
        // of the gesture, including ACTION_UP.
        if (event?.action == MotionEvent.ACTION_UP) {
            togglePinNear(
                x = event.x - deltaX - halfDistanceBetweenPinCenters,
                y = event.y - deltaY - halfDistanceBetweenPinCenters
            )
        }

        return true
    }

    private fun togglePinNear(x: Float, y: Float) {
        // The first pin in list order strictly within halfIconSize of the tap wins. A tap that
        // reaches no pin changes nothing.
        val pinNumber = pins.find { pin ->
            val distanceToTouch = sqrt(((pin.x - x) * (pin.x - x)) + ((pin.y - y) * (pin.y - y)))
            distanceToTouch < halfIconSize
        }?.number

        if (pinNumber != null) {
            val currentState = pinRack.getPinState(pinNumber)
            // Removed pins ignore taps. The rack is changed in place, so the listener receives the
            // same PinRack instance the view holds.
            if (currentState != PinState.REMOVED) {
                pinRack.setPinState(pinNumber, getInvertedPinState(currentState))
                pinChangeListener?.invoke(pinRack)
                invalidate()
            }
        }
    }

    /**
     * REMOVED maps to itself, though togglePinNear never passes it.
     */
    private fun getInvertedPinState(currentState: PinState): PinState {
        return when (currentState) {
            PinState.STANDING -> PinState.KNOCKED
            PinState.KNOCKED -> PinState.STANDING
            PinState.REMOVED -> PinState.REMOVED
        }
    }

    /**
     * Pin rack class
     *
     */
    class PinRack {
        /**
         * Slot index is pin number minus one, and all ten pins start KNOCKED.
         */
        private val pinStates: Array<PinState> = Array(10) { PinState.KNOCKED }

        /**
         * Set specific pin state based on its pin's position in pin rack
         *
         * @param pinNumber Number of the pin (1-10)
         * @param state New state of the pin
         */
        @Throws(IllegalArgumentException::class)
        fun setPinState(pinNumber: Int, state: PinState) {
            // The range is checked first, so a bad number gives the message rather than an index
            // error.
            if (pinNumber !in 1..10) throw IllegalArgumentException("Pin position must be between 1 and 10")

            pinStates[pinNumber - 1] = state
        }


        /**
         * Get pin state for pin with specific position
         *
         * @param pinNumber Number of the pin (1-10)
         * @return State of pin with specific position
         */
        @Throws(IllegalArgumentException::class)
        fun getPinState(pinNumber: Int): PinState {
            if (pinNumber !in 1..10) throw IllegalArgumentException("Pin position must be between 1 and 10")

            return pinStates[pinNumber - 1]
        }

        fun getAllPinStates(): List<PinState> {
            // Returns a copy, so callers cannot change the rack through it.
            return pinStates.toList()
        }

        /**
         * Get pin rack string
         *
         * @return Pin rack string
         */
        override fun toString(): String {
            // The state names in pin order 1 to 10, e.g. "KNOCKED,STANDING,...".
            return pinStates.joinToString(separator = ",") { it.name }
        }

        /**
         * Check if pin rack is equal
         *
         * @param other Target pin rack
         * @return Is equal
         */
        override fun equals(other: Any?): Boolean {
            if (other !is PinRack) return false

            // Compares element by element, matching contentHashCode in hashCode.
            return pinStates.contentEquals(other.pinStates)
        }

        override fun hashCode(): Int {
            return pinStates.contentHashCode()
        }
    }

    /**
     * Pin's state enum class
     *
     */
    enum class PinState {
        STANDING,
        KNOCKED,
        REMOVED
    }
}
