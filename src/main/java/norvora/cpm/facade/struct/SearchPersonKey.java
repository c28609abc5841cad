/*
 * Facade wrapper around the service-layer SearchPersonKey held in searchKey.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchPersonKey extends
    Struct<SearchPersonKey> {

  // Default constructor
  public SearchPersonKey() {
    // Created eagerly so searchKey is not null on a new instance.
    searchKey = new norvora.cpm.sl.entity.struct.SearchPersonKey();
  }

  // Fields
  public norvora.cpm.sl.entity.struct.SearchPersonKey searchKey;

  private static final long serialVersionUID = -8439474L;

}
