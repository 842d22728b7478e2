/*
 * Declares the static native methods that bind Java to the loaded logging library for the
 * TxEventLog, TxEventLogFactory, StDbFieldI, StRecord, FieldList, RecordList, Iterator and StUcm
 * types. Methods that act on a native object take its handle as the first long argument. Most
 * native types have a new_ method that returns a handle and a delete_ method that frees it. Every
 * method depends on the static block, which loads the library once, when this class is first
 * initialized. Overloads appear as separately named methods with numbered suffixes.
 */
package com.meldeLix;

class loggingJNI { 
  
  static { 
    // System.loadLibrary maps the name to the platform's file name, such as liblogging.so on Linux
    // or logging.dll on Windows, and searches java.library.path for it.
    try { 
      System.loadLibrary("logging"); 
    } catch (UnsatisfiedLinkError e) { 
      // On failure the error is printed and System.exit(1) stops the whole JVM, so no caller
      // reaches a native method without its library, and any other code in the process ends too.
      System.err.println("Native code library failed to load. \n" + e); 
      System.exit(1); 
    } 
  } 
  

  /**
   * Each _get method returns a constant held by the native library, read at call time, so Java
   * sees whatever the loaded library defines.
   */
  public final static native int TxEventLog_START_get();

  public final static native int TxEventLog_STATUS_get();

  public final static native int TxEventLog_END_get();

  /**
   * The LEVEL_ constants run from LEVEL_UNKNOWN through LEVEL_FATAL, and their numeric values come
   * only from the native side.
   */
  public final static native int TxEventLog_LEVEL_UNKNOWN_get();

  public final static native int TxEventLog_LEVEL_TRACE_get();

  public final static native int TxEventLog_LEVEL_DEBUG_get();

  public final static native int TxEventLog_LEVEL_INFO_get();

  public final static native int TxEventLog_LEVEL_NOTICE_get();

  public final static native int TxEventLog_LEVEL_WARNING_get();

  public final static native int TxEventLog_LEVEL_ERROR_get();

  public final static native int TxEventLog_LEVEL_CRITICAL_get();

  public final static native int TxEventLog_LEVEL_ALERT_get();

  public final static native int TxEventLog_LEVEL_FATAL_get();

  /**
   * A second group of constants, UNKNOWN through FAILED, is read the same way as the level
   * constants.
   */
  public final static native int TxEventLog_UNKNOWN_get();

  public final static native int TxEventLog_UNSUBMITTED_get();

  public final static native int TxEventLog_STAGEIN_get();

  public final static native int TxEventLog_PENDING_get();

  public final static native int TxEventLog_ACTIVE_get();

  public final static native int TxEventLog_SUSPENDED_get();

  public final static native int TxEventLog_STAGEOUT_get();

  public final static native int TxEventLog_CLEANUP_get();

  public final static native int TxEventLog_DONE_get();

  public final static native int TxEventLog_FAILED_get();

  /**
   * Frees the native TxEventLog behind the given handle, so that handle must not be passed to any
   * other method afterwards.
   */
  public final static native void delete_TxEventLog(long jarg1);

  public final static native void TxEventLog_writeDown(long jarg1, String jarg2);

  /**
   * From here most TxEventLog setters and loggers come in pairs: __SWIG_0 takes the value as a
   * long, and __SWIG_1 takes it as a Java String, which JNI hands to native code as a jstring.
   */
  public final static native void TxEventLog_setEnvBrokerTaskID__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setEnvBrokerTaskID__SWIG_1(long jarg1, String jarg2);

  public final static native void TxEventLog_setEnvBrokerJobID__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setEnvBrokerJobID__SWIG_1(long jarg1, String jarg2);

  public final static native void TxEventLog_setBrokerTaskID__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setBrokerTaskID__SWIG_1(long jarg1, String jarg2);

  /**
   * Unlike its neighbours, setBrokerJobID has a single form taking an int, so a String job ID has
   * no path through this method.
   */
  public final static native void TxEventLog_setBrokerJobID(long jarg1, int jarg2);

  public final static native void TxEventLog_setRequesterName__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setRequesterName__SWIG_1(long jarg1, String jarg2);

  public final static native void TxEventLog_setContext__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setContext__SWIG_1(long jarg1, String jarg2);

  /**
   * logStart trims trailing arguments: _0 and _1 take two values, _2 takes one String and _3 takes
   * only the log handle, so the second value is never passed without the first.
   */
  public final static native void TxEventLog_logStart__SWIG_0(long jarg1, long jarg2, long jarg3);

  public final static native void TxEventLog_logStart__SWIG_1(long jarg1, String jarg2, String jarg3);

  public final static native void TxEventLog_logStart__SWIG_2(long jarg1, String jarg2);

  public final static native void TxEventLog_logStart__SWIG_3(long jarg1);

  public final static native void TxEventLog_logJobSubmitLocation__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_logJobSubmitLocation__SWIG_1(long jarg1, String jarg2);

  public final static native void TxEventLog_setJobSubmitLocation__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setJobSubmitLocation__SWIG_1(long jarg1, String jarg2);

  public final static native void TxEventLog_logJobAttribute__SWIG_0(long jarg1, long jarg2, long jarg3);

  public final static native void TxEventLog_logJobAttribute__SWIG_1(long jarg1, String jarg2, String jarg3);

  /**
   * logTask__SWIG_0 and __SWIG_2 share the Java signature (long, long) and differ only by name, so
   * picking the wrong suffix compiles but calls a different native function.
   */
  public final static native void TxEventLog_logTask__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_logTask__SWIG_1(long jarg1);

  public final static native void TxEventLog_logTask__SWIG_2(long jarg1, long jarg2);

  public final static native void TxEventLog_logTask__SWIG_3(long jarg1, String jarg2);

  /**
   * Both take the state as an int, the same Java type that the constant getters above return.
   */
  public final static native void TxEventLog_logJobSubmitState(long jarg1, int jarg2);

  public final static native void TxEventLog_setJobSubmitState(long jarg1, int jarg2);

  public final static native void TxEventLog_logJobSubmitID__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_logJobSubmitID__SWIG_1(long jarg1, String jarg2);

  public final static native void TxEventLog_setJobSubmitID__SWIG_0(long jarg1, long jarg2);

  public final static native void TxEventLog_setJobSubmitID__SWIG_1(long jarg1, String jarg2);

  /**
   * The sixteen logEvent forms fall into two halves: _0 to _7 take one leading value and _8 to _15
   * take two, each as long or String. Within each group of four the trailing values are dropped
   * one at a time, as in _4 (String, int, int, String), _5 (String, int, int), _6 (String, int)
   * and _7 (String).
   */
  public final static native void TxEventLog_logEvent__SWIG_0(long jarg1, long jarg2, int jarg3, int jarg4, long jarg5);

  public final static native void TxEventLog_logEvent__SWIG_1(long jarg1, long jarg2, int jarg3, int jarg4);

  public final static native void TxEventLog_logEvent__SWIG_2(long jarg1, long jarg2, int jarg3);

  public final static native void TxEventLog_logEvent__SWIG_3(long jarg1, long jarg2);

  public final static native void TxEventLog_logEvent__SWIG_4(long jarg1, String jarg2, int jarg3, int jarg4, String jarg5);

  public final static native void TxEventLog_logEvent__SWIG_5(long jarg1, String jarg2, int jarg3, int jarg4);

  public final static native void TxEventLog_logEvent__SWIG_6(long jarg1, String jarg2, int jarg3);

  public final static native void TxEventLog_logEvent__SWIG_7(long jarg1, String jarg2);

  public final static native void TxEventLog_logEvent__SWIG_8(long jarg1, long jarg2, long jarg3, int jarg4, int jarg5, long jarg6);

  public final static native void TxEventLog_logEvent__SWIG_9(long jarg1, long jarg2, long jarg3, int jarg4, int jarg5);

  public final static native void TxEventLog_logEvent__SWIG_10(long jarg1, long jarg2, long jarg3, int jarg4);

  public final static native void TxEventLog_logEvent__SWIG_11(long jarg1, long jarg2, long jarg3);

  public final static native void TxEventLog_logEvent__SWIG_12(long jarg1, String jarg2, String jarg3, int jarg4, int jarg5, String jarg6);

  public final static native void TxEventLog_logEvent__SWIG_13(long jarg1, String jarg2, String jarg3, int jarg4, int jarg5);

  public final static native void TxEventLog_logEvent__SWIG_14(long jarg1, String jarg2, String jarg3, int jarg4);

  public final static native void TxEventLog_logEvent__SWIG_15(long jarg1, String jarg2, String jarg3);

  /**
   * logEnd follows the same four-form pattern as logStart.
   */
  public final static native void TxEventLog_logEnd__SWIG_0(long jarg1, long jarg2, long jarg3);

  public final static native void TxEventLog_logEnd__SWIG_1(long jarg1, String jarg2, String jarg3);

  public final static native void TxEventLog_logEnd__SWIG_2(long jarg1, String jarg2);

  public final static native void TxEventLog_logEnd__SWIG_3(long jarg1);

  /**
   * The list getters return a bare long, and Java receives no type or size with it, so the caller
   * decides which wrapper to build around the value.
   */
  public final static native long TxEventLog_getTaskList__SWIG_0(long jarg1);

  public final static native long TxEventLog_getTaskList__SWIG_1(long jarg1, int jarg2);

  public final static native long TxEventLog_getTaskList__SWIG_2(long jarg1, int jarg2, int jarg3);

  /**
   * getJobList and getEventList each have six forms with the same argument shapes: none, long,
   * (long, int), int, (int, int) and (long, int, int).
   */
  public final static native long TxEventLog_getJobList__SWIG_0(long jarg1);

  public final static native long TxEventLog_getJobList__SWIG_1(long jarg1, long jarg2);

  public final static native long TxEventLog_getJobList__SWIG_2(long jarg1, long jarg2, int jarg3);

  public final static native long TxEventLog_getJobList__SWIG_3(long jarg1, int jarg2);

  public final static native long TxEventLog_getJobList__SWIG_4(long jarg1, int jarg2, int jarg3);

  public final static native long TxEventLog_getJobList__SWIG_5(long jarg1, long jarg2, int jarg3, int jarg4);

  public final static native long TxEventLog_getEventList__SWIG_0(long jarg1);

  public final static native long TxEventLog_getEventList__SWIG_1(long jarg1, long jarg2);

  public final static native long TxEventLog_getEventList__SWIG_2(long jarg1, long jarg2, int jarg3);

  public final static native long TxEventLog_getEventList__SWIG_3(long jarg1, int jarg2);

  public final static native long TxEventLog_getEventList__SWIG_4(long jarg1, int jarg2, int jarg3);

  public final static native long TxEventLog_getEventList__SWIG_5(long jarg1, long jarg2, int jarg3, int jarg4);

  /**
   * queryTableSize returns an int directly rather than a handle; the first String comes first,
   * followed by an optional String or long.
   */
  public final static native int TxEventLog_queryTableSize__SWIG_0(long jarg1, String jarg2);

  public final static native int TxEventLog_queryTableSize__SWIG_1(long jarg1, String jarg2, String jarg3);

  public final static native int TxEventLog_queryTableSize__SWIG_2(long jarg1, String jarg2, long jarg3);

  public final static native void TxEventLog_setDbJobID(long jarg1, int jarg2);

  /**
   * TxEventLogFactory.create treats a returned 0 as failure and yields null instead of a wrapper.
   */
  public final static native long TxEventLogFactory_create__SWIG_0(String jarg1);

  public final static native long TxEventLogFactory_create__SWIG_1();

  /**
   * The public TxEventLogFactory constructor calls new_TxEventLogFactory and marks the result as
   * owned, so delete_TxEventLogFactory runs at most once per wrapper, from
   * TxEventLogFactory.delete while that flag is still set.
   */
  public final static native long new_TxEventLogFactory();

  public final static native void delete_TxEventLogFactory(long jarg1);

  public final static native int StDbFieldI_kINVALID_get();

  /**
   * StDbFieldI has five native constructors: a name with one or two ints, a name and a second
   * String with one or two ints, and _4 built from a single long.
   */
  public final static native long new_StDbFieldI__SWIG_0(String jarg1, int jarg2, int jarg3);

  public final static native long new_StDbFieldI__SWIG_1(String jarg1, int jarg2);

  public final static native long new_StDbFieldI__SWIG_2(String jarg1, String jarg2, int jarg3, int jarg4);

  public final static native long new_StDbFieldI__SWIG_3(String jarg1, String jarg2, int jarg3);

  public final static native long new_StDbFieldI__SWIG_4(long jarg1);

  public final static native void delete_StDbFieldI(long jarg1);

  public final static native String StDbFieldI_getName(long jarg1);

  public final static native String StDbFieldI_fieldAsString(long jarg1);

  /**
   * The setValue forms take an int, long, double or char; a Java char is an unsigned 16-bit UTF-16
   * unit, which JNI passes as jchar.
   */
  public final static native void StDbFieldI_setValue__SWIG_0(long jarg1, int jarg2);

  public final static native void StDbFieldI_setValue__SWIG_1(long jarg1, long jarg2);

  public final static native void StDbFieldI_setValue__SWIG_4(long jarg1, double jarg2);

  public final static native void StDbFieldI_setValue__SWIG_5(long jarg1, char jarg2);

  /**
   * The Java return types are fixed here: toInt and toLong both give a 32-bit int, while toUInt
   * and toULong give a signed 64-bit long.
   */
  public final static native int StDbFieldI_toInt(long jarg1);

  public final static native long StDbFieldI_toUInt(long jarg1);

  public final static native int StDbFieldI_toLong(long jarg1);

  public final static native long StDbFieldI_toULong(long jarg1);

  public final static native double StDbFieldI_toDouble(long jarg1);

  public final static native char StDbFieldI_toChar(long jarg1);

  public final static native void StDbFieldI_setValueFromString(long jarg1, String jarg2);

  public final static native int StDbFieldI_getType(long jarg1);

  public final static native int StDbFieldI_getMaxLength(long jarg1);

  public final static native String StDbFieldI_getTypeAsString(long jarg1);

  public final static native String StDbFieldI_getValueAsString(long jarg1);

  public final static native boolean StDbFieldI_isNull(long jarg1);

  public final static native void StDbFieldI_setNull(long jarg1, boolean jarg2);

  public final static native void StDbFieldI_setIgnore(long jarg1, boolean jarg2);

  public final static native boolean StDbFieldI_isIgnore(long jarg1);

  /**
   * StRecord has three constructors; _1 and _2 both take a single long and differ only by name.
   */
  public final static native long new_StRecord__SWIG_0();

  public final static native long new_StRecord__SWIG_1(long jarg1);

  public final static native long new_StRecord__SWIG_2(long jarg1);

  public final static native void delete_StRecord(long jarg1);

  public final static native String StRecord_toString(long jarg1);

  /**
   * Fields are looked up by a String name or a long, and removed by a String name or an int, so
   * the numeric key type differs between getField and removeField.
   */
  public final static native long StRecord_getField__SWIG_0(long jarg1, String jarg2);

  public final static native long StRecord_getField__SWIG_1(long jarg1, long jarg2);

  public final static native void StRecord_removeField__SWIG_0(long jarg1, String jarg2);

  public final static native void StRecord_removeField__SWIG_1(long jarg1, int jarg2);

  public final static native long StRecord_getFields__SWIG_0(long jarg1);

  public final static native void StRecord_printHeader(long jarg1);

  public final static native void StRecord_print(long jarg1);

  public final static native long StRecord_getRecords__SWIG_0(long jarg1);

  /**
   * FieldList and RecordList each have a no-argument constructor, a single-long constructor and a
   * matching delete.
   */
  public final static native long new_FieldList__SWIG_0();

  public final static native long new_FieldList__SWIG_1(long jarg1);

  public final static native void delete_FieldList(long jarg1);

  public final static native long new_RecordList__SWIG_0();

  public final static native long new_RecordList__SWIG_1(long jarg1);

  public final static native void delete_RecordList(long jarg1);

  public final static native void RecordList_Print(long jarg1);

  public final static native void RecordList_Clear(long jarg1);

  /**
   * RecordList_iterator returns an iterator handle, and Iterator_hasNext and Iterator_next take
   * that handle, so the iteration state is held in the native object rather than in Java.
   */
  public final static native long RecordList_iterator(long jarg1);

  public final static native long new_Iterator__SWIG_0(long jarg1);

  public final static native long new_Iterator__SWIG_2(long jarg1);

  public final static native long new_Iterator__SWIG_3(long jarg1, long jarg2);

  public final static native long Iterator___ref____SWIG_0(long jarg1);

  public final static native boolean Iterator_hasNext(long jarg1);

  public final static native long Iterator_next(long jarg1);

  public final static native void delete_Iterator(long jarg1);

  /**
   * StUcmTasks, StUcmJobs and StUcmEvents share one shape: a no-argument constructor, a delete, a
   * getTasks, getJobs or getEvents getter, and a method that returns an iterator.
   */
  public final static native long new_StUcmTasks();

  public final static native void delete_StUcmTasks(long jarg1);

  public final static native long StUcmTasks_getTasks__SWIG_0(long jarg1);

  public final static native long StUcmTasks_taskIterator(long jarg1);

  public final static native long new_StUcmJobs();

  public final static native void delete_StUcmJobs(long jarg1);

  public final static native long StUcmJobs_getJobs__SWIG_0(long jarg1);

  public final static native long StUcmJobs_jobIterator(long jarg1);

  public final static native long new_StUcmEvents();

  public final static native void delete_StUcmEvents(long jarg1);

  public final static native long StUcmEvents_getEvents__SWIG_0(long jarg1);

  public final static native long StUcmEvents_eventIterator(long jarg1);

}
