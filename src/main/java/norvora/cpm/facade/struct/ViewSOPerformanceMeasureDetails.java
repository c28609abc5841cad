package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Groups the performance measure details with its evaluation criteria and score outcomes for one
 * view. The criteria list is final and starts empty, so callers add entries to it rather than
 * replacing it.
 */
public final class ViewSOPerformanceMeasureDetails extends norvora.util.type.struct.Struct<ViewSOPerformanceMeasureDetails> {

  /**
   * This indicates whether the link from the listed evaluation criteria on
   * service offering details tab page is to be displayed or hidden.
   */
  public boolean displayLinkInd = false;

  /**
   * List of service evaluation criterion details.
   */
  public final ValueList<ViewServiceEvaluationCriteriaDetails> criteriaDetailsList = new ValueList<ViewServiceEvaluationCriteriaDetails>(
    ViewServiceEvaluationCriteriaDetails.class);

  /**
   * The performance measure details.
   */
  public SOPerformanceMeasureDetails details = new SOPerformanceMeasureDetails();;

  /**
   * The list of score outcomes.
   */
  public ScoreOutcomeDetailsList outcomeList = new ScoreOutcomeDetailsList();;

  /**
   * Default constructor
   */
  public ViewSOPerformanceMeasureDetails() {
  }

  /**
   * Generated Serial UID
   */
  private static final long serialVersionUID = 701805901L;

}
