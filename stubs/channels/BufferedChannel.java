// Stand-in for kotlinx's BufferedChannel (the actor's message queue in datastore's SimpleActor)
// for the actor half of qualenex/TimerDataSource: a thread-safe queue of at most capacity
// elements that can be closed.
package channels;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

public final class BufferedChannel implements SendChannel {
    private final int capacity;
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private volatile boolean closed;
    private volatile Throwable closeCause;

    /**
     * onUndeliveredElement is never called, unlike kotlinx.
     */
    public BufferedChannel(int capacity, Object onUndeliveredElement) {
        this.capacity = capacity;
    }

    @Override
    public Object trySend(Object element) {
        if (closed) {
            return new ClosedResult(closeCause);
        }
        if (queue.size() >= capacity) {
            return new FailedResult();
        }
        queue.add(element);
        return Unit.INSTANCE;
    }

    public Object poll() {
        return queue.poll();
    }

    /**
     * A second close overwrites the cause; kotlinx keeps the first.
     */
    public void close(Throwable cause) {
        closeCause = cause;
        closed = true;
    }
}
