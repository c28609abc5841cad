package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by client, service, service authorization details.
 */
public final class SearchByClientServiceAndAuthorizatonDetails extends Struct<SearchByClientServiceAndAuthorizatonDetails> {

  /** The ID of the client. */
  public long clientID;

  /** The ID of the service authorization. */
  public long serviceAuthorizationID;

  /** The ID of the service. */
  public long serviceID;

  private static final long serialVersionUID = -1693948083L;

  /**
   * All three IDs start at zero until the caller fills them.
   */
  public SearchByClientServiceAndAuthorizatonDetails () {

    clientID = 0L;
    serviceAuthorizationID = 0L;
    serviceID = 0L;
  }
}
