package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetails;

/**
 * Pairs a link visibility flag with the criteria key details for one row. The flag defaults to
 * false, so the link stays hidden unless it is set.
 */
public final class ViewServiceEvaluationCriteriaDetails extends norvora.util.type.struct.Struct<ViewServiceEvaluationCriteriaDetails> {

  /**
   * This indicates whether the link from the listed evaluation criteria on
   * service offering details tab page is to be displayed or hidden.
   */
  public boolean displayLinkInd = false;

  /**
   * This represents the key to view the service evaluation criteria details.
   */
  public SearchBySOPerformanceMeasureStatusDetails secDetails = new SearchBySOPerformanceMeasureStatusDetails();;

  /**
   * Default constructor
   */
  public ViewServiceEvaluationCriteriaDetails() {
  }

  /**
   * Fixed serial version identifier for this struct.
   */
  private static final long serialVersionUID = -925222021L;

}
