package norvora.cpm.facade.struct;

/**
 * structure representing a common service offering
 *
 */
public final class CommonServiceOfferingDetails extends norvora.util.type.struct.Struct<CommonServiceOfferingDetails>{

  /**
   * The code is held as a long here, not as a String code like other code fields.
   */
  public long code = 0;

  public String description = "";

  /**
   * Fixed serialization version; keep unchanged for compatibility.
   */
  private static final long serialVersionUID=137040931L;

} // struct CommonServiceOfferingDetails
