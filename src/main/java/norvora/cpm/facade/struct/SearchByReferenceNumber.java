package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Search input made of a single reference number; an empty string is the default.
 */
public final class SearchByReferenceNumber extends
    Struct<SearchByReferenceNumber> {

  // Default constructor
  public SearchByReferenceNumber() {

  }

  // Fields
  /**
   * The reference number of the concern role associated with the service
   * program enrollment.
   */
  public String referenceNumber = "";

  private static final long serialVersionUID = -1726826593L;

}
