/*
 * Represents one question: an int id, a college_id, the problem text, a bingo string and a list of
 * OptionBean answers, plus an int answerStatus and a boolean selection flag. The options are
 * OptionBean objects, so their click flags travel with the question.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class QuestionBean {
    private int id;
    private String college_id;
    private String problem;
    private String bingo;
    private List<OptionBean> answer;
    /**
     * Primitive int, so a question never given a status reads as 0.
     */
    private int answerStatus;

    /**
     * As in OptionBean, the accessors are isSelect and setSelect while the field keeps the is
     * prefix.
     */
    private boolean isSelect;

    public List<OptionBean> getAnswer() {
        return answer;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getBingo() {
        return bingo;
    }

    public String getCollege_id() {
        return college_id;
    }

    public int getId() {
        return id;
    }

    public String getProblem() {
        return problem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAnswer(List<OptionBean> answer) {
        this.answer = answer;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setBingo(String bingo) {
        this.bingo = bingo;
    }

    public void setCollege_id(String college_id) {
        this.college_id = college_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Appends the answer list, which expands through each OptionBean's toString.
     */
    @Override
    public String toString() {
        return "QuestionBean{" +
                "id=" + id +
                ", college_id='" + college_id + '\'' +
                ", problem='" + problem + '\'' +
                ", bingo='" + bingo + '\'' +
                ", answer=" + answer +
                ", answerStatus=" + answerStatus +
                ", isSelect=" + isSelect +
                '}';
    }
}
