/*
 * Holds one request of the sync gateway as an immutable protobuf message: graph space, graph name
 * and the mutation as raw bytes. Values are set on a Builder and copied out by buildPartial(),
 * which build() also uses; PARSER reads the wire form by merging it into a fresh Builder. Unset
 * fields keep the proto3 defaults, empty strings and empty bytes, which DEFAULT_INSTANCE carries.
 */
package com.baidu.hugegraph.syncgateway;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message syncgateway.SyncMutationRequest. protobuf writes and parses it by reflection through
 * SyncMutationGateway's accessor table, which finds the accessors below by the field names.
 */
public final class SyncMutationRequest extends GeneratedMessageV3 {

	/**
	 * Shared by getDefaultInstance and both getDefaultInstanceForType methods; made by the
	 * no-argument constructor, so all three fields are empty.
	 */
	private static final SyncMutationRequest DEFAULT_INSTANCE = new SyncMutationRequest();

	private static final Parser<SyncMutationRequest> PARSER = new AbstractParser<SyncMutationRequest>() {
		@Override
		public SyncMutationRequest parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			Builder builder = newBuilder();
			try {
				// InvalidProtocolBufferException is itself an IOException, so one thrown here for
				// malformed input is also caught and wrapped in a new one.
				builder.mergeFrom(input, extensionRegistry);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e);
			}
			return builder.buildPartial();
		}
	};

	private final String graphSpace;
	private final String graphName;
	private final ByteString mutation;

	private SyncMutationRequest() {
		graphSpace = "";
		graphName = "";
		mutation = ByteString.EMPTY;
	}

	/**
	 * Copies the builder's field references; since the fields are final and String and ByteString
	 * cannot change, later builder calls do not reach a built message.
	 */
	private SyncMutationRequest(Builder builder) {
		super(builder);
		graphSpace = builder.graphSpace;
		graphName = builder.graphName;
		mutation = builder.mutation;
	}

	public static SyncMutationRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getGraphSpace() {
		return graphSpace;
	}

	public ByteString getGraphSpaceBytes() {
		// Encodes the string as UTF-8 on each call, so "hg" gives two bytes and a non-ASCII
		// character gives several.
		return ByteString.copyFromUtf8(graphSpace);
	}

	public String getGraphName() {
		return graphName;
	}

	public ByteString getGraphNameBytes() {
		return ByteString.copyFromUtf8(graphName);
	}

	public ByteString getMutation() {
		return mutation;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return SyncMutationGateway.internal_static_syncgateway_SyncMutationRequest_fieldAccessorTable
				.ensureFieldAccessorsInitialized(SyncMutationRequest.class, Builder.class);
	}

	@Override
	public Parser<SyncMutationRequest> getParserForType() {
		return PARSER;
	}

	@Override
	public SyncMutationRequest getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent parent) {
		// This message is never nested in another, so no parent has to be told of changes.
		return newBuilder();
	}

	@Override
	public Builder toBuilder() {
		// A new builder filled from this message, so it can be changed and built without touching
		// this one.
		return newBuilder().mergeFrom(this);
	}

	public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

		/**
		 * Same empty defaults as the private constructor, so a builder that is never set builds a
		 * message with the same field values as DEFAULT_INSTANCE.
		 */
		private String graphSpace = "";
		private String graphName = "";
		private ByteString mutation = ByteString.EMPTY;

		private Builder() {
		}

		public String getGraphSpace() {
			return graphSpace;
		}

		public Builder setGraphSpace(String value) {
			graphSpace = value;
			return this;
		}

		public Builder setGraphSpaceBytes(ByteString value) {
			// Decodes the bytes as UTF-8 and stores the string, so the two bytes that
			// getGraphSpaceBytes gives for "hg" set "hg" again.
			return setGraphSpace(value.toStringUtf8());
		}

		public Builder clearGraphSpace() {
			return setGraphSpace("");
		}

		public String getGraphName() {
			return graphName;
		}

		public Builder setGraphName(String value) {
			graphName = value;
			return this;
		}

		public Builder setGraphNameBytes(ByteString value) {
			return setGraphName(value.toStringUtf8());
		}

		public Builder clearGraphName() {
			return setGraphName("");
		}

		public ByteString getMutation() {
			return mutation;
		}

		public Builder setMutation(ByteString value) {
			mutation = value;
			return this;
		}

		public Builder clearMutation() {
			// Clearing sets ByteString.EMPTY, the same value a new builder starts with.
			return setMutation(ByteString.EMPTY);
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return SyncMutationGateway.internal_static_syncgateway_SyncMutationRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(SyncMutationRequest.class, Builder.class);
		}

		@Override
		public SyncMutationRequest getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public SyncMutationRequest build() {
			// No field is checked before building, so build() and buildPartial() return the same
			// message even with every field left empty.
			return buildPartial();
		}

		@Override
		public SyncMutationRequest buildPartial() {
			return new SyncMutationRequest(this);
		}
	}
}
