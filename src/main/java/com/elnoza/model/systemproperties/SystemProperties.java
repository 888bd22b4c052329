/* The system properties of the dumped JVM, as HDAnalyzer returns it. */
package com.elnoza.model.systemproperties;

public class SystemProperties {
}
