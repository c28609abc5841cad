package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.LANGUAGEEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.participant.entity.impl.ExternalUserParticipantLinkAdapter;
import norvora.participant.impl.PhoneNumber;
import norvora.participant.impl.PhoneNumberDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

import java.util.Set;

/**
 * The common part of providers and provider groups: each is a row of its own table (the
 * entity's details) sharing its ID with the organization's concern role, which holds its
 * reference number, registration date, type, status and primary address.
 *
 * @param <D> the details struct of the organization's table
 */
public abstract class ProviderOrganizationImpl<D> extends SingleTableEntityImpl<D>
  implements ProviderOrganization {

  /** The external user accounts linked to participants. */
  protected static final ExternalUserParticipantLinkAdapter externalUserLinks =
    new ExternalUserParticipantLinkAdapter();

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /** The DAO of the phone numbers. */
  @Inject
  protected PhoneNumberDAO phoneNumberDAO;

  /** The concern role's row, once read. */
  private ConcernRoleDtls concernRoleDtls;

  /**
   * Constructor for subclasses.
   */
  protected ProviderOrganizationImpl() {
  }

  /**
   * The name kept in the organization's own row.
   *
   * @return the name, empty when not kept.
   */
  protected abstract String getOrganizationName();

  /**
   * The concern role of the organization: read by the organization's ID once it is stored, an
   * empty row before.
   *
   * @return the concern role's details.
   */
  protected ConcernRoleDtls getConcernRoleDtls() {

    // The concern role row is read at most once per object, so later changes to that row made
    // elsewhere are not seen here.
    if (concernRoleDtls == null) {
      final Long id = getID();
      // Before insert there is no ID, so an empty struct is returned without being cached, and the
      // row is read once an ID is set.
      if (id == null || id.longValue() == 0L) {
        return new ConcernRoleDtls();
      }
      final ConcernRoleKey key = new ConcernRoleKey();
      key.concernRoleID = id.longValue();
      // The read's checked exceptions are wrapped in AppRuntimeException, so every getter can use
      // this without a throws clause; a missing concern role fails here.
      try {
        concernRoleDtls = ConcernRoleFactory.newInstance().read(key);
      } catch (final AppException e) {
        throw new AppRuntimeException(e);
      } catch (final InformationalException e) {
        throw new AppRuntimeException(e);
      }
    }
    return concernRoleDtls;
  }

  /**
   * The name kept with the organization, else its concern role's name.
   *
   * @return the name.
   */
  @Override
  public String getName() {

    // A null or empty own name falls back to the concern role's name, so a subclass that keeps no
    // name always shows the concern role's name.
    final String name = getOrganizationName();
    return name == null || name.length() == 0 ? getConcernRoleDtls().concernRoleName : name;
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
  public String getPrimaryAlternateID() {

    return getConcernRoleDtls().primaryAlternateID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getRegistrationDate() {

    return getConcernRoleDtls().registrationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getStartDate() {

    return getConcernRoleDtls().startDate;
  }

  /**
   * The concern role records no end, so an organization has none unless its kind keeps one.
   *
   * @return the zero date.
   */
  @Override
  public Date getEndDate() {

    // This ignores the concern role and always returns the zero date; a kind that keeps an end
    // must override it.
    return Date.kZeroDate;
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
  public long getPrimaryAddressID() {

    return getConcernRoleDtls().primaryAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersion> getContracts() {

    // The search runs on every call, and nothing is cached here.
    return contractVersionDAO.searchBy(this);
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

    // A zero ID means there is no primary phone number, so this returns null instead of looking up
    // ID zero.
    final long phoneNumberID = getConcernRoleDtls().primaryPhoneNumberID;
    return phoneNumberID == 0L ? null : phoneNumberDAO.get(phoneNumberID);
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
   * The user name of the external user account linked to the organization.
   *
   * @return the user name, empty when there is none.
   */
  @Override
  public String getRegisteredUserName() {

    // An organization that is not yet stored has no ID to link by, so it has no user name.
    final Long id = getID();
    if (id == null || id.longValue() == 0L) {
      return "";
    }
    for (final ExternalUserParticipantLinkDtls link
      : externalUserLinks.searchByParticipantRole(id.longValue())) {
      // Links with a null or empty user name are skipped; when several have names, the first one
      // in search order wins.
      if (link.userName != null && link.userName.length() > 0) {
        return link.userName;
      }
    }
    return "";
  }
}
