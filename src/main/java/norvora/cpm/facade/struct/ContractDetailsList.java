package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * holds the details of the Provider and contracts
 */
public final class ContractDetailsList extends Struct<ContractDetailsList> {

  // ___________________________________________________________________________
  /**
   * details of each contract the provider owns
   */
  public final ValueList<ContractDetails> contractDetails = new ValueList<ContractDetails>(
    ContractDetails.class);

  /**
   * details of the summary panel view data for Participants providers,
   * Provider offerings, place limits etc
   */
  public ViewProviderSummaryDetails viewProviderSummaryDetails = new ViewProviderSummaryDetails();

  /**
   * Serialization version for this struct. Changing it stops earlier serialized instances from
   * being read back. Adding or removing the contract list or the summary panel field does not
   * require changing it.
   */
  private static final long serialVersionUID = -1222204955L;
}
