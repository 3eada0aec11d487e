/*
 * Writes a value under one key, waits for its file in the cache directory, and reads keys back
 * through a callback that records data, empty or corrupted on a queue. retrieve() polls that queue
 * for up to five seconds, so a callback that never fires shows up as null.
 */
package com.telvolin.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Cache entries are kept per key, as the managers key them per user, and outlive the instance through their file. */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    private final BlockingQueue<String> outcomes = new LinkedBlockingQueue<>();

    private final CacheManager.ICacheDataCallback<Integer> callback = new CacheManager.ICacheDataCallback<Integer>() {
        @Override
        public Integer convert(String data) {
            // Turns the stored text "7" back into the number 7 for onData.
            return Integer.parseInt(data);
        }

        @Override
        public void onData(String data, Integer object) {
            outcomes.add("data " + object);
        }

        @Override
        public void onDataEmpty() {
            outcomes.add("empty");
        }

        @Override
        public void onDataCorrupted() {
            outcomes.add("corrupted");
        }
    };

    private String retrieve(String key) throws InterruptedException {
        CacheManager_.getInstance_(ApplicationProvider.getApplicationContext()).retrieveData(key, callback);
        return outcomes.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void entriesArePerUserAndReadBackFromTheirFile() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CacheManager_.getInstance_(context).cacheData("7", 7, "game_user_1");
        File written = new File(context.getCacheDir(), "game_user_1");
        // Waits up to 50 checks, 100 ms apart, until the file has bytes; nothing is asserted here,
        // so a missing file shows later as a wrong outcome.
        for (int i = 0; i < 50 && written.length() == 0; i++) {
            Thread.sleep(100);
        }

        assertEquals("data 7", retrieve("game_user_1"));
        // A key that was never written reports empty, not corrupted.
        assertEquals("empty", retrieve("game_user_2"));

        CacheManager_.getInstance_(context).clearCache("game_user_1");
        assertEquals("empty", retrieve("game_user_1"));
    }
}
