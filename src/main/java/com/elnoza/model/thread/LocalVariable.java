/* A local variable of a thread's stack frame, as HDAnalyzer returns it. */
package com.elnoza.model.thread;

public class LocalVariable {
}
