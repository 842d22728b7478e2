/*
 * Wraps an event collection: getEvents returns an unowned RecordList whose delete frees nothing,
 * while eventIterator returns an owned Iterator.
 */
package com.meldeLix;

public class StUcmEvents {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StUcmEvents(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StUcmEvents obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggingJNI.delete_StUcmEvents(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StUcmEvents() {
    this(loggingJNI.new_StUcmEvents(), true);
  }

  public RecordList getEvents() {
    return new RecordList(loggingJNI.StUcmEvents_getEvents__SWIG_0(swigCPtr), false);
  }

  /**
   * Each call makes a new owned Iterator, which its delete or finalize releases.
   */
  public Iterator eventIterator() {
    return new Iterator(loggingJNI.StUcmEvents_eventIterator(swigCPtr), true);
  }

}
