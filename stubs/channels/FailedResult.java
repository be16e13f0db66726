// Stand-in for kotlinx's ChannelResult.Failed (trySend could not send).
package channels;

public class FailedResult {
}
