package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case header records.
 */
public final class CaseHeaderDtlsList extends Struct<CaseHeaderDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseHeaderDtls> dtls;

  private static final long serialVersionUID = -850609441L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseHeaderDtlsList() {

    // The field is final and the list is created empty here, so the list object stays fixed and
    // only its contents change.
    dtls = new ValueList<CaseHeaderDtls>(CaseHeaderDtls.class);
  }

}
