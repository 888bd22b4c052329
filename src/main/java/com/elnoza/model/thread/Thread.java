/* A thread of the dumped JVM, as HDAnalyzer returns it. */
package com.elnoza.model.thread;

public class Thread {
}
