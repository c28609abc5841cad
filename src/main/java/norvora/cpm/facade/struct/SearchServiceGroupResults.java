/*
 * Facade wrapper around the service-layer SearchServiceGroupResults, which shares this class's
 * simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchServiceGroupResults extends
    Struct<SearchServiceGroupResults> {

  // Default constructor
  public SearchServiceGroupResults() {
    // Fully qualified because the simple name would resolve to this class itself.
    details = new norvora.cpm.sl.struct.SearchServiceGroupResults();
  }

  // Fields
  public norvora.cpm.sl.struct.SearchServiceGroupResults details;

  private static final long serialVersionUID = -589688132L;

}
