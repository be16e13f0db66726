// Stand-in for kotlinx's ChannelResult.Closed (trySend on a closed channel); cause is null when the
// channel was closed normally.
package channels;

public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
