package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This holds Service Name and associated Provider Name.
 */
public final class ProviderAndServiceNames extends
  Struct<ProviderAndServiceNames> {

  /**
   * Public name of the Service associated with this taxonomy term
   */
  public String serviceName = "";

  /**
   * Name of the Provider associated with this Service
   */
  public String providerName = "";

  /**
   * This struct holds only names, no IDs, so it cannot be used to look up a record.
   */
  private final static long serialVersionUID = -552084634L;

}
