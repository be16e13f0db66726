// Stand-in for constraintlayout-core's SolverVariable, only the element type of the array that the
// Cache constructor merged into qualenex/TimerDataSource (kind 2) allocates. The served
// SolverVariable has no no-argument constructor to extend.
package pools;

public class PoolSlot {
}
