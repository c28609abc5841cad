/*
 * Answers questions about one concern role row through the details struct held by
 * SingleTableEntityImpl. Most getters return a field or map a stored code string to its code-table
 * entry. Two reach further: the primary phone number is loaded through the injected
 * PhoneNumberDAO, and the registered user name is found by searching the participant's external
 * user links. Both query the database on every call.
 */
package norvora.participant.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.LANGUAGEEntry;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.participant.entity.impl.ExternalUserParticipantLinkAdapter;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

/**
 * A concern role, a row of the ConcernRole table.
 */
public class ConcernRoleImpl extends SingleTableEntityImpl<ConcernRoleDtls>
  implements ConcernRole {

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
   * Protected so that instances come from Guice through the DAO.
   */
  protected ConcernRoleImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    return getDtls().concernRoleName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONCERNROLETYPEEntry getConcernRoleType() {

    // Codes are kept as strings in the row; get turns each into its entry, as the other code-table
    // getters below do.
    return CONCERNROLETYPEEntry.get(getDtls().concernRoleType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONCERNROLESTATUSEntry getStatusCode() {

    return CONCERNROLESTATUSEntry.get(getDtls().statusCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getStartDate() {

    return getDtls().startDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPrimaryAlternateID() {

    return getDtls().primaryAlternateID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getPrimaryAddressID() {

    return getDtls().primaryAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getPrimaryEmailAddressID() {

    return getDtls().primaryEmailAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PhoneNumber getPrimaryPhoneNumber() {

    // A zero ID marks no primary phone number, so null comes back without touching the DAO; any
    // other ID is read again on each call.
    return getDtls().primaryPhoneNumberID == 0L ? null
      : phoneNumberDAO.get(getDtls().primaryPhoneNumberID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public COMMUNICATIONMETHODEntry getPreferredCommunicationMethod() {

    return COMMUNICATIONMETHODEntry.get(getDtls().prefCommMethod);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LANGUAGEEntry getPreferredLanguage() {

    return LANGUAGEEntry.get(getDtls().preferredLanguage);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRegisteredUserName() {

    // The search is ordered by externalUserParticipantLinkID, so the first link with a non-empty
    // user name wins: for two links whose names are empty and then set, the second link's name is
    // returned.
    for (final ExternalUserParticipantLinkDtls link
      : externalUserLinks.searchByParticipantRole(getDtls().concernRoleID)) {
      // Null and empty names are skipped alike, so a link without a name never hides a later one
      // that has a name.
      if (link.userName != null && link.userName.length() > 0) {
        return link.userName;
      }
    }
    // No links, or only links without a name, give the empty string and never null.
    return "";
  }
}
