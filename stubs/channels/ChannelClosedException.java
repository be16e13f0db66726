// Stand-in for kotlinx's ClosedSendChannelException (final, so it cannot be extended), thrown by
// the actor half of qualenex/TimerDataSource when its channel was closed normally.
package channels;

public final class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
