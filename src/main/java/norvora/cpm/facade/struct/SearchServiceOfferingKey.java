/*
 * Facade wrapper around the service-layer SearchServiceOfferingKey, held in field key.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchServiceOfferingKey extends
    Struct<SearchServiceOfferingKey> {

  // Default constructor
  public SearchServiceOfferingKey() {
    // The qualified name is needed because the unqualified one means this class; the nested key is
    // created eagerly.
    key = new norvora.cpm.sl.entity.struct.SearchServiceOfferingKey();
  }

  // Fields
  public norvora.cpm.sl.entity.struct.SearchServiceOfferingKey key;

  private static final long serialVersionUID = -1621673666L;

}
