/*
 * Facade wrapper around the service-layer SearchServiceGroupKey, held in a field named details.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchServiceGroupKey extends
    Struct<SearchServiceGroupKey> {

  // Default constructor
  public SearchServiceGroupKey() {
    // Created here so details is not null on a new instance.
    details = new norvora.cpm.sl.entity.struct.SearchServiceGroupKey();
  }

  // Fields
  public norvora.cpm.sl.entity.struct.SearchServiceGroupKey details;

  private static final long serialVersionUID = 749004514L;

}
