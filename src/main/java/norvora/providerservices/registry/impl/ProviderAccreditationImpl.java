/*
 * Holds an accreditation type string, set through the internal interface and returned unchanged.
 */
package norvora.providerservices.registry.impl;

public class ProviderAccreditationImpl implements
  ProviderAccreditationInternal {

  protected String type;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

}
