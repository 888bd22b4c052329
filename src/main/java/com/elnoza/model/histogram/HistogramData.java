/* The rows of the histogram view, as HDAnalyzer returns it. */
package com.elnoza.model.histogram;

public class HistogramData {
}
