package com.telvolin.view.feed.notifications;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builds the notifications list for NotificationsListFragmentActionHolder. The fragment injects
 * nothing of its own, so the builder only hands on its arguments.
 */
public final class NotificationsListFragment_
    extends NotificationsListFragment
{

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<NotificationsListFragment_.FragmentBuilder_, NotificationsListFragment>
    {

        @Override
        public NotificationsListFragment build() {
            NotificationsListFragment_ fragment_ = new NotificationsListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
