/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.selnelin.fdsh.entity.exception;

/**
 *
 * 数据异常
 */

public class FdDataException extends Exception {

    public FdDataException(String detailMessage) {
        super(detailMessage);
    }
}
