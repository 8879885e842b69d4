// Stand-in for Gson's TypeToken: a subclass's type argument, read from its generic superclass, is b.
package s3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
