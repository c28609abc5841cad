package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Struct type asociated with a ProviderParty index.
 */
public final class ProviderPartyIndexStruct2 extends Struct<ProviderPartyIndexStruct2> {

  /**
   * The party concern role id in the provider party record.
   */
  public long partyConcernRoleID = 0;

  /**
   * Fixes the serialized form; other single-key structs share this number, which is allowed
   * because the value is checked per class.
   */
  private static final long serialVersionUID = 999795048L;

}
