// Stand-in for androidx.startup.Initializer under the name the library copy
// startup/StartupInitializer uses; it is the served interface (create, dependencies).
package startup;

public interface Initializer<T> extends androidx.startup.Initializer<T> {
}
