/*
 * Tests of HeapSnapshotCache: the snapshot cache with disposal on removal, and the report cache.
 */
package com.elnoza.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.eclipse.mat.SnapshotException;
import org.eclipse.mat.snapshot.InMemorySnapshot;
import org.junit.jupiter.api.Test;

class HeapSnapshotCacheTest {

    /**
     * Each test uses its own keys, so the cached entries of one cannot meet those of the other.
     */
    @Test
    void snapshotIsCachedAndDisposedOnReplacementAndRemoval() throws SnapshotException {
        InMemorySnapshot older = new InMemorySnapshot();
        older.addObject(1, 0x10, "Root", 16);
        InMemorySnapshot heap = new InMemorySnapshot();
        heap.addObject(1, 0x10, "Root", 16);

        // Replacing older with heap must dispose older, putting the same heap again must not
        // dispose it, and a null put must leave heap cached; the three asserts below check each of
        // these.
        HeapSnapshotCache.putSnapshot("heap", older);
        HeapSnapshotCache.putSnapshot("heap", heap);
        HeapSnapshotCache.putSnapshot("heap", heap);
        HeapSnapshotCache.putSnapshot("heap", null);
        assertSame(heap, HeapSnapshotCache.getSnapshot("heap"));
        assertThrows(SnapshotException.class, () -> older.getObject(1));
        assertEquals(16, heap.getObject(1).getUsedHeapSize());

        // Removal both drops the entry and disposes the snapshot, so the reference still held here
        // can no longer look up object 1.
        HeapSnapshotCache.removeSnapshot("heap");
        assertNull(HeapSnapshotCache.getSnapshot("heap"));
        assertThrows(SnapshotException.class, () -> heap.getObject(1));
    }

    @Test
    void reportListsAreReplacedAndANullPutRemovesOnlyANonEmptyList() {
        HeapSnapshotCache.putHeapReportCache("full", List.of("a"));
        HeapSnapshotCache.putHeapReportCache("full", List.of("b"));
        assertEquals(List.of("b"), HeapSnapshotCache.getHeapReportCache("full"));
        HeapSnapshotCache.putHeapReportCache("full", null);
        assertNull(HeapSnapshotCache.getHeapReportCache("full"));

        // An empty list is cached as a value of its own, and a later null put leaves it in place,
        // unlike the null put on "full" above.
        HeapSnapshotCache.putHeapReportCache("empty", List.of());
        HeapSnapshotCache.putHeapReportCache("empty", null);
        assertEquals(List.of(), HeapSnapshotCache.getHeapReportCache("empty"));
    }
}
