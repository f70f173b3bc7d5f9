/*
 * Declares a single share action that each share channel implements.
 */
package com.selnelin.fdsh.share;

public interface IShare {
    //分享
    void share();
}
