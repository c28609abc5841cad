package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of an investigation delivery tab record.
 */
public final class InvestigationDeliveryTabDtls extends Struct<InvestigationDeliveryTabDtls> {

  /**
   * The case reference.
   */
  public String caseReference;

  /**
   * The case status.
   */
  public String caseStatus;

  /**
   * The client address data.
   */
  public String clientAddressData;

  /**
   * The client email address.
   */
  public String clientEmailAddress;

  /**
   * The client phone number ID.
   */
  public long clientPhoneNumberID;

  /**
   * The client primary alternate ID.
   */
  public String clientPrimaryAlternateID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The concern role name.
   */
  public String concernRoleName;

  /**
   * The initial contact start date time.
   */
  public DateTime initialContactStartDateTime;

  /**
   * The initial contact type.
   */
  public String initialContactType;

  /**
   * The investigation subtype.
   */
  public String investigationSubtype;

  /**
   * The investigation type.
   */
  public String investigationType;

  /**
   * The latest contact start date time.
   */
  public DateTime latestContactStartDateTime;

  /**
   * The latest contact type.
   */
  public String latestContactType;

  /**
   * The organisation object link ID.
   */
  public long orgObjectLinkID;

  /**
   * The registration date.
   */
  public Date registrationDate;

  /**
   * The resolution.
   */
  public String resolution;

  /**
   * The resolution creation date.
   */
  public Date resolutionCreationDate;

  /**
   * With this fixed, adding fields stays compatible: older streams are read with the new fields at
   * their defaults.
   */
  private static final long serialVersionUID = 70610463L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public InvestigationDeliveryTabDtls() {

    caseReference = "";
    caseStatus = "";
    clientAddressData = "";
    clientEmailAddress = "";
    // The phone number is kept as a long ID and starts at zero, unlike the address and email,
    // which are strings.
    clientPhoneNumberID = 0L;
    clientPrimaryAlternateID = "";
    concernRoleID = 0L;
    concernRoleName = "";
    // Both contact times start at the zero date time, so a row never filled shows that value for
    // initial and latest contact.
    initialContactStartDateTime = DateTime.kZeroDateTime;
    initialContactType = "";
    investigationSubtype = "";
    investigationType = "";
    latestContactStartDateTime = DateTime.kZeroDateTime;
    latestContactType = "";
    orgObjectLinkID = 0L;
    // Registration and resolution use the zero Date, a different type from the DateTime contact
    // fields.
    registrationDate = Date.kZeroDate;
    resolution = "";
    resolutionCreationDate = Date.kZeroDate;
  }

}
