package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Provider Offering Details
 */
public final class ContractProviderOfferingDetailsList
  extends
    Struct<ContractProviderOfferingDetailsList> {

  // ___________________________________________________________________________
  /**
   * To hold the details of all the utilization Provider Offerings
   */
  public final ValueList<ContractProviderOfferingDetails> contractProviderOfferingDetails = new ValueList<ContractProviderOfferingDetails>(
    ContractProviderOfferingDetails.class);

  /**
   * Serialization version for the offering details list. The list field is final and starts empty,
   * so an empty result is an empty list, never null.
   */
  private static final long serialVersionUID = 242110664L;
}
