/*
 * Draws a row of equal pill-shaped sections separated by fixed gaps, showing how far a player has
 * got through a series of games. Sizes and colors come from XML attributes that are read once in
 * the constructor. The setters change the counts or the progress and only request a redraw.
 * onSizeChanged chooses between a vertical gradient and the solid color for the fill. onDraw then
 * paints every section in the section color, fills the sections before the current game, and fills
 * the current game up to its progress by clipping a full section.
 */
package com.telvolin.widgets.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

public class ChallengesProgressBar extends View {
    // CONSTANTS
    private static final float DEFAULT_DIVIDER_SIZE = 50f; // px

    private int mBarColorSolid;
    private int mBarColorStart;
    private int mBarColorEnd;

    private Paint mSectionPaint;
    private Paint mBarPaint;

    private float mDividerSize;

    private int mGamesCount;
    /**
     * One-based: with a value of 2, one section is drawn as passed and the second section gets the
     * partial fill.
     */
    private int mCurrentGame;
    /**
     * Progress of the current game, in %.
     */
    private int mProgress;

    private int mSectionColor;

    /**
     * Vertical gradient for the fill, or null when the solid color is used; it is rebuilt only on
     * a size change.
     */
    private Shader mBarShader;

    public ChallengesProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ChallengesProgressBar, defStyle, 0);

        mDividerSize = a.getDimension(
                R.styleable.ChallengesProgressBar_dividerSize,
                DEFAULT_DIVIDER_SIZE
        );
        mGamesCount = a.getInteger(R.styleable.ChallengesProgressBar_gamesCount, 3);
        mCurrentGame = a.getInteger(R.styleable.ChallengesProgressBar_currentGame, 2);
        mProgress = a.getInteger(R.styleable.ChallengesProgressBar_currentProgress, 50);

        mSectionColor = a.getColor(R.styleable.ChallengesProgressBar_sectionColor, Color.WHITE);
        mBarColorSolid = a.getColor(R.styleable.ChallengesProgressBar_barColorSolid, Color.GREEN);
        mBarColorStart = a.getColor(R.styleable.ChallengesProgressBar_barColorStart, Color.WHITE);
        mBarColorEnd = a.getColor(R.styleable.ChallengesProgressBar_barColorEnd, Color.WHITE);

        mSectionPaint = new Paint();
        mSectionPaint.setStyle(Paint.Style.FILL);
        mSectionPaint.setColor(mSectionColor);

        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);

        a.recycle();
    }

    public void setGamesCount(int pGamesCount) {
        mGamesCount = pGamesCount;
        invalidate();
    }

    public void setCurrentGame(int pCurrentGame) {
        mCurrentGame = pCurrentGame;
        invalidate();
    }

    public void setBarSolidColor(int pColor) {
        mBarColorSolid = pColor;
        invalidate();
    }

    public void setCurrentGameProgress(int pProgress) {
        mProgress = pProgress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Color.WHITE is 0xFFFFFFFF, which equals -1 as an int, so a white start or end color
        // selects the solid color instead of a gradient; white is the default for both.
        if (mBarColorStart == -1 || mBarColorEnd == -1) {
            mBarShader = null;
        } else {
            // The gradient runs top to bottom over the view height, so it needs the new size and
            // cannot be built in init.
            mBarShader = new LinearGradient(0, 0, 0, this.getHeight(), mBarColorStart,
                    mBarColorEnd, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Compute fixed size of section boxes
        final float divCount = mGamesCount - 1;
        // Each section gets an equal share of the width left after the gaps: a width of 1000, 3
        // games and a 50 px divider give sections of (1000 - 100) / 3 = 300, starting at 0, 350
        // and 700.
        final float section_width = (this.getWidth() - divCount * mDividerSize)
                / mGamesCount;

        // Draw sections
        for (int i = 0; i < mGamesCount; i++) {
            float left = (section_width + mDividerSize) * i;
            drawRoundedRect(canvas, left, 0, left + section_width, getHeight(), mSectionPaint);
        }

        // Passed sections and current game progress use the solid color or gradient shader
        if (mBarShader == null) {
            mBarPaint.setColor(mBarColorSolid);
        } else {
            // With a shader set, only the paint color's alpha is used, so opaque white leaves the
            // gradient unchanged.
            mBarPaint.setColor(Color.WHITE);
            mBarPaint.setShader(mBarShader);
        }

        // Draw passed section rectangles
        for (int i = 0; i < mCurrentGame - 1; i++) {
            float left = (section_width + mDividerSize) * i;
            drawRoundedRect(canvas, left, 0, left + section_width, getHeight(), mBarPaint);
        }

        // Continuing the example with current game 2 and progress 50, the current section starts
        // at 350. The clip ends at 350 + 150 = 500, while the pill is drawn out to the full
        // section edge at 650.
        final float cgLeft = (section_width + mDividerSize) * (mCurrentGame - 1);
        drawProgress(canvas, cgLeft, 0, cgLeft + (mProgress
                * section_width / 100f), getHeight(),
                cgLeft + section_width, mBarPaint);
    }

    private void drawRoundedRect(Canvas canvas, float left, float top,
                                 float right, float bottom, Paint paint) {
        // The radius is half the height, so each end is a full semicircle and the shape is a pill;
        // the integer division drops half a pixel on odd heights.
        float cornerRadius = getHeight() / 2;
        Path path = new Path();
        RectF leftCircle = new RectF(left, top, left + 2 * cornerRadius,
                bottom);
        RectF rightCircle = new RectF(right - 2 * cornerRadius, top, right,
                bottom);
        path.moveTo(left + cornerRadius, top);
        path.lineTo(right - cornerRadius, top);
        // Sweeps clockwise from the top to the bottom of the right end. The bottom edge then leads
        // back to the left end, whose arc returns to the start point.
        path.arcTo(rightCircle, -90, 180);
        path.lineTo(left + cornerRadius, bottom);
        path.arcTo(leftCircle, 90, 180);

        canvas.drawPath(path, paint);
    }

    private void drawProgress(Canvas canvas, float left, float top,
                              float right, float bottom, float divider_size, Paint paint) {
        canvas.save();
        // Clipping to the progress width while drawing the whole section keeps the rounded left
        // end and cuts the right side straight; the divider_size argument receives the full
        // section's right edge.
        canvas.clipRect(left, top, right, bottom);
        drawRoundedRect(canvas, left, top, divider_size, bottom, paint);
        canvas.restore();
    }
}
