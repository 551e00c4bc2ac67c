/*
 * Carries the single int code of a sync gateway reply as an immutable protobuf message, made
 * through Builder and read back by PARSER, which merges the wire form into a fresh Builder.
 * SyncMutationServer answers each request with code 0, the same as the default.
 */
package com.baidu.hugegraph.syncgateway;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message syncgateway.SyncMutationResponse, written and parsed by reflection like
 * SyncMutationRequest.
 */
public final class SyncMutationResponse extends GeneratedMessageV3 {

	/**
	 * Default instance with code 0, returned by getDefaultInstance and both
	 * getDefaultInstanceForType methods.
	 */
	private static final SyncMutationResponse DEFAULT_INSTANCE = new SyncMutationResponse();

	private static final Parser<SyncMutationResponse> PARSER = new AbstractParser<SyncMutationResponse>() {
		@Override
		public SyncMutationResponse parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			Builder builder = newBuilder();
			try {
				// As in SyncMutationRequest's parser, an InvalidProtocolBufferException from here
				// is an IOException too and is wrapped again.
				builder.mergeFrom(input, extensionRegistry);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e);
			}
			return builder.buildPartial();
		}
	};

	private final int code;

	private SyncMutationResponse() {
		code = 0;
	}

	private SyncMutationResponse(Builder builder) {
		super(builder);
		// code is a final int copied at build time, so setCode after build() leaves the built
		// message as it was.
		code = builder.code;
	}

	public static SyncMutationResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public int getCode() {
		return code;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return SyncMutationGateway.internal_static_syncgateway_SyncMutationResponse_fieldAccessorTable
				.ensureFieldAccessorsInitialized(SyncMutationResponse.class, Builder.class);
	}

	@Override
	public Parser<SyncMutationResponse> getParserForType() {
		return PARSER;
	}

	@Override
	public SyncMutationResponse getDefaultInstanceForType() {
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
		// Fills a new builder from this message, so setCode on it changes only the next build.
		return newBuilder().mergeFrom(this);
	}

	public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

		private int code;

		private Builder() {
		}

		public int getCode() {
			return code;
		}

		public Builder setCode(int value) {
			code = value;
			return this;
		}

		public Builder clearCode() {
			// Clearing sets 0, the value a new builder already has.
			return setCode(0);
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return SyncMutationGateway.internal_static_syncgateway_SyncMutationResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(SyncMutationResponse.class, Builder.class);
		}

		@Override
		public SyncMutationResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public SyncMutationResponse build() {
			// Nothing is checked, so build() and buildPartial() both return a message even when
			// code was never set, in which case it reads 0.
			return buildPartial();
		}

		@Override
		public SyncMutationResponse buildPartial() {
			return new SyncMutationResponse(this);
		}
	}
}
