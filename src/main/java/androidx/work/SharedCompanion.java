/*
 * Inherits every helper of AppCompanion and adds a no-argument getInstance that returns
 * TimerRepository.instance(). It overloads the inherited getInstance(Context); it does not replace
 * it.
 */
package androidx.work;

import app.timer.data.TimerRepository;

/**
 * TimerRepository.Companion (kind 6 of the merged companion class AppCompanion): the repository
 * instance.
 */
public class SharedCompanion extends AppCompanion {

    public SharedCompanion(int kind, int unused) {
        super(kind, unused);
    }

    /** The app's one repository. */
    public TimerRepository getInstance() {
        return TimerRepository.instance();
    }
}
