package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy term summary details list
 */
public final class TaxonomyTermSummaryDetailsList extends
  Struct<TaxonomyTermSummaryDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermSummaryDetailsList() {
    // The paging flags start false and the page number at zero, so a new result claims no further
    // pages in either direction.
    this.isEmptyInd = false;
    this.pageNo = 0;
    this.hasNext = false;
    this.hasPrevious = false;
    // Final list bound to its element class; the page rows are added here.
    this.dtls = new ValueList<TaxonomyTermSummaryDetails>(
        TaxonomyTermSummaryDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * isEmptyInd: to identify whether the list is empty
   */
  public boolean isEmptyInd;

  // ___________________________________________________________________________
  /**
   * pageNo: Page Indicator
   */
  public int pageNo;

  // ___________________________________________________________________________
  /**
   * hasNext: Flag indicating next page exists
   */
  public boolean hasNext;

  // ___________________________________________________________________________
  /**
   * hasPrevious: Flag indicating previous page exists
   */
  public boolean hasPrevious;

  // ___________________________________________________________________________
  /**
   * List of summary details for all terms in summary page
   */
  public final ValueList<TaxonomyTermSummaryDetails> dtls;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 618521485L;

}
