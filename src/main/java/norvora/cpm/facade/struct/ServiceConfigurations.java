package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;

/**
 * <p>Including settings from a service configuration.</p>
 */
public final class ServiceConfigurations extends
    norvora.util.type.struct.Struct<ServiceConfigurations> {

  /** Indicator to show whether the provider field should be displayed. */
  public boolean displayProviderInd = false;

  /** This indicator is used to display Provider Type field. */
  public boolean displayProviderTypeInd = false;

  /** True if the nominee is selectable, false otherwise. */
  public boolean nomineeSelectableInd = false;

  /** True if the service configuration allows multiple clients, false otherwise. */
  public boolean multipleClientsInd = false;

  /** True if the owner is selectable, false otherwise. */
  public boolean ownerSelectableInd = false;

  /** The default frequency */
  public String defaultFrequency = "";

  /**Units Label display string */
  public String serviceUnitsLabelDisplayString = "";

  /** Flag instructing service delivery pages whether or not to
   * display the 'frequency' field
   */
  public boolean displayFrequencyInd = false;

  /** Details of the service delivery configurations. */
  public ServiceDeliveryConfigurationDtls serviceDeliveryConfigurations = new ServiceDeliveryConfigurationDtls();

  /**
   * Each indicator defaults to false, so a fresh instance hides the provider, provider type and
   * frequency fields and disallows nominee selection, owner selection and multiple clients until
   * set.
   */
  private static final long serialVersionUID = 638154794L;

}
