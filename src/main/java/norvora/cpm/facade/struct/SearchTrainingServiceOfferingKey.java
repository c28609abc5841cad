/*
 * Combines a training ID tab list and an action string with a service-layer
 * SearchTrainingServiceOfferingKey that the constructor creates.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchTrainingServiceOfferingKey extends
    Struct<SearchTrainingServiceOfferingKey> {

  // Default constructor
  public SearchTrainingServiceOfferingKey() {
    // Qualified because the simple name refers to this class.
    searchKey = new norvora.cpm.sl.struct.SearchTrainingServiceOfferingKey();
  }

  // Fields
  public String trainingIDTabList = "";

  public String actionString = "";

  public norvora.cpm.sl.struct.SearchTrainingServiceOfferingKey searchKey;

  private static final long serialVersionUID = 1516763147L;

}
