/* A frame of a thread's stack trace, as HDAnalyzer returns it. */
package com.elnoza.model.thread;

public class StackTraceFrame {
}
