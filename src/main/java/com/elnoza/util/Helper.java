/*
 * Builds model rows from a heap snapshot. createIOJavaObject makes the row of one object in a
 * parent's outbound or inbound reference list: its label, shallow and retained heap, and the name
 * of the reference that joins it to the parent.
 */
package com.elnoza.util;

import com.elnoza.model.common.JavaObject;

import org.eclipse.mat.SnapshotException;
import org.eclipse.mat.snapshot.ISnapshot;
import org.eclipse.mat.snapshot.model.IObject;
import org.eclipse.mat.snapshot.model.NamedReference;

public class Helper {

    /**
     * When isOutbound, the reference is the parent's that points at the object; otherwise it is
     * the object's that points at the parent. A failed lookup is logged and leaves the row with
     * what was read before it.
     */
    public static JavaObject createIOJavaObject(ISnapshot snapshot, int objectId,
            boolean isOutbound, int parentObjectId) {
        JavaObject javaObject = new JavaObject();
        javaObject.setObjectId(objectId);
        try {
            IObject object = snapshot.getObject(objectId);
            javaObject.setLabel(object.getTechnicalName());
            javaObject.setShallowHeap(object.getUsedHeapSize());
            javaObject.setRetainedHeap(snapshot.getRetainedHeapSize(objectId));
            IObject from = isOutbound ? snapshot.getObject(parentObjectId) : object;
            int to = isOutbound ? objectId : parentObjectId;
            for (NamedReference reference : from.getOutboundReferences()) {
                if (reference.getObjectId() == to) {
                    javaObject.setReferenceName(reference.getName());
                    break;
                }
            }
        } catch (SnapshotException e) {
            System.out.println("Failed to create java object - " + e.getMessage());
        }
        return javaObject;
    }
}
