package com.selnelin.fdsh.entity;

/**
 * One entry of an emoji table (assets emoji.json, qq.json): the code written in text, such as
 * "[微笑]", and the emoji it stands for.
 */
public class Emoji {
    private String code;
    private String emoji;

    public String getCode() {
        return code;
    }

    public String getEmoji() {
        return emoji;
    }
}
