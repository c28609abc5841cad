package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search service line items by service ID and status.
 */
public final class SearchByServiceAndStatusDetails extends Struct<SearchByServiceAndStatusDetails> {

  /** Service ID. */
  public long serviceID;

  /** Service Authorization Line Item status. */
  public String saliRecordStatus;

  /** Provider status. */
  public String providerRecordStatus;

  private static final long serialVersionUID = -194344766L;

  /**
   * The ID starts at zero and both status codes start empty.
   */
  public SearchByServiceAndStatusDetails () {

    serviceID = 0L;
    saliRecordStatus = "";
    providerRecordStatus = "";
  }
}
