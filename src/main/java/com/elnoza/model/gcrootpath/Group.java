/* How merged paths to the GC roots are grouped, as HDAnalyzer takes it. */
package com.elnoza.model.gcrootpath;

public class Group {
}
