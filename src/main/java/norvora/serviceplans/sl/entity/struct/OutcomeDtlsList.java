package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of outcome details records.
 */
public final class OutcomeDtlsList extends Struct<OutcomeDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<OutcomeDtls> dtls;

  /**
   * Part of the serialized form: changing it stops earlier serialized instances deserializing.
   */
  private static final long serialVersionUID = -620916760L;

  /**
   * No field is left unset: lists empty.
   */
  public OutcomeDtlsList() {

    dtls = new ValueList<OutcomeDtls>(OutcomeDtls.class);
  }

}
