/*
 * Pairs one soPerformanceMeasureLinkID with evaluationCriteriaIDList. The list is a single string
 * rather than a collection and starts empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddEvaluationCriteriaDetails extends Struct<AddEvaluationCriteriaDetails> {
  public String evaluationCriteriaIDList = "";
  public long soPerformanceMeasureLinkID = 0L;
  private static final long serialVersionUID = -276632772L;
};
