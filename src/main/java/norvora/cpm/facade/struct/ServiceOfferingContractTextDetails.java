/*
 * Pairs a ContractTextDtls record with a serviceOfferingID held as a long, zero by default.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingContractTextDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingContractTextDetails> {

  public long serviceOfferingID = 0L;


  public norvora.core.sl.entity.struct.ContractTextDtls dtls = new norvora.core.sl.entity.struct.ContractTextDtls();


  private static final long serialVersionUID = 55398770L;

}
