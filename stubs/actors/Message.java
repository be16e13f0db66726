// Stand-in for a message of datastore's SimpleActor (datastore is not served), the element type of
// the actor half of qualenex/TimerDataSource (offerAndStart).
package actors;

public abstract class Message {
}
