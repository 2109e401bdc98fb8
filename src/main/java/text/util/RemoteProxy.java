/*
 * Client-side Binder proxy base. A subclass builds a request with createRequestParcel, which
 * writes the interface token first, then writes its arguments and calls transactAndRead to send
 * the request and get the reply.
 */
package text.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected final Parcel createRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        requestParcel.writeInterfaceToken(descriptor);
        return requestParcel;
    }

    /**
     * The request is always recycled, and the caller owns the returned reply and must recycle it.
     * readException rethrows an exception the remote side wrote into the reply, and the reply is
     * recycled before that exception propagates.
     */
    protected final Parcel transactAndRead(int code, Parcel requestParcel) throws RemoteException {
        Parcel replyParcel = Parcel.obtain();
        try {
            binder.transact(code, requestParcel, replyParcel, 0);
            replyParcel.readException();
        } catch(RuntimeException e) {
            replyParcel.recycle();
            throw e;
        } finally {
            requestParcel.recycle();
        }
        return replyParcel;
    }

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
