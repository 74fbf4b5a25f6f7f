/*
 * Binder base that registers itself as the local interface for a descriptor and routes incoming
 * transactions to handleTransaction, which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    /** Handles a transaction after the interface check; returns false unless overridden. */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public InterfaceStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff belong to the system range and go to Binder first, falling through
        // if it declines; user codes must carry this descriptor, which enforceInterface checks.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }
}
