/*
 * Provides a minimal IContentTypeManager that maps heap and dump file kinds to fixed IContentType
 * singletons, looked up either by content-type id or by file-name suffix. Each singleton compares
 * by identity in isKindOf and reports a single extension from getFileSpecs, and the find methods
 * read that extension back to match names. Adding a type therefore means a new constant, a case in
 * getContentType and a suffix check in each find method. An unknown id or name throws
 * UnsupportedOperationException, while a null name yields null or an empty array.
 */
package org.eclipse.core.runtime.content;

import java.io.InputStream;

public class ContentTypeManagerImpl implements IContentTypeManager {
	/**
	 * isKindOf is pure identity, so no type counts as a kind of any other.
	 */
	static IContentType PHD = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == PHD;
		}

		@Override
		public String getName() {
			return "PHD";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			// The type argument is ignored; every constant returns its single extension whatever
			// is passed, and the lookups below pass 8.
			return new String[]{"phd"};
		}
	};

	static IContentType PHD_GZ = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == PHD_GZ;
		}

		@Override
		public String getName() {
			return "PHD GZ";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"phd.gz"};
		}
	};
	
	static IContentType IBM_Javadump = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == IBM_Javadump;
		}

		@Override
		public String getName() {
			return "IBM Javadump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"txt"};
		}
	};
	
	/**
	 * DUMP has the same display name as IBM_Javadump, and the two yCrash types share a name too,
	 * so types must be told apart by identity or extension, not by getName.
	 */
	static IContentType DUMP = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == DUMP;
		}

		@Override
		public String getName() {
			return "IBM Javadump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"dump"};
		}
	};
	
	static IContentType MDMP = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == MDMP;
		}

		@Override
		public String getName() {
			return "mdmp heap dump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"mdmp"};
		}
	};
	
	static IContentType DMP = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == DMP;
		}

		@Override
		public String getName() {
			return "dmp heap dump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"dmp"};
		}
	};
	
	static IContentType JAVA_HEAP_DUMP = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == JAVA_HEAP_DUMP;
		}

		@Override
		public String getName() {
			return "java heap dump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"hprof"};
		}
	};
	
	static IContentType IBM_YCRASH_OUT_DUMP = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == IBM_YCRASH_OUT_DUMP;
		}

		@Override
		public String getName() {
			return "IBM yCrash Javadump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"out"};
		}
	};
	
	static IContentType IBM_YCRASH_BIN_DUMP = new IContentType() {
		@Override
		public boolean isKindOf(IContentType other) {
			return other == IBM_YCRASH_BIN_DUMP;
		}

		@Override
		public String getName() {
			return "IBM yCrash Javadump";
		}
		
		@Override
		public String[] getFileSpecs(int type) {
			return new String[]{"bin"};
		}
	};

	@Override
	public IContentType getContentType(String contentTypeId) {
		// Switching on a null String throws NullPointerException before any case is tried.
		switch (contentTypeId) {
		case "com.ibm.dtfj.phd":
			return PHD;
		case "com.ibm.dtfj.phd.gz":
			return PHD_GZ;
		case "com.ibm.dtfj.javacore":
			return IBM_Javadump;
		case "com.ibm.dtfj.out":
			return IBM_YCRASH_OUT_DUMP;
		case "com.ibm.dtfj.bin":
			return IBM_YCRASH_BIN_DUMP;
		case "com.ibm.dtfj.dump":
			return DUMP;
		case "com.ibm.dtfj.mdmp":
			return MDMP;
		case "com.ibm.dtfj.dmp":
			return DMP;
		case "org.eclipse.mat.JavaHeapDump":
			return JAVA_HEAP_DUMP;
		default:
			throw new UnsupportedOperationException("getContentType for " + contentTypeId);
		}
	}

	@Override
	public IContentType[] getAllContentTypes() {
		// A new array is built on each call, so callers may modify it. It lists eight types, while
		// JAVA_HEAP_DUMP is reached only through the id and name lookups.
		return new IContentType[] { PHD, PHD_GZ, IBM_Javadump, IBM_YCRASH_OUT_DUMP, IBM_YCRASH_BIN_DUMP, DUMP, MDMP, DMP };
	}

	@Override
	public IContentType findContentTypeFor(InputStream input, String name) {
		// Matching is endsWith on the bare extension without a dot, tried in this order, and the
		// InputStream is never read. MDMP must come before DMP: "a.mdmp" also ends with "dmp" and
		// would otherwise be taken as DMP. "a.phd.gz" does not end with "phd", so it falls through
		// to PHD_GZ.
		if (name == null)
			return null; // Do not know.
		if (name.endsWith(PHD.getFileSpecs(8)[0]))
			return PHD;
		if (name.endsWith(PHD_GZ.getFileSpecs(8)[0]))
			return PHD_GZ;
		if (name.endsWith(IBM_Javadump.getFileSpecs(8)[0]))
			return IBM_Javadump;
		if (name.endsWith(DUMP.getFileSpecs(8)[0]))
			return DUMP;
		if (name.endsWith(IBM_YCRASH_OUT_DUMP.getFileSpecs(8)[0]))
			return IBM_YCRASH_OUT_DUMP;
		if (name.endsWith(IBM_YCRASH_BIN_DUMP.getFileSpecs(8)[0]))
			return IBM_YCRASH_BIN_DUMP;
		if (name.endsWith(MDMP.getFileSpecs(8)[0]))
			return MDMP;
		if (name.endsWith(DMP.getFileSpecs(8)[0]))
			return DMP;
		if (name.endsWith(JAVA_HEAP_DUMP.getFileSpecs(8)[0]))
			return JAVA_HEAP_DUMP;
		throw new UnsupportedOperationException("findContentTypeFor:" + name);
	}

	@Override
	public IContentType[] findContentTypesFor(InputStream buffer, String fileName) {
		// Same suffix order as findContentTypeFor, but each match is wrapped in a one-element
		// array, and a null name gives an empty array rather than null.
		if (fileName == null)
			return new IContentType[0]; // Do not know.
		if (fileName.endsWith(PHD.getFileSpecs(8)[0]))
			return new IContentType[] { PHD };
		if (fileName.endsWith(PHD_GZ.getFileSpecs(8)[0]))
			return new IContentType[] { PHD_GZ };
		if (fileName.endsWith(IBM_Javadump.getFileSpecs(8)[0]))
			return new IContentType[] { IBM_Javadump };
		if (fileName.endsWith(DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { DUMP };
		if (fileName.endsWith(IBM_YCRASH_OUT_DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { IBM_YCRASH_OUT_DUMP };
		if (fileName.endsWith(IBM_YCRASH_BIN_DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { IBM_YCRASH_BIN_DUMP };
		if (fileName.endsWith(MDMP.getFileSpecs(8)[0]))
			return new IContentType[] { MDMP };
		if (fileName.endsWith(DMP.getFileSpecs(8)[0]))
			return new IContentType[] { DMP };
		if (fileName.endsWith(JAVA_HEAP_DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { JAVA_HEAP_DUMP };
		throw new UnsupportedOperationException("findContentTypeFor:" + fileName);
	}

	@Override
	public IContentType[] findContentTypesFor(String fileName) {
		// This overload takes only the name and otherwise behaves exactly like the one above,
		// including throwing for an unmatched suffix.
		if (fileName == null)
			return new IContentType[0]; // Do not know.
		if (fileName.endsWith(PHD.getFileSpecs(8)[0]))
			return new IContentType[] { PHD };
		if (fileName.endsWith(PHD_GZ.getFileSpecs(8)[0]))
			return new IContentType[] { PHD_GZ };
		if (fileName.endsWith(IBM_Javadump.getFileSpecs(8)[0]))
			return new IContentType[] { IBM_Javadump };
		if (fileName.endsWith(DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { DUMP };
		if (fileName.endsWith(IBM_YCRASH_OUT_DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { IBM_YCRASH_OUT_DUMP };
		if (fileName.endsWith(IBM_YCRASH_BIN_DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { IBM_YCRASH_BIN_DUMP };
		if (fileName.endsWith(MDMP.getFileSpecs(8)[0]))
			return new IContentType[] { MDMP };
		if (fileName.endsWith(DMP.getFileSpecs(8)[0]))
			return new IContentType[] { DMP };
		if (fileName.endsWith(JAVA_HEAP_DUMP.getFileSpecs(8)[0]))
			return new IContentType[] { JAVA_HEAP_DUMP };
		throw new UnsupportedOperationException("findContentTypeFor:" + fileName);
	}

}
