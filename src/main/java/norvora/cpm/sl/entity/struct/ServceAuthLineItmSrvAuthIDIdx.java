package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The the search structure to search and return all the
 * ServiceAuthorizationLineItem records for a given
 * ServiceAuthorizationID
 *
 *
 */
public final class ServceAuthLineItmSrvAuthIDIdx extends Struct<ServceAuthLineItmSrvAuthIDIdx> {

  /**
   * The ID of the ServiceAuthorization record to find the
   * ServiceAuthorizationLineItem records for
   */
  public long serviceAuthorizationID;

  /**
   * Default constructor for the struct.
   */
  public ServceAuthLineItmSrvAuthIDIdx() {
    // The authorization ID starts at zero, so it must be set before the search.
    super();
    serviceAuthorizationID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
