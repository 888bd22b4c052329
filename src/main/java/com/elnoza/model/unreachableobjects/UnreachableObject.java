/* A class of objects that no GC root reaches, as HDAnalyzer returns it. */
package com.elnoza.model.unreachableobjects;

public class UnreachableObject {
}
