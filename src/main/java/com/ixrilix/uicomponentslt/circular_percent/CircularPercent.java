/*
 * Combines a Circle ring, a number and percent-sign text views inflated from a layout, and reads a
 * label, mode and percent from XML. setPercent sends the value to the ring and shows it rounded as
 * text. It also switches the label, which percent symbol shows, and the text size by mode. init
 * must run before setPercent, because setPercent uses the child views it finds.
 */
package com.ixrilix.uicomponentslt.circular_percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrilix.uicomponentslt.R;

public class CircularPercent extends FrameLayout {

    private TextView label;
    private TextView value;
    private Circle circle;
    private TextView percentSymbol;
    private TextView percentSymbolBig;
    private Mode mode;

    public CircularPercent(Context context) {
        super(context);
        init(context);
        // mode is still null here, so setPercent uses the non-MORE_STATS layout.
        setPercent(0);
    }

    public CircularPercent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularPercent(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircularPercent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircularPercent, defStyleAttr, defStyleRes);

        String label = a.getString(R.styleable.CircularPercent_label);
        int modeInd = a.getInt(R.styleable.CircularPercent_circularPercentMode, 0);
        // The XML integer is used as an enum ordinal: 0 is MY_STATS and 1 is MORE_STATS. Any other
        // value throws ArrayIndexOutOfBoundsException.
        this.mode = Mode.values()[modeInd];
        if (Mode.MORE_STATS != this.mode) this.label.setText(label);

        float percent = a.getFloat(R.styleable.CircularPercent_percent, 0);
        // This runs after mode is assigned, so visibility and text size follow the XML mode.
        setPercent(percent);

        a.recycle();
    }

    void init(Context context) {
        // Lets children draw outside their bounds, such as the ring's glow.
        setClipChildren(false);
        setClipToPadding(false);

        // With this view as root, the children are attached to this FrameLayout, and the returned
        // view is this layout.
        View view = View.inflate(context, R.layout.circular_percent, this);
        label = view.findViewById(R.id.label);
        value = view.findViewById(R.id.value);
        circle = view.findViewById(R.id.circle);
        percentSymbol = view.findViewById(R.id.percentSymbol);
        percentSymbolBig = view.findViewById(R.id.percentSymbolBig);
    }

    public void setPercent(float percentVal) {
        Log.i("TAG", "setPercent: " + percentVal);
        circle.setProgress(percentVal);
        // Rounds half up, so 74.5 shows as 75 and 74.4 as 74.
        int val = Math.round(percentVal);
        value.setText(String.valueOf(val));
        percentSymbol.setVisibility(Mode.MORE_STATS == mode ? VISIBLE : GONE);
        percentSymbolBig.setVisibility(Mode.MORE_STATS == mode ? GONE : VISIBLE);
        Log.i("TAG", "setPercent: percentSymbolBig = " + percentSymbolBig.getVisibility());
        label.setVisibility(Mode.MORE_STATS == mode ? GONE : VISIBLE);
        // setTextSize(float) takes scaled pixels (sp).
        float textSize = Mode.MORE_STATS == mode ? 24 : 28;
        value.setTextSize(textSize);
    }

    public enum Mode {
        MY_STATS, MORE_STATS
    }
}
