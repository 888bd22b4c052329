/*
 * Stand-in for Eclipse Memory Analyzer's IObject, which no registry here serves: only the members
 * that the project calls, under MAT's names and signatures.
 */
package org.eclipse.mat.snapshot.model;

import java.util.List;

public interface IObject {
    /** The class name and address of the object, as in "java.lang.String @ 0x1f0". */
    String getTechnicalName();

    long getUsedHeapSize();

    List<NamedReference> getOutboundReferences();
}
