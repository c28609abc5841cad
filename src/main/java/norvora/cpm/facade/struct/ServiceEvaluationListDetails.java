/*
 * Extends a ServiceDeliveryEvaluationDtls record with two display strings, the creator's full name
 * and a ratings text, both empty until filled.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationListDetails extends
  norvora.util.type.struct.Struct<ServiceEvaluationListDetails> {

  public String createdByFullName = "";


  public String ratings = "";


  public norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls dtls = new norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls();


  private static final long serialVersionUID = -312989954L;

}
