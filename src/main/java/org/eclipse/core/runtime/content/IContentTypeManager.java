/*
 * The project's own trimmed content-type manager: finds the content type of a dump by its id or by
 * its file name.
 */
package org.eclipse.core.runtime.content;

import java.io.InputStream;

public interface IContentTypeManager {
	IContentType getContentType(String contentTypeId);

	IContentType[] getAllContentTypes();

	IContentType findContentTypeFor(InputStream input, String name);

	IContentType[] findContentTypesFor(InputStream buffer, String fileName);

	IContentType[] findContentTypesFor(String fileName);
}
