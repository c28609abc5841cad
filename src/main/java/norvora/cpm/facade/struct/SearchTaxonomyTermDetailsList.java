package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * searchResultInd separates "not searched" from "searched with no results", since dtls is empty in
 * both cases.
 */
public final class SearchTaxonomyTermDetailsList extends
    Struct<SearchTaxonomyTermDetailsList> {

  // Default constructor
  public SearchTaxonomyTermDetailsList() {
    // The final list must be assigned here; the message list starts empty.
    dtls = new ValueList<SearchTaxonomyTermDetails>(
      SearchTaxonomyTermDetails.class);
    informationalMsgDtlsList = new InformationalMsgDtlsList();
  }

  // Fields
  /** Indicator that the search was performed. */
  public boolean searchResultInd = false;

  /**
   * Indicator if the search was done on taxonomy name. Used to determine which
   * informational message to display.
   */
  public boolean searchByNameInd = false;

  /** The list of taxonomy terms. */
  public final ValueList<SearchTaxonomyTermDetails> dtls;

  /** Informational message details. */
  public InformationalMsgDtlsList informationalMsgDtlsList;

  private static final long serialVersionUID = -1160495930L;

}
