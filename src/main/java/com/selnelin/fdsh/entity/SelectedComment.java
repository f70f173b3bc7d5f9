/*
 * Holds two public strings, word and comment, with a toString that prints both for logging.
 */
package com.selnelin.fdsh.entity;

/**
 * 选品库分享红包的评论
 */
public class SelectedComment{

    @Override
    public String toString() {
        return "SelectedComment{" +
                "word='" + word + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }

    public String word;
    public String comment;

}
