/* How the histogram groups its rows, as HDAnalyzer takes it. */
package com.elnoza.model.histogram;

public class HistogramGroupType {
}
