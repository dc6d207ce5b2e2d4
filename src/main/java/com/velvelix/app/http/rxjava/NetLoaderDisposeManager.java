/*
 * Keeps one process-wide map from a caller-chosen tag to the Disposable of a request, so requests
 * can be cancelled by tag. add, remove and removeAll only change the map, while cancel and
 * cancelAll also dispose.
 */
package com.velvelix.app.http.rxjava;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class NetLoaderDisposeManager {
    /**
     * volatile makes the double-checked locking in get() publish a fully built instance to other
     * threads.
     */
    private static volatile NetLoaderDisposeManager sInstance;
    private ArrayMap<Object, Disposable> maps = new ArrayMap<>();

    public static NetLoaderDisposeManager get() {
        if (sInstance == null) {
            synchronized (NetLoaderDisposeManager.class) {
                if (sInstance == null) {
                    sInstance = new NetLoaderDisposeManager();
                }
            }
        }
        return sInstance;
    }

    private NetLoaderDisposeManager() {}

    public void add(Object tag, Disposable disposable) {
        // A second add with the same tag replaces the entry without disposing the earlier
        // Disposable.
        maps.put(tag, disposable);
    }

    public void remove(Object tag) {
        if (!maps.isEmpty()) {
            maps.remove(tag);
        }
    }

    public void removeAll() {
        if (!maps.isEmpty()) {
            maps.clear();
        }
    }

    public void cancel(Object tag) {
        if (maps.isEmpty()) {
            return;
        }
        if (maps.get(tag) == null) {
            return;
        }
        // An entry that is already disposed stays in the map; only a live one is disposed and
        // removed.
        if (!maps.get(tag).isDisposed()) {
            maps.get(tag).dispose();
            maps.remove(tag);
        }
    }

    public void cancelAll() {
        if (maps.isEmpty()) {
            return;
        }
        // iterate over a copy, cancel() removes entries from the map
        for (Object key : new ArrayList<>(maps.keySet())) {
            cancel(key);
        }
    }
}
