package com.baidu.hugegraph.syncgateway;

import java.util.function.Consumer;

public class App 
{
	private static final int PORT = 50777;
    public static void main( String[] args )
    {
    	SyncMutationServer server = new SyncMutationServer(PORT);
    	SyncMutationClient client = new SyncMutationClient("127.0.0.1", PORT);
        try{
        	
        	Consumer<MutationDTO> callback = new Consumer<MutationDTO>() {
				@Override
				public void accept(MutationDTO t) {
					System.out.println("Recv in callback");
					System.out.println(t.getGraphSpace() + " - " 
							+ t.getGraphName() + " size " + t.getMutation().length);
				}
        		
        	};

        	server.registerListener("hello", callback);
        	server.start();
        	
        	String data = "we are the world!";
        	// Waits for the server's reply, and the returned code is dropped; any exception lands
        	// in the catch below, which skips blockUntilShutdown.
        	client.sendMutation("hg", "default", data.getBytes());
        	server.blockUntilShutdown();
        	
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
}
