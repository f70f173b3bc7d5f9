// Stand-in for ikidou's TypeBuilder (com.github.ikidou.typebuilder): builds a parameterised type
// such as BaseList<GoodsItem> for Gson, through Gson's $Gson$Types. Short names the app calls:
// h = newInstance, a = addTypeParam, f = build; some callers use of / with / arg for the same.
package com.github.ikidou.typebuilder;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TypeBuilder {
    private final Class<?> mRaw;
    private final List<Type> mArgs = new ArrayList<>();

    private TypeBuilder(Class<?> raw) {
        mRaw = raw;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw);
    }

    public static TypeBuilder h(Class<?> raw) {
        return newInstance(raw);
    }

    public static TypeBuilder of(Class<?> raw) {
        return newInstance(raw);
    }

    public TypeBuilder addTypeParam(Type type) {
        mArgs.add(type);
        return this;
    }

    public TypeBuilder a(Type type) {
        return addTypeParam(type);
    }

    public TypeBuilder with(Type type) {
        return addTypeParam(type);
    }

    public TypeBuilder arg(Type type) {
        return addTypeParam(type);
    }

    public Type build() {
        if (mArgs.isEmpty()) {
            return mRaw;
        }
        return $Gson$Types.newParameterizedTypeWithOwner(mRaw.getEnclosingClass(), mRaw, mArgs.toArray(new Type[0]));
    }

    public Type f() {
        return build();
    }
}
