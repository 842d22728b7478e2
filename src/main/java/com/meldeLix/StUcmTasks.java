/*
 * Wraps a task collection: getTasks returns an unowned RecordList, so deleting it frees nothing,
 * while taskIterator returns an Iterator it owns.
 */
package com.meldeLix;

public class StUcmTasks {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StUcmTasks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StUcmTasks obj) {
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
        loggingJNI.delete_StUcmTasks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StUcmTasks() {
    this(loggingJNI.new_StUcmTasks(), true);
  }

  public RecordList getTasks() {
    return new RecordList(loggingJNI.StUcmTasks_getTasks__SWIG_0(swigCPtr), false);
  }

  /**
   * A fresh owned Iterator comes back on each call and is released by its delete or finalize.
   */
  public Iterator taskIterator() {
    return new Iterator(loggingJNI.StUcmTasks_taskIterator(swigCPtr), true);
  }

}
