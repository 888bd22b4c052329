/* How merged paths to the GC roots are grouped, as HDAnalyzer returns it. */
package com.elnoza.model.gcrootpath;

public class Group {
}
