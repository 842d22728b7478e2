/*
 * Wraps a record-list handle and forwards Print, Clear and iterator to loggingJNI with it. Lists
 * returned by StRecord, StUcmEvents, StUcmJobs and StUcmTasks are built unowned, so their delete
 * only zeroes the handle, while lists from the public constructors are freed.
 */
package com.meldeLix;

public class RecordList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RecordList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecordList obj) {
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
        loggingJNI.delete_RecordList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RecordList() {
    this(loggingJNI.new_RecordList__SWIG_0(), true);
  }

  public RecordList(RecordList src) {
    this(loggingJNI.new_RecordList__SWIG_1(RecordList.getCPtr(src)), true);
  }

  public void Print() {
    loggingJNI.RecordList_Print(swigCPtr);
  }

  public void Clear() {
    loggingJNI.RecordList_Clear(swigCPtr);
  }

  public Iterator iterator() {
    return new Iterator(loggingJNI.RecordList_iterator(swigCPtr), true);
  }

}
