package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case ID third party ID status date.
 */
public final class CaseIDThirdPartyIDStatusDate extends Struct<CaseIDThirdPartyIDStatusDate> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The third party concern role ID.
   */
  public long thirdPartyConcernRoleID;

  private static final long serialVersionUID = 426993092L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseIDThirdPartyIDStatusDate() {

    caseID = 0L;
    statusCode = "";
    // Zero like caseID. The class name mentions a date, but the struct holds no date field.
    thirdPartyConcernRoleID = 0L;
  }

}
