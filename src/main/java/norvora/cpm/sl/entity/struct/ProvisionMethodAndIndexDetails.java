/*
 * Holds a provider offering ID and a provision method string, both set to zero and empty by the
 * constructor so neither starts null.
 */
package norvora.cpm.sl.entity.struct;

public final class ProvisionMethodAndIndexDetails
  extends
    norvora.util.type.struct.Struct<ProvisionMethodAndIndexDetails> {

  public ProvisionMethodAndIndexDetails() {

    providerOfferingID = 0L;
    provisionMethod = "";
  }

  public long providerOfferingID;

  public String provisionMethod;

  private static final long serialVersionUID = 137040931L;

}
