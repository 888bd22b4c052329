/*
 * Keeps opened heap snapshots and report lists in two static Guava caches keyed by string, both
 * expiring 30 minutes after last access. When a snapshot entry is evicted, the removal listener
 * disposes it through EATApplication and drops its histogram lock via HistogramLockManager.
 * removeSnapshot instead disposes the snapshot itself before invalidating the entry. Report lists
 * are only dropped and need no cleanup.
 */
package com.elnoza.util;

import com.elnoza.api.EATApplication;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.mat.snapshot.ISnapshot;

/** Cache for Heap Snapshot */
public class HeapSnapshotCache {
    /**
     * softValues lets the garbage collector reclaim snapshots under memory pressure. Guava reports
     * expiry and collection as evictions but not explicit invalidation or replacement. A collected
     * soft value arrives with a null value, hence the null check before disposing.
     */
    private static final Cache<String, ISnapshot> snapshotCache =
            CacheBuilder.newBuilder().expireAfterAccess(30, TimeUnit.MINUTES).softValues()
                        .removalListener(new RemovalListener<String, ISnapshot>() {
                            @Override
                            public void onRemoval(RemovalNotification<String, ISnapshot> n) {
                                if (n.wasEvicted()) {
                                    ISnapshot snapshot = n.getValue();
                                    if (snapshot != null) {
                                        EATApplication.disposeSnapshot(snapshot);
                                    }
                                    // remove the dropped snapshot's histogram lock as well
                                    HistogramLockManager.removeLock(n.getKey());
                                }
                            }
                        }).build();


    /**
     * getIfPresent never loads a value, so a missing or expired key gives null.
     */
    public static ISnapshot getSnapshot(String key) {
        ISnapshot entry = snapshotCache.getIfPresent(key);

        if (entry == null) {
            return null;
        }

        return entry;
    }

    /**
     * Puts a snapshot into the cache. <br>
     * <b>Note:</b> An existing snapshot is replaced and disposed if the key already exists in the
     * cache.
     * 
     * @param key
     * @param value
     */
    public static void putSnapshot(String key, ISnapshot value) {
        // A null value is ignored because a Guava cache rejects null values in put.
        if (value != null) {
            ISnapshot replaced = snapshotCache.asMap().put(key, value);
            if (replaced != null && replaced != value) {
                EATApplication.disposeSnapshot(replaced);
            }
        }
    }

    public static void removeSnapshot(String key) {
        // The snapshot is disposed here, before invalidate. The listener then sees an explicit
        // removal rather than an eviction and does nothing, so disposal happens only once.
        ISnapshot snapshot = getSnapshot(key);
        if (snapshot != null) {
            EATApplication.disposeSnapshot(snapshot);
        }
        HistogramLockManager.removeLock(key);
        snapshotCache.invalidate(key);
    }

    public static Cache<String, ISnapshot> getHeapSnapshotCache() {
        return snapshotCache;
    }
    
    /**
     * Unlike the snapshot cache, this one holds strong values, so entries stay until they expire
     * or are removed; its listener takes no action.
     */
    private static final Cache<String, List<?>> heapReportCache =
            CacheBuilder.newBuilder().expireAfterAccess(30, TimeUnit.MINUTES)
                        .removalListener(new RemovalListener<String, List<?>>() {
                            @Override
                            public void onRemoval(RemovalNotification<String, List<?>> n) {
                                if (n.wasEvicted()) {
                                }
                            }
                        }).build();


    public static List<?> getHeapReportCache(String key) {
            List<?> entry = heapReportCache.getIfPresent(key);

        if (entry == null) {
            return null;
        }

        return entry;
    }

    /**
     * Puts report data into the cache. <br>
     * <b>Note:</b> Existing data is replaced if the key already exists in the cache.
     * 
     * @param key
     * @param value
     */
    public static void putHeapReportCache(String key, List<?> value) {
    	// An existing non-empty list is invalidated before the new value is stored, while an empty
    	// one is left for put to overwrite. With a null value, a non-empty entry is therefore
    	// removed, but an empty one stays.
    	List<?> cachedData = heapReportCache.getIfPresent(key);
    	if(cachedData != null && !cachedData.isEmpty()) {
    		removeHeapReportCache(key);
    	}
        if (value != null) {
            heapReportCache.put(key, value);
        }
    }

    public static void removeHeapReportCache(String key) {
        heapReportCache.invalidate(key);
    }
}
