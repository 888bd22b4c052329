/* The overview of an inspected object, as HDAnalyzer returns it. */
package com.elnoza.model.inspector;

public class Overview {
}
