package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details used by the taxonomy term indexing page
 */
public final class TaxonomyTermIndexingDetails extends Struct<TaxonomyTermIndexingDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermIndexingDetails() {
    // Every field starts at a non-null default, zero for IDs, an empty string for text and false
    // for the flag, so callers can read the struct before any value is assigned.
    this.providerOfferingID = 0L;
    // The comma separated term lists start empty, so a fresh struct stands for no tagged and no
    // saved terms rather than null.
    this.indexedTerms = "";
    this.oldIndexedIDs = "";
    this.confirmationString = "";
    this.taxonomyTermID = 0L;
    this.providerID = 0L;
    this.selectedTerms = "";
    this.searchInd = false;
    // The list is bound to its element class and the field is final, so callers add rows to this
    // one list instead of replacing it.
    this.dtls = new ValueList<TaxonomyTermIndexingDetail>(
        TaxonomyTermIndexingDetail.class);

  }

  // ___________________________________________________________________________
  /**
   * Provider offering Id
   */
  public long providerOfferingID;

  // ___________________________________________________________________________
  /**
   * Comma separated terms which are already tagged in edit mode.
   */
  public String indexedTerms;

  // ___________________________________________________________________________
  /**
   * Saved comma separated Ids of terms.
   */
  public String oldIndexedIDs;

  // ___________________________________________________________________________
  /**
   * Confirmation String
   */
  public String confirmationString;

  // ___________________________________________________________________________
  /**
   * Selected taxonomy term id
   */
  public long taxonomyTermID;

  // ___________________________________________________________________________
  /**
   * provider id
   */
  public long providerID;

  // ___________________________________________________________________________
  /**
   * Tagged terms
   */
  public String selectedTerms;

  // ___________________________________________________________________________
  /**
   * Search table ind.
   */
  public boolean searchInd;

  // ___________________________________________________________________________
  /**
   * List of taxonomy term indexing.
   */
  public final ValueList<TaxonomyTermIndexingDetail> dtls;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1462124085L;

}
