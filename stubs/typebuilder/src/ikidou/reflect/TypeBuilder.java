// Stand-in for ikidou's TypeBuilder (ikidou.reflect): builds a parameterised type
// such as BaseList<GoodsItem> for Gson, through Gson's $Gson$Types.
package ikidou.reflect;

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

    public TypeBuilder addTypeParam(Type type) {
        mArgs.add(type);
        return this;
    }

    public Type build() {
        if (mArgs.isEmpty()) {
            return mRaw;
        }
        return $Gson$Types.newParameterizedTypeWithOwner(mRaw.getEnclosingClass(), mRaw, mArgs.toArray(new Type[0]));
    }
}
