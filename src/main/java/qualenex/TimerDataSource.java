/*
 * A general-purpose holder whose four untyped fields (owner, store, handle, cache) each
 * constructor fills with different objects. Each method casts the fields back to what one
 * particular constructor stored, so it works only on an instance built by that constructor. The
 * RoomDatabase constructors suit the delete and insert methods. The CoroutineScope constructor
 * suits offerAndStart, and the Executor constructor suits the two enqueue methods. The provider
 * constructor suits get, which builds a TransportScheduler. The Typeface constructor indexes the
 * glyph codepoints of a flatbuffer metadata list.
 */
package qualenex;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.d0_2;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import actors.CompletionAction;
import actors.CompletionListener;
import actors.ConsumeAction;
import actors.ConsumeTask;
import actors.Message;
import actors.UndeliveredAction;
import adapters.ConverterHandler;
import callbacks.MainHandlerCallback;
import channels.BufferedChannel;
import channels.ChannelClosedException;
import channels.ClosedResult;
import channels.FailedResult;
import channels.SendChannel;
import checks.Checks;
import config.ConfigStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import defaults.DefaultValues;
import emoji.CodepointTree;
import emoji.GlyphEntry;
import eventstore.EventStore;
import flatbuffer.GlyphMetadata;
import flatbuffer.MetadataList;
import inject.Factory;
import logging.LoggerFactory;
import metadata.AppVersion;
import app.pool.ObjectPool;
import pools.PoolSlot;
import providers.Provider;
import runnables.TaskRunnable;
import statements.BeanStatement;
import store.BeanInsertAdapter;
import store.TimerBean;
import transport.SchedulerConfig;
import transport.TransportScheduler;

public final class TimerDataSource implements Factory {
    public static TimerDataSource instance;
    /**
     * owner is final and is set by every constructor; the int constructor leaves it null for any
     * code other than 2 or 7.
     */
    public final Object owner;
    public Object store;
    public Object handle;
    public Object cache;

    /**
     * Code 2 fills the three pool fields with ObjectPool(256, 0) and cache with a 32-slot PoolSlot
     * array. Code 7 pairs a lock object with a main-looper Handler whose callback receives this.
     * Any other code leaves every field null.
     */
    public TimerDataSource(int i) {
        switch (i) {
            case 2:
                this.owner = new ObjectPool(256, 0);
                this.store = new ObjectPool(256, 0);
                this.handle = new ObjectPool(256, 0);
                this.cache = new PoolSlot[32];
                return;
            case 7:
                this.owner = new Object();
                this.store = new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
                return;
            default:
                this.owner = null;
                return;
        }
    }

    public void deleteByName(String name) {
        RoomDatabase database = (RoomDatabase) this.owner;
        // Room throws here when the call is made on the main thread, unless the database allows
        // main-thread queries.
        database.assertNotMainThread();
        SharedSQLiteStatement delete = (SharedSQLiteStatement) this.handle;
        SupportSQLiteStatement acquire = delete.acquire();
        // A null name is bound as SQL NULL rather than skipped, so parameter 1 is always bound.
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        // setTransactionSuccessful is reached only when the delete ran without throwing. The
        // finally block ends the transaction, which rolls back on failure, and always returns the
        // statement to handle's pool.
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            delete.release(acquire);
        }
    }

    public void deleteAll() {
        RoomDatabase database = (RoomDatabase) this.owner;
        database.assertNotMainThread();
        // Uses the shared statement in cache, which takes no parameters.
        SharedSQLiteStatement deleteAll = (SharedSQLiteStatement) this.cache;
        SupportSQLiteStatement acquire = deleteAll.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAll.release(acquire);
        }
    }

    public List<Long> saveTypes(final TimerType... types) {
        RoomDatabase database = (RoomDatabase) this.owner;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The returned ids follow the order of the types array; an empty array gives an empty
            // list and an empty committed transaction.
            List<Long> rows = ((EntityInsertionAdapter<TimerType>) this.store).insertAndReturnIdsList(types);
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * saveTypes under the name the add-timer job calls it by.
     */
    public List<Long> insert(final TimerType... types) {
        return saveTypes(types);
    }

    public void insertItem(final TimerBean item) {
        RoomDatabase database = (RoomDatabase) this.owner;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter<TimerBean>) this.store).insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    public final void offerAndStart(final Message channel) {
        try {
            SendChannel channelResult = (SendChannel) this.handle;
            Object value = channelResult.trySend(channel);

            if (!(value instanceof ClosedResult)) {
                if (!(value instanceof FailedResult)) {
                    // getAndIncrement returns the count from before this message. Only when that
                    // count was 0 is a ConsumeTask launched in owner's scope. For example, the
                    // first message takes the count from 0 to 1 and starts a consumer, and a
                    // second message sent meanwhile takes it from 1 to 2 and starts nothing.
                    if (((AtomicInteger) this.cache).getAndIncrement() == 0) {
                        CoroutineScope scope = (CoroutineScope) this.owner;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeTask(this, null));
                    }
                } else {
                    // A failed send that is not a close is treated as a broken invariant.
                    throw new IllegalStateException("Check failed.".toString());
                }
            } else {
                Throwable throwable;
                ClosedResult closed;
                if (value instanceof ClosedResult) {
                    closed = (ClosedResult) value;
                } else {
                    closed = null;
                }
                if (closed != null) {
                    throwable = closed.cause;
                } else {
                    throwable = null;
                }
                // A closed channel rethrows its own cause, or a ChannelClosedException when it
                // closed without one.
                throw throwable == null ? new ChannelClosedException("Channel was closed normally") : throwable;
            }
        } catch (Throwable thrown) {
            // Every throwable caught here, including the two thrown above, is rethrown as it is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }


    public Task enqueueTask(final Callable task) {
        // The lock on handle makes reading and replacing store one step, so two callers cannot
        // both chain onto the same tail task.
        synchronized (this.handle) {
            // The callable runs on owner's executor after the current tail completes. store then
            // becomes a continuation of the new task, so the next call waits for this one.
            Task task2 = ((Task) this.store).continueWith((Executor) this.owner, new
                    d0_2(this,task,29));
            this.store = task2.continueWith((Executor) this.owner, new ConverterHandler(this, 25));
            return task2;
        }
    }

    public Task enqueueTaskWithTask(final Callable task) {
        synchronized (this.handle) {
            // continueWithTask waits for the Task returned by the continuation, so the next queued
            // call also waits for that inner task to finish.
            Task task2 = ((Task) this.store).continueWithTask((Executor) this.owner, new d0_2
                    (this,task,29));
            this.store = task2.continueWith((Executor) this.owner, new ConverterHandler(this, 25));
            return task2;
        }
    }

    @Override
    public Object get() {
        // Every call builds a new TransportScheduler from the current context, event store and
        // config providers.
        Context context = (Context) ((Provider) this.owner).get();
        EventStore eventStore = (EventStore) ((Provider) this.store).get();
        SchedulerConfig config = (SchedulerConfig) ((Provider) this.handle).get();
        ((Provider) this.cache).get();
        return new TransportScheduler(context, eventStore, config);
    }

    /**
     * Code 5 wires a BeanInsertAdapter and two BeanStatement instances. Any other code wires the
     * tb_timer_type insert adapter, the kind 1 delete in handle and the kind 2 update in cache.
     */
    public TimerDataSource(RoomDatabase database, int i) {
        switch (i) {
            case 5:
                this.owner = database;
                this.store = new BeanInsertAdapter(this, database, 4);
                this.handle = new BeanStatement(this, database, 0);
                this.cache = new BeanStatement(this, database, 1);
                return;
            default:
                this.owner = database;
                this.store = new TimerTypeInsertionAdapter(database);
                this.handle = new TimerDeleteOrUpdateAdapter(database, 1);
                this.cache = new TimerDeleteOrUpdateAdapter(database, 2);
                return;
        }
    }

    public TimerDataSource(CoroutineScope lifecycle, CompletionAction state, ConsumeAction dispatchBlock) {
        UndeliveredAction undelivered = UndeliveredAction.INSTANCE;
        // The capacity of Integer.MAX_VALUE lets trySend buffer messages without waiting for the
        // consumer.
        BufferedChannel channel = new BufferedChannel(Integer.MAX_VALUE, null);
        this.owner = lifecycle;
        this.store = dispatchBlock;
        this.handle = channel;
        this.cache = new AtomicInteger(0);
        // When the scope's context has no Job, no completion listener is registered.
        Job job = (Job) lifecycle.getCoroutineContext().get(Job.Key);
        if (job != null) {
            CompletionListener listener = new CompletionListener(state, this, undelivered, 0);
            ((JobSupport) job).invokeOnCompletion(false, true, listener);
        }
    }

    public TimerDataSource(Provider firebaseAppApiProvider, Provider factoryProvider, LoggerFactory loggerFactoryProvider) {
        i_2 databaseReferenceFactory = DefaultValues.EMPTY;
        this.owner = firebaseAppApiProvider;
        this.store = factoryProvider;
        this.handle = loggerFactoryProvider;
        this.cache = databaseReferenceFactory;
    }

    public TimerDataSource(AppVersion version, ConfigStore configuration, ScheduledExecutorService executorService) {
        // A set backed by ConcurrentHashMap, so threads can add and remove members without an
        // outside lock.
        this.cache = Collections.newSetFromMap(new ConcurrentHashMap());
        this.owner = version;
        this.store = configuration;
        this.handle = executorService;
    }

    public TimerDataSource(Executor databaseWriteExecutor) {
        // The queue starts from a completed task with a null result, so the first enqueued
        // callable does not wait.
        this.store = Tasks.forResult(null);
        this.handle = new Object();
        this.cache = new ThreadLocal();
        this.owner = databaseWriteExecutor;
        // The executor receives a TaskRunnable as soon as the fields are set.
        databaseWriteExecutor.execute(new TaskRunnable(this, 15));
    }

    public TimerDataSource(Typeface typeface, MetadataList data) {
        this.handle = new CodepointTree(1024);
        int fontTableOffset;
        int glyphTableOffset;
        this.cache = typeface;
        this.owner = data;
        // When the slot is present, the vector's position is the field offset plus its table start
        // plus the stored relative offset, and the int at that position is the glyph count. When
        // the slot is absent, the count is 0.
        int modelOffset = data.getSlot(6);
        if (modelOffset != 0) {
            glyphTableOffset = modelOffset + data.tableStart;
            fontTableOffset = glyphTableOffset + ((ByteBuffer) data.buffer).getInt(glyphTableOffset);
            glyphTableOffset = ((ByteBuffer) data.buffer).getInt(fontTableOffset);
        } else {
            glyphTableOffset = 0;
        }
        // Two chars are reserved for each glyph, enough for one supplementary codepoint.
        this.store = new char[glyphTableOffset * 2];
        // The same count is read again to bound the loop, so each iteration writes inside store.
        int glyphTableOffset2 = data.getSlot(6);
        if (glyphTableOffset2 != 0) {
            int glyphTableOffset3 = glyphTableOffset2 + data.tableStart;
            glyphTableOffset2 = glyphTableOffset3 + ((ByteBuffer) data.buffer).getInt(glyphTableOffset3);
            glyphTableOffset2 = ((ByteBuffer) data.buffer).getInt(glyphTableOffset2);
        } else {
            glyphTableOffset2 = 0;
        }
        for (int i = 0; i < glyphTableOffset2; i++) {
            GlyphEntry glyph = new GlyphEntry(this, i);
            GlyphMetadata glyphInfo = glyph.getMetadata();
            int codepointFieldOffset = glyphInfo.getSlot(4);
            // Glyph i writes at index i * 2; a missing codepoint field writes code point 0. A
            // codepoint in the Basic Multilingual Plane fills only index i * 2, while one above
            // U+FFFF fills both i * 2 and i * 2 + 1.
            Character.toChars(codepointFieldOffset != 0 ? ((ByteBuffer) glyphInfo.buffer).getInt(codepointFieldOffset + glyphInfo.tableStart) : 0, (char[]) this.store, i * 2);
            // A glyph with no codepoints is rejected here, before put would receive an end index
            // of -1.
            Checks.require(glyph.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((CodepointTree) this.handle).put(glyph, 0, glyph.getCodepointsLength() - 1);
        }
    }

    // rethrows any throwable without the compiler requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchecked and
        // unchanged.
        throw (T) thrown;
    }
}
