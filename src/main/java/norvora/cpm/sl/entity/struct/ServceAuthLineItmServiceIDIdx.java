package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The the search structure to search and return all the
 * ServiceAuthorizationLineItem records
 * for a given serviceID
 *
 *
 */
public final class ServceAuthLineItmServiceIDIdx extends Struct<ServceAuthLineItmServiceIDIdx> {

  /**
   * The ID of the Service to return all the ServiceAuthorizationLineItem
   * records
   */
  public long serviceID;

  /**
   * Default constructor for the struct.
   */
  public ServceAuthLineItmServiceIDIdx() {
    // The service ID starts at zero, so it must be set before the search.
    super();
    serviceID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
