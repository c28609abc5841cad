package norvora.cpm.facade.struct;

/**
 * Structure which provides consolidated details of a Contract Contact.
 */
public final class
  ViewContractContactDtls extends norvora.util.type.struct.Struct<ViewContractContactDtls> {

  /** details view list contract contacts */
  public ContractContactDetailsList contractContactDetailsList;

  /** details of a contract contact */
  public ViewContractContactDetails viewContractContactDetails;

  /**
   * Both nested structs are created here, so neither field is ever null after construction.
   */
  public ViewContractContactDtls () {
    super ();
    this.contractContactDetailsList = new ContractContactDetailsList();
    this.viewContractContactDetails = new ViewContractContactDetails();
  }

  private static final long serialVersionUID = 41789105L;

} // class ViewContractContactDtls
