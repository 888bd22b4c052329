/*
 * Tests of ContentTypeManagerImpl: lookups by content-type id and by file name in all three find
 * methods.
 */
package org.eclipse.core.runtime.content;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class ContentTypeManagerImplTest {

	private final ContentTypeManagerImpl manager = new ContentTypeManagerImpl();

	@Test
	void findsTypesByIdAndListsAllButTheJavaHeapDump() {
		// An id lookup returns the shared constant itself, not an equal copy.
		assertSame(ContentTypeManagerImpl.MDMP, manager.getContentType("com.ibm.dtfj.mdmp"));
		// An unknown id throws instead of returning null.
		assertThrows(UnsupportedOperationException.class, () -> manager.getContentType("unknown"));

		IContentType[] all = manager.getAllContentTypes();
		// Eight types are listed, and JAVA_HEAP_DUMP is not among them even though a name ending
		// in .hprof finds it below.
		assertEquals(8, all.length);
		assertFalse(Arrays.asList(all).contains(ContentTypeManagerImpl.JAVA_HEAP_DUMP));
	}

	@Test
	void findsTypesByFileNameInAllThreeFindMethods() {
		// A null name gives null from the single finder and empty arrays from the two array
		// finders, rather than an exception.
		assertNull(manager.findContentTypeFor(null, null));
		assertEquals(0, manager.findContentTypesFor(null, null).length);
		assertEquals(0, manager.findContentTypesFor(null).length);
		// Wrapping the single result in a one-element array lets the loop check all three methods
		// with the same asserts.
		List<Function<String, IContentType[]>> finders = List.of(
				name -> new IContentType[] { manager.findContentTypeFor(null, name) },
				name -> manager.findContentTypesFor(null, name),
				name -> manager.findContentTypesFor(name));
		for (Function<String, IContentType[]> find : finders) {
			assertArrayEquals(new IContentType[] { ContentTypeManagerImpl.MDMP }, find.apply("a.mdmp"));
			// A two-part ending such as .phd.gz resolves to its own type, PHD_GZ.
			assertArrayEquals(new IContentType[] { ContentTypeManagerImpl.PHD_GZ }, find.apply("a.phd.gz"));
			assertArrayEquals(new IContentType[] { ContentTypeManagerImpl.JAVA_HEAP_DUMP }, find.apply("a.hprof"));
			// A name that matches no type throws rather than giving null or an empty array.
			assertThrows(UnsupportedOperationException.class, () -> find.apply("a.zip"));
		}
	}
}
