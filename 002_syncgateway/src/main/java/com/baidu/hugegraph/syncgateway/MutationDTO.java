/*
 * Immutable holder that pairs a target graph space and graph name with raw mutation bytes, as
 * handed to listener callbacks.
 */
package com.baidu.hugegraph.syncgateway;

public class MutationDTO {

	private final String graphSpace;
	private final String graphName;
	/**
	 * The array is stored and returned by reference, so a caller's changes show through to every
	 * holder.
	 */
	private final byte[] mutation;
	
	public MutationDTO(String graphSpace, String graphName, byte[] mutation) {
		super();
		this.graphSpace = graphSpace;
		this.graphName = graphName;
		this.mutation = mutation;
	}

	public String getGraphSpace() {
		return graphSpace;
	}

	public String getGraphName() {
		return graphName;
	}

	public byte[] getMutation() {
		return mutation;
	}

}
