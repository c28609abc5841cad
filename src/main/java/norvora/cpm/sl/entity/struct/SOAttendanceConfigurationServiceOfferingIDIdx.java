package norvora.cpm.sl.entity.struct;

/**
 * Index struct keyed only by service offering; zero means unset.
 */
public final class SOAttendanceConfigurationServiceOfferingIDIdx
  extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationServiceOfferingIDIdx> {

  /**
   *
   * The unique identifier of the service offering.
   *
   */
  public long serviceOfferingID = 0L;

  /**
   * Shares its UID with the other one-long key and index structs.
   */
  private static final long serialVersionUID = 999795048L;
}
