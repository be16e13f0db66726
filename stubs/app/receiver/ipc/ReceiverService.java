// Stand-in for the Facebook SDK's com.facebook.ppml.receiver.IReceiverService (not served), used
// only by the library copies ReceiverServiceStub/ReceiverServiceProxy, which call no member of it
// beyond IInterface.asBinder.
package app.receiver.ipc;

import android.os.IInterface;

public interface ReceiverService extends IInterface {
}
