package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Struct type asociated with a ProviderParty index.
 */
public final class ProviderPartyIndexStruct3 extends Struct<ProviderPartyIndexStruct3> {

  /**
   * The provider concern role Id in the provider party record.
   */
  public long providerConcernRoleID = 0;

  /**
   * Fixes the serialized form; the same number appears on other structs, which is harmless because
   * each class is checked separately.
   */
  private static final long serialVersionUID = 999795048L;

}
