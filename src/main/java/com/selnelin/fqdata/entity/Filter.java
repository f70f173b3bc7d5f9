/*
 * A filter rule: a relation such as "and" that joins conditions, each naming a field, a function
 * and a list of parameters.
 */
package com.selnelin.fqdata.entity;

import java.util.List;

public class Filter {
    public String relation;
    public List<Conditions> conditions;

    public static class Conditions{
        public String field;
        public String function;
        public List<String> params;
    }
}
