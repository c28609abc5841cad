package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ReassessmentResultDetails;
import norvora.util.type.struct.Struct;

/**
 * container for the case ID and reassessment result details.
 */
public final class ReassessmentResults extends Struct<ReassessmentResults> {
  
  /**
   * The case ID starts at zero and the details are created, so each entry in the list has both a
   * case and its results.
   */
  public ReassessmentResults()  {
    
    this.caseID = 0L;
    this.details = new ReassessmentResultDetails();
  }
  
  
  
  /**
   * case id
   */
  public long caseID;
  
  /**
   * reassessment result details
   */
  public ReassessmentResultDetails details;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1653705298L;
} //end class ReassessmentResults
