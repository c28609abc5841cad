package norvora.cpm.facade.struct;

/**
 * structure with details of a flat rate contract.
 *
 */
public final class
  ViewFlatRateContractDetails extends norvora.util.type.struct.Struct<ViewFlatRateContractDetails> {

  /** provider details */
  public ProviderDetailsList providerDetailsList;

  /** provider group associates details */
  public final norvora.util.type.ValueList<ProviderGroupAssociateDtls> providerGroupAssociateDtls;

  /** details of contract contacts */
  public ViewContractContactDetailsList viewContractContactDetailsList;

  /** details of the provider offerings of a contract */
  public ViewFlatRateProviderOfferingDetailsList viewContractProviderOfferingDetailsList;

  /** main details of a contract */
  public ViewFlatRateContractDtls viewFlatRateContractDtls;

  /**
   * Four nested structs and one final ValueList are created here, so no part of the contract view
   * is ever null.
   */
  public ViewFlatRateContractDetails () {
    super ();
    this.providerDetailsList = new ProviderDetailsList();
    // This field is a ValueList held directly, unlike the other lists here, which are wrapped in
    // their own structs.
    this.providerGroupAssociateDtls = new norvora.util.type.ValueList<ProviderGroupAssociateDtls>(ProviderGroupAssociateDtls.class);
    this.viewContractContactDetailsList = new ViewContractContactDetailsList();
    this.viewContractProviderOfferingDetailsList = new ViewFlatRateProviderOfferingDetailsList();
    this.viewFlatRateContractDtls = new ViewFlatRateContractDtls();
  }

  private static final long serialVersionUID = -123278600L;

} // class ViewFlatRateContractDetails
