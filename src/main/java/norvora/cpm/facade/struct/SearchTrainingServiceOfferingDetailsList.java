/*
 * Facade holder for a service-layer TrainingServiceOfferingSearchDetailsList of training service
 * offering search details.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetailsList;
import norvora.util.type.struct.Struct;

public final class SearchTrainingServiceOfferingDetailsList extends
    Struct<SearchTrainingServiceOfferingDetailsList> {

  // Default constructor
  public SearchTrainingServiceOfferingDetailsList() {
    // Created in the constructor so the field is not null on a new instance; the field is not
    // final and can be reassigned.
    SearchDetailsList = new TrainingServiceOfferingSearchDetailsList();
  }

  // Fields
  public TrainingServiceOfferingSearchDetailsList SearchDetailsList;

  private static final long serialVersionUID = -201287841L;

}
