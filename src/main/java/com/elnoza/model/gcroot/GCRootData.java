/* The rows of the GC roots view, as HDAnalyzer returns it. */
package com.elnoza.model.gcroot;

public class GCRootData {
}
