/*
 * Wraps a ServiceEvaluationCriterionDtls entity record with a canceledInd flag that starts false;
 * the record is created with the struct, so it starts non-null.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationCriterionDetails extends
  norvora.util.type.struct.Struct<ServiceEvaluationCriterionDetails> {

  public boolean canceledInd = false;


  public norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls dtls = new norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls();


  private static final long serialVersionUID = -1964663727L;

}
