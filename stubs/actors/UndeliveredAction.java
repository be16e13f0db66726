// Stand-in for SimpleActor's onUndeliveredElement lambda (datastore is not served). Its messages
// carry no reply to fail here, so a message left over when the actor ends is just dropped.
package actors;

public final class UndeliveredAction {
    public static final UndeliveredAction INSTANCE = new UndeliveredAction();

    private UndeliveredAction() {
    }

    public void invoke(Message message, Throwable cause) {
    }
}
