/*
 * Holds a final ValueList of ServiceEvaluationCriterionDetails entries, constructed with that
 * element class; the field cannot be reassigned, so callers add to this instance.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationCriterionDetailsList extends
  norvora.util.type.struct.Struct<ServiceEvaluationCriterionDetailsList> {

  public final norvora.util.type.ValueList<ServiceEvaluationCriterionDetails> details = new norvora.util.type.ValueList<ServiceEvaluationCriterionDetails>(
    ServiceEvaluationCriterionDetails.class);


  private static final long serialVersionUID = -1335512678L;

}
