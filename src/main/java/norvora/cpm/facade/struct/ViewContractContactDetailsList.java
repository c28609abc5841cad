package norvora.cpm.facade.struct;

/**
 * List of details of a contract contact
 */
public final class
  ViewContractContactDetailsList extends norvora.util.type.struct.Struct<ViewContractContactDetailsList> {

  /** details of contract contacts */
  public final norvora.util.type.ValueList<ViewContractContactDetails> viewContractContactDetails;

  /**
   * The list field is final and starts with no entries.
   */
  public ViewContractContactDetailsList () {
    super ();
    this.viewContractContactDetails = new norvora.util.type.ValueList<ViewContractContactDetails>(ViewContractContactDetails.class);
  }

  private static final long serialVersionUID = -830784212L;

} // class ViewContractContactDetailsList
