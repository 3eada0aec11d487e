/*
 * Extends PinView to draw a larger pin diagram: a filled triangle behind the pins, then for each
 * pin a hit bitmap, a missed bitmap or a black oval with a stroke. Both bitmaps are decoded from
 * resources and scaled from the view width. They are rescaled on every size change, and onDraw
 * scales them lazily if neither exists yet. Pin rectangles come from the parent's getPinsData, and
 * the triangle comes from its corner list.
 */
package com.telvolin.widgets.frame.old;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.telvolin.R;

public class BigPinView extends PinView {

	Bitmap mHitBitmap;
	Bitmap mMissedBitmap;
	Paint mPaintTriangle;

	public BigPinView(Context context) {
		super(context);
	}

	public BigPinView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BigPinView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void init(AttributeSet attrs, int defStyle) {
		super.init(attrs, defStyle);
		mPaintTriangle = new Paint();
		mPaintTriangle.setAntiAlias(true);
		mPaintTriangle.setColor(getResources().getColor(R.color.triangle_ball));
		// Set after super.init so it replaces the stroke ratio that the parent's init leaves.
		mStrokeWidthRatio = 7;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	}

	/**
	 * Decodes both drawables only when neither bitmap exists yet or force is set. The height is
	 * finalSize times the integer quotient of the missed image's width over the hit image's
	 * height. For example, a width of 700 gives finalSize 100, and a 120-wide missed image over a
	 * 60-high hit image gives a multiplier of 2, so both bitmaps become 100x200.
	 */
	private void scaleBitmap(boolean force) {
		if ((mHitBitmap == null && mMissedBitmap == null) || force) {
			BitmapFactory.Options opts=new BitmapFactory.Options();
			opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
			Bitmap bitmapHit = BitmapFactory.decodeResource(getResources(), R.drawable.hit, opts);
			Bitmap bitmapMissed = BitmapFactory.decodeResource(getResources(), R.drawable.missed_first, opts);
			int initialHeight = bitmapHit.getHeight();
			int bitmapsMultiplier = bitmapMissed.getWidth() / initialHeight;
			int finalSize = getWidth() / 7;
			int finalHeight = finalSize * bitmapsMultiplier;
			mHitBitmap = Bitmap.createScaledBitmap(bitmapHit, finalSize, finalHeight, false);
			mMissedBitmap = Bitmap.createScaledBitmap(bitmapMissed, finalSize, finalHeight, false);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		scaleBitmap(false);
		drawTriangle(canvas);
		for (PinData pinData : getPinsData()) {
			mPaintStroke.setColor(getResources().getColor(R.color.stroke_of_position_ball));
			mPaintFill.setColor(Color.BLACK);
			// Each bitmap is shifted up and left from the oval's corner by a tenth of its own
			// height, using integer division.
			float initialX = pinData.ovalRect.left - mHitBitmap.getHeight() / 10;
			float initialY = pinData.ovalRect.top - mHitBitmap.getHeight() / 10;
			// wasHit takes precedence over previousWasHit. A pin with neither flag is drawn as an
			// oval, filled first and then stroked so the outline sits on top.
			if (pinData.wasHit) {
				canvas.drawBitmap(mHitBitmap, initialX, initialY, mPaintTriangle);
			} else if (pinData.previousWasHit) {
				canvas.drawBitmap(mMissedBitmap, initialX, initialY, mPaintTriangle);
			} else {
				canvas.drawOval(pinData.ovalRect, mPaintFill);
				canvas.drawOval(pinData.ovalRect, mPaintStroke);
			}
		}
	}

	private void drawTriangle(Canvas canvas) {
		Path trianglePath = new Path();
		// mCorners holds x,y pairs. The path runs from the second point to the third, then to the
		// first, and back to the second.
		trianglePath.moveTo(mCorners.get(2).floatValue(), mCorners.get(3).floatValue());
		trianglePath.lineTo(mCorners.get(4).floatValue(), mCorners.get(5).floatValue());
		trianglePath.lineTo(mCorners.get(0).floatValue(), mCorners.get(1).floatValue());
		trianglePath.lineTo(mCorners.get(2).floatValue(), mCorners.get(3).floatValue());
		trianglePath.close();
		canvas.drawPath(trianglePath, mPaintTriangle);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Forcing the rescale ties the bitmap size to the new width. createPinsOvals then rebuilds
		// the pin rectangles that onDraw offsets from.
		scaleBitmap(true);
		createPinsOvals();
	}
}
