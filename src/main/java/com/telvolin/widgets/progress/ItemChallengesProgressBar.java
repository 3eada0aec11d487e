/*
 * Draws the same sectioned games bar as ChallengesProgressBar, but with square sections and a
 * horizontal gradient fill. computeGradient works out where the current progress ends and
 * stretches one gradient from the left edge to that point, so the fill always ends on the end
 * color. It runs whenever the games count, current game, progress or size changes. Until it has
 * run with a known width and non-white colors, gradientPaint stays null and onDraw paints only the
 * sections, with no fill.
 */
package com.telvolin.widgets.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

public class ItemChallengesProgressBar extends View
{
  /**
   * Paint that carries the horizontal gradient; it is null until computeGradient succeeds and is
   * replaced by a new Paint each time it does.
   */
  private Paint gradientPaint;
  private int mBarColorEnd;
  private Paint mBarPaint;

  private int mBarColorStart;
  private int mBarColorSolid;

  private int mSectionColor;
  private Paint mSectionPaint;

  private float mDividerSize;
  private int mCurrentGame;

  private int mGamesCount;

  private Shader mBarShader;

  /**
   * Progress of the current game, in %.
   */
  private int mProgress;

  public ItemChallengesProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  private void init(AttributeSet attrs, int defStyle)
  {
    // Reuses the ChallengesProgressBar styleable.
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ChallengesProgressBar, defStyle, 0);
    this.mDividerSize = array.getDimension(R.styleable.ChallengesProgressBar_dividerSize, 50f);
    this.mGamesCount = array.getInteger(R.styleable.ChallengesProgressBar_gamesCount, 3);
    this.mCurrentGame = array.getInteger(R.styleable.ChallengesProgressBar_currentGame, 2);
    this.mProgress = array.getInteger(R.styleable.ChallengesProgressBar_currentProgress, 50);
    this.mSectionColor = array.getColor(R.styleable.ChallengesProgressBar_sectionColor, Color.WHITE);
    this.mBarColorSolid = array.getColor(R.styleable.ChallengesProgressBar_barColorSolid, Color.GREEN);
    this.mBarColorStart = array.getColor(R.styleable.ChallengesProgressBar_barColorStart, Color.WHITE);
    this.mBarColorEnd = array.getColor(R.styleable.ChallengesProgressBar_barColorEnd, Color.WHITE);
    // This runs before layout, so getWidth() is still 0 and computeGradient returns without
    // building a gradient; onSizeChanged builds the first one.
    computeGradient();
    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diagonal_background_for_match_progress);
    mBarShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    mSectionPaint = new Paint();
    this.mSectionPaint.setStyle(Paint.Style.FILL);
    this.mSectionPaint.setColor(this.mSectionColor);
    mBarPaint = new Paint();
    this.mBarPaint.setStyle(Paint.Style.FILL);
    array.recycle();
  }

  public void setGamesCount(int gamesCount)  {
    mGamesCount = gamesCount;
    computeGradient();
    invalidate();
  }

  public void setCurrentGame(int currentGame)  {
    mCurrentGame = currentGame;
    // gradientEnd depends on the games count, current game and progress, so all three setters rebuild it.
    computeGradient();
    invalidate();
  }

  public void setCurrentGameProgress(int progress)  {
    this.mProgress = progress;
    computeGradient();
    invalidate();
  }

  // Gradient spans from the left edge to the end of the current progress.
  private void computeGradient() {

    // Color.WHITE equals -1 as an int, so a white start or end color, the default for both, leaves
    // gradientPaint as it was.
    if (mBarColorStart == -1 || mBarColorEnd == -1 || (getWidth() <= 0))
      return;

    float dividerCount = mGamesCount - 1;
    float sectionWidth = (this.getWidth() - dividerCount * mDividerSize) / mGamesCount;
    // Clamped so that a current game of 0 cannot give a negative gradient end.
    int passedGames = Math.max(mCurrentGame - 1, 0);
    // With width 1000, 3 games, a 50 px divider, current game 2 and progress 50, sections are 300
    // wide and the gradient ends at 350 * 1 + 150 = 500, the right edge of the fill.
    float gradientEnd = (sectionWidth + mDividerSize) * passedGames + (sectionWidth * this.mProgress / 100f);
    this.gradientPaint = new Paint();
    this.gradientPaint.setStyle(Paint.Style.FILL);
    // For a current game of at least 1, nothing is filled past gradientEnd, so only one cycle of
    // the repeating gradient is seen.
    LinearGradient gradient = new LinearGradient(0, 0, gradientEnd, 0, this.mBarColorStart, this.mBarColorEnd, Shader.TileMode.REPEAT);

    this.gradientPaint.setShader(gradient);

  }

  public void setSectionColor(int sectionColor)
  {
    this.mSectionColor = sectionColor;
    // The paint is updated as well as the field, because onDraw reads only the paint.
    this.mSectionPaint.setColor(sectionColor);
    invalidate();
  }

  protected void onSizeChanged(int w, int h, int oldw, int oldh)  {
    super.onSizeChanged(w, h, oldw, oldh);

    // This is the first point where the width is known, so the first gradient is built here.
    computeGradient();
  }

  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    float dividersWidth = mGamesCount - 1;
    float sectionWidth = getWidth();
    dividersWidth = dividersWidth * mDividerSize;
    sectionWidth = (sectionWidth - dividersWidth) / mGamesCount;
    for (int i = 0; i < mGamesCount; i++) {
      float left = i * (mDividerSize + sectionWidth);
      float bottom = getHeight();
      // Sections are plain rectangles here, not pills.
      canvas.drawRect(left, 0.0F, sectionWidth + left, bottom, this.mSectionPaint);
    }

    // Passed sections share the gradient that ends at the current progress, so their colors shift
    // as the progress changes.
    for (int i = 0; i < mCurrentGame - 1; i++) {
      float left = (mDividerSize + sectionWidth) * i;
      float bottom = getHeight();
      if (gradientPaint != null) {
        drawRoundedRect(canvas, left, 0.0F, sectionWidth + left, bottom, this.gradientPaint);
      }
    }

    float currentLeft = (mCurrentGame - 1) * (mDividerSize + sectionWidth);
    if (gradientPaint != null) {
      float progressWidth = mProgress * sectionWidth / 100f;
      // The current game's fill is a plain rectangle sized to the progress, not a clipped section.
      canvas.drawRect(currentLeft, 0.0F, currentLeft + progressWidth, getHeight(), gradientPaint);
    }
  }

  private void drawRoundedRect(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
    // Draws a square-cornered rectangle; no rounding is applied.
    canvas.drawRect(left, top, right, bottom, paint);
  }

  private void drawProgress(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
    canvas.save();
    canvas.clipRect(left, top, right, bottom);
    drawRoundedRect(canvas, left, top, right, bottom, paint);
    canvas.restore();
  }
}
