/*
 * Holds a native factory object as a long handle with an ownership flag, and offers two static
 * create methods that return a TxEventLog wrapper, or null when the native call returns 0.
 */
package com.meldeLix;

public class TxEventLogFactory {
  private long nativeHandle;
  protected boolean swigCMemOwn;

  protected TxEventLogFactory(long handle, boolean own) {
    swigCMemOwn = own;
    nativeHandle = handle;
  }

  protected static long getCPtr(TxEventLogFactory txEventLogFactory) {
    return (txEventLogFactory == null) ? 0 : txEventLogFactory.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native free and zeroing the handle afterwards make repeat
        // delete calls do nothing, including the one made from finalize.
        swigCMemOwn = false;
        loggingJNI.delete_TxEventLogFactory(nativeHandle);
      }
    }
    nativeHandle = 0;
  }

  public static TxEventLog create(String serviceName) {
    long cPointer = loggingJNI.TxEventLogFactory_create__SWIG_0(serviceName);
    return (cPointer == 0) ? null : new TxEventLog(cPointer, false);
  }

  public static TxEventLog create() {
    long cPointer = loggingJNI.TxEventLogFactory_create__SWIG_1();
    return (cPointer == 0) ? null : new TxEventLog(cPointer, false);
  }

  public TxEventLogFactory() {
    this(loggingJNI.new_TxEventLogFactory(), true);
  }

}
