package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.COMMUNICATIONFORMAT;
import norvora.codetable.COMMUNICATIONMETHOD;
import norvora.codetable.COMMUNICATIONSTATUS;
import norvora.codetable.COMMUNICATIONTYPE;
import norvora.codetable.CORRESPONDENT;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.core.facade.struct.ListProFormaTemplateByTypeAndParticipantKey;
import norvora.core.facade.struct.ListProFormaTemplateByTypeAndParticpant;
import norvora.core.facade.struct.PrintProFormaKey;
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
import norvora.cpm.facade.struct.ProviderNotificationReturnDocDetails;
import norvora.cpm.sl.entity.fact.CommunicationDocumentContentFactory;
import norvora.cpm.sl.entity.struct.CommunicationDocumentContentDtls;
import norvora.cpm.sl.entity.struct.CommunicationDocumentContentKey;
import norvora.cpm.sl.struct.CommunicationDetails;
import norvora.cpm.sl.struct.ProviderNotificationDetails;
import norvora.cpm.sl.struct.ProviderNotificationKey;
import norvora.message.BPOPROFORMADOCUMENTGENERATION;
import norvora.message.GENERALCONCERN;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.ProviderNotificationEvent;
import norvora.provider.impl.CommunicationPOLink;
import norvora.provider.impl.CommunicationPOLinkDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.ServiceRateDAO;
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
import norvora.util.type.Blob;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.io.ByteArrayOutputStream;

/**
 * Sends providers the letters about changes that concern them, such as a change to the rates of
 * a service they offer. A letter is made from the pro-forma template of its event, in the locale
 * of the provider, printed unless printing is switched off, and recorded as a communication sent
 * to the provider (linked to the service offering it is about). Its document is kept, so a
 * letter can be previewed and printed again later.
 */
public abstract class ProviderNotification extends norvora.cpm.sl.base.ProviderNotification {

  /**
   * The file name of a previewed letter.
   */
  protected static final String kPreviewFileName = "ProviderNotification.pdf";

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ServiceRateDAO serviceRateDAO;

  @Inject
  protected CommunicationPOLinkDAO communicationPOLinkDAO;

  /**
   * Makes the process, with its data access injected.
   */
  public ProviderNotification() {

    // Members are injected here so that every subclass instance gets its DAOs, however it is
    // created.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void sendNotification(final ProviderNotificationKey providerNotificationKey)
    throws AppException, InformationalException {

    // The key is copied into CommunicationDetails, so sending and previewing share the same
    // correspondent, template and values code.
    final CommunicationDetails communicationDetails = new CommunicationDetails();

    communicationDetails.event = providerNotificationKey.event;
    communicationDetails.concernRoleID = providerNotificationKey.concernRoleID;
    communicationDetails.providerGroupID = providerNotificationKey.providerGroupID;
    communicationDetails.serviceOfferingID = providerNotificationKey.serviceOfferingID;
    communicationDetails.reason = providerNotificationKey.reason;
    communicationDetails.date = providerNotificationKey.date;
    communicationDetails.serviceRateID = providerNotificationKey.serviceRateID;

    // The provider is used when given; otherwise the provider group.
    final ConcernRole correspondent = getCorrespondent(communicationDetails);
    // Events other than SERVICE_RATE_UPDATE give an empty code. getTemplateInstance then throws
    // before anything is printed or recorded.
    final XSLTemplateIDCodeKey xslTemplateIDCodeKey = getTemplateIDCodeKey(
      communicationDetails.event, correspondent);
    final XSLTemplateInstanceKey xslTemplateInstanceKey =
      getTemplateInstance(xslTemplateIDCodeKey);
    final DataSetData dataSetData = generateDocument(getNotificationDetails(
      communicationDetails));

    // A null stream means a real print job, not a preview.
    printDocument(xslTemplateInstanceKey, dataSetData, null);

    // Recorded only after printing succeeded or was switched off.
    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls = insertCommunication(
      correspondent, xslTemplateIDCodeKey, xslTemplateInstanceKey);

    // The service offering link is written only when the key names an offering; a zero ID means
    // none.
    if (communicationDetails.serviceOfferingID != 0L) {
      final CommunicationPOLink communicationPOLink = communicationPOLinkDAO.newInstance();

      communicationPOLink.setCommunicationID(concernRoleCommunicationDtls.communicationID);
      communicationPOLink.setServiceOffering(serviceOfferingDAO.get(
        communicationDetails.serviceOfferingID));
      communicationPOLink.insert();
    }

    // The document is kept under the communication ID. previewProForma and
    // printProFormaCommunication later render it again from that row.
    new LicenseNotification().storeDocumentContent(concernRoleCommunicationDtls,
      xslTemplateInstanceKey, dataSetData);
  }

  /**
   * {@inheritDoc}
   * <p>
   * The templates listed are those of the provider notification events, each in its latest
   * version for the locale of the participant.
   */
  @Override
  public ListProFormaTemplateByTypeAndParticpant listTemplateByTypeAndProviderParticipant(
    final ListProFormaTemplateByTypeAndParticipantKey listKey) throws AppException,
      InformationalException {

    final ListProFormaTemplateByTypeAndParticpant result =
      new ListProFormaTemplateByTypeAndParticpant();
    // The participant is read once, so every event's template is looked up in the same locale.
    final ConcernRole participant = concernRoleDAO.get(listKey.participantRoleID);

    // Every event code is tried, in the program locale's code table.
    for (final String event : CodeTable.getAllCodes(ProviderNotificationEvent.TABLENAME,
      TransactionInfo.getProgramLocale())) {

      final XSLTemplateIDCodeKey xslTemplateIDCodeKey =
        getTemplateIDCodeKey(event, participant);

      // Events without a letter are skipped before the lookup, which would otherwise fail on an
      // empty code.
      if (xslTemplateIDCodeKey.templateIDCode.length() == 0) {
        continue;
      }
      // A missing template for the participant's locale drops only that event; the rest of the
      // list is still built.
      try {
        result.dtls.addRef(XSLTemplateUtilityFactory.newInstance()
          .getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey));
      } catch (final RecordNotFoundException e) {
        // no template of the event in the participant's locale: none to list
      }
    }
    return result;
  }

  /**
   * {@inheritDoc}
   * <p>
   * A communication already sent (the details name it) is previewed as it was made; otherwise
   * the letter of the event is made from the details as it would be sent.
   */
  @Override
  public ProviderNotificationReturnDocDetails previewProForma(
    final CommunicationDetails propertyDataDetails) throws AppException,
      InformationalException {

    XSLTemplateInstanceKey xslTemplateInstanceKey;
    DataSetData dataSetData;

    // A zero or unknown communication ID gives null, and the letter is built fresh from the
    // details.
    final CommunicationDocumentContentDtls kept = readDocumentContent(
      propertyDataDetails.communicationID);

    if (kept != null) {
      // The kept template version is used, not the latest, so the preview matches the letter as it
      // was sent.
      xslTemplateInstanceKey = new XSLTemplateInstanceKey();
      xslTemplateInstanceKey.templateID = kept.templateID;
      xslTemplateInstanceKey.templateVersion = kept.templateVersion;
      xslTemplateInstanceKey.locale = kept.localeIdentifier;
      dataSetData = new DataSetData();
      dataSetData.dataSetData = kept.documentData;
    } else {
      // With nothing kept, the latest template and current values are used, just as
      // sendNotification would.
      xslTemplateInstanceKey = getTemplateInstance(getTemplateIDCodeKey(
        propertyDataDetails.event, getCorrespondent(propertyDataDetails)));
      dataSetData = generateDocument(getNotificationDetails(propertyDataDetails));
    }

    // The preview is rendered in memory. With document server calls switched off, the stream stays
    // empty and so does the returned file.
    final ByteArrayOutputStream previewStream = new ByteArrayOutputStream();

    printDocument(xslTemplateInstanceKey, dataSetData, previewStream);

    final ProviderNotificationReturnDocDetails details =
      new ProviderNotificationReturnDocDetails();

    details.fileName = kPreviewFileName;
    details.fileData = new Blob(previewStream.toByteArray());
    return details;
  }

  /**
   * {@inheritDoc}
   * <p>
   * The letter of the communication is printed again from the document kept with it.
   */
  @Override
  public void printProFormaCommunication(final PrintProFormaKey key)
    throws AppException, InformationalException {

    final CommunicationDocumentContentKey contentKey = new CommunicationDocumentContentKey();

    contentKey.communicationID = key.communicationID;

    // Unlike the preview, this read has no not-found indicator, so reprinting needs a kept
    // document.
    final CommunicationDocumentContentDtls kept =
      CommunicationDocumentContentFactory.newInstance().read(contentKey);

    final XSLTemplateInstanceKey xslTemplateInstanceKey = new XSLTemplateInstanceKey();

    xslTemplateInstanceKey.templateID = kept.templateID;
    xslTemplateInstanceKey.templateVersion = kept.templateVersion;
    xslTemplateInstanceKey.locale = kept.localeIdentifier;

    final DataSetData dataSetData = new DataSetData();

    dataSetData.dataSetData = kept.documentData;

    // Printed as a new job from the kept version and data; no communication is recorded.
    printDocument(xslTemplateInstanceKey, dataSetData, null);
  }

  /**
   * The values of a letter: the organisation sending it, today's date, the reason given, the
   * provider or provider group it is sent to, and the service offering and service rate it is
   * about, as far as the details name them.
   *
   * @param details the event and what it concerns
   * @return the values
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  protected ProviderNotificationDetails getNotificationDetails(
    final CommunicationDetails details) throws AppException, InformationalException {

    final ProviderNotificationDetails notificationDetails = new ProviderNotificationDetails();

    notificationDetails.organisationName = getOrganisationName();
    notificationDetails.currentDate = Date.getCurrentDate().toString();
    // A null reason becomes empty text in the letter.
    notificationDetails.reason = details.reason == null ? "" : details.reason;

    // Each part is filled only when its ID is non-zero; otherwise its fields keep the struct's
    // defaults.
    if (details.concernRoleID != 0L) {
      final ConcernRole provider = concernRoleDAO.get(details.concernRoleID);

      notificationDetails.providerName = provider.getName();
      notificationDetails.providerRefNumber = provider.getPrimaryAlternateID();
    }
    if (details.providerGroupID != 0L) {
      final ConcernRole providerGroup = concernRoleDAO.get(details.providerGroupID);

      notificationDetails.providerGrpName = providerGroup.getName();
      notificationDetails.providerGrpRefNumber = providerGroup.getPrimaryAlternateID();
    }
    if (details.serviceOfferingID != 0L) {
      final ServiceOffering serviceOffering =
        serviceOfferingDAO.get(details.serviceOfferingID);

      notificationDetails.serviceOfferingName = serviceOffering.getName();
    }
    if (details.serviceRateID != 0L) {
      final ServiceRate serviceRate = serviceRateDAO.get(details.serviceRateID);

      notificationDetails.currentServiceRate = describeRate(serviceRate);
      notificationDetails.serviceRateStartDate = text(serviceRate.getDateRange().start());
      notificationDetails.serviceRateEndDate = text(serviceRate.getDateRange().end());
    }
    // A null or zero date leaves the field unset.
    if (details.date != null && !details.date.isZero()) {
      notificationDetails.providerOffStartDate = details.date.toString();
    }
    return notificationDetails;
  }

  /**
   * A service rate in words: its fixed amount, or the range from its minimum to its maximum.
   *
   * @param serviceRate the rate
   * @return the rate's text
   */
  protected String describeRate(final ServiceRate serviceRate) {

    final Money fixedAmount = serviceRate.getFixedAmount();

    // A zero fixed amount counts as none, so the rate is shown as its minimum and maximum joined
    // by " - ".
    if (fixedAmount != null && !Money.kZeroMoney.equals(fixedAmount)) {
      return fixedAmount.toString();
    }
    return serviceRate.getMinAmount() + " - " + serviceRate.getMaxAmount();
  }

  /**
   * A date as text; the zero date as empty text.
   *
   * @param date the date
   * @return its text
   */
  protected String text(final Date date) {

    // Used for both ends of a rate's range, so an open end shows as empty text.
    return date == null || date.isZero() ? "" : date.toString();
  }

  /**
   * Whom a letter goes to: the provider named, else the provider group.
   *
   * @param details what the letter concerns
   * @return the correspondent
   */
  protected ConcernRole getCorrespondent(final CommunicationDetails details) {

    // The provider wins when both IDs are given.
    return concernRoleDAO.get(details.concernRoleID != 0L ? details.concernRoleID
      : details.providerGroupID);
  }

  /**
   * The template code of an event, in the locale of the correspondent.
   *
   * @param event the event
   * @param correspondent whom the letter goes to
   * @return the template code and locale; an empty code for an event without a letter
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  protected XSLTemplateIDCodeKey getTemplateIDCodeKey(final String event,
    final ConcernRole correspondent) throws AppException, InformationalException {

    final XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();

    xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(event);

    // With no correspondent, the program locale is used instead of a participant's locale.
    if (correspondent != null) {
      final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

      concernRoleKey.concernRoleID = correspondent.getID();

      final LanguageLocaleMapDetails languageLocaleMapDetails =
        ConcernRoleDocumentsFactory.newInstance().getLocaleInfo(concernRoleKey);

      xslTemplateIDCodeKey.localeIdentifier = languageLocaleMapDetails.dtls.localeIdentifier;
    } else {
      xslTemplateIDCodeKey.localeIdentifier = TransactionInfo.getProgramLocale();
    }
    return xslTemplateIDCodeKey;
  }

  /**
   * The pro-forma template of a provider notification event.
   *
   * @param event the event
   * @return the template ID code; empty for an event without a letter
   */
  protected String getTemplateIDCode(final String event) {

    if (ProviderNotificationEvent.SERVICE_RATE_UPDATE.equals(event)) {
      return TEMPLATEIDCODE.SERVICERATEUPDATENOTIFICATION;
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

    final Organisation organisation = OrganisationFactory.newInstance();
    final OrganisationID organisationID = organisation.readOrganisationID();
    final OrganisationKey organisationKey = new OrganisationKey();

    organisationKey.organisationID = organisationID.organisationID;
    return organisation.readNameAndAddress(organisationKey).name;
  }

  /**
   * The values of a letter as the data set filled into its template.
   *
   * @param details the values
   * @return the data set
   */
  protected DataSetData generateDocument(final ProviderNotificationDetails details) {

    final DataSetData dataSetData = new DataSetData();
    final XMLDocument documentObj = new XMLDocument("UTF-8");

    documentObj.add(details);
    dataSetData.dataSetData = documentObj.toString();
    return dataSetData;
  }

  /**
   * The document kept with a communication.
   *
   * @param communicationID the communication; zero for none
   * @return the document; null when none is kept
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  protected CommunicationDocumentContentDtls readDocumentContent(final long communicationID)
    throws AppException, InformationalException {

    // Zero means the details name no sent communication.
    if (communicationID == 0L) {
      return null;
    }

    final CommunicationDocumentContentKey key = new CommunicationDocumentContentKey();

    key.communicationID = communicationID;

    // The not-found indicator reports a missing row instead of throwing, so the caller gets null.
    final norvora.util.type.NotFoundIndicator notFoundIndicator =
      new norvora.util.type.NotFoundIndicator();
    final CommunicationDocumentContentDtls dtls =
      CommunicationDocumentContentFactory.newInstance().read(notFoundIndicator, key);

    return notFoundIndicator.isNotFound() ? null : dtls;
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

    try {
      // Looks up the latest version of the template for the code and locale.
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
   * Prints a letter, or renders it to a preview stream, unless calls to the document server are
   * switched off.
   *
   * @param xslTemplateInstanceKey the template
   * @param dataSetData the data set filled into it
   * @param previewStream the stream to render to; null to print
   * @throws AppException when the letter cannot be printed
   * @throws InformationalException generic exception signature
   */
  protected void printDocument(final XSLTemplateInstanceKey xslTemplateInstanceKey,
    final DataSetData dataSetData, final ByteArrayOutputStream previewStream)
    throws AppException, InformationalException {

    if (Configuration.getBooleanProperty(EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
      Configuration.getBooleanProperty("NO"))) {
      return;
    }

    final XMLPrintStream printStreamObj = new XMLPrintStream();

    // A preview stream turns this into a PDF rendered into that stream; without one, the letter is
    // printed.
    if (previewStream != null) {
      printStreamObj.setPreviewStream(previewStream);
      printStreamObj.setJobType("PDF");
    }

    try {
      printStreamObj.open(xslTemplateInstanceKey);
    } catch (final AppException ex) {
      // A bad response from the print stream is reported as a format that cannot be printed. Other
      // errors are rethrown unchanged.
      if (ex.getCatEntry().equals(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE)) {
        throw new AppException(
          BPOPROFORMADOCUMENTGENERATION.ERR_INVALID_FORMAT_NOT_PRINTABLE, ex);
      }
      throw ex;
    }

    final XMLDocument documentObj = new XMLDocument(printStreamObj.getStream(), "UTF-8");

    // The header carries the current user, the time and the template version.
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
   * Records a letter as a communication sent to its correspondent.
   *
   * @param correspondent whom the letter went to
   * @param xslTemplateIDCodeKey the template code and locale
   * @param xslTemplateInstanceKey the template
   * @return the communication recorded
   * @throws AppException when the template cannot be read
   * @throws InformationalException generic exception signature
   */
  protected ConcernRoleCommunicationDtls insertCommunication(final ConcernRole correspondent,
    final XSLTemplateIDCodeKey xslTemplateIDCodeKey,
    final XSLTemplateInstanceKey xslTemplateInstanceKey) throws AppException,
      InformationalException {

    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls =
      new ConcernRoleCommunicationDtls();

    // A fresh non-zero ID, so storeDocumentContent always keeps the document for it.
    concernRoleCommunicationDtls.communicationID = UniqueIDFactory.newInstance().getNextID();
    concernRoleCommunicationDtls.statusCode = RECORDSTATUS.NORMAL;
    concernRoleCommunicationDtls.attachmentInd = false;
    concernRoleCommunicationDtls.typeCode = COMMUNICATIONTYPE.LETTER;

    final XSLTemplateKey xslTemplateKey = new XSLTemplateKey();

    xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
    xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;

    XSLTemplateDtls xslTemplateDtls;

    // The template is read only for its name, the subject. A missing template is raised as an
    // error naming its ID.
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

    concernRoleCommunicationDtls.concernRoleID = correspondent.getID();
    concernRoleCommunicationDtls.proFormaVersionNo = xslTemplateInstanceKey.templateVersion;
    concernRoleCommunicationDtls.proFormaInd = true;
    concernRoleCommunicationDtls.userName =
      SystemUserFactory.newInstance().getUserDetails().userName;
    concernRoleCommunicationDtls.correspondentConcernRoleID = correspondent.getID();
    concernRoleCommunicationDtls.addressID = correspondent.getPrimaryAddressID();

    final PhoneNumber primaryPhoneNumber = correspondent.getPrimaryPhoneNumber();

    // A correspondent without a primary phone number is recorded with phone number ID zero.
    concernRoleCommunicationDtls.phoneNumberID =
      primaryPhoneNumber == null ? 0L : primaryPhoneNumber.getID();
    concernRoleCommunicationDtls.emailAddressID = correspondent.getPrimaryEmailAddressID();
    concernRoleCommunicationDtls.correspondentName = correspondent.getName();
    concernRoleCommunicationDtls.communicationStatus = COMMUNICATIONSTATUS.SENT;
    concernRoleCommunicationDtls.communicationDate = Date.getCurrentDate();
    concernRoleCommunicationDtls.communicationFormat = COMMUNICATIONFORMAT.PROFORMA;
    concernRoleCommunicationDtls.methodTypeCode = COMMUNICATIONMETHOD.HARDCOPY;
    concernRoleCommunicationDtls.correspondentTypeCode = CORRESPONDENT.CLIENT;
    // documentTemplateID holds the template code. The locale is the correspondent's locale, or the
    // program locale when there is none.
    concernRoleCommunicationDtls.documentTemplateID = xslTemplateIDCodeKey.templateIDCode;
    concernRoleCommunicationDtls.localeIdentifier = xslTemplateIDCodeKey.localeIdentifier;

    ConcernRoleCommunicationFactory.newInstance().insert(concernRoleCommunicationDtls);

    return concernRoleCommunicationDtls;
  }
}
