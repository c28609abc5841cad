package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy Version Details List
 */
public final class TaxonomyVersionDetailsList extends
  Struct<TaxonomyVersionDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyVersionDetailsList() {
    // The URL starts empty and every flag false.
    this.actionURL = "";
    this.isAnyVersionInEdit = false;
    this.firstTaxonomyVersionInd = false;
    this.canSearchTaxonomy = false;
    // Final list bound to its element class.
    this.details = new ValueList<TaxonomyVersionDetails>(
        TaxonomyVersionDetails.class);
    // The message list is created up front so callers can add to it without a null check.
    this.msgDtlsList = new InformationalMessageList();

  }

  // ___________________________________________________________________________
  /**
   * Action URL
   */
  public String actionURL;

  // ___________________________________________________________________________
  /**
   * is any version in edit
   */
  public boolean isAnyVersionInEdit;

  // ___________________________________________________________________________
  /**
   * First taxonomy version indicator
   */
  public boolean firstTaxonomyVersionInd;

  // ___________________________________________________________________________
  /**
   * can search taxonomy
   */
  public boolean canSearchTaxonomy;

  // ___________________________________________________________________________
  /**
   * Taxonomy version details list
   */
  public final ValueList<TaxonomyVersionDetails> details;

  // ___________________________________________________________________________
  /**
   * Informational message list
   */
  public InformationalMessageList msgDtlsList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1209559888L;

}
