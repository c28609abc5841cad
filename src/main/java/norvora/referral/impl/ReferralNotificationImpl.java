package norvora.referral.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.REFERRALNOTIFICATIONTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.codetable.impl.TEMPLATEIDCODEEntry;
import norvora.core.fact.AdminUserAssistantFactory;
import norvora.core.fact.SystemUserFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.AdminUserAssistant;
import norvora.core.intf.SystemUser;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.GetResourcesDetails;
import norvora.core.struct.SystemUserDtls;
import norvora.core.struct.UserKeyStruct;
import norvora.core.struct.UsersKey;
import norvora.cpm.util.impl.EmailUtility;
import norvora.message.BPOMEETINGDETAILS;
import norvora.message.BPOPROFORMADOCUMENTGENERATION;
import norvora.message.impl.REFERRALEMAILExceptionCreator;
import norvora.message.impl.REFERRALExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRoleCommException;
import norvora.piwrapper.participantmanager.impl.ConcernRoleCommExceptionDAO;
import norvora.referral.documentgenerator.impl.DocumentDataGenerator;
import norvora.referral.documentgenerator.impl.DocumentDataGeneratorDAO;
import norvora.serviceoffering.impl.SERVICEOFFERINGTEMPLATETYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingTemplate;
import norvora.serviceoffering.impl.ServiceOfferingTemplateDAO;
import norvora.util.administration.struct.XSLTemplateID;
import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.intf.XSLTemplate;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.message.CURAMXML;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.Configuration;
import norvora.util.resources.Locale;
import norvora.util.resources.SMTPMessage;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.DateTime;
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.intf.XSLTemplateUtility;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * A class to implement referral notification operations.
 */
public class ReferralNotificationImpl implements ReferralNotification {
  
  @Inject
  protected ReferralRoleDAO referralRoleDAO;
  
  @Inject
  protected ServiceOfferingTemplateDAO serviceOfferingTemplateDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ConcernRoleCommExceptionDAO concernRoleCommExceptionDAO;

  @Inject
  protected DocumentDataGeneratorDAO documentGeneratorDAO;

  @Inject
  protected EmailAddressDAO emailAddressDAO;

  @Inject
  protected Provider<EmailUtility> emailUtilityProvider;

  @Inject
  protected EventDispatcherFactory<ReferralNotification.ReferralNotificationSendNotificationEvents> sendNotificationEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReferralNotification.ReferralNotificationGenerateNotificationDocumentEvents> generateNotificationDocumentEventsDispatcherFactory;

  /**
   * Generates the Referral PDF document
   *
   * @param referral - Referral for which PDF document needs to be generated
   * @param concernRole - Concernrole involved in Referral , for whom the PDF
   * document has to be generated
   * @param referralDocuementTypeEntry - Type of Notification Document
   * @return stream which contains the referral PDF document
   */
  @Override
public ByteArrayOutputStream generateNotificationDocument(
    final Referral referral, final ConcernRole concernRole,
    final REFERRALNOTIFICATIONTYPEEntry referralDocuementTypeEntry)
    throws InformationalException, AppException {

    ((ReferralNotification.ReferralNotificationGenerateNotificationDocumentEvents) generateNotificationDocumentEventsDispatcherFactory
        .get(ReferralNotification.ReferralNotificationGenerateNotificationDocumentEvents.class))
        .preGenerateNotificationDocument(this, referral, concernRole,
            referralDocuementTypeEntry);

    Long xslTemplate = new Long(0);
    // Only CLIENT and PROVIDER select a template here; any other notification type leaves the ID
    // at 0 and passes it on unchanged.
    if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.CLIENT)) {
      xslTemplate = getXSLTemplate(referral,
        SERVICEOFFERINGTEMPLATETYPEEntry.CLIENTREFERRAL,
        TEMPLATEIDCODEEntry.DEFAULTREFERRALCLIENTTEMPLATE);
    } else if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.PROVIDER)) {
      xslTemplate = getXSLTemplate(referral,
        SERVICEOFFERINGTEMPLATETYPEEntry.PROVIDERREFERRAL,
        TEMPLATEIDCODEEntry.DEFAULTREFERRALPROVIDERTEMPLATE);
    }
    // The XML data is built before the post event fires, but the PDF is rendered after it, so
    // listeners on the post event run before any rendering happens.
    XMLDocument xmlDataDocument = getXMLDocument(referral, concernRole,
      xslTemplate);

    ((ReferralNotification.ReferralNotificationGenerateNotificationDocumentEvents) generateNotificationDocumentEventsDispatcherFactory
        .get(ReferralNotification.ReferralNotificationGenerateNotificationDocumentEvents.class))
        .postGenerateNotificationDocument(this, referral, concernRole,
            referralDocuementTypeEntry);

    return generateNotificationDocument(xslTemplate, xmlDataDocument);
  }

  protected XMLDocument getXMLDocument(final Referral referral,
    final ConcernRole concernRole, Long xslTemplate)
    throws AppException, InformationalException {
    // Get DocumentDataGenerator from DAO (looked up by template ID code)
    XSLTemplate xslTemplateObj = XSLTemplateFactory.newInstance();
    XSLTemplateKey key = new XSLTemplateKey();
    key.templateID = xslTemplate;
    key.localeIdentifier = TransactionInfo.getProgramLocale();
    xslTemplateObj.read(key);
    // The data generator is chosen by the template's ID code, not by notification type. A service
    // offering template therefore needs a generator registered under its own ID code.
    DocumentDataGenerator documentGenerator = documentGeneratorDAO.get(
      TEMPLATEIDCODEEntry.get(xslTemplateObj.read(key).templateIDCode));

    // Call the getDocumentData() with the referral's ID and the concernole's ID
    return documentGenerator.getDocumentData((Long) referral.getID(),
      (Long) concernRole.getID());

  }

  protected ByteArrayOutputStream generateNotificationDocument(
    final Long xslTemplate, final XMLDocument notificationDataXMLDocument)
    throws InformationalException, AppException {
    // This gets the stream that the PDF data will be written to
    ByteArrayOutputStream pdfByteArrayOutputStream = new ByteArrayOutputStream();

    // Get the latest version of the template
    XSLTemplateInstanceKey xslTemplateInstanceKey = getLatestXSLTemplate(
      xslTemplate);

    // XMLPrintStream which will contain the XML data
    XMLPrintStream printStreamObj = getXMLPrintStream(
      pdfByteArrayOutputStream, xslTemplateInstanceKey);

    // XMLDocument written to the print stream
    XMLDocument documentObj = new XMLDocument(printStreamObj.getStream(),
      "UTF-8");

    // Get Template Information
    String generatedDate = Locale.getFormattedTime(
      DateTime.getCurrentDateTime());
    String versionNo = Integer.toString(xslTemplateInstanceKey.templateVersion);

    // Set Up XSL Document XML prolog
    documentObj.open("", generatedDate, versionNo, "");
    documentObj.addFromXML(notificationDataXMLDocument.toString());
    documentObj.close();
    // The print stream is closed after the document so the rendered PDF is complete in the byte
    // array before it is returned.
    printStreamObj.close();

    return pdfByteArrayOutputStream;

  }

  protected XMLPrintStream getXMLPrintStream(
    final ByteArrayOutputStream pdfDataOutputDestinationStream,
    final XSLTemplateInstanceKey xslTemplateInstanceKey)
    throws InformationalException {
    XMLPrintStream printStreamObj = new XMLPrintStream();

    // BEGIN- Connect to XML Server
    if (!Configuration
      .getBooleanProperty(EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
        Configuration.getBooleanProperty("NO"))) {
      // The preview stream routes the rendered PDF into the caller's byte array instead of a
      // printer.
      printStreamObj.setPreviewStream(pdfDataOutputDestinationStream);
      printStreamObj.setJobType("PDF");

      try {
        // Open failures are not thrown. They are recorded as validation errors, so the caller
        // still gets a print stream back and the errors surface through the validation helper.
        printStreamObj.open(xslTemplateInstanceKey);
      } catch (final AppException ex) {
        // A bad response from the print stream gets the "not printable" message. Every other
        // AppException gets the generic PDF generation error.
        if (ex.getCatEntry().equals(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE)) {
          ValidationHelper.addValidationError(
            BPOPROFORMADOCUMENTGENERATION.ERR_INVALID_FORMAT_NOT_PRINTABLE, ex);
        } else {
          ValidationHelper.addValidationError(
            BPOMEETINGDETAILS.ERR_PDF_GENERATION_UNEXPECTED_ERROR, ex);
        }
      }
    }
    // END- Connect to XML Server
    return printStreamObj;
  }

  /**
   * This method gets the latest version of the xsltemplate
   *
   */
  protected XSLTemplateInstanceKey getLatestXSLTemplate(
    final Long xslTemplate)
    throws AppException, InformationalException {
    XSLTemplateID xslTemplateIDKey = new XSLTemplateID();
    xslTemplateIDKey.templateID = xslTemplate;
    xslTemplateIDKey.locale = TransactionInfo.getProgramLocale();

    XSLTemplateUtility xslTemplateUtilityObj = XSLTemplateUtilityFactory
      .newInstance();

    return xslTemplateUtilityObj.getLatestTemplateKey(xslTemplateIDKey);
  }

  /**
   * Returns the xml server host name.
   *
   * @return the xml server host.
   * @deprecated no longer have to call the XML server to create a print
   * stream.
   */
  @Deprecated
  protected String getXMLServerHost() {

    String xmlServerHost = Configuration
      .getProperty(EnvVars.ENV_XMLSERVER_HOST);

    if (xmlServerHost == null) {
      // The local host address is used only when the host property is unset.
      xmlServerHost = "127.0.0.1";
    }
    return xmlServerHost;
  }

  /*
   * Helper method to retrieve referral role associated with referral
   */
  protected ReferralRole getReferralService(final Referral referral) {
    // A registered service offering role takes precedence. The unregistered role is only read when
    // no active registered one exists, and the result is null when neither exists.
    ReferralRole referralRole = referralRoleDAO
        .readActiveByReferralAndRelatedType(referral,
            REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING);
    if(null == referralRole){
      referralRole = referralRoleDAO
          .readActiveByReferralAndRelatedType(referral,
              REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING);
    }
    return referralRole;
  }

  /**
   * Returns the xml server port number.
   *
   * @return the xml server port.
   * @deprecated no longer have to call the XML server to create a print
   * stream.
   */
  @Deprecated
  protected Integer getXMLServerPort() {

    int xmlServerPort;

    final String strPort = Configuration
      .getProperty(EnvVars.ENV_XMLSERVER_PORT);

    if (strPort == null) {
      xmlServerPort = 1800;
    } else {
      // A non-numeric port setting makes Integer.parseInt throw NumberFormatException. 1800
      // applies only when the property is unset.
      xmlServerPort = Integer.parseInt(strPort);
    }
    return xmlServerPort;
  }

  /**
   * Generates the Referral PDF document for referral - to the service provider.
   *
   * @param referral - Referral for which PDF document needs to be generated
   * @param concernRole - ConcernRole for whom the referral PDF document has to
   * be generated
   * @return stream which contains the referral PDF document
   */
  public ByteArrayOutputStream generateProviderNotificationDocument(
    final Referral referral, final ConcernRole concernRole)
    throws InformationalException, AppException {

    // This always uses the provider template, and unlike generateNotificationDocument it fires no
    // pre or post generate events.
    Long xslTemplate = getXSLTemplate(referral,
      SERVICEOFFERINGTEMPLATETYPEEntry.PROVIDERREFERRAL,
      TEMPLATEIDCODEEntry.DEFAULTREFERRALPROVIDERTEMPLATE);

    XMLDocument xmlDataDocument = getXMLDocument(referral, concernRole,
      xslTemplate);

    return generateNotificationDocument(xslTemplate, xmlDataDocument);
  }

  protected Long getXSLTemplate(final Referral referral, 
      final SERVICEOFFERINGTEMPLATETYPEEntry serviceOfferingTemplateTypeEntry,
      final TEMPLATEIDCODEEntry defaultTemplateIDCodeEntry) 
          throws AppException, InformationalException {
    Long xslTemplateID = new Long(0);
    // Callers must ensure the referral has an active service role. A null result from
    // getReferralService fails on this call.
    if (getReferralService(referral)
      .getRelatedObjectRoleType()
      .equals(REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {
      // Only a registered service offering can supply its own template. An unregistered one always
      // falls through to the default below.
      final ServiceOffering serviceOffering = serviceOfferingDAO.get(
          getReferralService(referral).getRelatedObjectID());

      final ServiceOfferingTemplate serviceOfferingTemplate = serviceOfferingTemplateDAO
          .readByServiceOfferingAndTemplateType(serviceOffering,
              serviceOfferingTemplateTypeEntry);
      if (null != serviceOfferingTemplate) {
        xslTemplateID = serviceOfferingTemplate.getTemplate().templateID;
      }
    }

    // Zero means no offering-specific template was found for this template type, so the default
    // template is looked up by its ID code in the program locale.
    if (xslTemplateID == 0) {
      XSLTemplate xslTemplate = XSLTemplateFactory.newInstance();
      XSLTemplateIDCodeKey key = new XSLTemplateIDCodeKey();
      key.templateIDCode = defaultTemplateIDCodeEntry.getCode();
      key.localeIdentifier = TransactionInfo.getProgramLocale();
      xslTemplateID = xslTemplate.readByIDCode(key).templateID;
    }

    return xslTemplateID;
  }

  /**
   * Gets the correct preferred communication method to be used (based on
   * scheme).
   *
   * @param ConcernRole
   * @return communicationMethod
   */
  protected String getCommunicationMethod(final ConcernRole concernRole) {
    // The result is a user-locale display string, not a code table code. sendNotification compares
    // it against toUserLocaleString(), so both must resolve in the same locale.
    String communicationMethod = getDefaultReferralCommunicationMethod();
    if (concernRole.getPreferredCommunicationMethod()
        .equals(COMMUNICATIONMETHODEntry.EMAIL)) {
      communicationMethod = COMMUNICATIONMETHODEntry.EMAIL
          .toUserLocaleString();
    }
    if (concernRole.getPreferredCommunicationMethod()
        .equals(COMMUNICATIONMETHODEntry.HARDCOPY)) {
      communicationMethod = COMMUNICATIONMETHODEntry.HARDCOPY
          .toUserLocaleString();
    }
    return communicationMethod;
  }

  /**
   * Gets the default identifier configured to be used in the scheme for the
   * referral notification communication type.
   *
   * @return ReferralCommunicationMethod
   */
  protected String getDefaultReferralCommunicationMethod() {
    String defaultCommunicationMethod = null;
    defaultCommunicationMethod = Configuration
        .getProperty(EnvVars.ENV_REFERRAL_DEFAULT_CLIENT_COMMUNICATION_METHOD);
    if (defaultCommunicationMethod == null) {
      // This literal is used when the property is unset. It matches the email branch in
      // sendNotification only when the locale description of EMAIL reads exactly "Email".
      defaultCommunicationMethod = "Email";
    }
    return defaultCommunicationMethod;
  }

  /**
   * Checks if communication exceptions exist for the concern role.
   *
   * @param ConcernRole
   *            - used to check for exceptions associated with this concern role
   * @return true if an exception is found, otherwise false
   */
  protected Boolean communicationExceptionsExistForConernRole(
    final ConcernRole concernRole)
    throws AppException, InformationalException {

    final List<ConcernRoleCommException> concernRoleCommExceptionList = concernRoleCommExceptionDAO
      .searchActiveByConcernRoleAndCommunicationMethod(concernRole,
        COMMUNICATIONMETHODEntry.EMAIL);
    // The list returned by the first search is extended in place, so it must be mutable.
    concernRoleCommExceptionList.addAll(concernRoleCommExceptionDAO
      .searchActiveByConcernRoleAndCommunicationMethod(concernRole,
        COMMUNICATIONMETHODEntry.HARDCOPY));

    // Any active exception for either email or hardcopy blocks every notification to this concern
    // role, whatever the preferred method.
    if (concernRoleCommExceptionList.size() > 0) {
      return true;
    }
     return false;
  }


  /*
   * Notifies either client/provider with the notification detining type
   * based on scheme.
   *
   */
  @Override
public void sendNotification(final ConcernRole concernRole,
    final REFERRALNOTIFICATIONTYPEEntry referralDocuementTypeEntry,
    final Referral referral) throws AppException, InformationalException {

    ((ReferralNotification.ReferralNotificationSendNotificationEvents) sendNotificationEventsDispatcherFactory
        .get(ReferralNotification.ReferralNotificationSendNotificationEvents.class))
        .preSendNotification(this, concernRole, referralDocuementTypeEntry,
            referral);

    String communicationMethod = getCommunicationMethod(concernRole);
    // The concern role proceeds only with no communication exceptions and at least one of a
    // primary address or primary email address (0 means none).
    if (!communicationExceptionsExistForConernRole(concernRole) && (concernRole
      .getPrimaryAddressID() != 0L
            || concernRole.getPrimaryEmailAddressID() != 0L)) {
      // Send Email if Email communication type selected and primary email
      // address exists.
      if (communicationMethod
            .equals(COMMUNICATIONMETHODEntry.EMAIL.toUserLocaleString())) {
        // An email preference without a primary email falls back to a printed letter. The outer
        // check guarantees a primary address exists in that case.
        if (concernRole.getPrimaryEmailAddressID() != 0L) {
          createAndSendEmail(concernRole, referralDocuementTypeEntry, referral);
        } else {
          createAndPrintNotification(concernRole, referralDocuementTypeEntry,
              referral);
        }
        // Send Letter if Hardcopy communication type selected and primary
        // primary address exists.
      }
      if (communicationMethod
            .equals(COMMUNICATIONMETHODEntry.HARDCOPY.toUserLocaleString())) {
        // A hardcopy preference without a primary address falls back to email. The outer check
        // guarantees a primary email exists in that case.
        if (concernRole.getPrimaryAddressID() != 0L) {
          createAndPrintNotification(concernRole, referralDocuementTypeEntry,
              referral);
        } else {
          createAndSendEmail(concernRole, referralDocuementTypeEntry, referral);
        }
      }
    } else {
        /*
         * Communication exceptions exist or there is no primary address or
         * email address. Add an informational warning and continue.
         */
        TransactionInfo.getInformationalManager();

        // Any type other than CLIENT is reported with the provider warning.
        if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.CLIENT)) {
          ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
            REFERRALExceptionCreator
                .INF_NOTIFICATION_HARDCOPY_EMAIL_FAIL_FOR_CLIENT(
                    REFERRALNOTIFICATIONTYPEEntry.CLIENT.toUserLocaleString(),
                    concernRole.getName()),
            "", InformationalElement.InformationalType.kWarning,
            "b", 1);
        } else {
          ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
            REFERRALExceptionCreator
                .INF_NOTIFICATION_HARDCOPY_EMAIL_FAIL_FOR_PROVIDER(
                    REFERRALNOTIFICATIONTYPEEntry.PROVIDER.toUserLocaleString(),
                    concernRole.getName()),
            "", InformationalElement.InformationalType.kWarning,
            "b", 1);
        }

       }

       ((ReferralNotification.ReferralNotificationSendNotificationEvents) sendNotificationEventsDispatcherFactory
           .get(ReferralNotification.ReferralNotificationSendNotificationEvents.class))
           .postSendNotification(this, concernRole, referralDocuementTypeEntry,
               referral);
    }

    /*
     * Generates the notification document and prints it.
     */
    protected void createAndPrintNotification(
      final ConcernRole concernRole,
      final REFERRALNOTIFICATIONTYPEEntry referralDocuementTypeEntry,
      final Referral referral)
      throws AppException, InformationalException {
      Long xslTemplate = new Long(0);
      if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.CLIENT)) {
          xslTemplate = getXSLTemplate(referral,
                SERVICEOFFERINGTEMPLATETYPEEntry.CLIENTREFERRAL,
                TEMPLATEIDCODEEntry.DEFAULTREFERRALCLIENTTEMPLATE);
      } else if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.PROVIDER)) {
            xslTemplate = getXSLTemplate(referral,
                SERVICEOFFERINGTEMPLATETYPEEntry.PROVIDERREFERRAL,
                TEMPLATEIDCODEEntry.DEFAULTREFERRALPROVIDERTEMPLATE);
      }
      
      XMLDocument xmlDataDocument = getXMLDocument(referral, concernRole,
        xslTemplate);
      // Whether anything is printed depends on the XML server setting checked in
      // printNotification.
      printNotification(xslTemplate, xmlDataDocument);
  }

    /*
     * Prepare for send email.
     */
    protected void createAndSendEmail(final ConcernRole concernRole,
      final REFERRALNOTIFICATIONTYPEEntry referralDocuementTypeEntry,
      final Referral referral)
      throws AppException, InformationalException {
      // When the environment setting disables referral emails, this returns quietly with no
      // warning. "YES" is the default passed to the check.
      if (!((EmailUtility) emailUtilityProvider.get())
          .determineSendEmail(EnvVars.ENV_REFERRAL_SEND_EMAIL_NOTIFICATIONS, "YES")) {
          return;
      }
      SMTPMessage message = getEmailMessage(concernRole,
          referralDocuementTypeEntry, referral);
      ((EmailUtility) emailUtilityProvider.get()).sendEmail(message,
          concernRole.getName());
  }

    /*
     * Get email message.
     */
    protected SMTPMessage getEmailMessage(final ConcernRole concernRole,
      final REFERRALNOTIFICATIONTYPEEntry referralDocuementTypeEntry,
      final Referral referral)
      throws AppException, InformationalException {
        String emailSubject = new String();
        if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.CLIENT)) {
          // Only CLIENT and PROVIDER set a subject; any other type sends an empty subject.
          emailSubject = REFERRALEMAILExceptionCreator
              .INF_CLIENT_REFERRAL_EMAIL_SUBJECT().getLocalizedMessage();
        } else if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.PROVIDER)) {
          emailSubject = REFERRALEMAILExceptionCreator
              .INF_PROVIDER_REFERRAL_EMAIL_SUBJECT().getLocalizedMessage();
        }
        SMTPMessage message = ((EmailUtility) emailUtilityProvider.get())
            .getSMTPMessage(emailSubject,
                getEmailContent(concernRole, referralDocuementTypeEntry,
                    referral),
                ((EmailAddress) emailAddressDAO.get(
                    concernRole.getPrimaryEmailAddressID())).getEmail());

        // The attachment is named after the service, so a service "Counselling" gives
        // "Counselling.pdf".
        String fileName = referral.getService().getName() + ".pdf";
        // This goes through the public generateNotificationDocument, so the pre and post generate
        // events also fire for emailed notifications.
        message.addAttach(fileName, new Blob(
            generateNotificationDocument(referral, concernRole,
                referralDocuementTypeEntry).toByteArray()));

        return message;
  }

  protected String getEmailContent(final ConcernRole concernRole,
      final REFERRALNOTIFICATIONTYPEEntry referralDocuementTypeEntry,
      final Referral referral) {
      StringBuffer emailContent = new StringBuffer();

      // Each paragraph is followed by a blank line. The referrer's full name closes the body with
      // no trailing newline.
      emailContent.append(
        (REFERRALEMAILExceptionCreator
            .INF_REFERRAL_EMAIL_BODY_DEAR(
                concernRole.getName()).getMessage
        (TransactionInfo.getProgramLocale()) + "\n\n"));

      if (referralDocuementTypeEntry.equals(REFERRALNOTIFICATIONTYPEEntry.CLIENT)) {
        // A client email names the provider only when one is set on the referral; otherwise only
        // the service is named.
        if (null != referral.getProvider()) {
          emailContent.append((REFERRALEMAILExceptionCreator
              .INF_CLIENT_REFERRAL_EMAIL_BODY_MAIN_PROVIDER_ENTERED(
                  referral.getService().getName(),
                  referral.getProvider().getName()).getMessage(TransactionInfo
            .getProgramLocale()) + "\n\n"));
        } else {
          emailContent.append((REFERRALEMAILExceptionCreator
              .INF_CLIENT_REFERRAL_EMAIL_BODY_MAIN_NO_PROVIDER(
                  referral.getService().getName()).getMessage(TransactionInfo
            .getProgramLocale()) + "\n\n"));
        }
      } else {
        // Every case participant role on the referral is listed as a client in the provider email.
        emailContent.append((REFERRALEMAILExceptionCreator
            .INF_PROVIDER_REFERRAL_EMAIL_BODY_MAIN(
                getReferralClients(referral.listCaseParticipantRoles()),
                referral.getService().getName()).getMessage(TransactionInfo
          .getProgramLocale()) + "\n\n"));
      }

      emailContent.append(
        (REFERRALEMAILExceptionCreator
            .INF_REFERRAL_EMAIL_BODY_SINCERELY().getMessage
        (TransactionInfo.getProgramLocale()) + "\n\n"));
      emailContent.append(referral.getReferredBy().getFullName());

      return emailContent.toString();
  }

    /*
     * Get referral clients names.
     */
    protected String getReferralClients(
      final List<CaseParticipantRole> listReferralClients) {
      StringBuffer referralClients = new StringBuffer();
      for (int i = 0; i < listReferralClients.size(); i++) {
          ConcernRole referralClientConcernRole = listReferralClients.get(i)
              .getConcernRole();
          referralClients.append(referralClientConcernRole.getName());
          // A separator is added after every name but the last. For example, "Ann", "Bob", "Cy"
          // gives "Ann, Bob, Cy"; one name gives just that name, and an empty list gives "".
          if ((listReferralClients.size() - 1) != i) {
            referralClients.append(", ");
          }
        }
        return referralClients.toString();
    }

    /*
     * Helper method to print the notification document.
     */
    protected void printNotification(final Long xslTemplate,
      final XMLDocument notificationDataXMLDocument)
      throws AppException, InformationalException {

        // XMLPrintStream which will contain the XML data
        XMLPrintStream printStreamObj = new XMLPrintStream();

        XSLTemplateInstanceKey xslTemplateInstanceKey = getLatestXSLTemplate(
          xslTemplate);

        AdminUserAssistant adminUserAssistantObj = AdminUserAssistantFactory
            .newInstance();

        final UserKeyStruct userKeyStruct = new UserKeyStruct();

        final UsersKey usersKey = new UsersKey();

        // The program user's key is used to look up the default printer.
        usersKey.userName = TransactionInfo.getProgramUser();
        userKeyStruct.userName = usersKey.userName;

        // The default printer is looked up even when XML server calls are disabled, though nothing
        // is printed in that case.
        GetResourcesDetails getResourcesDetails = adminUserAssistantObj
            .getUserDefaultPrinter(userKeyStruct);

        if (!Configuration
            .getBooleanProperty(EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
              Configuration.getBooleanProperty("NO"))) {

            // Use the default printer if one is configured.
            if (getResourcesDetails.resourceID != 0) {
              // The printer and user are set only when the user has a default printer (a resource
              // ID other than 0). Otherwise the print stream is opened without a printer name.
              printStreamObj.setPrinterName(getResourcesDetails.name);
              printStreamObj.setUserName(usersKey.userName);
            }
            // Unlike the preview path, a failure to open here is thrown to the caller rather than
            // recorded as a validation error.
            printStreamObj.open(xslTemplateInstanceKey);
            // XMLDocument written to the print stream
            XMLDocument documentObj = new XMLDocument(
              printStreamObj.getStream(),
              "ISO-8859-1");
            // Get current user's details for document user field
            final SystemUser systemUserObj = SystemUserFactory.newInstance();
            final SystemUserDtls systemUserDtls = systemUserObj
                .getUserDetails();
            final String userName = systemUserDtls.userName;

            // Get Template Information
            final String generatedDate = DateTime.getCurrentDateTime()
                .toString();
            final String versionNo = String
                .valueOf(xslTemplateInstanceKey.templateVersion);
            final String comments = "";
            // Set up XSL Document XML prolog
            documentObj.open(userName, // String user name
              generatedDate, // generated date, in string format
              versionNo, // XSL Template version number string format
              comments); // Comments Component
            documentObj.addFromXML(notificationDataXMLDocument.toString());
            // The document must be closed before the print stream so its content is complete when
            // the stream is closed.
            documentObj.close();
            printStreamObj.close();
        }
    }
}
