/*
 * Pairs a talentLogo string with a list of Talent entries as one home item.
 */
package com.selnelin.fdsh.entity.home;

import com.selnelin.fdsh.entity.Talent;

import java.util.List;

public class ItemHomeTalent {
    public String talentLogo;
    public List<Talent> talents;
    public ItemHomeTalent(String talentLogo, List<Talent> talents) {
        this.talentLogo = talentLogo;
        this.talents = talents;
    }
}
