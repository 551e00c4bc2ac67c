/*
 * Holds the protobuf file descriptor for the request and response messages, parsed once in the
 * static initializer from serialized descriptor bytes. It also holds the per-message descriptors
 * and the reflection accessor tables built from them. SyncMutationGrpc reads getDescriptor() to
 * describe its service. Calling any static member first runs the static block, so the descriptor
 * is set before those lookups.
 */
package com.baidu.hugegraph.syncgateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class SyncMutationGateway {

	static final Descriptors.Descriptor internal_static_syncgateway_SyncMutationRequest_descriptor;
	
	  static final GeneratedMessageV3.FieldAccessorTable internal_static_syncgateway_SyncMutationRequest_fieldAccessorTable;
	
	  static final Descriptors.Descriptor internal_static_syncgateway_SyncMutationResponse_descriptor;
	
	  static final GeneratedMessageV3.FieldAccessorTable internal_static_syncgateway_SyncMutationResponse_fieldAccessorTable;
	
	/**
	 * Assigned only in the static block; getDescriptor() hands out this instance.
	 */
	private static Descriptors.FileDescriptor descriptor;
	
	private SyncMutationGateway(){
		
	}

	public static Descriptors.FileDescriptor getDescriptor(){
		return descriptor;
	}
	
	/**
	 * No extensions are defined, so this does nothing; the ExtensionRegistry overload delegates
	 * here.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry){
		
	}
	
	public static void registerAllExtensions(ExtensionRegistry registry){
		registerAllExtensions((ExtensionRegistryLite) registry);
	}
	

    static {
        // Serialized descriptor text parsed below; it depends on no other file, hence the empty
        // FileDescriptor array.
        String[] descriptorData = {
            "\n\023sync-mutation.proto\022\013syncgateway\"N\n\023Sy" +
            "ncMutationRequest\022\022\n\ngraphSpace\030\001 \001(\t\022\021\n" +
            "\tgraphName\030\002 \001(\t\022\020\n\010mutation\030\003 \001(\014\"$\n\024Sy" +
            "ncMutationResponse\022\014\n\004code\030\001 \001(\0052e\n\014Sync" +
            "Mutation\022U\n\014recvMutation\022 .syncgateway.S" +
            "yncMutationRequest\032!.syncgateway.SyncMut" +
            "ationResponse\"\000B8\n\037com.baidu.hugegraph.syn" +
            "cgatewayB\023SyncMutationGatewayP\001b\006proto3"
        };
        descriptor = Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            });
        // Indexes 0 and 1 follow the order in which the messages appear in the serialized data;
        // swapping them would attach the request field names to the response type.
        internal_static_syncgateway_SyncMutationRequest_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // Names are the camel-cased accessor stems in field order: for example, GraphSpace is
        // resolved to getGraphSpace and setGraphSpace on the message class.
        internal_static_syncgateway_SyncMutationRequest_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_syncgateway_SyncMutationRequest_descriptor,
            new String[] { "GraphSpace", "GraphName", "Mutation", });
        internal_static_syncgateway_SyncMutationResponse_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_syncgateway_SyncMutationResponse_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_syncgateway_SyncMutationResponse_descriptor,
            new String[] { "Code", });
    }
}
