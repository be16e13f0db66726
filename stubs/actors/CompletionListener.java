// Stand-in for SimpleActor's scope-completion handler (datastore is not served), registered by the
// actor half of qualenex/TimerDataSource: tells onComplete, closes the message channel and hands
// each message still queued to onUndeliveredElement.
package actors;

import channels.BufferedChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qualenex.TimerDataSource;

public final class CompletionListener implements Function1<Throwable, Unit> {
    public final CompletionAction onComplete;
    public final TimerDataSource actor;
    public final UndeliveredAction onUndelivered;

    public CompletionListener(CompletionAction onComplete, TimerDataSource actor, UndeliveredAction onUndelivered, int kind) {
        this.onComplete = onComplete;
        this.actor = actor;
        this.onUndelivered = onUndelivered;
    }

    @Override
    public Unit invoke(Throwable cause) {
        onComplete.invoke(cause);
        BufferedChannel channel = (BufferedChannel) actor.handle;
        channel.close(cause);
        Object message;
        while ((message = channel.poll()) != null) {
            onUndelivered.invoke((Message) message, cause);
        }
        return Unit.INSTANCE;
    }
}
