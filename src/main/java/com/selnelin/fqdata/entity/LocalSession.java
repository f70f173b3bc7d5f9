/*
 * Pairs a session id with the time it was generated. The no-argument constructor leaves sessionId
 * null and generationTime 0.
 */
package com.selnelin.fqdata.entity;

import java.util.UUID;

/**
 * 本地sessionId对象
 */
public class LocalSession {
    public String sessionId;
    public long generationTime;

    public LocalSession() {
    }

    public LocalSession(String sessionId, long generationTime) {
        this.sessionId = sessionId;
        this.generationTime = generationTime;
    }

    /**
     * A random UUID in upper case: 36 characters, with hex groups of 8, 4, 4, 4 and 12 separated
     * by hyphens.
     */
    public static String newSessionId() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    @Override
    public String toString() {
        return "LocalSession{" +
                "sessionId='" + sessionId + '\'' +
                ", generationTime=" + generationTime +
                '}';
    }
}
