/*
 * Wraps one record made of fields, each reached by name or by index. getField returns null when
 * loggingJNI yields 0, and removeField drops a field. getFields and getRecords are built unowned,
 * so deleting what they return never frees the underlying list.
 */
package com.meldeLix;

public class StRecord {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StRecord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StRecord obj) {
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
        loggingJNI.delete_StRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StRecord() {
    this(loggingJNI.new_StRecord__SWIG_0(), true);
  }

  /**
   * Builds a record from a field list; a null list passes handle 0 to loggingJNI.
   */
  public StRecord(FieldList src) {
    this(loggingJNI.new_StRecord__SWIG_1(FieldList.getCPtr(src)), true);
  }

  public StRecord(StRecord src) {
    this(loggingJNI.new_StRecord__SWIG_2(StRecord.getCPtr(src)), true);
  }

  public String toString() {
    return loggingJNI.StRecord_toString(swigCPtr);
  }

  /**
   * The returned field is unowned, so calling delete on it only zeroes the wrapper's handle.
   */
  public StDbFieldI getField(String name) {
    long cPtr = loggingJNI.StRecord_getField__SWIG_0(swigCPtr, name);
    return (cPtr == 0) ? null : new StDbFieldI(cPtr, false);
  }

  public StDbFieldI getField(long n) {
    long cPtr = loggingJNI.StRecord_getField__SWIG_1(swigCPtr, n);
    return (cPtr == 0) ? null : new StDbFieldI(cPtr, false);
  }

  public void removeField(String name) {
    loggingJNI.StRecord_removeField__SWIG_0(swigCPtr, name);
  }

  /**
   * Takes an int index while getField takes a long, so the same index may need different Java
   * types for lookup and removal.
   */
  public void removeField(int n) {
    loggingJNI.StRecord_removeField__SWIG_1(swigCPtr, n);
  }

  public FieldList getFields() {
    return new FieldList(loggingJNI.StRecord_getFields__SWIG_0(swigCPtr), false);
  }

  public void printHeader() {
    loggingJNI.StRecord_printHeader(swigCPtr);
  }

  public void print() {
    loggingJNI.StRecord_print(swigCPtr);
  }

  public RecordList getRecords() {
    return new RecordList(loggingJNI.StRecord_getRecords__SWIG_0(swigCPtr), false);
  }

}
