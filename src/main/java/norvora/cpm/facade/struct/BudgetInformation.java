package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ActualServiceDeliveryDetails;

/**
 * This structure contains minimal information associated with a budget. 
 * 
 */
public final class BudgetInformation extends norvora.util.type.struct.Struct<BudgetInformation>{

  /** The number of units authorized for the service */
  public int unitsAuthorized = 0;

  /** The name of the Intake Service for the budget */
  public String serviceName = "";

  /** The unit cost of the budget */
  public norvora.util.type.Money unitCost = norvora.util.type.Money.kZeroMoney;

  /** The total cost of the budget */
  public norvora.util.type.Money totaCost = norvora.util.type.Money.kZeroMoney;

  /** The details relating to the signing of the service delivery */
  public ActualServiceDeliveryDetails actualServiceDeliveryDetails = new ActualServiceDeliveryDetails();

  /**
   * Fixed serialization version; changing it makes serialized instances from other builds fail to
   * deserialize. Note the field totaCost keeps its spelling, since callers reference it by name.
   */
  private static final long serialVersionUID=1148714416L;

} // struct BudgetInformation
