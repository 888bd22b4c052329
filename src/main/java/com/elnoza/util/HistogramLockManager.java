/*
 * Holds one lock per snapshot key, so that histogram work on one snapshot runs one at a time. A
 * key's lock is made on first request and dropped when its snapshot leaves the cache.
 */
package com.elnoza.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class HistogramLockManager {

    private static final Map<String, ReentrantLock> locks = new ConcurrentHashMap<>();

    public static ReentrantLock getLock(String key) {
        return locks.computeIfAbsent(key, k -> new ReentrantLock());
    }

    public static void removeLock(String key) {
        locks.remove(key);
    }
}
