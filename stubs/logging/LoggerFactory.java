// Stand-in for an unidentified Firebase logger factory (not served), only a parameter type of a
// library constructor merged by R8 into qualenex/TimerDataSource.
package logging;

public interface LoggerFactory {
}
