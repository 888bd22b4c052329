/* A leak suspect of the heap, as HDAnalyzer returns it. */
package com.elnoza.model.leaksuspect;

public class LeakSuspect {
}
