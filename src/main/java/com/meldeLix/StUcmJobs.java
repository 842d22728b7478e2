/*
 * Wraps a job collection: getJobs hands back an unowned RecordList whose delete only clears its
 * handle, and jobIterator hands back an owned Iterator.
 */
package com.meldeLix;

public class StUcmJobs {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StUcmJobs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StUcmJobs obj) {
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
        loggingJNI.delete_StUcmJobs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StUcmJobs() {
    this(loggingJNI.new_StUcmJobs(), true);
  }

  public RecordList getJobs() {
    return new RecordList(loggingJNI.StUcmJobs_getJobs__SWIG_0(swigCPtr), false);
  }

  /**
   * Every call yields a separate owned Iterator that delete or finalize frees.
   */
  public Iterator jobIterator() {
    return new Iterator(loggingJNI.StUcmJobs_jobIterator(swigCPtr), true);
  }

}
