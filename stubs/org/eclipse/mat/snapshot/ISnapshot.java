/*
 * Stand-in for Eclipse Memory Analyzer's ISnapshot, which no registry here serves: only the members
 * that the project calls, under MAT's names and signatures.
 */
package org.eclipse.mat.snapshot;

import org.eclipse.mat.SnapshotException;
import org.eclipse.mat.snapshot.model.IObject;

public interface ISnapshot {
    IObject getObject(int objectId) throws SnapshotException;

    long getRetainedHeapSize(int objectId) throws SnapshotException;

    void dispose();
}
