/*
 * Checks that DataBindingUtil, given an app layout id, finds the app's mapper and returns
 * LayoutTotalScoreBindingImpl, the generated binding class for layout_total_score.
 */
package com.telvolin.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.telvolin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void dataBindingUtilInflatesAnAppLayoutThroughTheMergedMapper() {
        Context context = ApplicationProvider.getApplicationContext();
        // There is no parent and attach is false, so the binding's root stands alone.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_total_score, null, false);

        assertTrue(binding instanceof LayoutTotalScoreBindingImpl);
    }
}
