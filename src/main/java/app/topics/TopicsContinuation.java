/*
 * Holds the suspended state of TopicsManagerBase.getTopicsImpl for one call: the manager, the
 * resumed result and a label.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public TopicsManagerBase owner;
    public Object result;
    public int label;
    public final TopicsManagerBase manager;

    public TopicsContinuation(TopicsManagerBase manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering getTopicsImpl with this continuation.
        label = label | Integer.MIN_VALUE;
        return TopicsManagerBase.getTopicsImpl(manager, null, this);
    }
}
