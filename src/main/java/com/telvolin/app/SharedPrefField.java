package com.telvolin.app;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;

import java.util.Set;

/**
 * One typed entry of a settings file (boolean, String or String set), as the settings classes
 * hand it out: get, getOr, put (applied in the background) and removeNow (committed at once).
 * Putting null removes the entry.
 */
public final class SharedPrefField<T> extends AbstractPrefField<T> {

    public SharedPrefField(SharedPreferences sharedPreferences, String key, T defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getOr(T defaultValue) {
        Object value = sharedPreferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void putInternal(T value) {
        SharedPreferences.Editor editor = edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        apply(editor);
    }

    public void removeNow() {
        edit().remove(key).commit();
    }
}
