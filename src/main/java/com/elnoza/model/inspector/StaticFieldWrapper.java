/* The static fields of an inspected object, as HDAnalyzer returns it. */
package com.elnoza.model.inspector;

public class StaticFieldWrapper {
}
