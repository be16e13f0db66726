/*
 * An empty subclass of DatabaseCompanion; its constructor takes Kotlin's DefaultConstructorMarker
 * and ignores it.
 */
package dbcompanion;

import database.DatabaseCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * AppDatabase.Companion. Holds nothing itself: the shared instance lives in AppDatabase.instance.
 */
public final class AppDatabaseCompanion extends DatabaseCompanion {
    public AppDatabaseCompanion(DefaultConstructorMarker marker) {
    }
}
