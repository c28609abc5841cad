package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of case header concern role details records.
 */
public final class CaseHeaderConcernRoleDetailsList extends Struct<CaseHeaderConcernRoleDetailsList> {

  private static final long serialVersionUID = 520229318L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseHeaderConcernRoleDetailsList() {
  }

}
