/*
 * Builds FriendsTabDataProvider from two friends, then changes its search needle and checks the
 * item count and items after each change. With no needle both friends are listed, with the needle
 * one friend matches, and with no match there is a single placeholder item.
 */
package com.telvolin.view.home;

import static org.junit.Assert.assertEquals;

import com.telvolin.view.home.tabs.friends.list.adapter.model.Friend;
import com.telvolin.view.home.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;
import com.telvolin.widgets.SubscriptionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The friends tab's search: names match case-insensitively, and no match leaves the empty row (-1). */
@RunWith(RobolectricTestRunner.class)
public class FriendsTabFilterTest {

    @Test
    public void searchKeepsMatchingFriendsOrShowsTheEmptyRow() {
        Friend anna = new Friend(1, "Anna Berg", null, "Sweden", 0, 190.5, 12, SubscriptionType.FREE, false);
        Friend olle = new Friend(2, "Olle Lind", null, "Sweden", 0, 170, 140, SubscriptionType.FREE, false);
        FriendsTabDataProvider provider = new FriendsTabDataProvider(new ArrayList<>(Arrays.asList(anna, olle)));
        assertEquals(2, provider.getItemsCount());
        assertEquals(3, provider.getMinEms());

        // Surrounding spaces and upper case still match the second friend's surname, so the needle
        // is compared trimmed and without regard to case.
        provider.setNeedle(" LIND ");
        assertEquals(1, provider.getItemsCount());
        assertEquals(olle, provider.getItem(0));

        provider.setNeedle("nobody");
        // The count stays 1 rather than dropping to 0, because the empty row is itself an item.
        assertEquals(1, provider.getItemsCount());
        assertEquals(-1, provider.getItem(0));
    }
}
