package norvora.cpm.facade.struct;

/**
 * list of view flat rate provider offering details.
 */
public final class
  ViewFlatRateProviderOfferingDetailsList extends norvora.util.type.struct.Struct<ViewFlatRateProviderOfferingDetailsList> {

  /** list of view provider offering details */
  public final norvora.util.type.ValueList<ViewFlatRateProviderOfferingDetails> viewFlatRateProviderOfferingDetails;

  /**
   * The list field is final and starts with no entries; it is filled in place.
   */
  public ViewFlatRateProviderOfferingDetailsList () {
    super ();
    this.viewFlatRateProviderOfferingDetails = new norvora.util.type.ValueList<ViewFlatRateProviderOfferingDetails>(ViewFlatRateProviderOfferingDetails.class);
  }

  private static final long serialVersionUID = 1891798233L;

} // class ViewFlatRateProviderOfferingDetailsList
