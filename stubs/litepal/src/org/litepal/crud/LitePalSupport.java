// Stand-in for LitePal (org.litepal): the base of every model class. save() inserts the row (or
// updates it once saved), delete() removes it; the row id is kept in baseObjId.
package org.litepal.crud;

import org.litepal.Operator;

public class LitePalSupport {
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        try {
            baseObjId = Operator.save(this, baseObjId);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = Operator.deleteById(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }
}
