/*
 * Holds provider type search rows in one final ValueList of SearchProviderTypeResults.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchProviderTypeResultsList extends
    Struct<SearchProviderTypeResultsList> {

  // Default constructor
  public SearchProviderTypeResultsList() {
    // Built here with its element class, so a new instance never has a null list.
    detailsList = new ValueList<SearchProviderTypeResults>(
      SearchProviderTypeResults.class);
  }

  // Fields
  public final ValueList<SearchProviderTypeResults> detailsList;

  private static final long serialVersionUID = 1714228531L;

}
