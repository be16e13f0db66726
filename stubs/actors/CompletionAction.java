// Stand-in for SimpleActor's onComplete lambda (datastore is not served): told why the actor's
// scope ended (null when it ended normally).
package actors;

public interface CompletionAction {
    void invoke(Throwable cause);
}
