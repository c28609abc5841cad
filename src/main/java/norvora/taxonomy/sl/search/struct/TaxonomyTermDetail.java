/*
 * Struct for one term: termID held as a string, termName, and three int counts, noOfServices,
 * noOfReferalServices and noOfNonReferralServices.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomyTermDetail extends norvora.util.type.struct.Struct<TaxonomyTermDetail> {

  public String termID;
  public String termName;
  public int noOfServices;
  public int noOfReferalServices;
  public int noOfNonReferralServices;

/*
 * Constructor
 */
  public TaxonomyTermDetail() {

    // The counts start at 0 and the text fields start empty.
    this.termID = "";
    this.termName = "";
    this.noOfServices = 0;
    this.noOfReferalServices = 0;
    this.noOfNonReferralServices = 0;

  }

  private static final long serialVersionUID = -131835672L;
}
