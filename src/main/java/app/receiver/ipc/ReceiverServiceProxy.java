/*
 * Wraps a binder as a ReceiverService, and asBinder hands back the same binder the proxy was built
 * with.
 */
package app.receiver.ipc;

import android.os.IBinder;

public final class ReceiverServiceProxy
    implements ReceiverService
{
    public final IBinder binder;

    public ReceiverServiceProxy(IBinder binder)
    {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }
}
