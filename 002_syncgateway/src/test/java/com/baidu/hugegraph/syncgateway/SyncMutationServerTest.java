/*
 * Starts a SyncMutationServer on a free port before each test, with two listeners left after a
 * replacement. The tests check that a mutation reaches both of them and that a call fails with
 * UNAVAILABLE once the client is shut down or when nothing listens on the port. They also check
 * that the future and async stubs get code 0.
 */
package com.baidu.hugegraph.syncgateway;

import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SyncMutationServerTest {

	private int port;
	private SyncMutationServer server;
	private final List<String> received = new CopyOnWriteArrayList<>();

	/**
	 * Binding port 0 lets the operating system pick a free port; the socket is closed again before
	 * the number is returned for the server or, in one test, for a port nothing listens on.
	 */
	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Before
	public void setUp() throws IOException {
		port = freePort();
		server = new SyncMutationServer(port);
		server.registerListener("replaced", m -> received.add("replaced"));
		// Registered under the same name as the line above, this listener replaces it, so
		// "replaced" never appears in received.
		server.registerListener("replaced", m -> received.add("first " + m.getGraphSpace() + "/"
				+ m.getGraphName() + " " + new String(m.getMutation())));
		server.registerListener("second", m -> received.add("second " + m.getMutation().length));
		server.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test(timeout = 30000)
	public void testMutationReachesEveryListener() throws Exception {
		SyncMutationClient client = new SyncMutationClient("localhost", port);
		Assert.assertEquals(0, client.sendMutation("hg", "default", "abc".getBytes()));
		received.sort(null);
		// The three bytes abc give "first hg/default abc" and "second 3"; the list was sorted
		// first because listener order is not fixed.
		Assert.assertEquals("[first hg/default abc, second 3]", received.toString());

		client.shutdown();
		try {
			// With the client shut down, the call is expected to end with UNAVAILABLE instead of a
			// reply.
			client.sendMutation("hg", "default", new byte[0]);
			Assert.fail("a shut down client sent a mutation");
		} catch (StatusRuntimeException e) {
			Assert.assertEquals(Status.Code.UNAVAILABLE, e.getStatus().getCode());
		}

		server.stop();
		server.blockUntilShutdown();
	}

	@Test(timeout = 30000)
	public void testSendWhereNothingListensFails() throws Exception {
		SyncMutationClient client = new SyncMutationClient("localhost", freePort());
		try {
			client.sendMutation("hg", "default", new byte[1]);
			Assert.fail("sent to a port where nothing listens");
		} catch (StatusRuntimeException e) {
			Assert.assertEquals(Status.Code.UNAVAILABLE, e.getStatus().getCode());
		} finally {
			client.shutdown();
		}
		// The failed send reached no listener.
		Assert.assertTrue(received.isEmpty());
	}

	@Test(timeout = 30000)
	public void testAsyncAndFutureStubsGetTheReply() throws Exception {
		ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", port).usePlaintext().build();
		try {
			SyncMutationRequest request = SyncMutationRequest.newBuilder().setGraphSpace("hg")
					.setGraphName("g").setMutation(ByteString.copyFromUtf8("xy")).build();
			Assert.assertEquals(0, SyncMutationGrpc.newFutureStub(channel).recvMutation(request)
					.get(10, TimeUnit.SECONDS).getCode());

			AtomicInteger code = new AtomicInteger(-1);
			CountDownLatch done = new CountDownLatch(1);
			SyncMutationGrpc.newStub(channel).recvMutation(request, new StreamObserver<SyncMutationResponse>() {
				@Override
				public void onNext(SyncMutationResponse response) {
					code.set(response.getCode());
				}

				@Override
				public void onError(Throwable t) {
					done.countDown();
				}

				@Override
				public void onCompleted() {
					done.countDown();
				}
			});
			Assert.assertTrue(done.await(10, TimeUnit.SECONDS));
			Assert.assertEquals(0, code.get());
			// Two calls, one per stub, each reach both listeners: 2 × 2 gives 4 entries.
			Assert.assertEquals(4, received.size());
		} finally {
			channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
		}
	}
}
