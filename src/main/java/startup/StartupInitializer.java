/*
 * Discovers component initializer classes named in a metadata Bundle and creates each one after
 * its dependencies, caching every result in initialized. discoverInitializers collects the keys
 * whose value equals the androidx_startup string and whose class implements Initializer. It then
 * runs doInitialize on each class with one shared in-progress set. doInitialize recurses
 * depth-first through dependencies() and uses that set to detect cycles. getInstance gives one
 * process-wide instance bound to the application context.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.InitializationException;

import com.time.multiple.timer.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class StartupInitializer
{
    /**
     * Guards only the first construction in getInstance.
     */
    public static final Object lock = new Object();
    public static volatile StartupInitializer instance;
    public final Context appContext;
    /**
     * Accumulates across calls and is never cleared. A second discoverInitializers call revisits
     * earlier classes, which doInitialize then returns from the cache.
     */
    public final HashSet pendingClasses;
    /**
     * Maps each class to the object its create returned. A class appears here only after its
     * create has finished.
     */
    public final HashMap initialized;

    public StartupInitializer(Context context)
    {
        this.appContext = context.getApplicationContext();
        this.pendingClasses = new HashSet();
        this.initialized = new HashMap();
    }

    public static StartupInitializer getInstance(Context context)
    {
        // Double-checked locking: the volatile instance makes the unlocked read see a fully built
        // object. The first caller's context is used, and later contexts are ignored.
        if (instance == null)
        {
            Object obj = lock;
            synchronized (obj)
            {
                if (instance == null)
                {
                    instance = new StartupInitializer(context);
                }
            }
        }

        return instance;
    }

    public final void discoverInitializers(Bundle bundle)
    {
        try
        {
            // This resource string is compared with each metadata value. getString with a null
            // default yields null for keys whose value is not a string, so those keys never match.
            String metadata = this.appContext.getString(R.string.androidx_startup);
            if (bundle != null)
            {
                // One set is shared by every pending class in this pass. Each successful
                // doInitialize removes its own class, so the set is empty between top-level calls
                // unless one failed.
                HashSet discovered = new HashSet();
                Iterator keys = bundle.keySet().iterator();

                while (true)
                {
                    String key;
                    if (!keys.hasNext())
                    {
                        Iterator pending = this.pendingClasses.iterator();

                        while (pending.hasNext())
                        {
                            Class item = (Class) pending.next();
                            this.doInitialize(item, discovered);
                        }

                        return;
                    }

                    key = (String) keys.next();
                    if (metadata.equals(bundle.getString(key, null)))
                    {
                        // An unknown name throws ClassNotFoundException, which is wrapped below. A
                        // class that is found but does not implement Initializer is skipped
                        // silently.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz))
                        {
                            this.pendingClasses.add(clazz);
                        }
                    }
                }
            }
        }
        catch (ClassNotFoundException cur)
        {
            throw new InitializationException(cur);
        }
    }

    // Creates the component after its dependencies; a class met again while still initializing is a cycle.
    // Synchronized, so concurrent callers of the shared instance create each component once.
    public final synchronized Object doInitialize(Class c, HashSet HashSet)
    {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try
        {
            if (tracing)
            {
                Trace.beginSection(c.getSimpleName());
            }

            // At the top level a cycle throws IllegalStateException directly. Inside a
            // dependency's recursion, the enclosing catch wraps it in InitializationException. For
            // example, if A depends on B and B depends on A, doInitialize(A) marks A and recurses
            // into B. B's dependency A is already in the set, so the exception is raised, then
            // wrapped by B and again by A.
            if (HashSet.contains(c))
            {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{c.getName()}));
            }

            Object value;
            if (this.initialized.containsKey(c))
            {
                value = this.initialized.get(c);
            }
            else
            {
                HashSet.add(c);

                try
                {
                    // Each initializer needs a no-argument constructor; reflection failures are
                    // wrapped below.
                    Initializer initializer = (Initializer) c.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty())
                    {
                        Iterator iterator = dependencies.iterator();

                        while (iterator.hasNext())
                        {
                            Class dependency = (Class) iterator.next();
                            // Dependencies that are already created are skipped, and the others
                            // are built in list order before this class's create runs.
                            if (!this.initialized.containsKey(dependency))
                            {
                                this.doInitialize(dependency, HashSet);
                            }
                        }
                    }

                    Object result = initializer.create(this.appContext);
                    // Removal and caching run only after create returns; if anything before them
                    // throws, neither runs.
                    HashSet.remove(c);
                    this.initialized.put(c, result);
                    value = result;
                }
                catch (Throwable cur)
                {
                    throw new InitializationException(cur);
                }
            }

            return value;
        }
        finally
        {
            Trace.endSection();
        }
    }
}
