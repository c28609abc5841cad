/*
 * Builds the XML data for a provider notification about a referral. getDocumentData loads the
 * referral from the first ID and the provider from the second. getProiverNotificationDocumentData
 * then fills a ProviderNotificationData struct with every case participant's contact details, the
 * provider's own details, the organisation and service, and the referring user's name and email.
 * Unlike the client templates, no participant is left out of the client list. This struct also
 * carries the caseworker's email rather than a referral date.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.ClientNotificationDetails;
import norvora.cpm.facade.struct.ClientNotificationDetailsList;
import norvora.cpm.facade.struct.ProviderNotificationData;
import norvora.cpm.facade.struct.ProviderNotificationDetails;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.piwrapper.organization.impl.OrganisationDAO;
import norvora.piwrapper.user.impl.User;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLDocument;

import java.util.List;

class DefaultReferralProviderTemplateDocumentDataGeneratorImpl
  implements DefaultReferralProviderTemplateDocumentDataGenerator {

  /**
   * Resolves primaryRelatedID into the referral being sent to the provider.
   */
  @Inject
  protected ReferralDAO referralDAO;

  /**
   * Resolves secondaryRelatedID, which here names the provider rather than a client.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Used only for the provider's email, and only when its primary email address ID is non-zero.
   */
  @Inject
  protected EmailAddressDAO emailAddressDAO;

  /**
   * Formats primary addresses of each case participant and of the provider.
   */
  @Inject
  protected AddressDAO addressDAO;

  @Inject
  protected OrganisationDAO organisationDAO;

  /**
   * The second ID is loaded as a ConcernRole and handed straight to getProviderDetails as the
   * provider.
   */
  @Override
  public XMLDocument getDocumentData(Long primaryRelatedID,
    Long secondaryRelatedID) throws AppException, InformationalException {

    XMLDocument xmlDocument = new XMLDocument("UTF-8");

    xmlDocument.add(getProiverNotificationDocumentData(
      (Referral) referralDAO.get(primaryRelatedID),
      (ConcernRole) concernRoleDAO.get(secondaryRelatedID)));

    return xmlDocument;
  }

  ProviderNotificationData getProiverNotificationDocumentData(
    Referral referral, ConcernRole concernRole) throws AppException,
      InformationalException {

    ProviderNotificationData providerNotificationData =
      new ProviderNotificationData();

    // Every case participant role on the referral becomes one client entry, kept in list order.
    providerNotificationData.clientDetailsList =
      getProviderNotificationClientDetails(referral.listCaseParticipantRoles());
    // If the provider is null, the result is an empty details struct.
    providerNotificationData.providerDetails = getProviderDetails(concernRole);
    // Uses the same name-plus-address join as the client templates, with no separator between the
    // two parts.
    providerNotificationData.agencyAddress =
      organisationDAO.get().getName()
        + organisationDAO.get().getAddress().getFormattedAddressData();
    providerNotificationData.serviceName = referral.getService().getName();

    // The referring user is dereferenced with no null check, so the referral must have one. Only
    // that user's email is optional.
    User user = referral.getReferredBy();
    if (null != user.getEmailAddress()) {

      // Without an email address, caseWorkerEmail stays unset.
      providerNotificationData.caseWorkerEmail =
        user.getEmailAddress().getEmail();
    }
    // This is the generation date; this struct carries no referral date.
    providerNotificationData.currentDate = Date.getCurrentDate();
    providerNotificationData.caseWorkerFullName = user.getFullName();
    // Uses the provider-facing text, not the client notification text that the client templates
    // read.
    providerNotificationData.referralReason =
      referral.getProviderNotificationText();

    return providerNotificationData;
  }

  /**
   * Produces one ClientNotificationDetails per role, in the same order. An empty role list gives
   * an empty clientDetails list.
   */
  ClientNotificationDetailsList getProviderNotificationClientDetails(
    List<CaseParticipantRole> listReferralClients)
    throws InformationalException, AppException {

    ClientNotificationDetailsList clientNotificationDetailsList =
      new ClientNotificationDetailsList();

    for (CaseParticipantRole caseParticipantRole : listReferralClients) {
      ConcernRole concernRole = caseParticipantRole.getConcernRole();
      ClientNotificationDetails clientNotificationDetails =
        new ClientNotificationDetails();
      // Each participant's primary address is looked up with no check, so every one must resolve
      // to an Address.
      clientNotificationDetails.address =
        ((Address) addressDAO.get(concernRole.getPrimaryAddressID()))
          .getFormattedAddressData();
      clientNotificationDetails.name = concernRole.getName();
      // The phone is optional; the entry's phoneNumber stays unset without one.
      if (null != concernRole.getPrimaryPhoneNumber()) {
        clientNotificationDetails.phoneNumber =
          concernRole.getPrimaryPhoneNumber().getNumber();
      }

      clientNotificationDetailsList.clientDetails
        .addRef(clientNotificationDetails);
    }

    return clientNotificationDetailsList;
  }

  /**
   * Applies the same rules as the client templates' provider helper. A null provider gives an
   * empty struct, an email ID of 0 skips the email lookup, and a null primary phone leaves the
   * number unset.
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

      if (0 != providerConcernRole.getPrimaryEmailAddressID()) {
        providerNotificationDetails.providerEmail =
          ((EmailAddress) emailAddressDAO.get(providerConcernRole
            .getPrimaryEmailAddressID())).getEmail();
      }
      if (null != providerConcernRole.getPrimaryPhoneNumber()) {
        providerNotificationDetails.providerTelephoneNumber =
          providerConcernRole.getPrimaryPhoneNumber().getNumber();
      }
    }

    return providerNotificationDetails;
  }
}
