/* A problem found in the heap, as HDAnalyzer returns it. */
package com.elnoza.model.heapproblem;

public class HeapProblem {
}
