// Stand-in for SimpleActor's consumer coroutine body (datastore is not served), launched by the
// actor half of qualenex/TimerDataSource: hands queued messages to consumeMessage until the count
// of sent messages drops back to 0.
package actors;

import java.util.concurrent.atomic.AtomicInteger;

import channels.BufferedChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import qualenex.TimerDataSource;

public final class ConsumeTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TimerDataSource actor;

    public ConsumeTask(TimerDataSource actor, Continuation<?> completion) {
        this.actor = actor;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BufferedChannel channel = (BufferedChannel) actor.handle;
        AtomicInteger remaining = (AtomicInteger) actor.cache;
        ConsumeAction consumeMessage = (ConsumeAction) actor.store;
        // Unlike SimpleActor, which calls ensureActive and suspends in receive for each message,
        // this polls without checking the scope.
        do {
            consumeMessage.invoke((Message) channel.poll());
        } while (remaining.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
