package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Delivery Configurations records can be searched by Service
 * Offering ID.
 * This is the key structure definition.
 *
 *
 */
public final class ServDelConfigServiceOffrIDIdx extends Struct<ServDelConfigServiceOffrIDIdx> {

  /**
   * The ID of the Service offering of the ServiceDeliveryConfig to look
   * for.
   */
  public long serviceOfferingID;

  /**
   * Default constructor for the struct.
   */
  public ServDelConfigServiceOffrIDIdx() {
    // The service offering ID starts at zero, so it must be set before the lookup.
    super();
    serviceOfferingID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
