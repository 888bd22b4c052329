/*
 * One object as a row of a reference list: its id and label, its shallow and retained heap, and
 * the name of the reference that joins it to the listed parent.
 */
package com.elnoza.model.common;

public class JavaObject {
    private int objectId;
    private String label;
    private long shallowHeap;
    private long retainedHeap;
    private String referenceName;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getShallowHeap() {
        return shallowHeap;
    }

    public void setShallowHeap(long shallowHeap) {
        this.shallowHeap = shallowHeap;
    }

    public long getRetainedHeap() {
        return retainedHeap;
    }

    public void setRetainedHeap(long retainedHeap) {
        this.retainedHeap = retainedHeap;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }
}
