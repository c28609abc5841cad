/*
 * Collects SOAttendancePaymentDtls records in one final list, built with the element class, so
 * several attendance payment records move as one struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOAttendancePaymentDtls
 * 
 */
public final class SOAttendancePaymentDtlsList extends
  norvora.util.type.struct.Struct<SOAttendancePaymentDtlsList> {

  /**
   * List of SOAttendancePaymentDtls
   * 
   */
  public final norvora.util.type.ValueList<SOAttendancePaymentDtls> dtls =
    new norvora.util.type.ValueList<SOAttendancePaymentDtls>(
      SOAttendancePaymentDtls.class);

  private static final long serialVersionUID = 1470844788L;
}
