/* A class loader of a duplicate class, as HDAnalyzer returns it. */
package com.elnoza.model.duplicateclass;

public class ClassLoaderItem {
}
