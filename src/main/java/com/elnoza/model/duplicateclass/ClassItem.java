/* A class loaded by more than one class loader, as HDAnalyzer returns it. */
package com.elnoza.model.duplicateclass;

public class ClassItem {
}
