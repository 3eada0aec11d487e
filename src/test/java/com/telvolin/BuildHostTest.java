/*
 * Checks that the Robolectric host can inflate the app's frame_score layout, that the layout's
 * generated binding class can be built over that view, and that the app's string resources load.
 */
package com.telvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.databinding.FrameScoreBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host runs the app's own code with its resources: a layout inflated and bound through its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BuildHostTest {

    @Test
    public void frameScoreLayoutBindsItsScoreText() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.frame_score, null, false);
        // Only the root view is passed as the bindings array, so the test asserts that scoreText
        // and the binding's root are both that same view.
        FrameScoreBindingImpl binding = new FrameScoreBindingImpl(null, new View[]{root});
        assertSame(root, binding.scoreText);
        assertSame(root, binding.getRoot());
        assertEquals("Telvolin", context.getString(R.string.app_name));
    }
}
