package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of concern role alternate ID details struct1 records.
 */
public final class ConcernRoleAlternateIDDtlsStruct1List extends Struct<ConcernRoleAlternateIDDtlsStruct1List> {

  /**
   * The list of details.
   */
  public final ValueList<ConcernRoleAlternateIDDtlsStruct1> dtls;

  private static final long serialVersionUID = -1554380827L;

  /**
   * No field is left unset: lists empty.
   */
  public ConcernRoleAlternateIDDtlsStruct1List() {

    // Created empty. The field is final, so records are added in place instead of replacing the
    // list.
    dtls = new ValueList<ConcernRoleAlternateIDDtlsStruct1>(ConcernRoleAlternateIDDtlsStruct1.class);
  }

}
