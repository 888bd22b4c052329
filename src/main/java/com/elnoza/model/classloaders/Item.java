/* A child row in the class loaders tree, as HDAnalyzer returns it. */
package com.elnoza.model.classloaders;

public class Item {
}
