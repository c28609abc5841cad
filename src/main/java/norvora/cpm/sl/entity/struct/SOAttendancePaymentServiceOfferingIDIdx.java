package norvora.cpm.sl.entity.struct;

/**
 * Index struct for finding attendance payments by service offering; zero means unset.
 */
public final class SOAttendancePaymentServiceOfferingIDIdx
  extends
  norvora.util.type.struct.Struct<SOAttendancePaymentServiceOfferingIDIdx> {

  /**
   *
   * The unique identifier of the service offering.
   *
   */
  public long serviceOfferingID = 0L;

  /**
   * Same UID as the other single-long key and index structs.
   */
  private static final long serialVersionUID = 999795048L;
}
