// Stand-in for kotlinx's SendChannel.trySend as the actor half of qualenex/TimerDataSource calls
// it (kotlinx mangles the real name, so Java cannot call it): the result is Unit when sent, a
// FailedResult when full, a ClosedResult when closed.
package channels;

public interface SendChannel {
    Object trySend(Object element);
}
