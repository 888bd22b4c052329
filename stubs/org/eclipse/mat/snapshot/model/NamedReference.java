/*
 * Stand-in for Eclipse Memory Analyzer's NamedReference, which no registry here serves: a reference
 * from one object to another under the name of the field or slot that holds it.
 */
package org.eclipse.mat.snapshot.model;

import org.eclipse.mat.SnapshotException;

public class NamedReference {
    private final int objectId;
    private final String name;

    public NamedReference(int objectId, String name) {
        this.objectId = objectId;
        this.name = name;
    }

    /** The id of the object that the reference points at. */
    public int getObjectId() throws SnapshotException {
        return objectId;
    }

    public String getName() {
        return name;
    }
}
