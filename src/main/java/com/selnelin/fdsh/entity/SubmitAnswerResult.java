package com.selnelin.fdsh.entity;

/**
 * Answer of submitting a course's questions: the score reached.
 */
public class SubmitAnswerResult {
    private String score;

    public String getScore() {
        return score;
    }
}
