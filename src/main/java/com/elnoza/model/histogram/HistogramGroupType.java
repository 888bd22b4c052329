/* How the histogram groups its rows, as HDAnalyzer returns it. */
package com.elnoza.model.histogram;

public class HistogramGroupType {
}
