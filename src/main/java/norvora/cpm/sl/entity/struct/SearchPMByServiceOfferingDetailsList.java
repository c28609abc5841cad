/*
 * Holds the performance measures found for a service offering as one struct with a list field.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchPMByServiceOfferingDetailsList extends Struct<SearchPMByServiceOfferingDetailsList> {

  /**
   * The field is final, so entries are added to this list rather than replacing the list itself.
   */
  public final ValueList<SearchPMByServiceOfferingDetails> dtls = new ValueList<SearchPMByServiceOfferingDetails>(SearchPMByServiceOfferingDetails.class);

  private static final long serialVersionUID = 675449375L;
}
