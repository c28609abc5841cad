package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Struct type asociated with a ProviderParty index.
 */
public final class ProviderPartyTypeStatusKey extends Struct<ProviderPartyTypeStatusKey> {

  /**
   * The party concern role id in the provider party record.
   */
  public long partyConcernRoleID = 0;

  /**
   * The provider concern role Id in the provider party record.
   */
  public long providerConcernRoleID = 0;

  /**
   * The type field in the provider party record.
   */
  public String type = "";

  /**
   * The record status in the provider party record.
   */
  public String recordStatus = "";

  /**
   * Fixes the serialized form. All four fields start non-null: both IDs at 0, and type and
   * recordStatus as empty strings, so an unset key still carries values.
   */
  private static final long serialVersionUID = 1857316994L;

}
