/*
 * Stand-in for Eclipse Memory Analyzer's SnapshotException, which no registry here serves: the
 * checked exception that a snapshot lookup throws.
 */
package org.eclipse.mat;

public class SnapshotException extends Exception {
    private static final long serialVersionUID = 1L;

    public SnapshotException(String message) {
        super(message);
    }
}
