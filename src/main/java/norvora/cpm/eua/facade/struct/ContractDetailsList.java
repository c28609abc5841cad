package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.util.type.struct.Struct;

/**
 * This struct stores the details of Contract of a Provider
 * 
 */
public final class ContractDetailsList
  extends Struct<ContractDetailsList> {

  // To display details of Provider
  public ViewProviderSummaryDetails contextDescription =
    new ViewProviderSummaryDetails();
  // To maintain the List of Contracts details
  public norvora.cpm.facade.struct.ContractDetailsList contractList =
    new norvora.cpm.facade.struct.ContractDetailsList();
  /**
   * The provider context and the contract list start as empty structs, never null. Changing this
   * serialization version breaks already-serialized data.
   */
  private final static long serialVersionUID = 861510734L;
}
