/*
 * Builds the XML data for a client notification letter about a referral. getDocumentData loads the
 * referral from the first ID and the notified participant from the second. It then passes both to
 * getClientNotificationDocumentData, which fills one ClientNotificationData struct from the
 * referral, the participant, the organisation and the current date. Two helpers supply the
 * provider's contact details and the names of the other recipients. The only fields are the
 * injected DAOs, so nothing is kept between calls.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.ClientNotificationData;
import norvora.cpm.facade.struct.ProviderNotificationDetails;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.piwrapper.organization.impl.OrganisationDAO;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLDocument;

class DefaultReferralClientTemplateDocumentDataGeneratorImpl
  implements DefaultReferralClientTemplateDocumentDataGenerator {

  /**
   * Resolves primaryRelatedID into the referral the letter is about.
   */
  @Inject
  protected ReferralDAO referralDAO;

  /**
   * Resolves secondaryRelatedID into the participant who receives the letter.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Used only when the provider has a non-zero primary email address ID.
   */
  @Inject
  protected EmailAddressDAO emailAddressDAO;

  /**
   * Turns primary address IDs of the client and the provider into formatted address text.
   */
  @Inject
  protected AddressDAO addressDAO;

  @Inject
  protected OrganisationDAO organisationDAO;

  /**
   * primaryRelatedID must name a referral and secondaryRelatedID the participant being notified.
   * Both records are loaded first, and the single struct added becomes the whole document.
   */
  @Override
  public XMLDocument getDocumentData(Long primaryRelatedID,
    Long secondaryRelatedID) throws AppException, InformationalException {

    // The document is created with UTF-8 named as its encoding.
    XMLDocument xmlDocument = new XMLDocument("UTF-8");

    xmlDocument.add(getClientNotificationDocumentData(
      (Referral) referralDAO.get(primaryRelatedID),
      (ConcernRole) concernRoleDAO.get(secondaryRelatedID)));

    return xmlDocument;
  }

  /**
   * The notified participant supplies only the client name and address. Every other field comes
   * from the referral, the organisation or the current date.
   */
  ClientNotificationData getClientNotificationDocumentData(Referral referral,
    ConcernRole concernRole) throws AppException, InformationalException {

    ClientNotificationData clientNotificationData =
      new ClientNotificationData();

    clientNotificationData.client = concernRole.getName();
    // The primary address is looked up with no check, so the participant's primary address ID must
    // resolve to an Address.
    clientNotificationData.clientAddress =
      ((Address) addressDAO.get(concernRole.getPrimaryAddressID()))
        .getFormattedAddressData();
    // Name and formatted address are joined with no separator. For example, name "Agency" and
    // address "1 Main St" give "Agency1 Main St".
    clientNotificationData.agencyAddress =
      organisationDAO.get().getName()
        + organisationDAO.get().getAddress().getFormattedAddressData();
    // This template shows the referring user's full name, as the provider template does.
    clientNotificationData.caseWorkerFullName =
      referral.getReferredBy().getFullName();
    // This is the date the data is generated; referralDate on the next line carries when the
    // referral was made.
    clientNotificationData.currentDate = Date.getCurrentDate();
    clientNotificationData.referralDate = referral.getReferralDate();
    // A null provider gives an empty details struct rather than an error.
    clientNotificationData.providerDetails =
      getProviderDetails(referral.getProvider());

    clientNotificationData.referralRecipients =
      getReferralRecipients(referral, concernRole);
    clientNotificationData.referralReason =
      referral.getClientNotificationText();

    clientNotificationData.serviceName = referral.getService().getName();

    return clientNotificationData;
  }

  /**
   * With a non-null provider, name and address are always set, and email and phone are set only
   * when present. With a null provider, every field stays unset.
   */
  ProviderNotificationDetails getProviderDetails(
    ConcernRole providerConcernRole) throws InformationalException,
      AppException {

    ProviderNotificationDetails providerNotificationDetails =
      new ProviderNotificationDetails();

    if (null != providerConcernRole) {
      providerNotificationDetails.providerAddress =
        ((Address) addressDAO.get(providerConcernRole.getPrimaryAddressID()))
          .getFormattedAddressData();
      providerNotificationDetails.providerName = providerConcernRole.getName();

      // An email address ID of 0 is treated as no email, so no lookup is made.
      if (0 != providerConcernRole.getPrimaryEmailAddressID()) {
        providerNotificationDetails.providerEmail =
          ((EmailAddress) emailAddressDAO.get(providerConcernRole
            .getPrimaryEmailAddressID())).getEmail();
      }
      // The phone is optional; without one, the telephone field stays unset.
      if (null != providerConcernRole.getPrimaryPhoneNumber()) {
        providerNotificationDetails.providerTelephoneNumber =
          providerConcernRole.getPrimaryPhoneNumber().getNumber();
      }
    }

    return providerNotificationDetails;
  }

  // Names of the other referral participants, excluding the notified client.
  String getReferralRecipients(Referral referral, ConcernRole concernRole) {

    // Each kept name is followed by ", ". With participants X (notified), Y and Z the result is
    // "Y, Z, ". A referral whose only participant is the notified one gives an empty string.
    StringBuffer referralRecipeients = new StringBuffer();

    for (CaseParticipantRole referralRecipeientCaseParticipantRole : referral
      .listCaseParticipantRoles()) {
      // Participants are matched by ID with equals, not by name. Every role of the notified
      // participant is skipped, while two other participants who share a name both appear.
      if (
        !concernRole.getID()
          .equals(
            referralRecipeientCaseParticipantRole.getConcernRole().getID())) {
        referralRecipeients.append(
          referralRecipeientCaseParticipantRole.getConcernRole().getName())
          .append(",").append(" ");
      }
    }
    return referralRecipeients.toString();
  }
}
