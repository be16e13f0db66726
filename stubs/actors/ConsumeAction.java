// Stand-in for SimpleActor's consumeMessage lambda (datastore is not served): handles one message.
package actors;

public interface ConsumeAction {
    void invoke(Message message);
}
