/*
 * Response with code, msg, a Version payload in data, and a Launcher in update.
 */
package com.selnelin.fdsh.entity;

public class BaseVersion {

    public int code;
    public String msg;
    public Version data;
    public Launcher update;

}
