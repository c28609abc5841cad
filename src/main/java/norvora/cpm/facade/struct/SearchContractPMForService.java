/*
 * Holds two long IDs, both zero by default, naming a contract version and a
 * contract-provider-offering link.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchContractPMForService extends
    Struct<SearchContractPMForService> {

  // Default constructor
  public SearchContractPMForService() {

  }

  // Fields
  public long contractVersionID = 0L;

  /**
   * Set independently of contractVersionID.
   */
  public long contractProviderOfferingLinkID = 0L;

  private static final long serialVersionUID = -1666718318L;

}
