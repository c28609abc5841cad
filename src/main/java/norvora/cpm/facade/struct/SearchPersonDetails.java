/*
 * Adds provider membership and training plan strings to a wrapped service-layer
 * SearchPersonDetails, which the constructor creates so it is not null on a new instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchPersonDetails extends
    Struct<SearchPersonDetails> {

  // Default constructor
  public SearchPersonDetails() {
    searchDetails = new norvora.cpm.sl.entity.struct.SearchPersonDetails();
  }

  // Fields
  public String providerMembership = "";

  public String trainingPlan = "";

  public norvora.cpm.sl.entity.struct.SearchPersonDetails searchDetails;

  private static final long serialVersionUID = -1593704883L;

}
