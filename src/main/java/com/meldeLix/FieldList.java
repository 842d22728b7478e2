/*
 * Wraps a field-list handle held as a long; the public constructors create or copy one through
 * loggingJNI and mark it owned.
 */
package com.meldeLix;

public class FieldList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected FieldList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FieldList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the handle only when this object owns it, then zeroes it, so a second call or a later
   * finalize does nothing.
   */
  public void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggingJNI.delete_FieldList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FieldList() {
    this(loggingJNI.new_FieldList__SWIG_0(), true);
  }

  public FieldList(FieldList src) {
    this(loggingJNI.new_FieldList__SWIG_1(FieldList.getCPtr(src)), true);
  }

}
