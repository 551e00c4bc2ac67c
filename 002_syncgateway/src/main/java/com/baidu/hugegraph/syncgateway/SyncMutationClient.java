package com.baidu.hugegraph.syncgateway;

import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.concurrent.TimeUnit;

public final class SyncMutationClient {

	
	private final ManagedChannel channel;
    private final SyncMutationGrpc.SyncMutationBlockingStub blockingStub;
    /**
     * 
     * @param ip    The address of the sync gateway
     * @param port  The port the sync gateway listened
     */
    public SyncMutationClient(String ip, int port){
        // Plaintext means no TLS; the channel connects lazily on the first call, not here.
        channel = ManagedChannelBuilder.forAddress(ip, port)
                .usePlaintext()
                .build();

        blockingStub = SyncMutationGrpc.newBlockingStub(channel);
    }
    
    /**
     * Shuts the channel down, waiting up to 5 seconds for termination.
     * @throws InterruptedException
     */
    public void shutdown() throws InterruptedException {
        
    	// Returns after at most 5 seconds even if calls are still running; it does not force them
    	// to stop.
    	channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
    }
    
    /** 
     * @param graphSpace    The slave's graph space which will receive mutation
     * @param graphName     The slave's graph name which will receive mutation
     * @param rawData       The mutation data
     * @return              The response code
     */

    public int sendMutation(String graphSpace, String graphName, byte[] rawData){
    	
    	// Copies the bytes, so later changes to rawData do not affect the request; a null array
    	// throws here.
    	ByteString bs = ByteString.copyFrom(rawData);
    	
    	SyncMutationRequest request = SyncMutationRequest.newBuilder()
    			.setGraphSpace(graphSpace)
    			.setGraphName(graphName)
    			.setMutation(bs)
    			.build();
    	
    	// Blocks with no deadline set; a server or network failure surfaces as a gRPC runtime
    	// exception, not a code.
    	SyncMutationResponse response = blockingStub.recvMutation(request);
    	
    	return response.getCode();
    	
    }
}
