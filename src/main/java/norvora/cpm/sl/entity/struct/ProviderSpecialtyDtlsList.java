/*
 * Wraps a typed list of ProviderSpecialtyDtls in a Struct so a set of specialty records can travel
 * as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  provider specialty List.
 */
public final class ProviderSpecialtyDtlsList extends Struct<ProviderSpecialtyDtlsList> {

  /**
   * provider specialty List.
   */
  public final ValueList<ProviderSpecialtyDtls> dtls = new ValueList<ProviderSpecialtyDtls>(
    ProviderSpecialtyDtls.class);

  /**
   * Changing this value stops instances serialized with the old value from deserializing.
   */
  private static final long serialVersionUID = -2066713849L;

}
