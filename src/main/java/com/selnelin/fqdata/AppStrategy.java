package com.selnelin.fqdata;

/**
 * Project settings handed to FQDataAPI.init: the project id and channel that circled elements and
 * visit events carry.
 */
public class AppStrategy {
    public String projectId;
    public String channel;

    public AppStrategy(String projectId, String channel) {
        this.projectId = projectId;
        this.channel = channel;
    }
}
