package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * list of case details and its reassessment result ids (ReassessmentResults)
 */
public final class ReassessmentResultsList extends Struct<ReassessmentResultsList> {
  
  /**
   * The list field is final, so it must be created here; callers add to this one list and can
   * never replace it.
   */
  public ReassessmentResultsList()  {
    
    this.details = new ValueList<ReassessmentResults>(ReassessmentResults.class);
    // The informational messages are held apart from the results list and are created empty.
    this.dtls = new InformationalMsgDtlsList();
  }
  
  
  
  /**
   * the list of case reassessment results
   */
  public final ValueList<ReassessmentResults> details;
  
  /**
   * the informational message
   */
  public norvora.core.struct.InformationalMsgDtlsList dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 761991821L;
} //end class ReassessmentResultsList
