package c;

import app.provider.AlarmStopRunnable;

/**
 * The merged Runnables under their R8 name (TimerViewModel's home loader, kind 13); the same class
 * as app.provider.AlarmStopRunnable.
 */
public final class l_2 extends AlarmStopRunnable {
    public l_2(Object target, int kind) {
        super(target, kind);
    }
}
