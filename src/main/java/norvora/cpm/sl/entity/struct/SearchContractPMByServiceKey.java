package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * List all the service level performance measures which are involved
 * in this contract and are related to the given contracted service.
 */
public final class SearchContractPMByServiceKey extends Struct<SearchContractPMByServiceKey> {

  /** The contract version ID. */
  public long contractVersionID;

  /** The contracted service ID. */
  public long serviceOfferingID;

  private static final long serialVersionUID = -1666718318L;

  /**
   * Both IDs start at zero until the caller fills them.
   */
  public SearchContractPMByServiceKey () {

    contractVersionID = 0L;
    serviceOfferingID = 0L;
  }
}
