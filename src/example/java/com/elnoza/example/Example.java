/*
 * Does a caller's part with the library: builds a small heap in the in-memory snapshot that stands
 * in for Eclipse MAT, caches it, computes retained sizes, rebuilds an outbound and an inbound
 * reference list, removes the snapshot from the cache, and prints the content type of each file
 * name given on the command line.
 */
package com.elnoza.example;

import com.elnoza.model.common.JavaObject;
import com.elnoza.util.ExecutorJob;
import com.elnoza.util.HeapSnapshotCache;

import java.util.List;

import org.eclipse.core.runtime.content.ContentTypeManagerImpl;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.mat.SnapshotException;
import org.eclipse.mat.snapshot.ISnapshot;
import org.eclipse.mat.snapshot.InMemorySnapshot;

public class Example {

    public static void main(String[] args) throws InterruptedException {
        InMemorySnapshot heap = new InMemorySnapshot();
        // Arguments are id, address, class name and shallow size; the in-memory snapshot labels
        // this object "java.lang.Thread @ 0x1000".
        heap.addObject(1, 0x1000, "java.lang.Thread", 120);
        heap.addObject(2, 0x1100, "java.lang.Class", 48);
        heap.addObject(3, 0x1200, "java.util.HashMap", 64);
        heap.addObject(4, 0x1300, "java.util.HashMap$Node[]", 1024);
        heap.addObject(5, 0x1800, "java.util.HashMap$KeySet", 16);
        // Both roots point at 3, so taking either root away still leaves 3, 4 and 5 reached
        // through the other root.
        heap.addGCRoot(1);
        heap.addGCRoot(2);
        heap.addReference(1, "cache", 3);
        heap.addReference(2, "INSTANCE", 3);
        heap.addReference(3, "table", 4);
        heap.addReference(3, "keySet", 5);
        HeapSnapshotCache.putSnapshot("example", heap);
        ISnapshot snapshot = HeapSnapshotCache.getSnapshot("example");

        // Traced in the in-memory snapshot: 1 gives 120, 2 gives 48, 3 gives 64 + 1024 + 16 = 1104
        // because nothing else reaches 4 or 5, 4 gives 1024 and 5 gives 16; id 99 names no object,
        // so the snapshot throws SnapshotException for it.
        System.out.println("Retained sizes of 1, 2, 3, 4, 5 and 99: "
                + ExecutorJob.fetchRetainedSizes(new int[] {1, 2, 3, 4, 5, 99}, snapshot));
        // Rows carry only ids; with isOutbound true the parent 3 holds the references, so 4 is
        // joined by "table" and 5 by "keySet".
        print("Outbound of 3", ExecutorJob.fetchJavaObjects(snapshot, List.of(row(4), row(5)), true, 3));
        // With isOutbound false the listed objects hold the references to 3: 1 by "cache" and 2 by
        // "INSTANCE".
        print("Inbound of 3", ExecutorJob.fetchJavaObjects(snapshot, List.of(row(1), row(2)), false, 3));

        HeapSnapshotCache.removeSnapshot("example");
        System.out.println("Cached after removal: " + HeapSnapshotCache.getSnapshot("example"));
        // The local snapshot still points at the removed instance; after dispose the in-memory
        // snapshot throws SnapshotException on every lookup, and the catch prints its message.
        try {
            snapshot.getObject(1);
        } catch (SnapshotException e) {
            System.out.println("Lookup after removal: " + e.getMessage());
        }

        ContentTypeManagerImpl manager = new ContentTypeManagerImpl();
        for (String name : args) {
            // The manager's tests expect UnsupportedOperationException for a name whose ending
            // matches no type, such as "a.zip"; the catch prints its message and goes on to the
            // next name.
            try {
                IContentType type = manager.findContentTypeFor(null, name);
                System.out.println(name + ": " + type.getName() + " (" + type.getFileSpecs(8)[0] + ")");
            } catch (UnsupportedOperationException e) {
                System.out.println(name + ": " + e.getMessage());
            }
        }
    }

    /**
     * Only the id is set; the label and reference name stay null and both sizes 0 until filled.
     */
    private static JavaObject row(int objectId) {
        JavaObject row = new JavaObject();
        row.setObjectId(objectId);
        return row;
    }

    private static void print(String title, List<JavaObject> rows) {
        System.out.println(title + ":");
        for (JavaObject row : rows) {
            System.out.println("  " + row.getReferenceName() + " -> " + row.getLabel() + ", shallow "
                    + row.getShallowHeap() + ", retained " + row.getRetainedHeap());
        }
    }
}
