package norvora.cpm.facade.struct;

/**
 * structure for view contract details.
 */
public final class
  ViewFlatRateContractDetails1 extends norvora.util.type.struct.Struct<ViewFlatRateContractDetails1> {

  /** indicates whether the contract is a renewed contract */
  public boolean renewedContractInd;

  /** contract details */
  public ViewFlatRateContractDetails details;

  /**
   * The renewal flag starts false and the nested contract details struct is created here.
   */
  public ViewFlatRateContractDetails1 () {
    super ();
    this.renewedContractInd = false;
    this.details = new ViewFlatRateContractDetails();
  }

  private static final long serialVersionUID = -453630126L;

} // class ViewFlatRateContractDetails1
