/*
 * Carries a service offering type string alongside a freshly created wizard state identifier
 * struct.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingTypeDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingTypeDetails> {
  public String serviceOfferingType = "";

  public WizardStateID wizardStateID = new WizardStateID();

  private static final long serialVersionUID = 1955626306L;

}
