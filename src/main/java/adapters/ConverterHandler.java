/*
 * Instances take one of two roles, fixed at construction. The single-int constructor makes a new
 * Gson and stores it in target for stringToList. The two-argument constructor stores any object
 * and serves as a task continuation. stringToList casts target back to Gson, so it works only on
 * instances built by the first constructor.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * R8 merged two small classes into this one, told apart by kind. Kind 19 is the category DAO's
 * converter between a list of type ids and its JSON text (target holds its Gson). Kind 25 is a
 * continuation of Crashlytics' background worker (target holds the worker); it only lets the
 * chained task end.
 */
public final class ConverterHandler implements com.google.android.gms.tasks.Continuation {
    public final int kind;
    public final Object target;

    public ConverterHandler(int kind) {
        this.kind = kind;
        this.target = new Gson();
    }

    public ConverterHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 19: the ids in the JSON text; null text (or text that does not parse) gives null. */
    public List<Integer> stringToList(String value) {
        try {
            // The anonymous TypeToken keeps the generic List<Integer> type, so Gson builds Integer
            // elements rather than Double; for example "[3,7]" gives [3, 7].
            return ((Gson) target).fromJson(value, new TypeToken<List<Integer>>() {
            }.getType());
        } catch (Exception e) {
            // Any exception lands here as null, including a parse failure and a target that is not
            // a Gson.
            return null;
        }
    }

    /** Kind 25: the previous task is done; nothing is passed on. */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
