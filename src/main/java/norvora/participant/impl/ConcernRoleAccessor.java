package norvora.participant.impl;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.LANGUAGEEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Read access to a concern role: a participant (a person, a provider, an employer ...) known to the
 * agency, with its primary address, phone number, email address and alternate ID.
 */
public interface ConcernRoleAccessor extends StandardEntity {

  /**
   * The name of the participant.
   *
   * @return the name
   */
  public String getName();

  /**
   * The kind of participant.
   *
   * @return the concern role type
   */
  public CONCERNROLETYPEEntry getConcernRoleType();

  /**
   * The status of the participant.
   *
   * @return the concern role status
   */
  public CONCERNROLESTATUSEntry getStatusCode();

  /**
   * The date the participant was registered from.
   *
   * @return the start date
   */
  public Date getStartDate();

  /**
   * The primary alternate ID (reference number) of the participant.
   *
   * @return the alternate ID
   */
  public String getPrimaryAlternateID();

  /**
   * The primary address of the participant.
   *
   * @return the address ID, zero when none
   */
  public long getPrimaryAddressID();

  /**
   * The primary email address of the participant.
   *
   * @return the email address ID, zero when none
   */
  public long getPrimaryEmailAddressID();

  /**
   * The primary phone number of the participant.
   *
   * @return the phone number, or null when none
   */
  public PhoneNumber getPrimaryPhoneNumber();

  /**
   * How the participant prefers to be contacted.
   *
   * @return the communication method, not specified when none
   */
  public COMMUNICATIONMETHODEntry getPreferredCommunicationMethod();

  /**
   * The language the participant prefers.
   *
   * @return the language, not specified when none
   */
  public LANGUAGEEntry getPreferredLanguage();

  /**
   * The user name of the external user account linked to the participant.
   *
   * @return the user name, empty when the participant has no account
   */
  public String getRegisteredUserName();
}
