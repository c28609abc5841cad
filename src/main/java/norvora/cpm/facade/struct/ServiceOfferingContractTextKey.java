/*
 * Pairs a ContractTextKey with serviceOfferingID held as a String, not the long used in
 * ServiceOfferingContractTextDetails, so moving the ID between them needs a conversion.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingContractTextKey extends
  norvora.util.type.struct.Struct<ServiceOfferingContractTextKey> {

  public String serviceOfferingID = "";


  public norvora.core.sl.entity.struct.ContractTextKey key = new norvora.core.sl.entity.struct.ContractTextKey();


  private static final long serialVersionUID = 745249499L;

}
