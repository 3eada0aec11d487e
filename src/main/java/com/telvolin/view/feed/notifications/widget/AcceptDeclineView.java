/*
 * Custom RelativeLayout that inflates the accept/decline section into itself and passes a match
 * status visual state to that section's data binding, which decides what the section shows.
 */
package com.telvolin.view.feed.notifications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvolin.databinding.SectionAcceptDeclineBinding;
import com.telvolin.view.feed.notifications.NotificationsMatchStatusVisualState;

public class AcceptDeclineView extends RelativeLayout {
    private final SectionAcceptDeclineBinding binding;
    // Views of section_accept_decline, set by AcceptDeclineView_.
    View loadingView, buttonsSection, accept, decline;

    public AcceptDeclineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the section as a child of this view.
        binding = SectionAcceptDeclineBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setVisualState(NotificationsMatchStatusVisualState visualState) {
        binding.setVisualState(visualState);
    }
}
