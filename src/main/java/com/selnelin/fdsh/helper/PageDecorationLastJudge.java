/*
 * Asks a paged layout whether a position ends its row, its page or its page's last row.
 */
package com.selnelin.fdsh.helper;

public interface PageDecorationLastJudge {
    boolean isLastRowInPage(int pos);

    boolean isLastInPage(int pos);

    boolean isLastInRow(int pos);
}
