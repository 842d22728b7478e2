/*
 * Holds an opaque handle as a long for the two-argument Iterator constructor; getCPtr gives 0 for
 * null, and nothing here ever frees the handle.
 */
package com.meldeLix;

public class SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorTMeldeLix__StRecord_p_t__iterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
