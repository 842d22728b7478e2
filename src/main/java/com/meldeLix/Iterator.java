/*
 * Walks StRecord entries through a handle passed to loggingJNI: hasNext tests whether more entries
 * remain, and next returns the following record, or null when loggingJNI yields 0. Records
 * returned by __ref__ and next are built without ownership, so deleting them never frees the
 * record itself.
 */
package com.meldeLix;

public class Iterator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Iterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Iterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Owned iterators are freed once and their handle is then zeroes. These include every one made
   * by the constructors here and by the iterator methods of RecordList, StUcmEvents, StUcmJobs and
   * StUcmTasks.
   */
  public void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggingJNI.delete_Iterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Iterator(RecordList recList) {
    this(loggingJNI.new_Iterator__SWIG_0(RecordList.getCPtr(recList)), true);
  }

  public Iterator(Iterator src) {
    this(loggingJNI.new_Iterator__SWIG_2(Iterator.getCPtr(src)), true);
  }

  public Iterator(SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator start, SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator end) {
    this(loggingJNI.new_Iterator__SWIG_3(SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator.getCPtr(start), SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator.getCPtr(end)), true);
  }

  public StRecord __ref__() {
    long cPtr = loggingJNI.Iterator___ref____SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new StRecord(cPtr, false);
  }

  public boolean hasNext() {
    return loggingJNI.Iterator_hasNext(swigCPtr);
  }

  public StRecord next() {
    long cPtr = loggingJNI.Iterator_next(swigCPtr);
    return (cPtr == 0) ? null : new StRecord(cPtr, false);
  }

}
