package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider Offering Details
 */
public final class ContractProviderOfferingDetails
  extends
    Struct<ContractProviderOfferingDetails> {

  // ___________________________________________________________________________
  /**
   * Identifier of the utilization Provider Offering
   */
  public long serviceOfferingID = 0;

  /**
   * name of the Provider Offering
   */
  public String name = "";

  /**
   * Serialization version for the offering details. The same number is used by the offerings list
   * struct, which is allowed for different classes.
   */
  private static final long serialVersionUID = 137040931L;
}
