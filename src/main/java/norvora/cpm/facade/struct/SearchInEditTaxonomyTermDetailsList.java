package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * In-edit taxonomy terms, with messages that can be shown when the list is empty.
 */
public final class SearchInEditTaxonomyTermDetailsList extends
    Struct<SearchInEditTaxonomyTermDetailsList> {

  // Default constructor
  public SearchInEditTaxonomyTermDetailsList() {
    // The message list is created so callers can add messages without a null check.
    informationalMsgDtlsList = new InformationalMsgDtlsList();
  }

  // Fields
  /** List one or more taxonomy categories with in-edit versions. */
  public final ValueList<SearchInEditTaxonomyTermDetails> details = new ValueList<SearchInEditTaxonomyTermDetails>(
    SearchInEditTaxonomyTermDetails.class);

  /** Informational message details. */
  public InformationalMsgDtlsList informationalMsgDtlsList;

  private static final long serialVersionUID = -2017770528L;

}
