// Stand-in for LitePal (org.litepal): a query built up from where, order, limit and offset, then run
// by find or count.
package org.litepal;

import java.util.List;

public class FluentQuery {
    String[] mConditions;
    String mOrderBy;
    String mLimit;
    String mOffset;

    public FluentQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Operator.find(modelClass, this);
    }

    public int count(Class<?> modelClass) {
        return Operator.count(modelClass, mConditions);
    }
}
