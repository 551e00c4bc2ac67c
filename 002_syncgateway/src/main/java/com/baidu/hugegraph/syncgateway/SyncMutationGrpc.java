/*
 * Describes and binds the unary recvMutation call of the syncgateway.SyncMutation service for
 * gRPC. Clients use one of three stubs (observer-based async, blocking, or future) created from a
 * Channel through stub factories. Every stub sends calls with the shared MethodDescriptor from
 * getRecvMutationMethod(). Servers extend SyncMutationImplBase, whose bindService() routes
 * incoming calls through MethodHandlers to recvMutation. The method and service descriptors are
 * each built lazily once and cached in volatile fields. Their schema suppliers point back to
 * SyncMutationGateway's file descriptor.
 */
package com.baidu.hugegraph.syncgateway;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class SyncMutationGrpc {

	private SyncMutationGrpc(){
		
	}
	
	public static final String SERVICE_NAME = "syncgateway.SyncMutation";

	/**
	 * Volatile, so a fully built descriptor is visible to threads that skip the lock.
	 */
	private static volatile MethodDescriptor<SyncMutationRequest, SyncMutationResponse> getRecvMutationMethod;
	  
	@RpcMethod(
	    fullMethodName = SERVICE_NAME + '/' + "recvMutation",
	    requestType = SyncMutationRequest.class,
	    responseType = SyncMutationResponse.class,
	    methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<SyncMutationRequest, SyncMutationResponse> getRecvMutationMethod(){
		
		// The local copy means the volatile field is read only once on the fast path.
		MethodDescriptor<SyncMutationRequest, SyncMutationResponse> getRecvMutationMethod;
		
	      if ((getRecvMutationMethod = SyncMutationGrpc.getRecvMutationMethod) == null) {
	          synchronized (SyncMutationGrpc.class) {
	              // Second check under the lock: two threads that both saw null build only one
	              // descriptor.
	              if ((getRecvMutationMethod = SyncMutationGrpc.getRecvMutationMethod) == null) {
	                // Each marshaller uses its type's default instance as the parsing prototype;
	                // the schema supplier lets reflection tools look this method up by name.
	                SyncMutationGrpc.getRecvMutationMethod = getRecvMutationMethod =
	                    MethodDescriptor.<SyncMutationRequest, SyncMutationResponse>newBuilder()
	                    .setType(MethodDescriptor.MethodType.UNARY)
	                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "recvMutation"))
	                    .setSampledToLocalTracing(true)
	                    .setRequestMarshaller(ProtoUtils.marshaller(
	                        SyncMutationRequest.getDefaultInstance()))
	                    .setResponseMarshaller(ProtoUtils.marshaller(
	                        SyncMutationResponse.getDefaultInstance()))
	                    .setSchemaDescriptor(new SyncMutationMethodDescriptorSupplier("recvMutation"))
	  	              	.build();
	              }
	          }
	      }
	      return getRecvMutationMethod;
		
	}

	  
	/**
	 * Async stub; AbstractStub.newStub uses the factory to create it with default CallOptions.
	 */
	public static SyncMutationStub newStub(Channel channel) {
		AbstractStub.StubFactory<SyncMutationStub> factory =
		  new AbstractStub.StubFactory<SyncMutationStub>() {
		    @Override
		    public SyncMutationStub newStub(Channel channel, CallOptions callOptions) {
		      return new SyncMutationStub(channel, callOptions);
		    }
		  };
		return SyncMutationStub.newStub(factory, channel);
	}
	  
	/** Creates a new blocking-style stub for the service */
	public static SyncMutationBlockingStub newBlockingStub(Channel channel) {
		// Same factory pattern; this stub's calls return only after the server answers.
		AbstractStub.StubFactory<SyncMutationBlockingStub> factory =
		  new AbstractStub.StubFactory<SyncMutationBlockingStub>() {
		    @Override
		    public SyncMutationBlockingStub newStub(Channel channel, CallOptions callOptions) {
		      return new SyncMutationBlockingStub(channel, callOptions);
		    }
		  };
		return SyncMutationBlockingStub.newStub(factory, channel);
	}
	
	/**
	 * Each call on this stub returns a ListenableFuture that completes with the response or fails
	 * with the call's status.
	 */
	public static SyncMutationFutureStub newFutureStub(Channel channel) {
		AbstractStub.StubFactory<SyncMutationFutureStub> factory =
		  new AbstractStub.StubFactory<SyncMutationFutureStub>() {
		    @Override
		    public SyncMutationFutureStub newStub(Channel channel, CallOptions callOptions) {
		      return new SyncMutationFutureStub(channel, callOptions);
		    }
		  };
		return SyncMutationFutureStub.newStub(factory, channel);
	}

	/**
	 * Server base class; subclasses override recvMutation and answer a unary call through
	 * responseObserver with onNext then onCompleted.
	 */
	public static abstract class SyncMutationImplBase implements BindableService {
		
	    public void recvMutation(SyncMutationRequest request,
	        StreamObserver<SyncMutationResponse> responseObserver) {
	      // Without an override, callers receive an UNIMPLEMENTED status.
	      ServerCalls.asyncUnimplementedUnaryCall(getRecvMutationMethod(), responseObserver);
	    }
		
		/**
		 * Final, so subclasses cannot change the wiring: it registers recvMutation with a unary
		 * handler that forwards to this instance under method id 0.
		 */
		@Override
		public final ServerServiceDefinition bindService(){
			return ServerServiceDefinition.builder(getServiceDescriptor())
					.addMethod(getRecvMutationMethod(),
					ServerCalls.asyncUnaryCall(
							new MethodHandlers<SyncMutationRequest, SyncMutationResponse>(
					                  this, METHODID_RECV_MUTATION)))
					.build();
		}
		
	}
		public static final class SyncMutationStub extends AbstractAsyncStub<SyncMutationStub> {
		
		   private SyncMutationStub(Channel channel, CallOptions callOptions){
			   super(channel, callOptions);
		   }

		    /**
		     * The stub base calls build() to make copies with changed CallOptions.
		     */
		    @Override
		    protected SyncMutationStub build(Channel channel, CallOptions callOptions) {
		      return new SyncMutationStub(channel, callOptions);
		    }

		    public void recvMutation(SyncMutationRequest request,
		        StreamObserver<SyncMutationResponse> responseObserver) {
		      // Starts the call and returns at once; the observer later gets the response or the
		      // error.
		      ClientCalls.asyncUnaryCall(
		          getChannel().newCall(getRecvMutationMethod(), getCallOptions()), request, responseObserver);
		    }
		  }
	
	public static final class SyncMutationBlockingStub extends AbstractBlockingStub<SyncMutationBlockingStub> {
		private SyncMutationBlockingStub(Channel channel, CallOptions callOptions){
			super(channel, callOptions);
		}
		
		@Override
		protected SyncMutationBlockingStub build(Channel channel, CallOptions callOptions){
			return new SyncMutationBlockingStub(channel, callOptions);
		}

		public SyncMutationResponse recvMutation(SyncMutationRequest request){
			
			// Blocks the calling thread; a failed call is thrown as StatusRuntimeException.
			return ClientCalls.blockingUnaryCall(
			          getChannel(), getRecvMutationMethod(), getCallOptions(), request);
			
		}
	}
	  
	public static final class SyncMutationFutureStub extends AbstractFutureStub<SyncMutationFutureStub>{
		
		private SyncMutationFutureStub(Channel channel, CallOptions callOptions){
			super(channel, callOptions);
		}
		@Override
		protected SyncMutationFutureStub build(Channel channel, CallOptions callOptions){
			return new SyncMutationFutureStub(channel, callOptions);
		}

		public ListenableFuture<SyncMutationResponse> recvMutation(SyncMutationRequest request){
			
			// Returns without waiting; the response arrives through the future.
			return ClientCalls.futureUnaryCall(
			          getChannel().newCall(getRecvMutationMethod(), getCallOptions()), request);
		}
	}
	
	/**
	 * The id that MethodHandlers switches on; recvMutation is the only method.
	 */
	private static final int METHODID_RECV_MUTATION = 0;

	/**
	 * One handler type covers all four call shapes, but only the unary invoke has a case.
	 */
	private static final class MethodHandlers<Req, Resp> implements
	  ServerCalls.UnaryMethod<Req, Resp>,
	  ServerCalls.ServerStreamingMethod<Req, Resp>,
	  ServerCalls.ClientStreamingMethod<Req, Resp>,
	  ServerCalls.BidiStreamingMethod<Req, Resp> {
	
	    private final SyncMutationImplBase serviceImpl;
	    private final int methodId;
	
	    MethodHandlers(SyncMutationImplBase serviceImpl, int methodId) {
	      this.serviceImpl = serviceImpl;
	      this.methodId = methodId;
	    }
	
	    @Override
	    @SuppressWarnings("unchecked")
	    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
	      // The casts hold because bindService creates this handler only for recvMutation, whose
	      // types these are.
	      switch (methodId) {
	        case METHODID_RECV_MUTATION:
	          serviceImpl.recvMutation((SyncMutationRequest) request,
	              (StreamObserver<SyncMutationResponse>) responseObserver);
	          break;
	        default:
	          throw new AssertionError();
	      }
	    }
	
	    @Override
	    @SuppressWarnings("unchecked")
	    public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
	      // No streaming methods exist, so any call here is an error.
	      switch (methodId) {
	        default:
	          throw new AssertionError();
	      }
	    }
	  }


	/**
	 * Lets reflection services find this service's schema; findServiceByName returns null if the
	 * name is absent.
	 */
	private static abstract class SyncMutationBaseDescriptorSupplier
	      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
	    SyncMutationBaseDescriptorSupplier() {}

	    @Override
	    public Descriptors.FileDescriptor getFileDescriptor() {
	      return SyncMutationGateway.getDescriptor();
	    }

	    @Override
	    public Descriptors.ServiceDescriptor getServiceDescriptor() {
	      return getFileDescriptor().findServiceByName("SyncMutation");
	    }
	  }
	  
	private static final class SyncMutationFileDescriptorSupplier
      extends SyncMutationBaseDescriptorSupplier {
		
		SyncMutationFileDescriptorSupplier() {}
	}
	

	/**
	 * Attached to the method descriptor; resolves the method from the name given, here
	 * recvMutation.
	 */
	private static final class SyncMutationMethodDescriptorSupplier
	    extends SyncMutationBaseDescriptorSupplier
	    implements ProtoMethodDescriptorSupplier {
	  private final String methodName;

	  SyncMutationMethodDescriptorSupplier(String methodName) {
	    this.methodName = methodName;
	  }

	  @Override
	  public Descriptors.MethodDescriptor getMethodDescriptor() {
	    return getServiceDescriptor().findMethodByName(methodName);
	  }
	}
	  
	private static volatile ServiceDescriptor serviceDescriptor;

	public static ServiceDescriptor getServiceDescriptor() {
		
		ServiceDescriptor result = serviceDescriptor;
		if (result == null) {
			synchronized (SyncMutationGrpc.class) {
				result = serviceDescriptor;
				if (result == null) {
					// Adds the cached recvMutation descriptor; calling it while this lock is held
					// does not deadlock, since Java monitors are reentrant.
					serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
							.setSchemaDescriptor(new SyncMutationFileDescriptorSupplier()).addMethod(getRecvMutationMethod())
							.build();
				}
			}
		}
		return result;
		
	}
	  
	
}
