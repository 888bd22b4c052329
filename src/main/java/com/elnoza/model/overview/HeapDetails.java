/* The overview details of a heap, as HDAnalyzer returns it. */
package com.elnoza.model.overview;

public class HeapDetails {
}
