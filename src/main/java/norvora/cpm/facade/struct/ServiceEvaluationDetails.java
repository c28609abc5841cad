/*
 * Pairs a ServiceDeliveryEvaluationDtls record with a widget string that starts empty; the record
 * is created with the struct.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationDetails extends
  norvora.util.type.struct.Struct<ServiceEvaluationDetails> {

  public String widget = "";


  public norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls dtls = new norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls();


  private static final long serialVersionUID = 862792952L;

}
