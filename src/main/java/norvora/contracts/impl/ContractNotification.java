package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.codetable.COMMUNICATIONFORMAT;
import norvora.codetable.COMMUNICATIONMETHOD;
import norvora.codetable.COMMUNICATIONSTATUS;
import norvora.codetable.COMMUNICATIONTYPE;
import norvora.codetable.CORRESPONDENT;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.contracts.ContractNotificationEvent;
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
import norvora.cpm.facade.struct.ContractNotificationDetails;
import norvora.cpm.facade.struct.ContractNotificationKey;
import norvora.message.BPOPROFORMADOCUMENTGENERATION;
import norvora.message.GENERALCONCERN;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.impl.CommunicationCVLink;
import norvora.provider.impl.CommunicationCVLinkDAO;
import norvora.provider.impl.ProviderOrganization;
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
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

/**
 * Sends the letters about a provider organization's contracts, such as the reminder to renew a
 * contract that is about to end. A letter is made from the pro-forma template of its event, in
 * the locale of the provider or provider group, printed unless printing is switched off, and
 * recorded as a sent communication linked to the contract version.
 */
public class ContractNotification {

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /** The DAO of the concern roles. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The DAO of the links of communications with contract versions. */
  @Inject
  protected CommunicationCVLinkDAO communicationCVLinkDAO;

  /**
   * Makes the notification, with its data access injected.
   */
  public ContractNotification() {

    // The class is made with new, not by the injector, so the @Inject fields are filled here;
    // without this the DAOs stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Sends the letter of a contract event to the contract's provider or provider group. A key
   * without a contract version sends nothing.
   *
   * @param key the contract version and the event.
   * @throws AppException when the event has no template, or the letter cannot be printed.
   * @throws InformationalException generic exception signature.
   */
  public void createNotification(final ContractNotificationKey key)
    throws AppException, InformationalException {

    // An ID of zero means no contract version: nothing is read, printed or recorded.
    if (key.contractVersionID == 0L) {
      return;
    }
    final ContractVersion contractVersion = contractVersionDAO.get(key.contractVersionID);
    final ProviderOrganization organization = contractVersion.getProviderOrganization();
    // The provider organization's ID serves as its concern role ID, here and in the locale key
    // below.
    final ConcernRole correspondent = concernRoleDAO.get(organization.getID());

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = organization.getID();
    final LanguageLocaleMapDetails languageLocaleMapDetails =
      ConcernRoleDocumentsFactory.newInstance().getLocaleInfo(concernRoleKey);

    // The data and the template are both settled before printing, so an event without a template
    // fails before anything is printed or recorded.
    final DataSetData dataSetData =
      generateDocument(getNotificationDetails(key, contractVersion, organization));

    final XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();
    xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(key);
    // The template is looked up in the provider's locale.
    xslTemplateIDCodeKey.localeIdentifier = languageLocaleMapDetails.dtls.localeIdentifier;

    final XSLTemplateInstanceKey xslTemplateInstanceKey =
      getTemplateInstance(xslTemplateIDCodeKey);

    // Printing comes before the record, so a failed print leaves no communication; when printing
    // is switched off the letter is still recorded as sent.
    printDocument(xslTemplateInstanceKey, dataSetData);

    final ConcernRoleCommunicationDtls communication =
      insertCommunication(correspondent, xslTemplateIDCodeKey, xslTemplateInstanceKey);

    // The link is made last because it needs the ID the communication was given when it was
    // recorded.
    final CommunicationCVLink communicationCVLink = communicationCVLinkDAO.newInstance();
    communicationCVLink.setCommunicationID(communication.communicationID);
    communicationCVLink.setContractVersion(contractVersion);
    communicationCVLink.insert();
  }

  /**
   * The values of the letter: the contract's reference number and period, the provider or
   * provider group, and the organisation sending it.
   *
   * @param key the contract version and the event.
   * @param contractVersion the contract version.
   * @param organization the provider or provider group.
   * @return the values.
   * @throws AppException generic exception signature.
   * @throws InformationalException generic exception signature.
   */
  protected ContractNotificationDetails getNotificationDetails(
    final ContractNotificationKey key, final ContractVersion contractVersion,
    final ProviderOrganization organization) throws AppException, InformationalException {

    final ContractNotificationDetails details = new ContractNotificationDetails();
    // A version without a CPM contract gets an empty reference number.
    details.contractReferenceNumber = contractVersion.getCPMContract() == null ? ""
      : contractVersion.getCPMContract().getReferenceNumber();
    // Only one of the two names is filled: the group name for the group renewal, the provider name
    // for any other event.
    if (ContractNotificationEvent.RENEWPGCONTRACT.equals(key.event)) {
      details.providerGroupName = organization.getName();
    } else {
      details.providerName = organization.getName();
    }
    details.organizationName = getOrganisationName();
    details.startDate = contractVersion.getDateRange().start().toString();
    // A zero end date is shown as empty, not as the zero date's text.
    details.endDate = contractVersion.getDateRange().end().isZero() ? ""
      : contractVersion.getDateRange().end().toString();
    // The status history date is the day the letter is made.
    details.statusHistoryDate = Date.getCurrentDate().toString();
    // Only flat rate contracts fill the payment amounts and the frequency; for other kinds they
    // stay unset.
    if (contractVersion instanceof FlatRateContract) {
      final FlatRateContract flatRateContract = (FlatRateContract) contractVersion;
      details.regularPaymentAmount = flatRateContract.getRegularPaymentAmt();
      details.totalContractAmount = flatRateContract.getTotalContractAmt();
      details.frequency = flatRateContract.getFrequency().getCode();
    }
    return details;
  }

  /**
   * The pro-forma template of a contract event.
   *
   * @param key the event.
   * @return the template ID code; empty for an event without a letter, which then fails the
   *   template lookup.
   */
  protected String getTemplateIDCode(final ContractNotificationKey key) {

    if (ContractNotificationEvent.RENEWPROVIDERCONTRACT.equals(key.event)) {
      return TEMPLATEIDCODE.PROVIDERCONTRACTRENEWALNOTIFICATION;
    }
    if (ContractNotificationEvent.RENEWPGCONTRACT.equals(key.event)) {
      return TEMPLATEIDCODE.PGCONTRACTRENEWALNOTIFICATION;
    }
    return "";
  }

  /**
   * The name of the organisation that sends the letters.
   *
   * @return the organisation's name.
   * @throws AppException generic exception signature.
   * @throws InformationalException generic exception signature.
   */
  protected String getOrganisationName() throws AppException, InformationalException {

    final Organisation organisation = OrganisationFactory.newInstance();
    final OrganisationID organisationID = organisation.readOrganisationID();
    final OrganisationKey organisationKey = new OrganisationKey();
    organisationKey.organisationID = organisationID.organisationID;
    return organisation.readNameAndAddress(organisationKey).name;
  }

  /**
   * The values of the letter as the data set filled into the template.
   *
   * @param details the values.
   * @return the data set.
   */
  protected DataSetData generateDocument(final ContractNotificationDetails details) {

    final DataSetData dataSetData = new DataSetData();
    // Written in UTF-8, the encoding printDocument uses when it adds this text to the printed
    // document.
    final XMLDocument documentObj = new XMLDocument("UTF-8");
    documentObj.add(details);
    dataSetData.dataSetData = documentObj.toString();
    return dataSetData;
  }

  /**
   * The latest version of the template of a code, in a locale.
   *
   * @param xslTemplateIDCodeKey the template code and locale.
   * @return the template.
   * @throws AppException when there is no such template.
   * @throws InformationalException generic exception signature.
   */
  public XSLTemplateInstanceKey getTemplateInstance(
    final XSLTemplateIDCodeKey xslTemplateIDCodeKey) throws AppException,
      InformationalException {

    try {
      return XSLTemplateUtilityFactory.newInstance().getLatestTemplateKeyByIDCode(
        xslTemplateIDCodeKey);
    } catch (final RecordNotFoundException recordNotFoundException) {
      // The missing template is named by its description in the program's locale, not in the
      // letter's locale.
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
   * @param xslTemplateInstanceKey the template.
   * @param dataSetData the data set filled into it.
   * @throws AppException when the letter cannot be printed.
   * @throws InformationalException generic exception signature.
   */
  public void printDocument(final XSLTemplateInstanceKey xslTemplateInstanceKey,
    final DataSetData dataSetData) throws AppException, InformationalException {

    // When calls to the document server are off, nothing is opened or printed; the caller still
    // records the letter.
    if (Configuration.getBooleanProperty(EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
      Configuration.getBooleanProperty("NO"))) {
      return;
    }
    final XMLPrintStream printStreamObj = new XMLPrintStream();
    try {
      printStreamObj.open(xslTemplateInstanceKey);
    } catch (final AppException ex) {
      // A bad response from the print stream is reported as a format that cannot be printed,
      // keeping the cause; other failures pass on unchanged.
      if (ex.getCatEntry().equals(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE)) {
        throw new AppException(
          BPOPROFORMADOCUMENTGENERATION.ERR_INVALID_FORMAT_NOT_PRINTABLE, ex);
      }
      throw ex;
    }
    final XMLDocument documentObj = new XMLDocument(printStreamObj.getStream(), "UTF-8");
    // The header holds the user, the current time and the template version.
    documentObj.open(SystemUserFactory.newInstance().getUserDetails().userName,
      DateTime.getCurrentDateTime().toString(),
      String.valueOf(xslTemplateInstanceKey.templateVersion), "");
    documentObj.addFromXML(dataSetData.dataSetData);
    // The document is closed before the stream it writes to.
    documentObj.close();
    printStreamObj.close();
  }

  /**
   * Records the letter as a communication sent to the provider or provider group.
   *
   * @param correspondent the provider's or provider group's concern role.
   * @param xslTemplateIDCodeKey the template code and locale.
   * @param xslTemplateInstanceKey the template.
   * @return the communication recorded.
   * @throws AppException when the template cannot be read.
   * @throws InformationalException generic exception signature.
   */
  protected ConcernRoleCommunicationDtls insertCommunication(final ConcernRole correspondent,
    final XSLTemplateIDCodeKey xslTemplateIDCodeKey,
    final XSLTemplateInstanceKey xslTemplateInstanceKey) throws AppException,
      InformationalException {

    final ConcernRoleCommunicationDtls dtls = new ConcernRoleCommunicationDtls();
    // This is also the ID that the contract version link stores.
    dtls.communicationID = UniqueIDFactory.newInstance().getNextID();
    dtls.statusCode = RECORDSTATUS.NORMAL;
    dtls.attachmentInd = false;
    dtls.typeCode = COMMUNICATIONTYPE.LETTER;

    final XSLTemplateKey xslTemplateKey = new XSLTemplateKey();
    xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
    xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;
    XSLTemplateDtls xslTemplateDtls;
    // The template is read again by its ID and locale for its name; a missing one becomes null and
    // is reported below.
    try {
      xslTemplateDtls = XSLTemplateFactory.newInstance().read(xslTemplateKey);
    } catch (final RecordNotFoundException e) {
      xslTemplateDtls = null;
    }
    if (xslTemplateDtls != null) {
      dtls.subjectText = xslTemplateDtls.templateName;
    } else {
      final AppException e = new AppException(GENERALCONCERN.ERR_PROFORMATEMPLATE_RNFE);
      e.arg(xslTemplateInstanceKey.templateID);
      ValidationManagerFactory.getManager().throwWithLookup(e, "b", 2);
    }

    // The provider is both the concern role of the record and its correspondent.
    dtls.concernRoleID = correspondent.getID();
    dtls.proFormaVersionNo = xslTemplateInstanceKey.templateVersion;
    dtls.proFormaInd = true;
    dtls.userName = SystemUserFactory.newInstance().getUserDetails().userName;
    dtls.correspondentConcernRoleID = correspondent.getID();
    dtls.addressID = correspondent.getPrimaryAddressID();
    final PhoneNumber primaryPhoneNumber = correspondent.getPrimaryPhoneNumber();
    // Without a primary phone number the phone ID is zero.
    dtls.phoneNumberID = primaryPhoneNumber == null ? 0L : primaryPhoneNumber.getID();
    dtls.emailAddressID = correspondent.getPrimaryEmailAddressID();
    dtls.correspondentName = correspondent.getName();
    dtls.communicationStatus = COMMUNICATIONSTATUS.SENT;
    dtls.communicationDate = Date.getCurrentDate();
    dtls.communicationFormat = COMMUNICATIONFORMAT.PROFORMA;
    dtls.methodTypeCode = COMMUNICATIONMETHOD.HARDCOPY;
    dtls.correspondentTypeCode = CORRESPONDENT.CLIENT;
    dtls.documentTemplateID = xslTemplateIDCodeKey.templateIDCode;
    dtls.localeIdentifier = xslTemplateIDCodeKey.localeIdentifier;
    ConcernRoleCommunicationFactory.newInstance().insert(dtls);
    return dtls;
  }
}
