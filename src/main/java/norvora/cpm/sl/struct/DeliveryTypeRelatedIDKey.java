package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct providing the related ID (Service Offering ID or Service Definition
 * ID).
 */
public final class DeliveryTypeRelatedIDKey
  extends Struct<DeliveryTypeRelatedIDKey> {

  // ___________________________________________________________________________
  /**
   * The ID of the related Service Offering or Service Definition that the
   * allowed list of values means the delivery types available for the given
   * service offering/definition, to be returned.
   */
  public long deliveryTypeRelatedID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
