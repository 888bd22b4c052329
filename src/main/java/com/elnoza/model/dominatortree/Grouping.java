/* How the dominator tree groups its rows, as HDAnalyzer takes it. */
package com.elnoza.model.dominatortree;

public class Grouping {
}
