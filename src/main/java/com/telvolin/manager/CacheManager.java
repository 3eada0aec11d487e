package com.telvolin.manager;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Two-level string cache: a synchronized in-memory map plus one file per key in the app cache
 * directory. The key is used as the file name, so it must be a plain name without path separators.
 */
public class CacheManager {


    public interface ICacheDataCallback<T> {

        T convert(String data);

        void onData(String data, T object);
        void onDataEmpty();
        void onDataCorrupted();
    }

    Context context;

    /**
     * Single get and put calls are atomic. A containsKey followed by get is two separate steps.
     */
    final Map<String, MemoryObjectCache> memoryCache = Collections.synchronizedMap(new HashMap<String, MemoryObjectCache>());



    /**
     * Get memory cache for specified key
     * @param cacheKey cache key
     * @return cache if it exists
     */
    public String memoryCacheDataOf(String cacheKey) {
        MemoryObjectCache memoryObjectCache  = memoryCache.get(cacheKey);
        if(memoryObjectCache == null) {
            return null;
        }
        return memoryObjectCache.data;
    }

    /**
     * Add cache to memory and write it to phone storage
     * @param data data - string
     * @param object object - can be null
     * @param cacheKey cache key
     */
    public void cacheData(String data, Object object, String cacheKey) {
        // context must be assigned before any cache call; CacheManager_ sets it on creation.
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, cacheKey);
        // The old file is removed before writing. If the write then fails, the partial file and the
        // memory entry are dropped.
        if(file.exists()) {
            file.delete();
        }
        try {
            // Written and read back with the platform default charset, so both sides agree.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file));
            try {
                outputStreamWriter.write(data);
            } finally {
                try {
                    outputStreamWriter.flush();
                } finally {
                    outputStreamWriter.close();
                }
            }
            MemoryObjectCache memoryObjectCache = new MemoryObjectCache(data, object);
            memoryCache.put(cacheKey, memoryObjectCache);

        } catch (IOException e) {
            memoryCache.remove(cacheKey);
            file.delete();
            FirebaseCrashlytics.getInstance().log(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Retrieve data, if it's not present in memory storage - get it from phone storage and parse to object
     * @param cacheKey cache key
     * @param iCacheDataCallback iCacheDataCallback - can be null
     * @param <T> specified object
     */
    public  <T> void retrieveData(String cacheKey, ICacheDataCallback<T> iCacheDataCallback) {
        String json;
        try {
            // A memory hit returns only when a callback is given. With a null callback the method
            // goes on to the file and ends without effect.
            MemoryObjectCache cachedObject = memoryCache.get(cacheKey);
            if(cachedObject != null) {
                MemoryObjectCache memoryObjectCache = cachedObject;
                if(iCacheDataCallback != null) {
                    if(memoryObjectCache.object == null) {
                        iCacheDataCallback.onData(memoryObjectCache.data, null);
                    } else {
                        iCacheDataCallback.onData(memoryObjectCache.data, (T) memoryObjectCache.object);
                    }
                    return;
                }
            }
            File cacheDir = context.getCacheDir();
            File file = new File(cacheDir, cacheKey);
            if(file.exists()) {
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String inputLine;

                // readLine drops line breaks, so "a\nb" read from the file comes back as "ab". A
                // memory hit returns the text as it was stored.
                try {
                    while((inputLine = bufferedReader.readLine()) != null) {
                        stringBuilder.append(inputLine);
                    }
                } finally {
                    inputStreamReader.close();
                }
                if(iCacheDataCallback != null) {
                    json = stringBuilder.toString();
                    // convert runs only on a file read. Its result is kept in memory, so later
                    // hits reuse it without converting again.
                    MemoryObjectCache memoryObjectCache = new MemoryObjectCache(json, iCacheDataCallback.convert(json));
                    memoryCache.put(cacheKey, memoryObjectCache);
                    iCacheDataCallback.onData(memoryObjectCache.data, (T)memoryObjectCache.object);
                }
            } else {
                if(iCacheDataCallback != null) {
                    iCacheDataCallback.onDataEmpty();
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown by convert or onData, ends in onDataCorrupted.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            if(iCacheDataCallback != null) {
                iCacheDataCallback.onDataCorrupted();
            }
        }
    }

    /**
     * Delete cache from memory and phone storage
     * @param cacheKey cache key
     */
    public void clearCache(String cacheKey) {
        memoryCache.remove(cacheKey);
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, cacheKey);
        if(file.exists()) {
            file.delete();
        }
    }

    // internal class for handling memory cache
    private class MemoryObjectCache {

        final String data;
        final Object object;

        MemoryObjectCache(String data, Object object) {
            this.data = data;
            this.object = object;
        }
    }
}
