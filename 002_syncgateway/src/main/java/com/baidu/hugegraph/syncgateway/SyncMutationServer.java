/*
 * Runs a gRPC server for SyncMutation; start() must come before stop() or blockUntilShutdown(),
 * which use the server it makes.
 */
package com.baidu.hugegraph.syncgateway;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Serves SyncMutation on a port and hands each received mutation to every registered listener.
 */
public class SyncMutationServer {

	private final int port;
	/**
	 * Concurrent map, so listeners can be registered while calls walk its values.
	 */
	private final Map<String, Consumer<MutationDTO>> listeners = new ConcurrentHashMap<>();
	private Server server;

	public SyncMutationServer(int port) {
		this.port = port;
	}

	/**
	 * Keeps one listener per name; a later one under the same name replaces it.
	 */
	public void registerListener(String name, Consumer<MutationDTO> listener) {
		listeners.put(name, listener);
	}

	public void start() throws IOException {
		server = ServerBuilder.forPort(port)
				.addService(new SyncMutationImpl())
				.build()
				.start();
		// Each start() adds another hook that calls stop() when the JVM shuts down.
		Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
	}

	public void stop() {
		server.shutdown();
	}

	public void blockUntilShutdown() throws InterruptedException {
		server.awaitTermination();
	}

	private class SyncMutationImpl extends SyncMutationGrpc.SyncMutationImplBase {

		@Override
		public void recvMutation(SyncMutationRequest request,
				StreamObserver<SyncMutationResponse> responseObserver) {
			MutationDTO mutation = new MutationDTO(request.getGraphSpace(), request.getGraphName(),
					request.getMutation().toByteArray());
			// Listeners run one after another on the call's thread, in the map's order rather than
			// registration order; the reply goes out only after all of them return.
			for (Consumer<MutationDTO> listener : listeners.values()) {
				listener.accept(mutation);
			}
			// The reply carries code 0 once the listeners have all returned.
			responseObserver.onNext(SyncMutationResponse.newBuilder().setCode(0).build());
			responseObserver.onCompleted();
		}
	}
}
