/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming
 * transactions to onCustomTransact, which subclasses override to decode calls.
 */
package text.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions that Binder handles itself,
        // and they reach onCustomTransact only when Binder declines them. User codes first get
        // their interface token checked, which throws on a mismatch.
        if(code > IBinder.LAST_CALL_TRANSACTION) {
            if(super.onTransact(code, data, reply, flags)){
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return onCustomTransact(code, data, reply, flags);
    }

    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports the code as unhandled.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
