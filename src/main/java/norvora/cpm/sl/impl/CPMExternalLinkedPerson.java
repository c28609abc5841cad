/*
 * Builds the person home page for an external user by resolving the participant linked to that
 * user, checking access, and then gathering the person's record. readHomePage first gets the
 * participant role ID from the external-user link. It then runs a location-based read check
 * against the participant's preferred public office, followed by a data-based sensitivity check.
 * Only after both checks pass does it read the concern role, person, primary alternate name and
 * linked participant contact details. A failed check throws an AppException, so no details are
 * returned once either check fails.
 */
package norvora.cpm.sl.impl;

import norvora.codetable.LOCATIONACCESSTYPE;
import norvora.core.fact.AlternateNameFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.LocationBasedSecurityFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.impl.DataBasedSecurity;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.intf.AlternateName;
import norvora.core.intf.ConcernRole;
import norvora.core.intf.LocationBasedSecurity;
import norvora.core.intf.Person;
import norvora.core.sl.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.intf.ExternalUserParticipantLink;
import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.core.sl.struct.ParticipantKeyStruct;
import norvora.core.struct.AlternateNameKey;
import norvora.core.struct.CaseClientSecurityResult;
import norvora.core.struct.ClientSecurityKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.PersonKey;
import norvora.core.struct.SecurityResult;
import norvora.cpm.sl.fact.CPMExternalLinkedParticipantFactory;
import norvora.cpm.sl.struct.ReadLinkedParticipantDetails;
import norvora.cpm.sl.struct.ReadLinkedParticipantDetailsKey;
import norvora.cpm.sl.struct.ReadPersonPageDetails;
import norvora.message.GENERALCASE;
import norvora.message.GENERALCONCERN;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Abstract and deprecated; it overrides readHomePage from the base class of the same simple name
 * in the base package.
 */
@Deprecated
public abstract class CPMExternalLinkedPerson extends
    norvora.cpm.sl.base.CPMExternalLinkedPerson {

  /**
   * Reads the home page details of the person linked to the external user.
   * 
   * @param key
   * @return the person, alternate name and linked participant details
   * 
   */
  @Override
  @Deprecated
  public ReadPersonPageDetails readHomePage(
    final ExternalUserParticipantLinkKey key)
    throws AppException, InformationalException {
    ReadPersonPageDetails readPersonPageDetails = new ReadPersonPageDetails();

    ExternalUserParticipantLink externalUserParticipantLink = ExternalUserParticipantLinkFactory.newInstance();

    // The role and relationship details are kept on the result, and their participantRoleID keys
    // every later check and read in this method.
    readPersonPageDetails.roleAndRelTypeDetails = externalUserParticipantLink.readParticipantRoleID(key);

    final long participantRoleID = readPersonPageDetails.roleAndRelTypeDetails.participantRoleID;

    final ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    final Person personObj = PersonFactory.newInstance();

    PersonKey personKey = new PersonKey();

    final AlternateName alternateNameObj = AlternateNameFactory.newInstance();

    AlternateNameKey alternateNameKey = new AlternateNameKey();

    final norvora.cpm.sl.intf.CPMExternalLinkedParticipant externalLinkedParticipantObj = CPMExternalLinkedParticipantFactory.newInstance();

    ReadLinkedParticipantDetailsKey readPrimaryParticipantDetailsKey = new ReadLinkedParticipantDetailsKey();

    ReadLinkedParticipantDetails readPrimaryParticipantDetails = new ReadLinkedParticipantDetails();

    // INF: CHECK SENSITIVITY TO ENSURE USER HAS THE CORRECT SENSITIVITY VIEW
    // RIGHT

    final DataBasedSecurity dataBasedSecurity = SecurityImplementationFactory.get();

    ParticipantKeyStruct participantKey = new ParticipantKeyStruct();

    // The sensitivity check further down is keyed by this same participant role ID.
    participantKey.participantID = participantRoleID;

    final LocationBasedSecurity locationBasedSecurity = LocationBasedSecurityFactory.newInstance();

    CaseClientSecurityResult caseClientSecurityResult = new CaseClientSecurityResult();

    // user has to have read access to public office in order to
    // view the client details
    ClientSecurityKey clientSecurityKey = new ClientSecurityKey();

    ConcernRole concernRole = ConcernRoleFactory.newInstance();

    ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = participantRoleID;

    // The concern role is read here, before any access check, to learn its preferred public
    // office, which is the location the user must be able to read.
    concernRoleDtls = concernRole.read(concernRoleKey);

    clientSecurityKey.locationID = concernRoleDtls.prefPublicOfficeID;

    clientSecurityKey.type = LOCATIONACCESSTYPE.READ;

    // A false result means the user lacks read access to that office; the readOnly flag then picks
    // which of the two errors is thrown.
    caseClientSecurityResult = locationBasedSecurity.checkClientSecurity(clientSecurityKey);

    // check if user has access rights
    if (!caseClientSecurityResult.result) {

      // check if user has read only access rights
      if (caseClientSecurityResult.readOnly) {

        throw new AppException(
          GENERALCASE.ERR_CASESECURITY_CHECK_READONLY_RIGHTS);
      } else {

        throw new AppException(
          GENERALCASE.ERR_CASESECURITY_CHECK_ACCESS_RIGHTS);
      }
    }

    // CALL SENSITIVITY TEST
    SecurityResult securityResult = dataBasedSecurity.checkParticipantSecurity(participantKey);

    // This check runs after the location check, so a user without office access gets that error
    // even when the participant is also sensitive.
    if (!securityResult.result) {

      throw new AppException(GENERALCONCERN.ERR_CONCERNROLE_FV_SENSITIVE);
    }

    concernRoleKey.concernRoleID = participantRoleID;

    readPersonPageDetails.concernRoleDtls = concernRoleObj.read(concernRoleKey);

    personKey.concernRoleID = participantRoleID;

    readPersonPageDetails.personDtls = personObj.read(personKey);

    // Read the primary alternate name
    alternateNameKey.alternateNameID = readPersonPageDetails.personDtls.primaryAlternateNameID;

    // The person's primaryAlternateNameID selects which alternate name is read, so the person must
    // be read first.
    readPersonPageDetails.alternateNameDtls = alternateNameObj.read(alternateNameKey);

    // Add the linked participant details to display client details
    readPrimaryParticipantDetailsKey.participantRoleID = participantRoleID;

    // The linked participant details are looked up by the primary address, phone, bank account,
    // public office and email IDs taken from the concern role read just above.
    readPrimaryParticipantDetailsKey.primaryAddressID = readPersonPageDetails.concernRoleDtls.primaryAddressID;

    readPrimaryParticipantDetailsKey.primaryPhoneNumberID = readPersonPageDetails.concernRoleDtls.primaryPhoneNumberID;

    readPrimaryParticipantDetailsKey.primaryBankAccountID = readPersonPageDetails.concernRoleDtls.primaryBankAccountID;

    readPrimaryParticipantDetailsKey.prefPublicOfficeID = readPersonPageDetails.concernRoleDtls.prefPublicOfficeID;

    readPrimaryParticipantDetailsKey.primaryEmailAddressID = readPersonPageDetails.concernRoleDtls.primaryEmailAddressID;

    readPrimaryParticipantDetails = externalLinkedParticipantObj.readParticipantDetails(readPrimaryParticipantDetailsKey);

    readPersonPageDetails.participantDtls.assign(readPrimaryParticipantDetails);

    // Gender, title and name suffix are copied into top-level fields of the result from the person
    // and alternate name records.
    readPersonPageDetails.gender = readPersonPageDetails.personDtls.gender;

    readPersonPageDetails.title = readPersonPageDetails.alternateNameDtls.title;

    readPersonPageDetails.nameSuffix = readPersonPageDetails.alternateNameDtls.nameSuffix;

    return readPersonPageDetails;
  }
}
