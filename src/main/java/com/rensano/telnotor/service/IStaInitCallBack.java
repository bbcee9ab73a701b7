package com.rensano.telnotor.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStaInitCallBack extends IInterface
{
  public void onInitFinish()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IStaInitCallBack
  {
    private static final String DESCRIPTOR = "com.rensano.telnotor.service.IStaInitCallBack";
    static final int TRANSACTION_onInitFinish = 1;

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IStaInitCallBack asInterface(IBinder obj)
    {
      if (obj == null)
      {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if ((iin != null) && ((iin instanceof IStaInitCallBack)))
      {
        return (IStaInitCallBack)iin;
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
      if (code == INTERFACE_TRANSACTION)
      {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      if (code != TRANSACTION_onInitFinish)
      {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      onInitFinish();
      reply.writeNoException();
      return true;
    }

    private static class Proxy
      implements IStaInitCallBack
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

      public void onInitFinish()
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_onInitFinish, _data, _reply, 0);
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
