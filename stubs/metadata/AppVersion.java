// Stand-in for a Firebase app-version holder (not served), only a parameter type of a library
// constructor merged by R8 into qualenex/TimerDataSource.
package metadata;

public interface AppVersion {
}
