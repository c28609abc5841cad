package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.COMMUNICATIONFORMAT;
import norvora.codetable.COMMUNICATIONMETHOD;
import norvora.codetable.COMMUNICATIONSTATUS;
import norvora.codetable.COMMUNICATIONTYPE;
import norvora.codetable.CORRESPONDENT;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.core.fact.ConcernRoleCommunicationFactory;
import norvora.core.fact.ConcernRoleDocumentsFactory;
import norvora.core.fact.OrganisationFactory;
import norvora.core.fact.SystemUserFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.Organisation;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.DataSetData;
import norvora.core.sl.struct.LanguageLocaleMapDetails;
import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OrganisationID;
import norvora.core.struct.OrganisationKey;
import norvora.cpm.facade.struct.LicenseNotificationDetails;
import norvora.cpm.facade.struct.LicenseNotificationKey;
import norvora.cpm.sl.entity.fact.CommunicationDocumentContentFactory;
import norvora.cpm.sl.entity.intf.CommunicationDocumentContent;
import norvora.cpm.sl.entity.struct.CommunicationDocumentContentDtls;
import norvora.cpm.sl.entity.struct.CommunicationDocumentContentKey;
import norvora.message.BPOPROFORMADOCUMENTGENERATION;
import norvora.message.GENERALCONCERN;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.LicenseNotificationEvent;
import norvora.provider.impl.CommunicationLicenseLink;
import norvora.provider.impl.CommunicationLicenseLinkDAO;
import norvora.provider.impl.License;
import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.message.CURAMXML;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.NotFoundIndicator;
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

/**
 * Sends the letters about a provider's licenses (for example the reminder to renew a license
 * that is about to expire), and keeps the document of the pro-forma communications that the
 * notifications make, so that each can be made again.
 * <p>
 * A letter is made from the pro-forma template of its event, in the locale of the provider,
 * printed unless printing is switched off, and recorded as a sent communication to the provider
 * linked to the license.
 */
public class LicenseNotification {

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected CommunicationLicenseLinkDAO communicationLicenseLinkDAO;

  /**
   * Makes the notification, with its data access injected.
   */
  public LicenseNotification() {

    // Members are injected here, not by a container, so a plain new LicenseNotification() (as
    // ProviderNotification creates) still gets its DAOs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Sends the letter of a license event to the license's provider.
   *
   * @param key the license and the event
   * @param license the license
   * @throws AppException when the event has no template, or the letter cannot be printed
   * @throws InformationalException generic exception signature
   */
  public void sendNotification(final LicenseNotificationKey key, final License license)
    throws AppException, InformationalException {

    // The provider is read as a concern role because its locale, name, address, phone and email
    // all come from that record.
    final ConcernRole provider = concernRoleDAO.get(license.getProvider().getID());

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = provider.getID();

    // The provider's locale picks the language version of the template.
    final LanguageLocaleMapDetails languageLocaleMapDetails =
      ConcernRoleDocumentsFactory.newInstance().getLocaleInfo(concernRoleKey);

    // The data set is built once. The same string is printed and then kept, so the stored document
    // is exactly what went to the printer.
    final DataSetData dataSetData = generateDocument(getNotificationDetails(key,
      license, provider));

    final XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();

    // Any event other than RENEWLICENSE gives an empty code. The lookup below then throws, before
    // anything is printed or recorded.
    xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(key);
    xslTemplateIDCodeKey.localeIdentifier = languageLocaleMapDetails.dtls.localeIdentifier;

    final XSLTemplateInstanceKey xslTemplateInstanceKey =
      getTemplateInstance(xslTemplateIDCodeKey);

    // Printing comes before any record is written. If printing throws, no communication, link or
    // document content is inserted by this call.
    printDocument(xslTemplateInstanceKey, dataSetData);

    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls =
      insertCommunication(provider, xslTemplateIDCodeKey, xslTemplateInstanceKey);

    // The link ties the new communication to the license, using the ID that insertCommunication
    // assigned.
    final CommunicationLicenseLink communicationLicenseLink =
      communicationLicenseLinkDAO.newInstance();

    communicationLicenseLink.setCommunicationID(
      concernRoleCommunicationDtls.communicationID);
    communicationLicenseLink.setLicense(license);
    communicationLicenseLink.insert();

    // Kept last, keyed by the communication ID, so the letter can be made again later from the
    // same template version and data.
    storeDocumentContent(concernRoleCommunicationDtls, xslTemplateInstanceKey,
      dataSetData);
  }

  /**
   * Keeps the document of a pro-forma communication: the template it was made with and the data
   * set filled into it. A communication that was not recorded (ID zero) has nothing to keep; a
   * communication whose document is already kept gets the new document.
   *
   * @param concernRoleCommunicationDtls the communication
   * @param xslTemplateInstanceKey the template the document was made with
   * @param dataSetData the data set filled into the template
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  public void storeDocumentContent(
    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls,
    final XSLTemplateInstanceKey xslTemplateInstanceKey,
    final DataSetData dataSetData) throws AppException, InformationalException {

    // A zero ID means no communication was recorded, so there is no key to keep the document
    // under.
    if (concernRoleCommunicationDtls.communicationID == 0L) {
      return;
    }

    final CommunicationDocumentContent documentContent =
      CommunicationDocumentContentFactory.newInstance();
    final CommunicationDocumentContentKey key = new CommunicationDocumentContentKey();

    key.communicationID = concernRoleCommunicationDtls.communicationID;

    final CommunicationDocumentContentDtls dtls = new CommunicationDocumentContentDtls();

    dtls.communicationID = concernRoleCommunicationDtls.communicationID;
    dtls.templateID = xslTemplateInstanceKey.templateID;
    dtls.templateVersion = xslTemplateInstanceKey.templateVersion;
    dtls.localeIdentifier = xslTemplateInstanceKey.locale;
    dtls.documentData = dataSetData.dataSetData;

    // Reading with a not-found indicator reports a missing row instead of throwing.
    // Insert-or-modify keeps one row per communication; a second call replaces the first document.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    documentContent.read(notFoundIndicator, key);
    if (notFoundIndicator.isNotFound()) {
      documentContent.insert(dtls);
    } else {
      documentContent.modify(key, dtls);
    }
  }

  /**
   * The values of the letter: the provider, the organisation sending it, the date, the
   * license's expiry date and, where the license has them, the reasons it was suspended or
   * rejected.
   *
   * @param key the license and the event
   * @param license the license
   * @param provider the license's provider
   * @return the values
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  protected LicenseNotificationDetails getNotificationDetails(
    final LicenseNotificationKey key, final License license, final ConcernRole provider)
    throws AppException, InformationalException {

    final LicenseNotificationDetails details = new LicenseNotificationDetails();

    details.providerName = provider.getName();
    details.organizationName = getOrganisationName();
    details.eventDate = Date.getCurrentDate().toString();
    // A zero end date means the license has no expiry; the letter shows empty text rather than the
    // zero date.
    details.expirationDate = license.getDateRange().end().isZero() ? ""
      : license.getDateRange().end().toString();

    // The reasons are set only when the license has them. Otherwise the fields keep the struct's
    // defaults.
    if (license.getSuspensionReason() != null) {
      details.suspensionReason = license.getSuspensionReason().toUserLocaleString();
    }
    if (license.getRejectionReason() != null) {
      details.rejectionReason = license.getRejectionReason().toUserLocaleString();
    }
    return details;
  }

  /**
   * The pro-forma template of a license event.
   *
   * @param key the event
   * @return the template ID code; empty for an event without a letter, which then fails the
   * template lookup
   */
  protected String getTemplateIDCode(final LicenseNotificationKey key) {

    if (LicenseNotificationEvent.RENEWLICENSE.equals(key.event)) {
      return TEMPLATEIDCODE.LICENSERENEWALNOTIFICATION;
    }
    return "";
  }

  /**
   * The name of the organisation that sends the letters.
   *
   * @return the organisation's name
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  protected String getOrganisationName() throws AppException, InformationalException {

    // The sending organisation is looked up on every call; nothing is cached.
    final Organisation organisation = OrganisationFactory.newInstance();
    final OrganisationID organisationID = organisation.readOrganisationID();
    final OrganisationKey organisationKey = new OrganisationKey();

    organisationKey.organisationID = organisationID.organisationID;
    return organisation.readNameAndAddress(organisationKey).name;
  }

  /**
   * The values of the letter as the data set filled into the template.
   *
   * @param details the values
   * @return the data set
   */
  protected DataSetData generateDocument(final LicenseNotificationDetails details) {

    final DataSetData dataSetData = new DataSetData();
    // The values are serialised as UTF-8 XML. This string is both printed and stored.
    final XMLDocument documentObj = new XMLDocument("UTF-8");

    documentObj.add(details);
    dataSetData.dataSetData = documentObj.toString();
    return dataSetData;
  }

  /**
   * The latest version of the template of a code, in a locale.
   *
   * @param xslTemplateIDCodeKey the template code and locale
   * @return the template
   * @throws AppException when there is no such template
   * @throws InformationalException generic exception signature
   */
  protected XSLTemplateInstanceKey getTemplateInstance(
    final XSLTemplateIDCodeKey xslTemplateIDCodeKey) throws AppException,
      InformationalException {

    // A missing template becomes an AppException naming the template code's description in the
    // program locale, not the raw code.
    try {
      return XSLTemplateUtilityFactory.newInstance().getLatestTemplateKeyByIDCode(
        xslTemplateIDCodeKey);
    } catch (final RecordNotFoundException recordNotFoundException) {
      final AppException appException =
        new AppException(GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

      appException.arg(CodeTable.getOneItem(TEMPLATEIDCODE.TABLENAME,
        xslTemplateIDCodeKey.templateIDCode, TransactionInfo.getProgramLocale()));
      throw appException;
    }
  }

  /**
   * Prints the letter, unless calls to the document server are switched off.
   *
   * @param xslTemplateInstanceKey the template
   * @param dataSetData the data set filled into it
   * @throws AppException when the letter cannot be printed
   * @throws InformationalException generic exception signature
   */
  protected void printDocument(final XSLTemplateInstanceKey xslTemplateInstanceKey,
    final DataSetData dataSetData) throws AppException, InformationalException {

    // With calls to the document server switched off, nothing is printed, but sendNotification
    // still records the communication and keeps the document.
    if (Configuration.getBooleanProperty(EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
      Configuration.getBooleanProperty("NO"))) {
      return;
    }

    final XMLPrintStream printStreamObj = new XMLPrintStream();

    // A bad response from the print stream is reported as a format that cannot be printed. Any
    // other error is rethrown unchanged.
    try {
      printStreamObj.open(xslTemplateInstanceKey);
    } catch (final AppException ex) {
      if (ex.getCatEntry().equals(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE)) {
        throw new AppException(
          BPOPROFORMADOCUMENTGENERATION.ERR_INVALID_FORMAT_NOT_PRINTABLE, ex);
      }
      throw ex;
    }

    final XMLDocument documentObj = new XMLDocument(printStreamObj.getStream(), "UTF-8");

    // The header carries the current user, the time and the template version, the same version
    // that is recorded on the communication.
    documentObj.open(SystemUserFactory.newInstance().getUserDetails().userName,
      DateTime.getCurrentDateTime().toString(),
      String.valueOf(xslTemplateInstanceKey.templateVersion), "");
    documentObj.addFromXML(dataSetData.dataSetData);
    // The document is closed before the print stream, so its content is complete when the stream
    // closes.
    documentObj.close();
    printStreamObj.close();
  }

  /**
   * Records the letter as a communication sent to the provider.
   *
   * @param provider the provider
   * @param xslTemplateIDCodeKey the template code and locale
   * @param xslTemplateInstanceKey the template
   * @return the communication recorded
   * @throws AppException when the template cannot be read
   * @throws InformationalException generic exception signature
   */
  protected ConcernRoleCommunicationDtls insertCommunication(final ConcernRole provider,
    final XSLTemplateIDCodeKey xslTemplateIDCodeKey,
    final XSLTemplateInstanceKey xslTemplateInstanceKey) throws AppException,
      InformationalException {

    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls =
      new ConcernRoleCommunicationDtls();

    // A fresh non-zero ID. storeDocumentContent skips zero, so the document is always kept for a
    // communication made here.
    concernRoleCommunicationDtls.communicationID = UniqueIDFactory.newInstance().getNextID();
    concernRoleCommunicationDtls.statusCode = RECORDSTATUS.NORMAL;
    concernRoleCommunicationDtls.attachmentInd = false;
    concernRoleCommunicationDtls.typeCode = COMMUNICATIONTYPE.LETTER;

    final XSLTemplateKey xslTemplateKey = new XSLTemplateKey();

    xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
    xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;

    XSLTemplateDtls xslTemplateDtls;

    // The template is read again only for its name, which becomes the subject. A missing template
    // is raised as an error naming its ID.
    try {
      xslTemplateDtls = XSLTemplateFactory.newInstance().read(xslTemplateKey);
    } catch (final RecordNotFoundException e) {
      xslTemplateDtls = null;
    }

    if (xslTemplateDtls != null) {
      concernRoleCommunicationDtls.subjectText = xslTemplateDtls.templateName;
    } else {
      final AppException e = new AppException(GENERALCONCERN.ERR_PROFORMATEMPLATE_RNFE);

      e.arg(xslTemplateInstanceKey.templateID);
      ValidationManagerFactory.getManager().throwWithLookup(e, "b", 2);
    }

    concernRoleCommunicationDtls.concernRoleID = provider.getID();
    concernRoleCommunicationDtls.proFormaVersionNo = xslTemplateInstanceKey.templateVersion;
    concernRoleCommunicationDtls.proFormaInd = true;
    concernRoleCommunicationDtls.userName =
      SystemUserFactory.newInstance().getUserDetails().userName;
    concernRoleCommunicationDtls.correspondentConcernRoleID = provider.getID();
    concernRoleCommunicationDtls.addressID = provider.getPrimaryAddressID();

    final PhoneNumber primaryPhoneNumber = provider.getPrimaryPhoneNumber();

    // A provider without a primary phone number is recorded with phone number ID zero.
    concernRoleCommunicationDtls.phoneNumberID =
      primaryPhoneNumber == null ? 0L : primaryPhoneNumber.getID();
    concernRoleCommunicationDtls.emailAddressID = provider.getPrimaryEmailAddressID();
    concernRoleCommunicationDtls.correspondentName = provider.getName();
    concernRoleCommunicationDtls.communicationStatus = COMMUNICATIONSTATUS.SENT;
    concernRoleCommunicationDtls.communicationDate = Date.getCurrentDate();
    concernRoleCommunicationDtls.communicationFormat = COMMUNICATIONFORMAT.PROFORMA;
    concernRoleCommunicationDtls.methodTypeCode = COMMUNICATIONMETHOD.HARDCOPY;
    concernRoleCommunicationDtls.correspondentTypeCode = CORRESPONDENT.CLIENT;
    // documentTemplateID holds the template code, not the numeric ID. The locale comes from the
    // provider's locale, not from the template instance.
    concernRoleCommunicationDtls.documentTemplateID = xslTemplateIDCodeKey.templateIDCode;
    concernRoleCommunicationDtls.localeIdentifier = xslTemplateIDCodeKey.localeIdentifier;

    ConcernRoleCommunicationFactory.newInstance().insert(concernRoleCommunicationDtls);

    return concernRoleCommunicationDtls;
  }
}
