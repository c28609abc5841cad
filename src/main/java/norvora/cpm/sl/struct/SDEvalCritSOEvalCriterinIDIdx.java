package norvora.cpm.sl.struct;

/**
 * A struct to hold a service offering evaluation criterion ID.
 */
public final class SDEvalCritSOEvalCriterinIDIdx
  extends norvora.util.type.struct.Struct<SDEvalCritSOEvalCriterinIDIdx> {
  /** 
   * Default constructor
   */
  public SDEvalCritSOEvalCriterinIDIdx(){
  }
  
  /**
   * Holds only the criterion ID, so any match covers every row sharing that criterion.
   */
  public long soEvaluationCriterionID = 0;
  
  /** 
   * For serialisation
   */
  private static final long serialVersionUID = 999795048L;
}
