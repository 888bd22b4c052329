/* How the dominator tree groups its rows, as HDAnalyzer returns it. */
package com.elnoza.model.dominatortree;

public class Grouping {
}
