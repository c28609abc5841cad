package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: concern role alternate ID details struct1.
 */
public final class ConcernRoleAlternateIDDtlsStruct1 extends Struct<ConcernRoleAlternateIDDtlsStruct1> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  private static final long serialVersionUID = 2122026663L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleAlternateIDDtlsStruct1() {

    // Despite the name, this struct holds only concernRoleID, not an alternate ID.
    concernRoleID = 0L;
  }

}
