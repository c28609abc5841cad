/*
 * Groups three string values, poStatus, providerMethod and prStatus, each set to an empty string
 * so a new key never holds null.
 */
package norvora.cpm.sl.entity.struct;

public final class ProvisionMethodKey
  extends
    norvora.util.type.struct.Struct<ProvisionMethodKey> {

  public ProvisionMethodKey() {

    poStatus = "";
    providerMethod = "";
    prStatus = "";
  }

  public String poStatus;

  public String providerMethod;

  public String prStatus;

  private static final long serialVersionUID = -226424645L;

}
