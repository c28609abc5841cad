package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of absence period records.
 */
public final class AbsencePeriodDtlsList extends Struct<AbsencePeriodDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<AbsencePeriodDtls> dtls;

  private static final long serialVersionUID = -1036525033L;

  /**
   * No field is left unset: lists empty.
   */
  public AbsencePeriodDtlsList() {

    // Passing the element class keeps the type at run time, which erased generics lose.
    dtls = new ValueList<AbsencePeriodDtls>(AbsencePeriodDtls.class);
  }

}
