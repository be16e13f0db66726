// Stand-in for an unidentified R8-renamed library callback (by shape emoji2's
// EmojiCompat.InitCallback), used only as a field type by the library copy
// app/receiver/holder/ReceiverHolder.
package f2;

public abstract class a_2 {
}
