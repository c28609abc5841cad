/*
 * Holds a list of training credit details in a final field that the constructor creates.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TrainingCreditDetailsList extends
  Struct<TrainingCreditDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingCreditDetailsList() {
    // Because the field is final, callers add to this one list rather than assigning a new one; it
    // is typed to TrainingCreditDetails.
    this.details = new ValueList<TrainingCreditDetails>(
        TrainingCreditDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * List of Training Credit details
   */
  public final ValueList<TrainingCreditDetails> details;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 129286586L;

}
