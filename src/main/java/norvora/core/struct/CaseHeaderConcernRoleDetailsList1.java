package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case header concern role details records.
 */
public final class CaseHeaderConcernRoleDetailsList1 extends Struct<CaseHeaderConcernRoleDetailsList1> {

  /**
   * The list of details.
   */
  public final ValueList<CaseHeaderConcernRoleDetails1> dtls;

  private static final long serialVersionUID = -1052760277L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseHeaderConcernRoleDetailsList1() {

    // The final field is never reassigned, so records are added to this one list rather than
    // replacing it.
    dtls = new ValueList<CaseHeaderConcernRoleDetails1>(CaseHeaderConcernRoleDetails1.class);
  }

}
