package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * Search suggestions: each entry is [word, ...].
 */
public class KeyWordTips {
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}
