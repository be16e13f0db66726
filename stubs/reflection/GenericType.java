// Stand-in for Gson's TypeToken under a renamed name (reflection.GenericType).
package reflection;

import com.google.gson.reflect.TypeToken;

public class GenericType<T> extends TypeToken<T> {
    protected GenericType() {
        super();
    }
}
