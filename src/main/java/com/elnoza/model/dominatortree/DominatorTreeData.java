/* The rows of the dominator tree view, as HDAnalyzer returns it. */
package com.elnoza.model.dominatortree;

public class DominatorTreeData {
}
