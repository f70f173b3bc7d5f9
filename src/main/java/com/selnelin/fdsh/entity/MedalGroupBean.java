/*
 * Groups medals under a name and a rate string and holds them as a list of MedalBean. With no
 * annotations, any JSON keys must equal the field names.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class MedalGroupBean {

    private String name;
    private String rate;
    private List<MedalBean> medal;

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public List<MedalBean> getMedal() {
        return medal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setMedal(List<MedalBean> medal) {
        this.medal = medal;
    }
}
