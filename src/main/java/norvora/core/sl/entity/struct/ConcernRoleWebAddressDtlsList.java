package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of concern role web address records.
 */
public final class ConcernRoleWebAddressDtlsList extends Struct<ConcernRoleWebAddressDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ConcernRoleWebAddressDtls> dtls;

  /**
   * Java serialization checks this value on read; changing it makes earlier streams of this list
   * fail to load.
   */
  private static final long serialVersionUID = -1145743714L;

  /**
   * No field is left unset: lists empty.
   */
  public ConcernRoleWebAddressDtlsList() {

    // The field is final, so this list is set once here; callers fill it rather than replace it.
    dtls = new ValueList<ConcernRoleWebAddressDtls>(ConcernRoleWebAddressDtls.class);
  }

}
