package androidx.appcompat.widget;

import android.content.Context;
import android.os.Vibrator;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;

import com.google.gson.Gson;

import app.provider.ComponentFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's own R8-merged holder class (not AppCompat). Its kinds, by constructor:
 * - d0_2(Context): the app's context and Gson holder (q = the Context, r = gson = a Gson), kept as
 *   MyApp.appCheck and handed out by ViewUtils.getInstance();
 * - d0_2(13, marker): the vibration helper of a timer card (q = the long[] pattern,
 *   r = a Lazy of the Vibrator, null on devices without one);
 * - d0_2(insertAdapter, updateAdapter): Room's EntityUpsertionAdapter of the record DAO
 *   (q = the upsertion adapter); k = upsertAndReturnIdsList;
 * - d0_2(worker, callable, 29): library code, Crashlytics' background-worker continuation (q = the
 *   worker, r = the Callable it runs once the previous task is done).
 */
public final class d0_2 implements com.google.android.gms.tasks.Continuation {
    public final int kind;
    public Object q;
    public Object r;
    public Gson gson;

    public d0_2(Context context) {
        this.kind = 0;
        this.q = context;
        this.gson = new Gson();
        this.r = this.gson;
    }

    public d0_2(int kind, DefaultConstructorMarker marker) {
        this.kind = kind;
        // 13: half a second on, half a second off
        this.q = new long[]{0L, 500L, 500L};
        this.r = LazyKt.lazy(ComponentFactory.KIND_14);
    }

    public d0_2(Object worker, Callable callable, int kind) {
        this.kind = kind;
        this.q = worker;
        this.r = callable;
    }

    public d0_2(EntityInsertionAdapter insertAdapter, EntityDeletionOrUpdateAdapter updateAdapter) {
        this.kind = 2;
        this.q = new EntityUpsertionAdapter<Object>(insertAdapter, updateAdapter);
    }

    /**
     * Upsertion: inserts each entity, or updates it when its row is already there. Answers the
     * new row id of each inserted entity and -1 for each updated one.
     */
    public List<Long> k(Object[] entities) {
        return ((EntityUpsertionAdapter<Object>) this.q).upsertAndReturnIdsList(entities);
    }

    /** Kind 29: the previous task is done; runs the Callable and passes on its result. */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) throws Exception {
        return ((Callable) this.r).call();
    }
}
