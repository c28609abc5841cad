package norvora.piwrapper.user.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.fact.AdminUserFactory;
import norvora.core.sl.entity.struct.OrganisationStructureIDAndNameKey;
import norvora.core.struct.UserNameAndIDStruct;
import norvora.core.struct.UsersDtls;
import norvora.participant.impl.PhoneNumber;
import norvora.participant.impl.PhoneNumberDAO;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.ReadOnlyEntityImpl;

/**
 * A user, a row of the Users table. Every user of the table works for the agency.
 */
public class UserImpl extends ReadOnlyEntityImpl<String, UsersDtls> implements InternalUser {

  /**
   * Reads the supervisor.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Reads the business email address.
   */
  @Inject
  protected EmailAddressDAO emailAddressDAO;

  /**
   * Reads the business phone number.
   */
  @Inject
  protected PhoneNumberDAO phoneNumberDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected UserImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getID() {

    // ID and user name come from the same column, so they are always equal.
    return getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUsername() {

    return getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFullName() {

    return getDtls().fullName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EmailAddress getEmailAddress() {

    // A business email ID of zero means none is recorded; null is returned without a read.
    return getDtls().businessEmailID == 0L ? null
      : emailAddressDAO.get(getDtls().businessEmailID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SENSITIVITYEntry getSensitivity() {

    return SENSITIVITYEntry.get(getDtls().sensitivity);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public User getSupervisor() {

    // As the platform, from the organisation structure: the holder of the position that the
    // user's position reports to.
    final OrganisationStructureIDAndNameKey key = new OrganisationStructureIDAndNameKey();
    // The supervisor is looked up by the user's name.
    key.name = getDtls().userName;
    try {
      final UserNameAndIDStruct supervisor = AdminUserFactory.newInstance().getSupervisor(key);
      // A null result means no supervisor. Otherwise the supervisor is read as a User through the
      // DAO.
      return supervisor == null ? null : userDAO.get(supervisor.userName);
    } catch (final AppException | InformationalException e) {
      // The checked exceptions are wrapped because the User interface declares none.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The business phone number as one text: country code, area code and number, separated by spaces.
   *
   * @return the phone number, empty when none is recorded
   */
  @Override
  public String getBusinessPhoneNumber() {

    // A zero ID means no phone is recorded; the result is then empty, never null.
    if (getDtls().businessPhoneID == 0L) {
      return "";
    }
    final PhoneNumber phoneNumber = phoneNumberDAO.get(getDtls().businessPhoneID);
    final StringBuilder text = new StringBuilder();
    for (final String part : new String[] {phoneNumber.getCountryCode(),
      phoneNumber.getAreaCode(), phoneNumber.getNumber()}) {
      // Null and empty parts are skipped, and a space goes only between present parts. For
      // example, country "44", a null area code and number "123456" give "44 123456".
      if (part != null && part.length() > 0) {
        text.append(text.length() == 0 ? "" : " ").append(part);
      }
    }
    return text.toString();
  }
}
