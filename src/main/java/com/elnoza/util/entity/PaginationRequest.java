/* A request for one page of a list query's results, as HDAnalyzer takes it. */
package com.elnoza.util.entity;

public class PaginationRequest {
}
