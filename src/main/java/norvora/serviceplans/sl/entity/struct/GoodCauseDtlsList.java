package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of good cause details records.
 */
public final class GoodCauseDtlsList extends Struct<GoodCauseDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<GoodCauseDtls> dtls;

  /**
   * Part of the serialized form: changing it stops earlier serialized instances from
   * deserializing.
   */
  private static final long serialVersionUID = -1318274046L;

  /**
   * No field is left unset: lists empty.
   */
  public GoodCauseDtlsList() {

    dtls = new ValueList<GoodCauseDtls>(GoodCauseDtls.class);
  }

}
