/*
 * Service offering search criteria held as five strings, each starting empty, for the offering's
 * name, unit and reference and its service group's name and reference.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchServiceOfferingCriteria extends
    Struct<SearchServiceOfferingCriteria> {

  // Default constructor
  public SearchServiceOfferingCriteria() {

  }

  // Fields
  public String serviceOfferingName = "";

  public String unitOfMeasure = "";

  public String serviceOfferingReference = "";

  public String serviceGroupName = "";

  public String serviceGroupReference = "";

  private static final long serialVersionUID = -781234454L;

}
