/*
 * Hosts TestimonialsContainerFragment alone in a bare AppCompatActivity and advances the paused
 * main looper by simulated time. It then checks that the pager has reached its second page and
 * that the fragment has posted its "testimonials_completed" result.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.telvolin.R;
import com.telvolin.view.start.onboarding.testimonial.TestimonialsContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Onboarding's testimonials: the text slide, then the video slide, then the sign-up options are asked for. */
@RunWith(RobolectricTestRunner.class)
public class TestimonialsTest {

    @Test
    public void testimonialsPageOnAndEndWithTheirResult() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, because the listener lambda cannot assign to a local variable.
        boolean[] completed = {false};
        activity.getSupportFragmentManager().setFragmentResultListener("testimonials_completed", activity, (key, result) -> completed[0] = true);
        // commitNow attaches the fragment and builds its views synchronously, so the pager exists
        // before the clock is advanced.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TestimonialsContainerFragment()).commitNow();

        // Runs every main-looper task due within 51 simulated seconds, delayed posts included,
        // without the test waiting that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));

        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(completed[0]);
    }
}
