/*
 * Serializable holder with public fields for code, msg and a nested Data that holds a single type
 * string.
 */
package com.selnelin.fdsh.entity;

import java.io.Serializable;

public class AuthResult implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = -8507504430619445134L;

    public String code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {

        private static final long serialVersionUID = 8588807182866342559L;

        public String type;

    }

}
