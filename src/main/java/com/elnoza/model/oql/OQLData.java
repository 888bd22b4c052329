/* The result of an OQL query, as HDAnalyzer returns it. */
package com.elnoza.model.oql;

public class OQLData {
}
