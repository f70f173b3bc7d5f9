package com.selnelin.fdsh.entity;

/**
 * The server clock, as the server sends it.
 */
public class ServerTime {
	private long time;

	public long getTime() {
		return time;
	}
}
