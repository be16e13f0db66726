// Stand-in for androidx.startup.StartupException (final in the served startup-runtime, so it
// cannot be extended) under the name the library copy startup/StartupInitializer throws.
package androidx.fragment.app;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
