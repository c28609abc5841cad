package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of position records.
 */
public final class PositionDtlsList extends Struct<PositionDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<PositionDtls> dtls;

  private static final long serialVersionUID = 82938181L;

  /**
   * No field is left unset: lists empty.
   */
  public PositionDtlsList() {

    // The list is final, so each PositionDtlsList owns exactly one list for its lifetime.
    dtls = new ValueList<PositionDtls>(PositionDtls.class);
  }

}
