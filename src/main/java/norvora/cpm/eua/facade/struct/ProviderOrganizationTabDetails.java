package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of the context Provider Organization.
 * 
 * This struct is used in the model section on every Provider Organization page.
 */
public final class ProviderOrganizationTabDetails extends  Struct<ProviderOrganizationTabDetails>{
  /**
   * The serialization ID must stay fixed while serialized instances of this struct may still be
   * read back, since changing it makes them unreadable. Fields default to empty strings, never
   * null.
   */
  private static final long serialVersionUID = -552084634L;
 
  /** The Provider Organization Name*/
  public String providerOrganizationName = "";
 
  /** The context description (name and information) of the selected 
   * Provider Organization. */
  public String providerOrganizationTabDetails = "";
 
 
}
