package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a person record.
 */
public final class PersonDtls extends Struct<PersonDtls> {

  /**
   * The comments.
   */
  public String comments;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The country of birth.
   */
  public String countryOfBirth;

  /**
   * The currency type.
   */
  public String currencyType;

  /**
   * The date of birth.
   */
  public Date dateOfBirth;

  /**
   * Indicator: date of birth ver.
   */
  public boolean dateOfBirthVerInd;

  /**
   * The date of death.
   */
  public Date dateOfDeath;

  /**
   * Indicator: date of death ver.
   */
  public boolean dateOfDeathVerInd;

  /**
   * The ethnic origin code.
   */
  public String ethnicOriginCode;

  /**
   * The gender.
   */
  public String gender;

  /**
   * The marital status code.
   */
  public String maritalStatusCode;

  /**
   * The method of pmt code.
   */
  public String methodOfPmtCode;

  /**
   * The mother birth surname.
   */
  public String motherBirthSurname;

  /**
   * The nationality code.
   */
  public String nationalityCode;

  /**
   * The next payment date.
   */
  public Date nextPaymentDate;

  /**
   * The payment frequency.
   */
  public String paymentFrequency;

  /**
   * The person birth name.
   */
  public String personBirthName;

  /**
   * The pin number.
   */
  public String pinNumber;

  /**
   * The place of birth.
   */
  public String placeOfBirth;

  /**
   * The primary alternate ID.
   */
  public String primaryAlternateID;

  /**
   * The primary alternate name ID.
   */
  public long primaryAlternateNameID;

  /**
   * Indicator: residency abroad.
   */
  public boolean residencyAbroadInd;

  /**
   * The special interest code.
   */
  public String specialInterestCode;

  /**
   * The type.
   */
  public String type;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = 990631659L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty and dates at the zero
   * date.
   */
  public PersonDtls() {

    comments = "";
    concernRoleID = 0L;
    countryOfBirth = "";
    currencyType = "";
    // dateOfBirth, dateOfDeath and nextPaymentDate all point at the same Date.kZeroDate object on
    // a new instance.
    dateOfBirth = Date.kZeroDate;
    // The verification indicators start false and are not tied to whether the matching date is
    // filled.
    dateOfBirthVerInd = false;
    dateOfDeath = Date.kZeroDate;
    dateOfDeathVerInd = false;
    ethnicOriginCode = "";
    gender = "";
    maritalStatusCode = "";
    methodOfPmtCode = "";
    motherBirthSurname = "";
    nationalityCode = "";
    nextPaymentDate = Date.kZeroDate;
    paymentFrequency = "";
    personBirthName = "";
    pinNumber = "";
    placeOfBirth = "";
    primaryAlternateID = "";
    // primaryAlternateNameID is a long and starts at zero, while primaryAlternateID is a String
    // and starts empty.
    primaryAlternateNameID = 0L;
    residencyAbroadInd = false;
    specialInterestCode = "";
    type = "";
    versionNo = 0;
  }

}
