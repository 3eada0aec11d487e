// Stand-in for BlurView (com.github.Dimezis:BlurView 2.0, served by no registry that the build uses): a
// FrameLayout that draws a blurred copy of the part of the root view that lies behind it, tinted by the
// overlay colour, under its children. The copy is taken at one eighth of the size; without an algorithm
// that downscaling is all the blur there is.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE = 8f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private int overlayColor;
    private boolean autoUpdate = true;
    private boolean blurEnabled = true;
    private boolean rendering;
    private Bitmap blurred;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no algorithm given, the view only downscales, whereas BlurView's own one-argument
     * setupWith picks a platform blur algorithm itself.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return setupWith(rootView, null);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (this.algorithm != null) {
            this.algorithm.destroy();
        }
        this.rootView = rootView;
        this.algorithm = algorithm;
        blurred = null;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    /**
     * Here the flag only decides whether draw takes a new copy. BlurView itself also redraws the
     * view before every frame while the flag is on, and this stub never asks for such a redraw.
     */
    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        blurred = null;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) {
            return; // this view is being drawn into its own copy of the root
        }
        if (rootView != null && blurEnabled && getWidth() > 0 && getHeight() > 0) {
            if (blurred == null || autoUpdate) {
                blurred = blurBehind();
            }
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, paint);
            canvas.restore();
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }

    private Bitmap blurBehind() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(getWidth() / SCALE)),
                Math.max(1, (int) Math.ceil(getHeight() / SCALE)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            frameClearDrawable.draw(canvas);
        }
        int[] own = new int[2];
        int[] root = new int[2];
        getLocationOnScreen(own);
        rootView.getLocationOnScreen(root);
        canvas.scale(1 / SCALE, 1 / SCALE);
        canvas.translate(root[0] - own[0], root[1] - own[1]);
        rendering = true;
        try {
            rootView.draw(canvas);
        } finally {
            rendering = false;
        }
        return algorithm == null ? bitmap : algorithm.blur(bitmap, blurRadius / SCALE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (algorithm != null) {
            algorithm.destroy();
        }
    }
}
