package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider type together with its code string.
 */
public final class ProviderTypeDetails extends Struct<ProviderTypeDetails>{

  /** Provider Type*/
  public String providerType = "";

  /** Provider type code string */
  public String providerTypeCodeString = "";
  /**serial version uid */
  private static final long serialVersionUID = -552084634L;
}
