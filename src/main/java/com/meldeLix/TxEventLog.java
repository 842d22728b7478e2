/*
 * Wraps a native event-log object that Java holds only as a long address, and forwards each
 * logging, setter and query method to a static native entry in loggingJNI, passing that address
 * first. An ownership flag, set once at construction, decides whether delete (and through it
 * finalize) frees the native object or just forgets the address. Query methods turn the native
 * pointer they get back into a non-owning wrapper, or into null when the pointer is zero. Three
 * nested enum-like classes get their integer values from native getters when each class loads.
 * Those integers go to native calls through swigValue(), and swigToEnum maps an integer back to
 * its constant.
 */
package com.meldeLix;

public class TxEventLog {
  /**
   * Native address of the wrapped object; zero means there is none, either because getCPtr got
   * null or because delete ran. Every forwarding method below passes it to native code without
   * checking it.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object. Only delete reads it, and delete
   * clears it before freeing, so the free happens at most once per wrapper.
   */
  protected boolean swigCMemOwn;

  /**
   * With cMemoryOwn true, delete and finalize release the native object; with false, the wrapper
   * borrows an object whose lifetime is managed elsewhere. The constructor is protected, so
   * instances come from subclasses or same-package code.
   */
  protected TxEventLog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  /**
   * Unwraps a wrapper into the raw address that native entries expect; a null wrapper becomes 0
   * instead of throwing.
   */
  protected static long getCPtr(TxEventLog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets an owning wrapper that was never deleted explicitly still free its native object when the
   * garbage collector finalizes it. Because delete clears both fields, an earlier explicit delete
   * makes this call a no-op.
   */
  protected void finalize() {
    delete();
  }

  public void delete() {
    // Frees the native object only when there is an address and this wrapper owns it; a borrowed
    // wrapper just drops its address.
    if (swigCPtr != 0 && swigCMemOwn) {
      // Ownership is cleared before the native free, so a repeated delete, or the finalizer after
      // an explicit delete, sees false and skips a second free.
      swigCMemOwn = false;
      loggingJNI.delete_TxEventLog(swigCPtr);
    }

    // Runs for owned and borrowed wrappers alike, so any later call on this wrapper forwards a
    // zero handle.
    swigCPtr = 0;
  }

  /**
   * Hands the message text unchanged to the native log object; nothing is buffered on the Java
   * side.
   */
  public void writeDown(String message) {
    loggingJNI.TxEventLog_writeDown(swigCPtr, message);
  }

  /**
   * An overload taking SWIGTYPE_p_std__string passes the address of an existing native string, or
   * 0 for null, while the String overload below passes the Java text itself. Each such pair maps
   * to two separate native entries, suffixed _0 and _1, and the same pairing repeats for the
   * setters and log calls that follow.
   */
  public void setEnvBrokerTaskID(SWIGTYPE_p_std__string info) {
    loggingJNI.TxEventLog_setEnvBrokerTaskID__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(info));
  }

  public void setEnvBrokerTaskID(String info) {
    loggingJNI.TxEventLog_setEnvBrokerTaskID__SWIG_1(swigCPtr, info);
  }

  public void setEnvBrokerJobID(SWIGTYPE_p_std__string info) {
    loggingJNI.TxEventLog_setEnvBrokerJobID__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(info));
  }

  public void setEnvBrokerJobID(String info) {
    loggingJNI.TxEventLog_setEnvBrokerJobID__SWIG_1(swigCPtr, info);
  }

  public void setBrokerTaskID(SWIGTYPE_p_std__string taskID) {
    loggingJNI.TxEventLog_setBrokerTaskID__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(taskID));
  }

  public void setBrokerTaskID(String taskID) {
    loggingJNI.TxEventLog_setBrokerTaskID__SWIG_1(swigCPtr, taskID);
  }

  /**
   * The broker job id crosses as a plain int, so unlike the task id it has no string overload.
   */
  public void setBrokerJobID(int jobID) {
    loggingJNI.TxEventLog_setBrokerJobID(swigCPtr, jobID);
  }

  public void setRequesterName(SWIGTYPE_p_std__string name) {
    loggingJNI.TxEventLog_setRequesterName__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(name));
  }

  public void setRequesterName(String name) {
    loggingJNI.TxEventLog_setRequesterName__SWIG_1(swigCPtr, name);
  }

  public void setContext(SWIGTYPE_p_std__string context) {
    loggingJNI.TxEventLog_setContext__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(context));
  }

  public void setContext(String context) {
    loggingJNI.TxEventLog_setContext__SWIG_1(swigCPtr, context);
  }

  /**
   * logStart has four overloads, each mapped to its own native entry. They range from both ids as
   * native strings, through both or one as Java strings, down to no ids at all. Whatever the
   * shorter forms omit is left to the native side.
   */
  public void logStart(SWIGTYPE_p_std__string jobId,
                       SWIGTYPE_p_std__string distributedId) {
    loggingJNI.TxEventLog_logStart__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(jobId),
      SWIGTYPE_p_std__string.getCPtr(distributedId));
  }

  public void logStart(String jobId, String distributedId) {
    loggingJNI.TxEventLog_logStart__SWIG_1(swigCPtr, jobId, distributedId);
  }

  public void logStart(String distributedId) {
    loggingJNI.TxEventLog_logStart__SWIG_2(swigCPtr, distributedId);
  }

  public void logStart() {
    loggingJNI.TxEventLog_logStart__SWIG_3(swigCPtr);
  }

  /**
   * The log/set pairs here and below, such as logJobSubmitLocation and setJobSubmitLocation, call
   * different native entries. Keep each overload wired to its own entry when editing them.
   */
  public void logJobSubmitLocation(SWIGTYPE_p_std__string location) {
    loggingJNI.TxEventLog_logJobSubmitLocation__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(location));
  }

  public void logJobSubmitLocation(String location) {
    loggingJNI.TxEventLog_logJobSubmitLocation__SWIG_1(swigCPtr, location);
  }

  public void setJobSubmitLocation(SWIGTYPE_p_std__string jobName) {
    loggingJNI.TxEventLog_setJobSubmitLocation__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(jobName));
  }

  public void setJobSubmitLocation(String jobName) {
    loggingJNI.TxEventLog_setJobSubmitLocation__SWIG_1(swigCPtr, jobName);
  }

  public void logJobAttribute(SWIGTYPE_p_std__string name, SWIGTYPE_p_std__string value) {
    loggingJNI.TxEventLog_logJobAttribute__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(name), SWIGTYPE_p_std__string.getCPtr(value));
  }

  public void logJobAttribute(String name, String value) {
    loggingJNI.TxEventLog_logJobAttribute__SWIG_1(swigCPtr, name, value);
  }

  /**
   * The runtime can be given as a long, as a native string, as a Java String or not at all; each
   * form reaches a different native entry (_0 to _3).
   */
  public void logTask(long runtime) {
    loggingJNI.TxEventLog_logTask__SWIG_0(swigCPtr, runtime);
  }

  public void logTask() {
    loggingJNI.TxEventLog_logTask__SWIG_1(swigCPtr);
  }

  public void logTask(SWIGTYPE_p_std__string runtime) {
    loggingJNI.TxEventLog_logTask__SWIG_2(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(runtime));
  }

  public void logTask(String runtime) {
    loggingJNI.TxEventLog_logTask__SWIG_3(swigCPtr, runtime);
  }

  /**
   * The State crosses as the int from swigValue(), which came from the native side when State
   * loaded. A null jobState throws NullPointerException here, before any native call.
   */
  public void logJobSubmitState(State jobState) {
    loggingJNI.TxEventLog_logJobSubmitState(swigCPtr, jobState.swigValue());
  }

  public void setJobSubmitState(State jobState) {
    loggingJNI.TxEventLog_setJobSubmitState(swigCPtr, jobState.swigValue());
  }

  public void logJobSubmitID(SWIGTYPE_p_std__string jobID) {
    loggingJNI.TxEventLog_logJobSubmitID__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(jobID));
  }

  public void logJobSubmitID(String jobID) {
    loggingJNI.TxEventLog_logJobSubmitID__SWIG_1(swigCPtr, jobID);
  }

  public void setJobSubmitID(SWIGTYPE_p_std__string jobID) {
    loggingJNI.TxEventLog_setJobSubmitID__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(jobID));
  }

  public void setJobSubmitID(String jobID) {
    loggingJNI.TxEventLog_setJobSubmitID__SWIG_1(swigCPtr, jobID);
  }

  /**
   * logEvent has sixteen overloads (_0 to _15). The first eight take no category: four pass native
   * strings and four pass Java Strings. In each group of four, eventData, then eventStage, then
   * eventLevel is dropped in turn. A null Level or Stage throws NullPointerException before the
   * native call.
   */
  public void logEvent(SWIGTYPE_p_std__string event, Level eventLevel,
                       Stage eventStage, SWIGTYPE_p_std__string eventData) {
    loggingJNI.TxEventLog_logEvent__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(event),
      eventLevel.swigValue(), eventStage.swigValue(),
      SWIGTYPE_p_std__string.getCPtr(eventData));
  }

  public void logEvent(SWIGTYPE_p_std__string event, Level eventLevel,
                       Stage eventStage) {
    loggingJNI.TxEventLog_logEvent__SWIG_1(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(event),
      eventLevel.swigValue(), eventStage.swigValue());
  }

  public void logEvent(SWIGTYPE_p_std__string event, Level eventLevel) {
    loggingJNI.TxEventLog_logEvent__SWIG_2(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(event),
      eventLevel.swigValue());
  }

  public void logEvent(SWIGTYPE_p_std__string event) {
    loggingJNI.TxEventLog_logEvent__SWIG_3(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(event));
  }

  public void logEvent(String event, Level eventLevel, Stage eventStage,
                       String eventData) {
    loggingJNI.TxEventLog_logEvent__SWIG_4(swigCPtr, event,
      eventLevel.swigValue(), eventStage.swigValue(),
      eventData);
  }

  public void logEvent(String event, Level eventLevel, Stage eventStage) {
    loggingJNI.TxEventLog_logEvent__SWIG_5(swigCPtr, event,
      eventLevel.swigValue(), eventStage.swigValue());
  }

  public void logEvent(String event, Level eventLevel) {
    loggingJNI.TxEventLog_logEvent__SWIG_6(swigCPtr, event,
      eventLevel.swigValue());
  }

  public void logEvent(String event) {
    loggingJNI.TxEventLog_logEvent__SWIG_7(swigCPtr, event);
  }

  /**
   * The remaining eight logEvent overloads (_8 to _15) add a leading category and repeat the same
   * pattern: native-string forms first, then Java-String forms, each dropping trailing arguments
   * one at a time.
   */
  public void logEvent(SWIGTYPE_p_std__string category, SWIGTYPE_p_std__string event,
                       Level eventLevel, Stage eventStage,
                       SWIGTYPE_p_std__string eventData) {
    loggingJNI.TxEventLog_logEvent__SWIG_8(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(category),
      SWIGTYPE_p_std__string.getCPtr(event),
      eventLevel.swigValue(), eventStage.swigValue(),
      SWIGTYPE_p_std__string.getCPtr(eventData));
  }

  public void logEvent(SWIGTYPE_p_std__string category, SWIGTYPE_p_std__string event,
                       Level eventLevel, Stage eventStage) {
    loggingJNI.TxEventLog_logEvent__SWIG_9(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(category),
      SWIGTYPE_p_std__string.getCPtr(event),
      eventLevel.swigValue(), eventStage.swigValue());
  }

  public void logEvent(SWIGTYPE_p_std__string category, SWIGTYPE_p_std__string event,
                       Level eventLevel) {
    loggingJNI.TxEventLog_logEvent__SWIG_10(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(category),
      SWIGTYPE_p_std__string.getCPtr(event),
      eventLevel.swigValue());
  }

  public void logEvent(SWIGTYPE_p_std__string category, SWIGTYPE_p_std__string event) {
    loggingJNI.TxEventLog_logEvent__SWIG_11(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(category),
      SWIGTYPE_p_std__string.getCPtr(event));
  }

  public void logEvent(String category, String event, Level eventLevel,
                       Stage eventStage, String eventData) {
    loggingJNI.TxEventLog_logEvent__SWIG_12(swigCPtr, category, event,
      eventLevel.swigValue(), eventStage.swigValue(), eventData);
  }

  public void logEvent(String category, String event, Level eventLevel,
                       Stage eventStage) {
    loggingJNI.TxEventLog_logEvent__SWIG_13(swigCPtr, category, event,
      eventLevel.swigValue(), eventStage.swigValue());
  }

  public void logEvent(String category, String event, Level eventLevel) {
    loggingJNI.TxEventLog_logEvent__SWIG_14(swigCPtr, category, event,
      eventLevel.swigValue());
  }

  public void logEvent(String category, String event) {
    loggingJNI.TxEventLog_logEvent__SWIG_15(swigCPtr, category, event);
  }

  /**
   * logEnd mirrors logStart's four forms, from both ids as native strings down to none, each on
   * its own native entry.
   */
  public void logEnd(SWIGTYPE_p_std__string jobName, SWIGTYPE_p_std__string distribId) {
    loggingJNI.TxEventLog_logEnd__SWIG_0(swigCPtr,
      SWIGTYPE_p_std__string.getCPtr(jobName),
      SWIGTYPE_p_std__string.getCPtr(distribId));
  }

  public void logEnd(String jobName, String distribId) {
    loggingJNI.TxEventLog_logEnd__SWIG_1(swigCPtr, jobName, distribId);
  }

  public void logEnd(String distribId) {
    loggingJNI.TxEventLog_logEnd__SWIG_2(swigCPtr, distribId);
  }

  public void logEnd() {
    loggingJNI.TxEventLog_logEnd__SWIG_3(swigCPtr);
  }

  /**
   * A zero native pointer becomes null. Any other pointer is wrapped with ownership false,
   * following the same flag convention as this class's constructor, so deleting the returned list
   * does not free the native memory behind it.
   */
  public StUcmTasks getTaskList() {
    long cPtr = loggingJNI.TxEventLog_getTaskList__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new StUcmTasks(cPtr, false);
  }

  /**
   * lastSeqNum and seqNumStart are passed through unchecked; their meaning and valid range are
   * decided by the native side.
   */
  public StUcmTasks getTaskList(int lastSeqNum) {
    long cPtr = loggingJNI.TxEventLog_getTaskList__SWIG_1(swigCPtr, lastSeqNum);
    return (cPtr == 0) ? null : new StUcmTasks(cPtr, false);
  }

  public StUcmTasks getTaskList(int lastSeqNum, int seqNumStart) {
    long cPtr = loggingJNI.TxEventLog_getTaskList__SWIG_2(swigCPtr, lastSeqNum,
      seqNumStart);
    return (cPtr == 0) ? null : new StUcmTasks(cPtr, false);
  }

  public StUcmJobs getJobList() {
    long cPtr = loggingJNI.TxEventLog_getJobList__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new StUcmJobs(cPtr, false);
  }

  /**
   * A null rec becomes address 0 through StRecord.getCPtr rather than throwing. The result follows
   * the same null-or-borrowed rule as getTaskList.
   */
  public StUcmJobs getJobList(StRecord rec) {
    long cPtr = loggingJNI.TxEventLog_getJobList__SWIG_1(swigCPtr,
      StRecord.getCPtr(rec));
    return (cPtr == 0) ? null : new StUcmJobs(cPtr, false);
  }

  public StUcmJobs getJobList(StRecord rec, int lastSeqNum) {
    long cPtr = loggingJNI.TxEventLog_getJobList__SWIG_2(swigCPtr,
      StRecord.getCPtr(rec), lastSeqNum);
    return (cPtr == 0) ? null : new StUcmJobs(cPtr, false);
  }

  public StUcmJobs getJobList(int lastSeqNum) {
    long cPtr = loggingJNI.TxEventLog_getJobList__SWIG_3(swigCPtr, lastSeqNum);
    return (cPtr == 0) ? null : new StUcmJobs(cPtr, false);
  }

  public StUcmJobs getJobList(int lastSeqNum, int seqNumStart) {
    long cPtr = loggingJNI.TxEventLog_getJobList__SWIG_4(swigCPtr, lastSeqNum,
      seqNumStart);
    return (cPtr == 0) ? null : new StUcmJobs(cPtr, false);
  }

  public StUcmJobs getJobList(StRecord rec, int lastSeqNum, int seqNumStart) {
    long cPtr = loggingJNI.TxEventLog_getJobList__SWIG_5(swigCPtr,
      StRecord.getCPtr(rec), lastSeqNum, seqNumStart);
    return (cPtr == 0) ? null : new StUcmJobs(cPtr, false);
  }

  /**
   * getEventList takes the same six argument shapes as getJobList, each on its own native entry,
   * and wraps the result the same way.
   */
  public StUcmEvents getEventList() {
    long cPtr = loggingJNI.TxEventLog_getEventList__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new StUcmEvents(cPtr, false);
  }

  public StUcmEvents getEventList(StRecord rec) {
    long cPtr = loggingJNI.TxEventLog_getEventList__SWIG_1(swigCPtr,
      StRecord.getCPtr(rec));
    return (cPtr == 0) ? null : new StUcmEvents(cPtr, false);
  }

  public StUcmEvents getEventList(StRecord rec, int lastSeqNum) {
    long cPtr = loggingJNI.TxEventLog_getEventList__SWIG_2(swigCPtr,
      StRecord.getCPtr(rec), lastSeqNum);
    return (cPtr == 0) ? null : new StUcmEvents(cPtr, false);
  }

  public StUcmEvents getEventList(int lastSeqNum) {
    long cPtr = loggingJNI.TxEventLog_getEventList__SWIG_3(swigCPtr, lastSeqNum);
    return (cPtr == 0) ? null : new StUcmEvents(cPtr, false);
  }

  public StUcmEvents getEventList(int lastSeqNum, int seqNumStart) {
    long cPtr = loggingJNI.TxEventLog_getEventList__SWIG_4(swigCPtr, lastSeqNum,
      seqNumStart);
    return (cPtr == 0) ? null : new StUcmEvents(cPtr, false);
  }

  public StUcmEvents getEventList(StRecord rec, int lastSeqNum, int seqNumStart) {
    long cPtr = loggingJNI.TxEventLog_getEventList__SWIG_5(swigCPtr,
      StRecord.getCPtr(rec), lastSeqNum, seqNumStart);
    return (cPtr == 0) ? null : new StUcmEvents(cPtr, false);
  }

  /**
   * Returns the native int unchanged; the Java side applies no error mapping or range check to it.
   */
  public int queryTableSize(String table) {
    return loggingJNI.TxEventLog_queryTableSize__SWIG_0(swigCPtr, table);
  }

  public int queryTableSize(String table, String field) {
    return loggingJNI.TxEventLog_queryTableSize__SWIG_1(swigCPtr, table, field);
  }

  public int queryTableSize(String table, StRecord rec) {
    return loggingJNI.TxEventLog_queryTableSize__SWIG_2(swigCPtr, table,
      StRecord.getCPtr(rec));
  }

  public void setDbJobID(int dbJobID) {
    loggingJNI.TxEventLog_setDbJobID(swigCPtr, dbJobID);
  }



  /**
   * Enum-like type whose three constants take their integers from native getters when the class
   * loads, so their numeric values are set by the native library, not by this file.
   */
  public static final class Stage {
    public final static Stage START = new Stage("START", loggingJNI
      .TxEventLog_START_get());
    public final static Stage STATUS = new Stage("STATUS", loggingJNI
      .TxEventLog_STATUS_get());
    public final static Stage END = new Stage("END", loggingJNI
      .TxEventLog_END_get());

    
    /**
     * This is the integer that log methods send to native code for the stage.
     */
    public final int swigValue() {
      return swigValue;
    }

    @Override
    
    public String toString() {
      return swigName;
    }

    /**
     * Maps a native integer back to its constant. For example, if a stage's native value were 1
     * and swigValues[1] held that constant, the first check would return it directly. A value of
     * -1 skips that check, falls through to the scan, and throws if nothing matches.
     */
    public static Stage swigToEnum(int swigValue) {
      // Fast path, valid only when a constant's value equals its array index; the bounds checks
      // keep out-of-range values away from the array access.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue]
        .swigValue == swigValue)
        return swigValues[swigValue];
      // Linear fallback for values that do not line up with their index, such as when native
      // values skip numbers.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // Reached only when no constant carries this value, so an unknown native integer is rejected
      // rather than mapped to some default.
      throw new IllegalArgumentException("No enum " + Stage.class
        + " with value " + swigValue);
    }

    /**
     * Numbers a constant from the running swigNext counter and advances it; none of the constants
     * declared above use this form.
     */
    private Stage(String swigName) {
      this.swigName = swigName;
      swigValue    = swigNext;
      swigNext++;
    }

    /**
     * Takes the value from the native side and sets swigNext to one past it; for example, a value
     * of 5 would make the next one-argument constant 6.
     */
    private Stage(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue    = swigValue;
      swigNext      = swigValue + 1;
    }

    /**
     * Gives a new name the same integer as an existing constant, which lets swigToEnum return
     * whichever of them comes first in swigValues.
     */
    private Stage(String swigName, Stage swigEnum) {
      this.swigName = swigName;
      this.swigValue    = swigEnum.swigValue;
      swigNext      = this.swigValue + 1;
    }

    /**
     * Its order matches the declaration order above, which is what the index fast path in
     * swigToEnum relies on.
     */
    private static Stage[] swigValues   = { START, STATUS, END };
    private static int swigNext     = 0;
    private final int swigValue;
    private final String swigName;
  }



  /**
   * Ten severity constants, each with its integer read from a native getter at class load; the
   * same lookup and constructor scheme as Stage applies.
   */
  public static final class Level {
    public final static Level LEVEL_UNKNOWN = new Level("LEVEL_UNKNOWN",
      loggingJNI.TxEventLog_LEVEL_UNKNOWN_get());
    public final static Level LEVEL_TRACE = new Level("LEVEL_TRACE",
      loggingJNI.TxEventLog_LEVEL_TRACE_get());
    public final static Level LEVEL_DEBUG = new Level("LEVEL_DEBUG",
      loggingJNI.TxEventLog_LEVEL_DEBUG_get());
    public final static Level LEVEL_INFO = new Level("LEVEL_INFO",
      loggingJNI.TxEventLog_LEVEL_INFO_get());
    public final static Level LEVEL_NOTICE = new Level("LEVEL_NOTICE",
      loggingJNI.TxEventLog_LEVEL_NOTICE_get());
    public final static Level LEVEL_WARNING = new Level("LEVEL_WARNING",
      loggingJNI.TxEventLog_LEVEL_WARNING_get());
    public final static Level LEVEL_ERROR = new Level("LEVEL_ERROR",
      loggingJNI.TxEventLog_LEVEL_ERROR_get());
    public final static Level LEVEL_CRITICAL = new Level("LEVEL_CRITICAL",
      loggingJNI.TxEventLog_LEVEL_CRITICAL_get());
    public final static Level LEVEL_ALERT = new Level("LEVEL_ALERT",
      loggingJNI.TxEventLog_LEVEL_ALERT_get());
    public final static Level LEVEL_FATAL = new Level("LEVEL_FATAL",
      loggingJNI.TxEventLog_LEVEL_FATAL_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as Stage.swigToEnum: the index fast path first, then a scan over all ten
     * entries, then an exception.
     */
    public static Level swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue]
        .swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Level.class
        + " with value " + swigValue);
    }

    private Level(String swigName) {
      this.swigName = swigName;
      swigValue    = swigNext;
      swigNext++;
    }

    private Level(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue    = swigValue;
      swigNext      = swigValue + 1;
    }

    private Level(String swigName, Level swigEnum) {
      this.swigName = swigName;
      this.swigValue    = swigEnum.swigValue;
      swigNext      = this.swigValue + 1;
    }

    /**
     * Listed in declaration order so that native values equal to their position resolve without a
     * scan.
     */
    private static Level[] swigValues = { LEVEL_UNKNOWN, LEVEL_TRACE,
        LEVEL_DEBUG, LEVEL_INFO, LEVEL_NOTICE, LEVEL_WARNING, LEVEL_ERROR,
        LEVEL_CRITICAL, LEVEL_ALERT, LEVEL_FATAL };
    private static int swigNext     = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Ten job-state constants passed to logJobSubmitState and setJobSubmitState, with integers read
   * from native getters when the class loads.
   */
  public static final class State {
    public final static State UNKNOWN = new State("UNKNOWN", loggingJNI
      .TxEventLog_UNKNOWN_get());
    public final static State UNSUBMITTED = new State("UNSUBMITTED", loggingJNI
      .TxEventLog_UNSUBMITTED_get());
    public final static State STAGEIN = new State("STAGEIN", loggingJNI
      .TxEventLog_STAGEIN_get());
    public final static State PENDING = new State("PENDING", loggingJNI
      .TxEventLog_PENDING_get());
    public final static State ACTIVE = new State("ACTIVE", loggingJNI
      .TxEventLog_ACTIVE_get());
    public final static State SUSPENDED = new State("SUSPENDED", loggingJNI
      .TxEventLog_SUSPENDED_get());
    public final static State STAGEOUT = new State("STAGEOUT", loggingJNI
      .TxEventLog_STAGEOUT_get());
    public final static State CLEANUP = new State("CLEANUP", loggingJNI
      .TxEventLog_CLEANUP_get());
    public final static State DONE = new State("DONE", loggingJNI.TxEventLog_DONE_get());
    public final static State FAILED = new State("FAILED", loggingJNI
      .TxEventLog_FAILED_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as the other two nested types: the direct index hit, then a scan, then
     * IllegalArgumentException for an unknown value.
     */
    public static State swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue]
        .swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + State.class
        + " with value " + swigValue);
    }

    private State(String swigName) {
      this.swigName = swigName;
      swigValue    = swigNext;
      swigNext++;
    }

    private State(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue    = swigValue;
      swigNext      = swigValue + 1;
    }

    private State(String swigName, State swigEnum) {
      this.swigName = swigName;
      this.swigValue    = swigEnum.swigValue;
      swigNext      = this.swigValue + 1;
    }

    /**
     * The order must match the constant declarations for the fast path to work; a constant added
     * above but not listed here could never be returned by swigToEnum.
     */
    private static State[] swigValues = { UNKNOWN, UNSUBMITTED, STAGEIN, PENDING,
        ACTIVE, SUSPENDED, STAGEOUT, CLEANUP, DONE, FAILED };
    private static int swigNext     = 0;
    private final int swigValue;
    private final String swigName;
  }

}
