/*
 * Tests of ExecutorJob on a small heap in the in-memory snapshot: roots 1 and 2 both reach 3, 1 also
 * reaches 4, and 3 reaches 4.
 */
package com.elnoza.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elnoza.model.common.JavaObject;

import java.util.List;
import java.util.Map;

import org.eclipse.mat.snapshot.InMemorySnapshot;
import org.junit.jupiter.api.Test;

class ExecutorJobTest {

    private static InMemorySnapshot heap() {
        InMemorySnapshot heap = new InMemorySnapshot();
        heap.addObject(1, 0x10, "Root", 16);
        heap.addObject(2, 0x20, "Root", 24);
        heap.addObject(3, 0x30, "Shared", 40);
        heap.addObject(4, 0x40, "Leaf", 100);
        heap.addReference(1, "shared", 3);
        heap.addReference(1, "leaf", 4);
        heap.addReference(2, "holder", 3);
        heap.addReference(3, "data", 4);
        heap.addGCRoot(1);
        heap.addGCRoot(2);
        return heap;
    }

    private static JavaObject row(int objectId) {
        JavaObject row = new JavaObject();
        row.setObjectId(objectId);
        return row;
    }

    @Test
    void retainedSizesCountOnlyWhatNoOtherRootReachesAndSkipUnknownIds() throws Exception {
        // Removing 1 leaves 3 and 4 reached through 2, so 1 retains only its own 16; removing 3
        // leaves 4 reached through 1's "leaf", so 3 retains 40, not 140. Id 99 names no object and
        // gets no entry.
        Map<Integer, Long> sizes = ExecutorJob.fetchRetainedSizes(new int[] {1, 2, 3, 99}, heap());

        assertEquals(Map.of(1, 16L, 2, 24L, 3, 40L), sizes);
    }

    @Test
    void rebuiltRowsKeepOrderAndCarryTheReferenceNames() {
        InMemorySnapshot heap = heap();

        // Parent 1 holds the references here, so 4 is named "leaf" and 3 "shared"; the rows come
        // back in the order given, not sorted by id.
        List<JavaObject> outbound = ExecutorJob.fetchJavaObjects(heap, List.of(row(4), row(3)), true, 1);
        // Inbound to 3, the names are read from each listed object: 2 holds "holder" and 1 holds
        // "shared".
        List<JavaObject> inbound = ExecutorJob.fetchJavaObjects(heap, List.of(row(2), row(1)), false, 3);

        assertEquals(List.of(4, 3), outbound.stream().map(JavaObject::getObjectId).toList());
        assertEquals(List.of("leaf", "shared"), outbound.stream().map(JavaObject::getReferenceName).toList());
        // The label is the class name, " @ 0x" and the address in hex.
        assertEquals("Leaf @ 0x40", outbound.get(0).getLabel());
        assertEquals(List.of("holder", "shared"), inbound.stream().map(JavaObject::getReferenceName).toList());
    }
}
