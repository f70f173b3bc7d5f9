/*
 * Gathers the mine data that Gson fills: single Function values for upgrade and question, a
 * Benefit with title and content lists, and lists of Function for tool and wallet. No field has
 * SerializedName, so the JSON keys must equal the field names. Any key the JSON omits leaves its
 * field null.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class MineData {

    private Function upgrade;
    private Function question;
    private Benefit benefit;
    private List<Function> tool;
    private List<Function> wallet;

    public Function getUpgrade() {
        return upgrade;
    }

    public Function getQuestion() {
        return question;
    }

    public Benefit getBenefit() {
        return benefit;
    }

    public List<Function> getTool() {
        return tool;
    }

    public List<Function> getWallet() {
        return wallet;
    }

    public void setUpgrade(Function upgrade) {
        this.upgrade = upgrade;
    }

    public void setQuestion(Function question) {
        this.question = question;
    }

    public void setBenefit(Benefit benefit) {
        this.benefit = benefit;
    }

    public void setTool(List<Function> tool) {
        this.tool = tool;
    }

    public void setWallet(List<Function> wallet) {
        this.wallet = wallet;
    }

    /**
     * Nested block read from the "benefit" key. Its title and content are separate lists, and this
     * class does not pair them by index.
     */
    public static class Benefit {
        private List<Function> title;
        private List<Function> content;

        public List<Function> getTitle() {
            return title;
        }

        public List<Function> getContent() {
            return content;
        }

        public void setTitle(List<Function> title) {
            this.title = title;
        }

        public void setContent(List<Function> content) {
            this.content = content;
        }

    }
}
