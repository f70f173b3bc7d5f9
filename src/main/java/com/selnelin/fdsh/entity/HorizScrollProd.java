/*
 * Wraps one Function in a public field, which the constructor sets.
 */
package com.selnelin.fdsh.entity;

public class HorizScrollProd {
    public Function function;

    public HorizScrollProd(Function function) {
        this.function = function;
    }
}
