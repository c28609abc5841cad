package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of case header concern role details records.
 */
public final class CaseHeaderConcernRoleDetailsList extends Struct<CaseHeaderConcernRoleDetailsList> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.CaseHeaderDtls> dtls;

  private static final long serialVersionUID = 520229318L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public CaseHeaderConcernRoleDetailsList() {

    // Despite the class name, the elements are CaseHeaderDtls records. The list starts empty, and
    // because the field is final it is filled in place.
    dtls = new norvora.util.type.ValueList<norvora.core.struct.CaseHeaderDtls>(norvora.core.struct.CaseHeaderDtls.class);
  }

}
