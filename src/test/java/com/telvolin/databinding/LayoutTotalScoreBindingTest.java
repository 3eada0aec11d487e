/*
 * Checks that the generated binding for layout_total_score writes the value passed to
 * setTotalScore into its avgValue text view once the pending bindings run.
 */
package com.telvolin.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutTotalScoreBindingTest {

    @Test
    public void executeBindingsShowsTheTotalScore() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.layout_total_score, null, false);
        LayoutTotalScoreBindingImpl binding = new LayoutTotalScoreBindingImpl(null, root);

        binding.setTotalScore("187");
        // Setters only schedule the update. Running the pending bindings applies it now, before
        // the text is read.
        binding.executePendingBindings();

        assertEquals("187", binding.avgValue.getText().toString());
    }
}
