package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of external user details records.
 */
public final class ExternalUserDtlsList extends Struct<ExternalUserDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ExternalUserDtls> dtls;

  /**
   * Java serialization compares this value; altering it breaks older streams of this list.
   */
  private static final long serialVersionUID = -1702346982L;

  /**
   * No field is left unset: lists empty.
   */
  public ExternalUserDtlsList() {

    dtls = new ValueList<ExternalUserDtls>(ExternalUserDtls.class);
  }

}
