/*
 * Provides static helpers that derive per-object data from a heap snapshot. fetchRetainedSizes
 * fans out one task per object id over a fresh fixed thread pool and gathers the retained heap
 * sizes into a concurrent map, waiting for every task before it returns. fetchJavaObjects runs
 * sequentially, rebuilding each listed object through Helper.createIOJavaObject. The two methods
 * share no state.
 */
package com.elnoza.util;

import com.elnoza.model.common.JavaObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.mat.snapshot.ISnapshot;

public class ExecutorJob {

    private static final int RETAINED_HEAP_MAX_THREADS = 20;
    private static final int JAVA_OBJ_MAX_THREADS = 10;

    public static Map<Integer, Long> fetchRetainedSizes(int[] ids, ISnapshot snapshot)
            throws InterruptedException {

        Map<Integer, Long> retainedSizeMap = new ConcurrentHashMap<Integer, Long>();
        int numThreads = Runtime.getRuntime().availableProcessors();
        // The pool size is the larger of the CPU count and 20, so at least 20 threads are used: 8
        // cores give 20 threads, 32 cores give 32.
        numThreads = RETAINED_HEAP_MAX_THREADS > numThreads ? RETAINED_HEAP_MAX_THREADS : 
            numThreads;
        ExecutorService executor = Executors.newFixedThreadPool(numThreads);
        List<Future<Void>> futures = new ArrayList<>();

        for (int id : ids) {
            // Each task captures its own loop id and writes into a ConcurrentHashMap, because many
            // threads put into the map at once.
            futures.add(executor.submit(() -> {
                retainedSizeMap.put(id, snapshot.getRetainedHeapSize(id));
                return null;
            }));
        }
        executor.shutdown();

        // Waits for every task in submission order. A task that throws is logged and skipped, so
        // its id is simply absent from the returned map.
        for (Future<Void> future : futures) {
            try {
                future.get();
            } catch (ExecutionException e) {
                System.out.println("Failed to run fetch retained heap size - " + e.getMessage());
            }
        }

        return retainedSizeMap;
    }

    public static List<JavaObject> fetchJavaObjects(ISnapshot snapshot,
            List<JavaObject> sortedList, boolean isOutbound, int objectId) {
        // The output keeps the order and size of sortedList. Each entry is rebuilt from its object
        // id, with the same direction flag and parent objectId for every item.
        List<JavaObject> result = new ArrayList<>(sortedList.size());
        for (JavaObject item : sortedList) {
                result.add(Helper.createIOJavaObject(snapshot, 
                        item.getObjectId(),
                        isOutbound,
                        objectId));
        }

        return result;
    }

}
