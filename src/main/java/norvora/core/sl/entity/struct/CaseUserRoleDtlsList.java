package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case user role records.
 */
public final class CaseUserRoleDtlsList extends Struct<CaseUserRoleDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseUserRoleDtls> dtls;

  private static final long serialVersionUID = -847730871L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseUserRoleDtlsList() {

    // The class argument keeps the element type at run time despite erasure.
    dtls = new ValueList<CaseUserRoleDtls>(CaseUserRoleDtls.class);
  }

}
