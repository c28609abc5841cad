package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The key structure for the search performance measures by Service Offering known
 * as SearchPMByServiceOfferingName
 *
 *
 */
public final class SearchPMByServiceOfferingKey extends Struct<SearchPMByServiceOfferingKey> {

  /**
   * The ServiceOffering ID of the performance measure
   */
  public long serviceOfferingID;
  /**
   * The status of the performance measure
   */
  public String status;

  /**
   * Default constructor for the struct.
   */
  public SearchPMByServiceOfferingKey() {
    // Every field is preset to a non-null default, so a key built here and only partly filled
    // still carries zero for the ID and an empty status rather than null.
    super();
    serviceOfferingID = 0L;
    status = "";
  }

  /**
   * The serialization version must stay as it is while serialized instances of this struct may
   * still be read back.
   */
  private static final long serialVersionUID = 137040931L;
}
