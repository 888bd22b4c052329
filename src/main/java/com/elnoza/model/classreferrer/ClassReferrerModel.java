/* A row of the inbound or outbound class references view, as HDAnalyzer returns it. */
package com.elnoza.model.classreferrer;

public class ClassReferrerModel {
}
