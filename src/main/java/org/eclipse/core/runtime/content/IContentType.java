/*
 * The project's own trimmed content type: a kind of dump file with a display name and the file
 * extensions that mark it.
 */
package org.eclipse.core.runtime.content;

public interface IContentType {
	boolean isKindOf(IContentType other);

	String getName();

	String[] getFileSpecs(int type);
}
