package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a concern role record.
 */
public final class ConcernRoleDtls extends Struct<ConcernRoleDtls> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The concern role name.
   */
  public String concernRoleName;

  /**
   * The concern role type.
   */
  public String concernRoleType;

  /**
   * The preferred comm method.
   */
  public String prefCommMethod;

  /**
   * The preferred language.
   */
  public String preferredLanguage;

  /**
   * The preferred public office ID.
   */
  public long prefPublicOfficeID;

  /**
   * The primary address ID.
   */
  public long primaryAddressID;

  /**
   * The primary alternate ID.
   */
  public String primaryAlternateID;

  /**
   * The primary bank account ID.
   */
  public long primaryBankAccountID;

  /**
   * The primary email address ID.
   */
  public long primaryEmailAddressID;

  /**
   * The primary phone number ID.
   */
  public long primaryPhoneNumberID;

  /**
   * The primary web address ID.
   */
  public long primaryWebAddressID;

  /**
   * The registration date.
   */
  public Date registrationDate;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * Java serialization checks this value. Changing it breaks reading instances stored under the
   * old value.
   */
  private static final long serialVersionUID = -549089810L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public ConcernRoleDtls() {

    // Every ID, including each preferred and primary link, starts at zero, so an unset link reads
    // as zero, not as missing.
    concernRoleID = 0L;
    // Strings start empty rather than null, so name, type and code fields can be compared
    // directly.
    concernRoleName = "";
    concernRoleType = "";
    prefCommMethod = "";
    preferredLanguage = "";
    prefPublicOfficeID = 0L;
    primaryAddressID = 0L;
    primaryAlternateID = "";
    primaryBankAccountID = 0L;
    primaryEmailAddressID = 0L;
    primaryPhoneNumberID = 0L;
    primaryWebAddressID = 0L;
    // Both dates share the zero date constant, so a record never filled in has no registration or
    // start date set.
    registrationDate = Date.kZeroDate;
    startDate = Date.kZeroDate;
    statusCode = "";
  }

}
