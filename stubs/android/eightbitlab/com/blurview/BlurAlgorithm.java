// Stand-in for BlurView's BlurAlgorithm (com.github.Dimezis:BlurView 2.0, served by no registry that the
// build uses): the blur that a BlurView applies to the downscaled copy of what lies behind it.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap by the radius, in pixels of the bitmap, and returns the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
