/*
 * Holds five string settings as public mutable fields, with no parsing of the rate strings;
 * toString quotes each value and prints null for any field left unset.
 */
package com.selnelin.fdsh.entity;

public class KDFParams {
    public String encrypt;
    public String showType;
    public String isShare;
    public String bonusRate;
    public String shareRate;

    @Override
    public String toString() {
        return "KDFParams{" +
                "encrypt='" + encrypt + '\'' +
                ", showType='" + showType + '\'' +
                ", isShare='" + isShare + '\'' +
                ", bonusRate='" + bonusRate + '\'' +
                ", shareRate='" + shareRate + '\'' +
                '}';
    }
}
