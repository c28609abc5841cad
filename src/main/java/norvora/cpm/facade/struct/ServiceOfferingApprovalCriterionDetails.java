/*
 * Pairs an SOApprovalCriterionDtls record with an approvalCriteriaList string that starts empty;
 * the record is created with the struct.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingApprovalCriterionDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingApprovalCriterionDetails> {

  public String approvalCriteriaList = "";


  public norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls dtls = new norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls();


  private static final long serialVersionUID = -2011535794L;

}
