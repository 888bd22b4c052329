/* The wrapper of a query's result payload, as HDAnalyzer returns it. */
package com.elnoza.model.common;

public class Response<T> {
}
