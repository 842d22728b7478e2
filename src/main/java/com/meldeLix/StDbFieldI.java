/*
 * Wraps one typed field of a record. Its name, optional alias, EDataType and maximum size are
 * fixed at construction, and its value is set through setValue or setValueFromString and read back
 * through the toX and string accessors. Every call forwards the held handle to loggingJNI. Fields
 * fetched through StRecord.getField are unowned, while ones built here are freed by delete.
 */
package com.meldeLix;

public class StDbFieldI {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StDbFieldI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StDbFieldI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases only an owned handle and then zeroes it, so repeated calls do nothing.
   */
  public void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggingJNI.delete_StDbFieldI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each constructor calls type.swigValue(), so a null type throws NullPointerException before
   * anything is created.
   */
  public StDbFieldI(String name, EDataType type, int size) {
    this(loggingJNI.new_StDbFieldI__SWIG_0(name, type.swigValue(), size), true);
  }

  public StDbFieldI(String name, EDataType type) {
    this(loggingJNI.new_StDbFieldI__SWIG_1(name, type.swigValue()), true);
  }

  public StDbFieldI(String name, String alias, EDataType type, int size) {
    this(loggingJNI.new_StDbFieldI__SWIG_2(name, alias, type.swigValue(), size), true);
  }

  public StDbFieldI(String name, String alias, EDataType type) {
    this(loggingJNI.new_StDbFieldI__SWIG_3(name, alias, type.swigValue()), true);
  }

  public StDbFieldI(StDbFieldI src) {
    this(loggingJNI.new_StDbFieldI__SWIG_4(StDbFieldI.getCPtr(src)), true);
  }

  public String getName() {
    return loggingJNI.StDbFieldI_getName(swigCPtr);
  }

  public String fieldAsString() {
    return loggingJNI.StDbFieldI_fieldAsString(swigCPtr);
  }

  /**
   * The Java argument type picks the overload: an int literal reaches this one, while a long needs
   * an L suffix or cast, so 5 and 5L go through different loggingJNI entries.
   */
  public void setValue(int n) {
    loggingJNI.StDbFieldI_setValue__SWIG_0(swigCPtr, n);
  }

  public void setValue(long n) {
    loggingJNI.StDbFieldI_setValue__SWIG_1(swigCPtr, n);
  }

  public void setValue(double n) {
    loggingJNI.StDbFieldI_setValue__SWIG_4(swigCPtr, n);
  }

  public void setValue(char n) {
    loggingJNI.StDbFieldI_setValue__SWIG_5(swigCPtr, n);
  }

  public int toInt() {
    return loggingJNI.StDbFieldI_toInt(swigCPtr);
  }

  public long toUInt() {
    return loggingJNI.StDbFieldI_toUInt(swigCPtr);
  }

  public int toLong() {
    return loggingJNI.StDbFieldI_toLong(swigCPtr);
  }

  public long toULong() {
    return loggingJNI.StDbFieldI_toULong(swigCPtr);
  }

  public double toDouble() {
    return loggingJNI.StDbFieldI_toDouble(swigCPtr);
  }

  public char toChar() {
    return loggingJNI.StDbFieldI_toChar(swigCPtr);
  }

  public void setValueFromString(String val) {
    loggingJNI.StDbFieldI_setValueFromString(swigCPtr, val);
  }

  /**
   * Converts the int from loggingJNI back through EDataType.swigToEnum, which throws
   * IllegalArgumentException if the value matches no constant.
   */
  public EDataType getType() {
    return EDataType.swigToEnum(loggingJNI.StDbFieldI_getType(swigCPtr));
  }

  public int getMaxLength() {
    return loggingJNI.StDbFieldI_getMaxLength(swigCPtr);
  }

  public String getTypeAsString() {
    return loggingJNI.StDbFieldI_getTypeAsString(swigCPtr);
  }

  public String getValueAsString() {
    return loggingJNI.StDbFieldI_getValueAsString(swigCPtr);
  }

  public boolean isNull() {
    return loggingJNI.StDbFieldI_isNull(swigCPtr);
  }

  public void setNull(boolean val) {
    loggingJNI.StDbFieldI_setNull(swigCPtr, val);
  }

  public void setIgnore(boolean val) {
    loggingJNI.StDbFieldI_setIgnore(swigCPtr, val);
  }

  public boolean isIgnore() {
    return loggingJNI.StDbFieldI_isIgnore(swigCPtr);
  }

  /**
   * Holds the data-type constants as objects pairing a name with the int that crosses into
   * loggingJNI; values count up from kINVALID.
   */
  public final static class EDataType {
    /**
     * Takes its value from loggingJNI and sets swigNext to one past it, so kBOOL through kEND
     * follow in order: if that value were 0, kBOOL would be 1 and kEND 10.
     */
    public final static EDataType kINVALID = new EDataType("kINVALID", loggingJNI.StDbFieldI_kINVALID_get());
    public final static EDataType kBOOL = new EDataType("kBOOL");
    public final static EDataType kINT = new EDataType("kINT");
    public final static EDataType kUINT = new EDataType("kUINT");
    public final static EDataType kLONG = new EDataType("kLONG");
    public final static EDataType kULONG = new EDataType("kULONG");
    public final static EDataType kDOUBLE = new EDataType("kDOUBLE");
    public final static EDataType kCHAR = new EDataType("kCHAR");
    public final static EDataType kUNIXTIME = new EDataType("kUNIXTIME");
    public final static EDataType kSTRING = new EDataType("kSTRING");
    public final static EDataType kEND = new EDataType("kEND");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the array slot equal to the value first, which hits when values match indices, then
     * scans every constant and throws if none matches; with kINVALID at 0, swigToEnum(2) returns
     * kINT from the first check.
     */
    public static EDataType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + EDataType.class + " with value " + swigValue);
    }

    private EDataType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private EDataType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Copies another constant's value and continues numbering after it.
     */
    private EDataType(String swigName, EDataType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static EDataType[] swigValues = { kINVALID, kBOOL, kINT, kUINT, kLONG, kULONG, kDOUBLE, kCHAR, kUNIXTIME, kSTRING, kEND };
    /**
     * Static initializers run in textual order, so this reset to 0 happens after every constant
     * above has taken its value and changes none of them.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
