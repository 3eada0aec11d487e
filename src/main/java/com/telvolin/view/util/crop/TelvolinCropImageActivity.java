/*
 * Loads the image at the intent's data Uri through toOptimizedBitmap, keeps its centred square,
 * and shows it above Cancel and OK buttons built in code without a layout file. OK writes the
 * square as a JPEG into the cache directory and returns that file's Uri. A failed load or a failed
 * write ends the activity with RESULT_CANCELED, just as Cancel does. The square bitmap is set once
 * in onCreate and read later by returnCropped.
 */
package com.telvolin.view.util.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the photo given as the intent's data to the square in its middle, which it shows, and returns
 * the cropped photo as a file Uri in the result's data. Cancel, or a photo that can't be read, returns
 * RESULT_CANCELED.
 */
public class TelvolinCropImageActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any button exists, so returnCropped always finds it.
     */
    private Bitmap square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        // An unreadable or undecodable image lands in the catch, so the activity closes without
        // showing anything.
        try {
            square = centreSquare(UriExtensionsKt.toOptimizedBitmap(source, this));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        ImageView preview = new ImageView(this);
        preview.setAdjustViewBounds(true);
        preview.setImageBitmap(square);
        // Height 0 with weight 1 gives the preview all the height that the button row leaves.
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> returnCropped());
        buttons.addView(cancel);
        buttons.addView(crop);
        layout.addView(buttons);
        setContentView(layout);
    }

    private static Bitmap centreSquare(Bitmap bitmap) {
        // Example: a 1024x768 image gives side 768 and a crop starting at x = 128, y = 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    private void returnCropped() {
        // The timestamp in the name makes consecutive crops write separate files.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
