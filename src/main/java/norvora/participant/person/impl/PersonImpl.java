package norvora.participant.person.impl;

import com.google.inject.Inject;

import java.time.temporal.ChronoUnit;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.ETHNICORIGINEntry;
import norvora.codetable.impl.GENDEREntry;
import norvora.codetable.impl.LANGUAGEEntry;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.participant.entity.impl.AlternateNameAdapter;
import norvora.participant.entity.impl.ConcernRoleAdapter;
import norvora.participant.entity.impl.ExternalUserParticipantLinkAdapter;
import norvora.participant.impl.PhoneNumber;
import norvora.participant.impl.PhoneNumberDAO;
import norvora.util.exception.LocalisableString;
import norvora.util.message.CatEntry;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;

/**
 * A person, a row of the Person table, with the row of its concern role (name, addresses,
 * preferences) and its primary alternate name (first and last name).
 */
public class PersonImpl extends SingleTableEntityImpl<PersonDtls> implements Person {

  /**
   * An age in years.
   */
  protected static final CatEntry kAgeInYears =
    new CatEntry("PERSON", "INFO_AGE_IN_YEARS", "%1$s years");

  /**
   * An age in months, for a person under one year.
   */
  protected static final CatEntry kAgeInMonths =
    new CatEntry("PERSON", "INFO_AGE_IN_MONTHS", "%1$s months");

  /**
   * The concern roles of the persons.
   */
  protected static final ConcernRoleAdapter concernRoles = new ConcernRoleAdapter();

  /**
   * The names of the persons.
   */
  protected static final AlternateNameAdapter alternateNames = new AlternateNameAdapter();

  /**
   * The external user accounts linked to participants.
   */
  protected static final ExternalUserParticipantLinkAdapter externalUserLinks =
    new ExternalUserParticipantLinkAdapter();

  /**
   * Reads the primary phone number.
   */
  @Inject
  protected PhoneNumberDAO phoneNumberDAO;

  /**
   * The concern role row, read when first needed.
   */
  private ConcernRoleDtls concernRoleDtls;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected PersonImpl() {

    super();
  }

  /**
   * The row of the person's concern role.
   *
   * @return the concern role details (empty when there is no such row)
   */
  protected ConcernRoleDtls getConcernRoleDtls() {

    if (concernRoleDtls == null) {
      // A zero concernRoleID skips the read, and a read that finds nothing gives null. Both cases
      // fall through to empty details.
      final ConcernRoleDtls row = getDtls().concernRoleID == 0L ? null
        : concernRoles.read(new NotFoundIndicator(), getDtls().concernRoleID);
      // Even the empty details are cached, so a missing row is read only once. After the first
      // call, later changes to the row are not seen.
      concernRoleDtls = row == null ? concernRoles.newDtls() : row;
    }
    return concernRoleDtls;
  }

  /**
   * The person's primary alternate name.
   *
   * @return the name details, or null when the person has none
   */
  protected AlternateNameDtls getPrimaryAlternateName() {

    // This is read on every call and not cached, so getFirstName and getLastName each read the
    // name again.
    return getDtls().primaryAlternateNameID == 0L ? null
      : alternateNames.read(new NotFoundIndicator(), getDtls().primaryAlternateNameID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    // The name and the other concern role fields come from the concern role row, not from the
    // Person row.
    return getConcernRoleDtls().concernRoleName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONCERNROLETYPEEntry getConcernRoleType() {

    return CONCERNROLETYPEEntry.get(getConcernRoleDtls().concernRoleType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONCERNROLESTATUSEntry getStatusCode() {

    return CONCERNROLESTATUSEntry.get(getConcernRoleDtls().statusCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getStartDate() {

    return getConcernRoleDtls().startDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPrimaryAlternateID() {

    return getConcernRoleDtls().primaryAlternateID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getPrimaryAddressID() {

    return getConcernRoleDtls().primaryAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getPrimaryEmailAddressID() {

    return getConcernRoleDtls().primaryEmailAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PhoneNumber getPrimaryPhoneNumber() {

    // Zero means there is no primary phone number; with empty concern role details this is also
    // zero, so null is returned.
    return getConcernRoleDtls().primaryPhoneNumberID == 0L ? null
      : phoneNumberDAO.get(getConcernRoleDtls().primaryPhoneNumberID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public COMMUNICATIONMETHODEntry getPreferredCommunicationMethod() {

    return COMMUNICATIONMETHODEntry.get(getConcernRoleDtls().prefCommMethod);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LANGUAGEEntry getPreferredLanguage() {

    return LANGUAGEEntry.get(getConcernRoleDtls().preferredLanguage);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRegisteredUserName() {

    // The person's concernRoleID is also its participant ID, so the links are searched with it.
    for (final ExternalUserParticipantLinkDtls link
      : externalUserLinks.searchByParticipantRole(getDtls().concernRoleID)) {
      if (link.userName != null && link.userName.length() > 0) {
        return link.userName;
      }
    }
    return "";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFirstName() {

    final AlternateNameDtls name = getPrimaryAlternateName();
    // A person with no primary alternate name gets "" rather than null.
    return name == null ? "" : name.firstForename;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLastName() {

    final AlternateNameDtls name = getPrimaryAlternateName();
    return name == null ? "" : name.surname;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateOfBirth() {

    return getDtls().dateOfBirth;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GENDEREntry getGender() {

    return GENDEREntry.get(getDtls().gender);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ETHNICORIGINEntry getEthnicOrigin() {

    return ETHNICORIGINEntry.get(getDtls().ethnicOriginCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int calculateAge(final Date date) {

    // Whole years are the whole months divided by 12. Born on the 15th, and checked on the 14th
    // eleven years later, that is 131 months, so age 10. A date before the birth gives negative
    // months, and max turns that into 0.
    return Math.max(0, ageInMonths(date) / 12);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocalisableString getAge(final Date date) {

    // Negative months, from a date before the birth, are shown as 0 months.
    final int months = Math.max(0, ageInMonths(date));
    // Under 12 months the age is shown in months: 11 gives "11 months", and 12 gives "1 years".
    if (months < 12) {
      return new LocalisableString(kAgeInMonths).arg(months);
    }
    return new LocalisableString(kAgeInYears).arg(months / 12);
  }

  /**
   * The whole months between the date of birth and a date.
   *
   * @param date the date
   * @return the months, zero when the date of birth is not known
   */
  protected int ageInMonths(final Date date) {

    final Date dateOfBirth = getDateOfBirth();
    // A missing or zero date on either side gives 0 rather than an error.
    if (dateOfBirth == null || dateOfBirth.isZero() || date == null || date.isZero()) {
      return 0;
    }
    // Only whole months count, so a month that is not yet complete is dropped. The result is
    // negative when the date is before the birth.
    return (int) ChronoUnit.MONTHS.between(dateOfBirth.toLocalDate(),
      date.toLocalDate());
  }
}
