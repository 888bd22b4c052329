/*
 * Stand-in for the parsed heap that Eclipse Memory Analyzer, which no registry here serves, opens
 * from a dump: a caller fills it with objects, named references between them and GC roots. The
 * retained heap of an object is the shallow heap of all that it reaches and that the GC roots no
 * longer reach once the object is taken away. After dispose every lookup throws.
 */
package org.eclipse.mat.snapshot;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.mat.SnapshotException;
import org.eclipse.mat.snapshot.model.IObject;
import org.eclipse.mat.snapshot.model.NamedReference;

/**
 * Lookups read maps that the add methods fill. Retained heap takes two walks: the ids the GC roots
 * reach with the object skipped, and the ids the object reaches. It then sums the shallow sizes of
 * the ids found only in the second walk. With root 1 → 2 → 3 of sizes 10, 20, 30, object 2 retains
 * 50.
 */
public class InMemorySnapshot implements ISnapshot {
    private Map<Integer, HeapObject> objects = new HashMap<>();
    private final Set<Integer> gcRoots = new HashSet<>();

    public void addObject(int objectId, long address, String className, long shallowSize) {
        objects.put(objectId, new HeapObject(address, className, shallowSize));
    }

    public void addReference(int fromId, String name, int toId) {
        objects.get(fromId).references.add(new NamedReference(toId, name));
    }

    public void addGCRoot(int objectId) {
        gcRoots.add(objectId);
    }

    @Override
    public IObject getObject(int objectId) throws SnapshotException {
        if (objects == null) {
            throw new SnapshotException("Snapshot is disposed");
        }
        HeapObject object = objects.get(objectId);
        if (object == null) {
            throw new SnapshotException("No object with id " + objectId);
        }
        return object;
    }

    @Override
    public long getRetainedHeapSize(int objectId) throws SnapshotException {
        getObject(objectId);
        Set<Integer> stillReached = reach(gcRoots, objectId);
        long size = 0;
        for (int id : reach(List.of(objectId), null)) {
            if (!stillReached.contains(id)) {
                size += objects.get(id).shallowSize;
            }
        }
        return size;
    }

    private Set<Integer> reach(Collection<Integer> from, Integer removed)
            throws SnapshotException {
        Set<Integer> seen = new HashSet<>();
        Deque<Integer> todo = new ArrayDeque<>(from);
        while (!todo.isEmpty()) {
            Integer id = todo.pop();
            HeapObject object = objects.get(id);
            if (object != null && !id.equals(removed) && seen.add(id)) {
                for (NamedReference reference : object.references) {
                    todo.push(reference.getObjectId());
                }
            }
        }
        return seen;
    }

    @Override
    public void dispose() {
        objects = null;
    }

    private static class HeapObject implements IObject {
        private final long address;
        private final String className;
        private final long shallowSize;
        private final List<NamedReference> references = new ArrayList<>();

        HeapObject(long address, String className, long shallowSize) {
            this.address = address;
            this.className = className;
            this.shallowSize = shallowSize;
        }

        @Override
        public String getTechnicalName() {
            return className + " @ 0x" + Long.toHexString(address);
        }

        @Override
        public long getUsedHeapSize() {
            return shallowSize;
        }

        @Override
        public List<NamedReference> getOutboundReferences() {
            return references;
        }
    }
}
