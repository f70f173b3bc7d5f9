/*
 * Checked exception with a message only; callers must catch or declare it.
 */
package com.selnelin.fdsh.entity.exception;

/**
 *
 * 网络异常
 */

public class FdNetworkException extends Exception {

    public FdNetworkException(String detailMessage) {
        super(detailMessage);
    }
}
