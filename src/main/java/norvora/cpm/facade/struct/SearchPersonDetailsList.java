/*
 * Holds two lists built in the constructor: person search rows of SearchPersonDetails and
 * representative rows from the service layer.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SearchRepresentativeDetails;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchPersonDetailsList extends
    Struct<SearchPersonDetailsList> {

  // Default constructor
  public SearchPersonDetailsList() {
    // Both lists are final and assigned once here, each ValueList built with its element class, so
    // callers fill them in place.
    details = new ValueList<SearchPersonDetails>(SearchPersonDetails.class);
    representative = new ValueList<SearchRepresentativeDetails>(
      SearchRepresentativeDetails.class);
  }

  // Fields
  public final ValueList<SearchPersonDetails> details;

  public final ValueList<SearchRepresentativeDetails> representative;

  private static final long serialVersionUID = -1379492491L;

}
