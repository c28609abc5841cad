package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Holds List of all the contracts details
 */
public final class ContractViewDetailsList extends Struct<ContractViewDetailsList> {

  // ___________________________________________________________________________
  /**
   * A list of the details for each contract owned by the Provider
   */
  public final ValueList<ContractViewDetails> contractViewDetails = new ValueList<ContractViewDetails>(
    ContractViewDetails.class);

  /**
   * Serialization version for the contract view list. The list is final and starts empty, so it is
   * never null.
   */
  private static final long serialVersionUID = -1885714686L;
}
