/*
 * Inflates layouts with a themed context and checks that the generated binding classes point their
 * fields at the views with matching ids, including those of an included layout, and that setting
 * variables and running pending bindings updates the views.
 */
package com.telvolin.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.R;
import com.telvolin.databinding.ActivityComparisonBindingImpl;
import com.telvolin.databinding.FragmentSignupOptionsBinding;
import com.telvolin.databinding.ItemSearchFriendsBindingImpl;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The processed layouts inflate and bind through the app's own binding classes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    // as inside the app's activities: a MaterialComponents theme (MaterialButton needs one)
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    /**
     * Built from the themed wrapper, so every inflated view gets the MaterialComponents theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void activityLayoutBindsItsRootAndViewsWithIds() {
        View root = inflater.inflate(R.layout.activity_comparison, null, false);
        // A null binding component is passed; the binding attaches to the already inflated root.
        ActivityComparisonBindingImpl binding = new ActivityComparisonBindingImpl(null, root);
        // The root view's own id gives it a field, which is the same object as root.
        assertSame(root, binding.comparisonActivity);
        assertSame(root.findViewById(R.id.container), binding.container);
        assertSame(root.findViewById(R.id.titleTextView), binding.titleTextView);
        // the binding takes the place of the inflation tag
        assertNull(root.getTag());
    }

    @Test
    public void fragmentLayoutBindsItsIncludedErrorSection() {
        FragmentSignupOptionsBinding binding = FragmentSignupOptionsBinding.inflate(inflater);
        // The included layout has a binding of its own, whose root is the view with the include's
        // id.
        assertSame(binding.getRoot().findViewById(R.id.errorContainer), binding.errorContainer.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.errorMessage), binding.errorContainer.errorMessage);
        assertSame(binding.getRoot().findViewById(R.id.sign_up_using_other_button), binding.signUpUsingOtherButton);
    }

    @Test
    public void listItemShowsItsBoundName() {
        View root = inflater.inflate(R.layout.item_search_friends, null, false);
        ItemSearchFriendsBindingImpl binding = new ItemSearchFriendsBindingImpl(null, root);
        assertSame(root, binding.itemContainer);
        assertSame(root.findViewById(R.id.country_name), binding.countryName);
        binding.setName("Anna Berg");
        binding.setFollowVisualState(FollowVisualState.LOADING);
        // Variables set above take effect only when pending bindings run; this applies them at
        // once instead of on the next frame.
        binding.executePendingBindings();
        assertEquals("Anna Berg", binding.name.getText().toString());
        // A LOADING state makes the loading view visible.
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());
    }
}
