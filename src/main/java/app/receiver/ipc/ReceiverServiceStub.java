/*
 * Resolves a binder to a ReceiverService, returning an object already in this process when there
 * is one and a proxy otherwise.
 */
package app.receiver.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub
    extends Binder
    implements ReceiverService
{

    public static ReceiverService asInterface(IBinder binder)
    {
        // A non-null answer means the binder is a local object registered under this descriptor;
        // the binder itself must not be null, since it is called directly.
        IInterface iinterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if(iinterface!=null && (iinterface instanceof ReceiverService))
        {
        	return (ReceiverService)iinterface;
        } else
        {
            return new ReceiverServiceProxy(binder);
        }
    }
}
