/*
 * Reads the app's resources through the application context and checks format arguments, plural
 * forms and fixed resource ids.
 */
package com.telvolin.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources as aapt builds them from src/main/res, read through the app's R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = ApplicationProvider.<Context>getApplicationContext().getResources();

    @Test
    public void formatsCarryThePlaceholdersTheirCallersPass() {
        // view/play/confirm/ConfirmPlayerFragment passes player, lane and bowling center
        assertEquals("Connecting Ann to lane 7 at Strike Hall",
                resources.getString(R.string.play_connect_play_connecting_you_to, "Ann", "7", "Strike Hall"));
        // The count appears twice: once to pick the plural form, once as the format argument.
        assertEquals("1 player", resources.getQuantityString(R.plurals.plural_number_player, 1, 1));
        assertEquals("4 players", resources.getQuantityString(R.plurals.plural_number_player, 4, 4));
    }

    @Test
    public void numericIdsInTheCodeAndTheCheckedInRClassesKeepTheirResources() {
        // @Click({2131363013, 2131363800}) in view/play/main/SelectBowlingCenterFragment
        assertEquals("play", resources.getResourceEntryName(2131363013));
        assertEquals("turnOnLocation", resources.getResourceEntryName(2131363800));
        assertEquals("string", resources.getResourceTypeName(2131952147));
        // Ids from the libraries' R classes must resolve in the app's merged resource table too.
        assertEquals("box_background", resources.getResourceEntryName(com.ixrilix.uicomponentslt.R.drawable.box_background));
        assertEquals("coil3_request_manager", resources.getResourceEntryName(coil3.core.R.id.coil3_request_manager));
    }
}
