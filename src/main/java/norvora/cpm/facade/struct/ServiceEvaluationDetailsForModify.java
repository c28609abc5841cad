/*
 * Combines a ServiceDeliveryEvaluationDtls record with an EvaluationCriteriaData object named
 * criteriaResponsesList; both nested structs are created eagerly, so neither starts null.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationDetailsForModify extends
  norvora.util.type.struct.Struct<ServiceEvaluationDetailsForModify> {

  public norvora.cpm.facade.struct.EvaluationCriteriaData criteriaResponsesList = new norvora.cpm.facade.struct.EvaluationCriteriaData();


  public norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls dtls = new norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls();


  private static final long serialVersionUID = 1878691698L;

}
