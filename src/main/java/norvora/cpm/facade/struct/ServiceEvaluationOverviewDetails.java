/*
 * Combines a ServiceDeliveryEvaluationDtls record with the creator's full name and a
 * ServiceCriterionEvaluationSummaryList; both nested structs are built with the object, so they
 * start non-null, while the name starts empty.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationOverviewDetails extends
  norvora.util.type.struct.Struct<ServiceEvaluationOverviewDetails> {

  public String createdByFullName = "";


  public norvora.cpm.facade.struct.ServiceCriterionEvaluationSummaryList criterionSummaryList = new norvora.cpm.facade.struct.ServiceCriterionEvaluationSummaryList();


  public norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls dtls = new norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls();


  private static final long serialVersionUID = -1391479380L;

}
