package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Struct type asociated with a ProviderParty index.
 */
public final class ProviderPartyIndexStruct1 extends Struct<ProviderPartyIndexStruct1> {

  /**
   * The category of the provider party.
   */
  public String category = "";

  /**
   * The id of the provider concern role.
   */
  public long providerConcernRoleID = 0;

  /**
   * Fixes the serialized form of this two-field index struct. Category starts empty and
   * providerConcernRoleID at 0, so an unset instance still carries non-null values.
   */
  private static final long serialVersionUID = -276632772L;

}
