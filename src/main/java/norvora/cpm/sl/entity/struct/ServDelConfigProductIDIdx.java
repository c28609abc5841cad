package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Delivery Configurations records can be searched by Product ID.
 * This is the key structure definition.
 *
 *
 */
public final class ServDelConfigProductIDIdx extends Struct<ServDelConfigProductIDIdx> {

  /**
   * The ID of the Product of the ServiceDeliveryConfig to look for
   */
  public long productID;

  /**
   * Default constructor for the struct.
   */
  public ServDelConfigProductIDIdx() {
    // The product ID starts at zero, so it must be set before the lookup.
    super();
    productID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
