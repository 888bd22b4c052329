/* The paths from an object to the GC roots, as HDAnalyzer returns it. */
package com.elnoza.model.gcrootpath;

public class GCRootPathModel {
}
