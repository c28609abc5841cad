/*
 * Facade wrapper holding one service-layer SearchByHomeVisitInterviewKey; because both classes
 * share a simple name, the field uses the fully qualified type.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchByHomeVisitInterviewKey extends
    Struct<SearchByHomeVisitInterviewKey> {

  // Default constructor
  public SearchByHomeVisitInterviewKey() {
    // Filled here so a new wrapper starts with a nested key.
    homeVisitInterviewKey = new norvora.cpm.sl.struct.SearchByHomeVisitInterviewKey();
  }

  // Fields
  public norvora.cpm.sl.struct.SearchByHomeVisitInterviewKey homeVisitInterviewKey;

  private static final long serialVersionUID = -161770249L;

}
