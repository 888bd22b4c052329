/*
 * Declares the queries an analyzer answers against an already opened Eclipse MAT ISnapshot. Every
 * method takes that snapshot as its first argument, so the interface keeps no state and the caller
 * owns opening, caching and disposing it. Almost every result comes wrapped in Response of a model
 * type, and many list queries take a PaginationRequest so an implementation can return one page at
 * a time. Tree-like views (dominator tree, GC roots, class loaders, merge paths, class references)
 * come in root/children pairs: a caller fetches the top level first, then asks for the children of
 * a chosen object or class id.
 */
package com.elnoza.api;

import com.elnoza.model.classloaders.Item;
import com.elnoza.model.classreferrer.ClassReferrerModel;
import com.elnoza.model.common.JavaObject;
import com.elnoza.model.common.Response;
import com.elnoza.model.directbytebuffer.DirectByteBuffer;
import com.elnoza.model.dominatortree.DominatorTreeData;
import com.elnoza.model.dominatortree.Grouping;
import com.elnoza.model.duplicateclass.ClassItem;
import com.elnoza.model.duplicateclass.ClassLoaderItem;
import com.elnoza.model.gcroot.GCRootData;
import com.elnoza.model.gcrootpath.GCRootPathModel;
import com.elnoza.model.gcrootpath.Group;
import com.elnoza.model.gcrootpath.MergePathToGCRootsTreeNode;
import com.elnoza.model.heapproblem.HeapProblem;
import com.elnoza.model.histogram.HistogramData;
import com.elnoza.model.histogram.HistogramGroupType;
import com.elnoza.model.inspector.AttributeWrapper;
import com.elnoza.model.inspector.Overview;
import com.elnoza.model.inspector.StaticFieldWrapper;
import com.elnoza.model.leaksuspect.LeakSuspect;
import com.elnoza.model.oql.OQLData;
import com.elnoza.model.overview.HeapDetails;
import com.elnoza.model.systemproperties.SystemProperties;
import com.elnoza.model.thread.LocalVariable;
import com.elnoza.model.thread.StackTraceFrame;
import com.elnoza.model.topconsumer.LargeObject;
import com.elnoza.model.topconsumer.TopConsumer;
import com.elnoza.model.unreachableobjects.UnreachableObject;
import com.elnoza.util.entity.PaginationRequest;

import java.util.List;
import java.util.Map;

import org.eclipse.mat.snapshot.ISnapshot;

public interface HDAnalyzer {
    /**
     * The abstract modifier is redundant here and on every method below, since interface methods
     * without a body are implicitly public and abstract. filesSize is a plain long passed
     * alongside the snapshot, as also in getTopConsumer and getLeakSuspect.
     */
    abstract Response<HeapProblem> getProblems(ISnapshot snapshot, long filesSize);

    abstract Response<HeapDetails> getHeapDetails(ISnapshot snapshot);

    /**
     * This overload adds one String argument to getHeapDetails; how it changes the result is left
     * to the implementation.
     */
    abstract Response<HeapDetails> getHeapDetails(ISnapshot snapshot, String user_def_app);

    abstract Response<JavaObject> getObjectInfo(ISnapshot snapshot, int objectId);

    abstract Response<Overview> getInspectorOverview(ISnapshot mSnapshot, int objectId);

    /**
     * Attributes, statics and value all take the same objectId plus a double dType; the statics
     * and attributes variants also page their results.
     */
    abstract Response<AttributeWrapper> getInspectorAttributes(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationRequest, double dType);

    abstract Response<StaticFieldWrapper> getInspectorStatics(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq, double dType);

    abstract Response<String> getInspectorValue(ISnapshot mSnapshot, int objectId, double dType);

    abstract Response<HistogramData> computeHistogramInfo(ISnapshot snapshot,
            HistogramGroupType histogramGrpType, String query, PaginationRequest paginationReq);

    abstract Response<HistogramData> getHistogramChildrenInfo(ISnapshot snapshot, int objectId,
            String resPath, HistogramGroupType histogramGrpType, PaginationRequest paginationReq);

    abstract Response<SystemProperties> getSystemProperties(ISnapshot snapshot);

    abstract Response<LargeObject> getLargeObjects(ISnapshot snapshot);

    abstract Response<TopConsumer> getTopConsumer(ISnapshot snapshot, PaginationRequest paginationReq, long filesSize);

    abstract Response<LeakSuspect> getLeakSuspect(ISnapshot snapshot, long filesSize,
            double dTypeSnapshot);

    /**
     * The wildcard return type means callers can read the payload only as DominatorTreeData; which
     * subtype is produced depends on the Grouping and the implementation.
     */
    abstract Response<? extends DominatorTreeData> getDominatorTreeRoots(ISnapshot mSnapshot,
            Grouping grpType, String filter, PaginationRequest paginationReq);

    /**
     * This method takes both a single objectId and a list of objectIds, plus a flag for returning
     * children as a tree, so callers must supply both forms of id.
     */
    abstract Response<? extends DominatorTreeData> getDominatorTreeChildren(ISnapshot mSnapshot,
            int objectId, List<Integer> objectIds, Grouping grpType, PaginationRequest paginationReq,
            double dType, boolean isChildrenAsTree);

    abstract Response<UnreachableObject> getUnreachableObjects(ISnapshot mSnapshot,
            PaginationRequest paginationReq);

    abstract Response<GCRootData> getGCRoot(ISnapshot mSnapshot, PaginationRequest paginationReq);

    abstract Response<GCRootData> getGCRootClasses(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq);

    abstract Response<JavaObject> getGCRootObjects(ISnapshot mSnapshot, int objectId,
            int classId, PaginationRequest paginationRequest);

    abstract Response<JavaObject> getOutboundOfObject(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq);

    abstract Response<JavaObject> getInboundOfObject(ISnapshot mSnapshot, int objectId, 
            PaginationRequest paginationReq);

    abstract Response<JavaObject> getChildrenOutboundOfObject(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq);

    abstract Response<JavaObject> getChildrenInboundOfObject(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq);

    abstract Response<ClassItem> getDuplicateClasses(ISnapshot mSnapshot,
            PaginationRequest paginationReq);

    abstract Response<ClassLoaderItem> getClassLoaderOfDuplicateClass(ISnapshot mSnapshot,
            int classId, PaginationRequest paginationReq);

    /**
     * The model ClassLoader is written fully qualified because the simple name would otherwise
     * resolve to java.lang.ClassLoader, which every Java file imports implicitly.
     */
    abstract Response<com.elnoza.model.classloaders.ClassLoader> getClassLoaders(ISnapshot mSnapshot,
            PaginationRequest paginationReq);

    abstract Response<Item> getClassLoadersChildren(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq);

    abstract Response<DirectByteBuffer> getDirectByteBuffer(ISnapshot mSnapshot,
            PaginationRequest paginationReq);

    abstract Response<ClassReferrerModel> getOutboundClassOfClassReference(ISnapshot mSnapshot,
            int classId);

    abstract Response<ClassReferrerModel> getInboundClassOfClassReference(ISnapshot mSnapshot,
            int classId);

    abstract Response<ClassReferrerModel> getChildrenOutboundClassOfClassReference(
            ISnapshot mSnapshot, List<Integer> objectIds, PaginationRequest paginationReq);

    abstract Response<ClassReferrerModel> getChildrenInboundClassOfClassReference(
            ISnapshot mSnapshot, List<Integer> objectIds, PaginationRequest paginationReq);

    abstract Response<MergePathToGCRootsTreeNode> getRootsOfMergePathToGCRootsByClassId(
            ISnapshot mSnapshot,  int objectId, Group group, PaginationRequest paginationReq);

    /**
     * Like the dominator-tree children call, this takes both the starting objectId and a list of
     * objectIds along with the same Group used for the roots.
     */
    abstract Response<MergePathToGCRootsTreeNode> getChildrenOfMergePathToGCRootsByClassId(
            ISnapshot mSnapshot,  int objectId, List<Integer> objectIds, Group group,
            PaginationRequest paginationReq);

    abstract Response<GCRootPathModel> getPathToGCRoots(ISnapshot mSnapshot,  int objectId,
            int type, int prefix);

    abstract Response<OQLData> getOQLResult(ISnapshot snapshot, PaginationRequest paginationReq);

    /**
     * The model Thread is fully qualified for the same reason as ClassLoader: the simple name
     * would resolve to java.lang.Thread.
     */
    abstract Response<com.elnoza.model.thread.Thread> getThreads(ISnapshot mSnapshot, PaginationRequest paginationReq);

    abstract Response<StackTraceFrame> getThreadStackTrace(ISnapshot mSnapshot, int objectId,
            PaginationRequest paginationReq);

    /**
     * This overload of getThreadStackTrace drops the PaginationRequest.
     */
    abstract Response<StackTraceFrame> getThreadStackTrace(ISnapshot mSnapshot, int objectId);

    abstract Response<LocalVariable> getThreadLocalVaribales(ISnapshot mSnapshot, int objectId, int depth, 
            boolean result, PaginationRequest paginationReq);

    abstract Response<com.elnoza.model.thread.Thread> getThreadById(ISnapshot mSnapshot, int objectId);

    /**
     * This is the only method that returns a raw int rather than a Response, so it has no wrapper
     * in which to report status alongside the id.
     */
    abstract int getThreadObjectId(ISnapshot mSnapshot, String name, String ctxCtx);

    /**
     * This overloads getThreads with a different parameter list and a different return type,
     * Response of String. Java allows this because overloads are told apart by parameters, not by
     * return type.
     */
    abstract Response<String> getThreads(ISnapshot mSnapshot, int objectId);
    
    /**
     * The environment variables come back as a single String-to-String map inside the Response,
     * with no paging.
     */
    abstract Response<Map<String, String>> getEnvVar(ISnapshot mSnapshot);
}
