/*
 * Holds a service offering's name, description, reference and need identifier, each set through a
 * setter and returned unchanged by its getter.
 */
package norvora.providerservices.registry.impl;

public class ServiceOfferingImpl implements ServiceOfferingInternal {

  protected String description;

  protected String name;

  protected String reference;

  /**
   * Its setter is not declared in ServiceOfferingInternal, so code holding that interface type
   * cannot set it.
   */
  protected String needIdentifier;

  public void setDescription(String description) {
    this.description = description;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public String getDescription() {
    return this.description;
  }

  public String getName() {
    return this.name;
  }

  public String getReference() {
    return this.reference;
  }

  public String getNeedIdentifier() {
    return needIdentifier;
  }

  public void setNeedIdentifier(String needIdentifier) {
    this.needIdentifier = needIdentifier;
  }

}
