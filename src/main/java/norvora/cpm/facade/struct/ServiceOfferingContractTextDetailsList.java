/*
 * Holds a final ValueList of ServiceOfferingContractTextDetails entries, each with a service
 * offering ID and contract text details; the field cannot be reassigned.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingContractTextDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingContractTextDetailsList> {

  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceOfferingContractTextDetails> details = new norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceOfferingContractTextDetails>(
    norvora.cpm.facade.struct.ServiceOfferingContractTextDetails.class);


  private static final long serialVersionUID = 1976241944L;

}
