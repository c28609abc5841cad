/*
 * Facade wrapper for the service-layer SearchTrainingKey, held in key.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchTrainingKey extends
    Struct<SearchTrainingKey> {

  // Default constructor
  public SearchTrainingKey() {
    // Built eagerly so key is not null on a new instance.
    key = new norvora.cpm.sl.entity.struct.SearchTrainingKey();
  }

  // Fields
  public norvora.cpm.sl.entity.struct.SearchTrainingKey key;

  private static final long serialVersionUID = 1935509808L;

}
