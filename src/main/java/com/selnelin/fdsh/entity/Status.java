/*
 * An immutable holder whose static factories set status and loadType in pairs. The plain success,
 * error and loading forms use LOAD_NORMAL (0), while the refresh and more forms mark which list
 * load finished. Error forms can still carry data, so a screen can keep what it already shows.
 */
package com.selnelin.fdsh.entity;

/**
 * The state of one load that a screen observes: status SUCCESS (0), ERROR (1) or LOADING (2), the
 * data in content, a message, and loadType telling a refresh (3) from a load of more (4).
 */
public class Status<T> {

    /**
     * SUCCESS shares the value 0 with LOAD_NORMAL. They belong to different fields, status and
     * loadType, so compare each constant only with its own field.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int LOADING = 2;

    public static final int LOAD_NORMAL = 0;
    public static final int LOAD_REFRESH = 3;
    public static final int LOAD_MORE = 4;

    public final int status;
    public final T content;
    public final String message;
    public final int loadType;

    public Status(int status, T content, String message, int loadType) {
        this.status = status;
        this.content = content;
        this.message = message;
        this.loadType = loadType;
    }

    /**
     * Reads only status, so a refresh or load-more success is true here as well, and an error that
     * carries data is false.
     */
    public boolean isSucceed() {
        return status == SUCCESS;
    }

    public static <T> Status<T> success(T data) {
        return new Status<>(SUCCESS, data, null, LOAD_NORMAL);
    }

    public static <T> Status<T> error(String msg) {
        return new Status<>(ERROR, null, msg, LOAD_NORMAL);
    }

    public static <T> Status<T> error(T data, String msg) {
        return new Status<>(ERROR, data, msg, LOAD_NORMAL);
    }

    public static <T> Status<T> loading() {
        return new Status<>(LOADING, null, null, LOAD_NORMAL);
    }

    public static <T> Status<T> loading(String msg) {
        return new Status<>(LOADING, null, msg, LOAD_NORMAL);
    }

    public static <T> Status<T> loading(T data, String msg) {
        return new Status<>(LOADING, data, msg, LOAD_NORMAL);
    }

    /**
     * There is no refresh or more form of loading; every loading factory gives LOAD_NORMAL.
     */
    public static <T> Status<T> refreshSuccess(T data) {
        return new Status<>(SUCCESS, data, null, LOAD_REFRESH);
    }

    public static <T> Status<T> refreshError(T data, String msg) {
        return new Status<>(ERROR, data, msg, LOAD_REFRESH);
    }

    public static <T> Status<T> moreSuccess(T data) {
        return new Status<>(SUCCESS, data, null, LOAD_MORE);
    }

    public static <T> Status<T> moreError(T data, String msg) {
        return new Status<>(ERROR, data, msg, LOAD_MORE);
    }

    @Override
    public String toString() {
        return "Status{status=" + status + ", content=" + content + ", message='" + message + "', loadType=" + loadType + '}';
    }
}
