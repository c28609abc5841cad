package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;

/**
 * <p>This layout structure is used for displaying the provider criterion evaluation summary. It
 * has a list of {@link ServiceCriterionEvaluationSummary} elements. It also contains an
 * {@link norvora.core.struct.InformationalMsgDtlsList}
 * which contains one or more informational messages resulting from a
 * provider evaluation.</p>
 */
public final class ServiceCriterionEvaluationSummaryList extends
    norvora.util.type.struct.Struct<ServiceCriterionEvaluationSummaryList> {

  /** Includes the information message for provider criterion evaluation summary.*/
  public InformationalMsgDtlsList infoMsgList = new InformationalMsgDtlsList();

  /**Includes a collection of provider criterion evaluation summary. */
  public final norvora.util.type.ValueList<ServiceCriterionEvaluationSummary> summaryDtls =
    new norvora.util.type.ValueList<ServiceCriterionEvaluationSummary>(ServiceCriterionEvaluationSummary.class);

  /**
   * Both lists start empty; the summary list is final and filled in place, while the message list
   * field may be replaced with another instance.
   */
  private static final long serialVersionUID = 402516873L;

}
