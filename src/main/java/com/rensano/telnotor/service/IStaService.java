/*
 * Defines a two-call Binder interface: an init call that takes a screen orientation, a string and
 * a callback binder, and a teardown call. Stub is the receiving side, unpacking each incoming
 * transaction by its code and passing the arguments to the subclass that implements the interface.
 * Proxy is the calling side, writing the same arguments in the same order, sending them through
 * the remote binder and waiting for the reply.
 */
package com.rensano.telnotor.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStaService extends IInterface
{
  public void doInit(int screenOrientation, String realMain, IStaInitCallBack callBack)
    throws RemoteException;

  public void doDestory()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IStaService
  {
    /**
     * Proxy writes this as the interface token and onTransact checks it with enforceInterface, so
     * both sides must use the same string.
     */
    private static final String DESCRIPTOR = "com.rensano.telnotor.service.IStaService";
    /**
     * Proxy and onTransact share these codes; if one changes without the other, calls reach the
     * wrong method.
     */
    static final int TRANSACTION_doInit = 1;
    static final int TRANSACTION_doDestory = 2;

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IStaService asInterface(IBinder obj)
    {
      if (obj == null)
      {
        return null;
      }
      // A non-null local interface means the binder lives in this process, so it is returned as is
      // and calls skip parceling. Otherwise a Proxy wraps the binder and marshals each call.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if ((iin != null) && ((iin instanceof IStaService)))
      {
        return (IStaService)iin;
      }
      return new Proxy(obj);
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_doInit:
        data.enforceInterface(DESCRIPTOR);
        // Reads must follow the exact order in which Proxy.doInit writes: an int, a string, then
        // the callback binder, which is turned back into an interface.
        int arg0 = data.readInt();
        String arg1 = data.readString();
        IStaInitCallBack arg2 = IStaInitCallBack.Stub.asInterface(data.readStrongBinder());
        doInit(arg0, arg1, arg2);
        reply.writeNoException();
        return true;
      case TRANSACTION_doDestory:
        data.enforceInterface(DESCRIPTOR);
        doDestory();
        reply.writeNoException();
        return true;
      }
    }

    private static class Proxy
      implements IStaService
    {
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      public void doInit(int screenOrientation, String realMain, IStaInitCallBack callBack)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(screenOrientation);
          _data.writeString(realMain);
          _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
          // Flags 0 makes this a two-way call that blocks until the remote side replies.
          // readException then rethrows any exception carried in the reply.
          this.mRemote.transact(TRANSACTION_doInit, _data, _reply, 0);
          _reply.readException();
        }
        finally
        {
          // Both parcels come from a pool and are recycled in finally, even when transact throws.
          _reply.recycle();
          _data.recycle();
        }
      }

      public void doDestory()
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_doDestory, _data, _reply, 0);
          _reply.readException();
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
}
