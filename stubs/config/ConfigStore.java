// Stand-in for a Firebase Remote Config store (not served), only a parameter type of a library
// constructor merged by R8 into qualenex/TimerDataSource.
package config;

public interface ConfigStore {
}
