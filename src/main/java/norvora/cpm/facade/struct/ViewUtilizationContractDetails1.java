package norvora.cpm.facade.struct;

public final class ViewUtilizationContractDetails1 extends norvora.util.type.struct.Struct<ViewUtilizationContractDetails1> {

  /**
   * flag to indicate whether this is a renewed contract.
   */
  public boolean renewedContractInd = false;

  /**
   * The utilization contract details.
   */
  public ViewUtilizationContractDetails details = new ViewUtilizationContractDetails();;

  /**
   * Default constructor
   */
  public ViewUtilizationContractDetails1() {
  }

  /**
   * Fixed serial version identifier. renewedContractInd defaults to false.
   */
  private static final long serialVersionUID = -108436489L;

}
