/* A class loader row of the class loaders view, as HDAnalyzer returns it. */
package com.elnoza.model.classloaders;

public class ClassLoader {
}
