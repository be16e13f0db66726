/*
 * Holds a SyncListener fixed at construction alongside a callback field that stays writable.
 */
package app.receiver.holder;

import f2.a_2;

public final class ReceiverHolder
{
    public a_2 callback;
    public final SyncListener service;

    public ReceiverHolder(SyncListener service)
    {
        this.service = service;
    }
}
