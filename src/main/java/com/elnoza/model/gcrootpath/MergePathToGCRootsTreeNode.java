/* A node of the merged paths to the GC roots, as HDAnalyzer returns it. */
package com.elnoza.model.gcrootpath;

public class MergePathToGCRootsTreeNode {
}
