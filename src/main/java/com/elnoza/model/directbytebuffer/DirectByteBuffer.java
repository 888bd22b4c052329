/* A direct byte buffer row, as HDAnalyzer returns it. */
package com.elnoza.model.directbytebuffer;

public class DirectByteBuffer {
}
