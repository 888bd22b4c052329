/* A top memory consumer of the heap, as HDAnalyzer returns it. */
package com.elnoza.model.topconsumer;

public class TopConsumer {
}
