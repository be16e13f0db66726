// Stand-in for an unidentified R8-renamed library type (by shape the view that emoji2's
// EmojiInputFilter holds), used only as a field type by the library copy
// app/receiver/holder/ReceiverHolder.
package app.receiver.holder;

public interface SyncListener {
}
