/*
 * Holds provider service-offering search results in a single final ValueList, which the
 * constructor creates with its element class.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchProviderServiceOfferingResultsList extends
    Struct<SearchProviderServiceOfferingResultsList> {

  // Default constructor
  public SearchProviderServiceOfferingResultsList() {
    // Final and assigned only here, so rows are added to this list, not replaced.
    detailsList = new ValueList<SearchProviderServiceOfferingResults>(
      SearchProviderServiceOfferingResults.class);
  }

  // Fields
  public final ValueList<SearchProviderServiceOfferingResults> detailsList;

  private static final long serialVersionUID = 677606007L;

}
