/*
 * Builds and records a pro forma letter about a financial event on a service invoice line item or
 * a provider roster line item. createNotification is the entry point. It finds the concern role to
 * write to and that role's locale, gathers the letter fields into a FinancialNotificationDetails,
 * and serialises them to XML. createDocumentFromDetails then picks the template for the event,
 * renders it to the print stream if configuration allows, inserts a SENT communication and stores
 * the document content. The event on the key decides which line item ID each step reads, so the
 * key must carry the ID that matches its event. The DAOs injected in the constructor are shared by
 * every method.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.codetable.COMMUNICATIONFORMAT;
import norvora.codetable.COMMUNICATIONMETHOD;
import norvora.codetable.COMMUNICATIONSTATUS;
import norvora.codetable.COMMUNICATIONTYPE;
import norvora.codetable.CORRESPONDENT;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.core.fact.ConcernRoleCommunicationFactory;
import norvora.core.fact.ConcernRoleDocumentsFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.OrganisationFactory;
import norvora.core.fact.SystemUserFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.ConcernRoleCommunication;
import norvora.core.intf.ConcernRoleDocuments;
import norvora.core.intf.Organisation;
import norvora.core.intf.UniqueID;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.DataSetData;
import norvora.core.sl.struct.LanguageLocaleMapDetails;
import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OrganisationID;
import norvora.core.struct.OrganisationKey;
import norvora.core.struct.OrganisationNameAndAddressDetails;
import norvora.cpm.sl.fact.RosterNotificationFactory;
import norvora.cpm.sl.struct.FinancialNotificationDetails;
import norvora.cpm.sl.struct.FinancialNotificationKey;
import norvora.cpm.sl.struct.RosterCommunicationDetails;
import norvora.financial.FinancialNotificationEvent;
import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.financial.impl.ServiceInvoice;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemAdjustmentReasonEntry;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemTransaction;
import norvora.financial.impl.ServiceInvoiceLineItemTransactionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemTransactionStatusEntry;
import norvora.financial.impl.ServiceInvoiceLineItemTransactionTypeEntry;
import norvora.message.BPOPROFORMADOCUMENTGENERATION;
import norvora.message.GENERALCONCERN;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.impl.CommunicationSILILink;
import norvora.provider.impl.CommunicationSILILinkDAO;
import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.intf.XSLTemplate;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.message.CURAMXML;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.intf.XSLTemplateUtility;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.util.Set;

/**
 * Abstract, so instances come from a subclass. It overrides the base class of the same simple name
 * in the base package, which is why the superclass is written fully qualified.
 */
public abstract class FinancialNotification
  extends norvora.cpm.sl.base.FinancialNotification {

  /**
   * Reads service invoice line items by ID for every event other than the two PRLI corrections,
   * and for the SILI link.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO invoiceLineItemDAO;

  /**
   * Finds the active denied transactions of a line item, from which the reason text is taken.
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO transactionDAO;

  /**
   * Reloads the invoice originator as a participant ConcernRole for the SILI_DENIED event.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads provider roster line items for the PRLIC_OVERPAYMENT and PRLIC_UNDERPAYMENT events.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Creates the rows that tie a communication to a service invoice line item.
   */
  @Inject
  protected CommunicationSILILinkDAO communicationSILILinkDAO;

  public FinancialNotification() {

    // Fills the @Inject fields here in the constructor, so every DAO is set before any other
    // method of the object can run.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * @see norvora.cpm.sl.base.FinancialNotification#createNotification(norvora.cpm.sl.struct.FinancialNotificationKey)
   *
   */
  @Override
  public void createNotification(FinancialNotificationKey notificationKey)
    throws AppException,

    InformationalException {

    // Resolved here only to choose the locale; insertFinancialCommunication resolves the same role
    // again later. It may be null, for example when a line item has no payee.
    ConcernRole concernRole = getConcernRoleDetails(notificationKey);

    LanguageLocaleMapDetails languageLocaleDtls =
      new LanguageLocaleMapDetails();

    ConcernRoleDocuments concernRoleDocumentsObj =
      ConcernRoleDocumentsFactory.newInstance();

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    // With a role, the locale comes from that role's document settings. Without one, the program
    // locale of the current transaction fills the same field, so the template lookup still gets a
    // locale.
    if (null != concernRole) {
      concernRoleKey.concernRoleID = (Long) concernRole.getID();
      languageLocaleDtls = concernRoleDocumentsObj.getLocaleInfo(concernRoleKey);
    } else {
      languageLocaleDtls.dtls.localeIdentifier =
        TransactionInfo.getProgramLocale();
    }

    FinancialNotificationDetails details;

    // PRLI corrections read a provider roster line item instead of a service invoice line item, so
    // they use their own detail builder; every other event goes through getNotificationDetails.
    if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(notificationKey.event)
      || FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(notificationKey.event)) {

      // Use the method specific to PRLI corrections.
      details = getNotificationDetailsForPRLI(notificationKey);

    } else {
      details = getNotificationDetails(notificationKey);

    }
    // The same XML string is both printed and stored later, so any field set on details above
    // appears in both.
    DataSetData dataSetData = generateDocument(details);

    createDocumentFromDetails(notificationKey, dataSetData, languageLocaleDtls);
  }

  /**
   * @see norvora.cpm.sl.base.FinancialNotification#getNotificationDetails(norvora.cpm.sl.struct.FinancialNotificationKey)
   *
   */
  @Override
  public FinancialNotificationDetails getNotificationDetails(
    FinancialNotificationKey notificationKey)
    throws AppException,

    InformationalException {

    // Every field is filled from the line item named by serviceInvoiceLineItemID, its invoice and
    // the key; the key's providerRosterLineItemID is not read here.
    FinancialNotificationDetails details = new FinancialNotificationDetails();

    ServiceInvoiceLineItem item =
      this.invoiceLineItemDAO.get(notificationKey.serviceInvoiceLineItemID);

    ServiceInvoice serviceInvoice = item.getServiceInvoice();

    // For a denial the letter names whoever originated the invoice: first the name on the
    // originator's concern role record, then, if that is empty, the invoice's own originator name.
    // For other events the line item's payee name is used, falling back to the payee entity's name
    // when a payee exists.
    if (FinancialNotificationEvent.SILI_DENIED.equals(notificationKey.event)) {
      norvora.core.intf.ConcernRole concernRoleObj =
        ConcernRoleFactory.newInstance();
      ConcernRoleKey concernRoleKey = new ConcernRoleKey();
      concernRoleKey.concernRoleID = (Long) serviceInvoice.getOriginator().getID();

      details.name = concernRoleObj.read(concernRoleKey).concernRoleName;

      if (StringHelper.isEmpty(details.name)) {
        details.name = serviceInvoice.getOriginatorName();
      }
    } else {
      details.name = item.getPayeeName();

      if (StringHelper.isEmpty(details.name) && item.getPayee() != null) {
        details.name = item.getPayee().getName();
      }
    }

    details.amount = notificationKey.amount;
    // Read fresh from the organisation record on every call.
    details.organisationName = getOrganisationName();

    // reason code
    Set<ServiceInvoiceLineItemTransaction> siliTransactions;

    // Only ACTIVE transactions of type DENIED count. The loop assigns on each pass, so with
    // several matches the reason is that of the last one in the set's iteration order. With no
    // match, reason keeps the value the new struct was created with.
    siliTransactions =
      this.transactionDAO.searchBySILIAndTransactionTypeAndStatus(item,
        ServiceInvoiceLineItemTransactionTypeEntry.DENIED,
        ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);

    for (ServiceInvoiceLineItemTransaction siliTransaction : siliTransactions) {
      // The stored adjustment reason code is turned into its description in the user's locale.
      details.reason =
        ServiceInvoiceLineItemAdjustmentReasonEntry.get(
          siliTransaction.getAdjustmentReason()).toUserLocaleString();

    }

    // The receipt date and invoice reference come from the invoice; the offering name and line
    // item reference come from the line item.
    details.receiptDate = serviceInvoice.getReceiptDate();

    details.serviceOfferingName =
      item.getServiceOffering().getName();

    details.SILIReferenceNo = item.getReferenceNumber();
    details.SIReferenceNo = serviceInvoice.getReferenceNo();

    return details;
  }

  /**
   * @see norvora.cpm.sl.base.FinancialNotification#getNotificationDetailsForPRLI(norvora.cpm.sl.struct.FinancialNotificationKey)
   *
   */
  @Override
  public FinancialNotificationDetails getNotificationDetailsForPRLI(
    FinancialNotificationKey financialNotificationKey)
    throws AppException,

    InformationalException {

    // Fills the same struct as getNotificationDetails, but from the provider roster line item and
    // its roster. reason is not set here.
    FinancialNotificationDetails financialNotificationDetails =
      new FinancialNotificationDetails();

    ProviderRosterLineItem providerRosterLineItem =
      this.providerRosterLineItemDAO.get(financialNotificationKey.providerRosterLineItemID);

    final Roster roster = providerRosterLineItem.getRoster();

    // The provider's name fills name only when a provider is linked to the roster line item.
    if (StringHelper.isEmpty(financialNotificationDetails.name)
      && null != providerRosterLineItem.getProvider()) {

      financialNotificationDetails.name =
        providerRosterLineItem.getProvider().getName();
    }
    financialNotificationDetails.amount = financialNotificationKey.amount;

    financialNotificationDetails.organisationName = getOrganisationName();

    // The event is tested again here. For any event other than the two PRLI corrections, the date,
    // offering and reference fields stay unset, and only name, amount and organisation name are
    // filled.
    if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(financialNotificationKey.event)
      || FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(financialNotificationKey.event)) {

      // The roster's submission date fills the receipt date slot that the invoice date uses for
      // SILI events.
      financialNotificationDetails.receiptDate = roster.getDateSubmitted();

      financialNotificationDetails.serviceOfferingName =
        roster.getServiceOffering().getName();

      financialNotificationDetails.rosterLineItemReferenceNo =
        providerRosterLineItem.getRLIReferenceNumber();
      financialNotificationDetails.rosterReferenceNo =
        roster.getReferenceNumber();

    }

    return financialNotificationDetails;
  }

  /**
   * get the name of the organisation configured on the system
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected String getOrganisationName()
    throws AppException,
      InformationalException {
    // Two reads: first the organisation ID, then the name and address record for that ID. Only the
    // name is returned.
    Organisation organisation = OrganisationFactory.newInstance();
    OrganisationID organisationID = organisation.readOrganisationID();
    OrganisationKey key = new OrganisationKey();
    key.organisationID = organisationID.organisationID;
    OrganisationNameAndAddressDetails organisationNameAndAddressDetails =
      organisation.readNameAndAddress(key);

    return organisationNameAndAddressDetails.name;
  }

  /**
   * Chooses the recipient by event: the invoice originator for SILI_DENIED, the roster line item's
   * provider for the two PRLI corrections, and the service invoice line item's payee for any other
   * event. Returns null when that provider or payee is missing. For example, SILIC_PAYMENT on a
   * line item with no payee gives null, so createNotification falls back to the program locale and
   * insertFinancialCommunication inserts nothing.
   */
  protected ConcernRole getConcernRoleDetails(FinancialNotificationKey key)
    throws AppException,
      InformationalException {

    if (FinancialNotificationEvent.SILI_DENIED.equals(key.event)) {

      // The originator's Long entity ID is unboxed and reloaded as a participant ConcernRole
      // through the DAO.
      long originiatorID =
        ((Long) this.invoiceLineItemDAO.get(key.serviceInvoiceLineItemID)
          .getServiceInvoice().getOriginator().getID()).longValue();

      return this.concernRoleDAO.get(originiatorID);
    } else if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(key.event)
      || FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(key.event)) {

      if (this.providerRosterLineItemDAO.get(key.providerRosterLineItemID)
        .getProvider() != null) {

        return this.providerRosterLineItemDAO.get(key.providerRosterLineItemID)
          .getProvider();
      }
    } else if (this.invoiceLineItemDAO.get(key.serviceInvoiceLineItemID)
      .getPayee() != null) {

      return this.invoiceLineItemDAO.get(key.serviceInvoiceLineItemID)
        .getPayee();
    }

    return null;
  }

  /**
   * Serialises the whole details struct into a UTF-8 XML document and returns its text in
   * dataSetData. No template is involved at this stage.
   */
  protected DataSetData generateDocument(FinancialNotificationDetails details) {
    DataSetData dataSetData = new DataSetData();
    XMLDocument documentObj = new XMLDocument("UTF-8");
    documentObj.add(details);
    dataSetData.dataSetData = documentObj.toString();
    return dataSetData;
  }

  /**
   * Maps each of the six handled events to its template ID code; for example, SILIC_UNDERPAYMENT
   * gives SILICORRECTIONUNDERPAYMENTNOTIFICATION. Any other event gives an empty code, which is
   * passed to the template lookup unchanged.
   */
  protected String getTemplateIDCode(FinancialNotificationKey key) {

    if (FinancialNotificationEvent.SILIC_OVERPAYMENT.equals(key.event)) {
      return TEMPLATEIDCODE.SILICORRECTIONOVERPAYMENTNOTIFICATION;
    } else if (FinancialNotificationEvent.SILI_DENIED.equals(key.event)) {
      return TEMPLATEIDCODE.SILIDENIEDNOTIFICATION;
    } else if (FinancialNotificationEvent.SILIC_UNDERPAYMENT.equals(key.event)) {
      return

      TEMPLATEIDCODE.SILICORRECTIONUNDERPAYMENTNOTIFICATION;
    } else if (FinancialNotificationEvent.SILIC_PAYMENT.equals(key.event)) {
      return TEMPLATEIDCODE.SILICORRECTIONPAYMENTNOTIFICATION;
    } else if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(key.event)) {
      return TEMPLATEIDCODE.PRLICORRECTIONOVERPAYMENTNOTIFICATION;
    } else if (FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(key.event)) {
      return TEMPLATEIDCODE.PRLICORRECTIONUNDERPAYMENTNOTIFICATION;
    }
    return "";
  }

  /**
   * Resolves the latest template for the event and locale, prints the document unless
   * configuration turns that off, then inserts the communication. It hands that communication,
   * with the template key and XML data, to LicenseNotification for storage. The template lookup
   * comes first, so a missing template throws here before any communication is inserted.
   */
  protected void createDocumentFromDetails(FinancialNotificationKey key,
    DataSetData dataSetData, LanguageLocaleMapDetails languageLocaleDtls)
    throws AppException,

      InformationalException {
    // Access Template ID key for Financial Notification event type to be
    // generated
    XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();
    xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(key);

    XSLTemplateUtility xslTemplateUtilityObj =
      XSLTemplateUtilityFactory.newInstance();

    // The locale chosen in createNotification decides which language version of the template is
    // found.
    xslTemplateIDCodeKey.localeIdentifier =
      languageLocaleDtls.dtls.localeIdentifier;

    XSLTemplateInstanceKey xslTemplateInstanceKey =
      new XSLTemplateInstanceKey();

    try {
      // Takes the latest version for the code and locale. Its version number also goes into the
      // printed document header.
      xslTemplateInstanceKey =
        xslTemplateUtilityObj.getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);
    } catch (RecordNotFoundException e) {

      // A missing template is reported with the code's description in the program locale as the
      // message argument, rather than the raw code.
      AppException appException =
        new AppException(
          GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

      String codeItemDescription =
        CodeTable.getOneItem(TEMPLATEIDCODE.TABLENAME,
          xslTemplateIDCodeKey.templateIDCode,
          TransactionInfo.getProgramLocale());

      appException.arg(codeItemDescription);

      throw appException;

    }

    XMLPrintStream printStreamObj = new XMLPrintStream();

    // check if client printing of the document is disabled.
    boolean printStreamCallDisabled =
      Configuration.getBooleanProperty(
        EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
        Configuration.getBooleanProperty("NO"));

    // When the configuration flag is true, nothing is sent to the print stream, but the
    // communication is still inserted and its content stored below.
    if (!printStreamCallDisabled) {

      try {
        // A bad response from the print stream is rethrown as a not-printable format error that
        // wraps the original. Any other AppException passes through unchanged.
        printStreamObj.open(xslTemplateInstanceKey);
      } catch (final AppException ex) {
        if (ex.getCatEntry().equals(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE)) {
          throw new AppException(
            BPOPROFORMADOCUMENTGENERATION.ERR_INVALID_FORMAT_NOT_PRINTABLE, ex);
        } else {
          throw ex;
        }
      }

      // Written straight onto the open print stream. The header goes first, with user name,
      // current date-time, template version and empty comments, then the XML from
      // generateDocument. The document is closed before the stream itself.
      final XMLDocument documentObj =
        new XMLDocument(printStreamObj.getStream(),
          "UTF-8");

      final String userName =
        SystemUserFactory.newInstance().getUserDetails().userName;

      final String generatedDate = DateTime.getCurrentDateTime().toString();

      final String versionNo =
        String.valueOf(xslTemplateInstanceKey.templateVersion);

      final String comments = "";

      documentObj.open(userName, generatedDate, versionNo, comments);

      documentObj.addFromXML(dataSetData.dataSetData);
      documentObj.close();

      printStreamObj.close();
    }

    // Runs only after printing succeeds, so a print failure leaves no communication record. When
    // no concern role is found, the returned struct is a new, unfilled one, and it is still passed
    // to storeDocumentContent.
    ConcernRoleCommunicationDtls concernRoleCommunicationDtls =
      insertFinancialCommunication(key, languageLocaleDtls);

    LicenseNotification licenseNotification = new LicenseNotification();
    licenseNotification.storeDocumentContent(concernRoleCommunicationDtls,
      xslTemplateInstanceKey, dataSetData);
  }

  /**
   * Inserts a draft communication for the financial notification.
   */
  @Deprecated
  protected void insertCommunication(FinancialNotificationKey key,
    LanguageLocaleMapDetails languageLocaleDtls)
    throws AppException,

      InformationalException {

    // Builds the same record as insertFinancialCommunication, but with DRAFT status. It always
    // links the record to the service invoice line item named on the key, whatever the event.
    // Nothing is inserted when no concern role is found.
    ConcernRole concernRole = getConcernRoleDetails(key);
    if (concernRole != null) {

      // Get next communication ID
      UniqueID uniqueIDObj = UniqueIDFactory.newInstance();

      // Access interface for create concern role communication method
      ConcernRoleCommunication concernRoleCommunicationObj =
        ConcernRoleCommunicationFactory.newInstance();

      // Prepared concern concern role communication object
      ConcernRoleCommunicationDtls concernRoleCommunicationDtls =
        new ConcernRoleCommunicationDtls();
      XSLTemplate xslTemplateObj = XSLTemplateFactory.newInstance();
      XSLTemplateKey xslTemplateKey = new XSLTemplateKey();

      // Access XSLTemplateID key for the notification event
      XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();

      XSLTemplateInstanceKey xslTemplateInstanceKey =
        new XSLTemplateInstanceKey();

      XSLTemplateUtility xslTemplateUtilityObj =
        XSLTemplateUtilityFactory.newInstance();

      // A fresh unique ID becomes the communication key and is reused for the link at the end.
      concernRoleCommunicationDtls.communicationID = uniqueIDObj.getNextID();
      concernRoleCommunicationDtls.statusCode = RECORDSTATUS.NORMAL;
      concernRoleCommunicationDtls.attachmentInd = false;
      concernRoleCommunicationDtls.typeCode = COMMUNICATIONTYPE.LETTER;

      xslTemplateIDCodeKey.localeIdentifier =
        languageLocaleDtls.dtls.localeIdentifier;

      xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(key);

      try {
        xslTemplateInstanceKey =
          xslTemplateUtilityObj.getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);
      } catch (RecordNotFoundException e) {

        AppException appException =
          new AppException(
            GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

        String codeItemDescription =
          CodeTable.getOneItem(TEMPLATEIDCODE.TABLENAME,
            xslTemplateIDCodeKey.templateIDCode,
            TransactionInfo.getProgramLocale());

        appException.arg(codeItemDescription);

        throw appException;

      }

      // The instance key's template ID and locale address the template row, whose name becomes the
      // subject text.
      xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
      xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;

      // read throws an exception if the template is not found, so it is
      // caught and the result set to null; a missing template is then
      // reported as an AppException

      XSLTemplateDtls xslTemplateDtls;

      try {
        xslTemplateDtls = xslTemplateObj.read(xslTemplateKey);

      } catch (RecordNotFoundException e) {
        xslTemplateDtls = null;
      }

      // A missing row is reported through the validation manager's throwWithLookup, with the
      // template ID as argument.
      if (xslTemplateDtls != null) {
        concernRoleCommunicationDtls.subjectText =
          xslTemplateDtls.templateName;

      } else {
        AppException appException =
          new AppException(
            GENERALCONCERN.ERR_PROFORMATEMPLATE_RNFE);
        appException.arg(xslTemplateInstanceKey.templateID);

        ValidationManagerFactory.getManager().throwWithLookup(appException,
          "b", 7);
      }

      // For the PRLI corrections the case ID comes from the roster line item's case header;
      // otherwise it comes from the service invoice line item.
      if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(key.event)
        || FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(key.event)) {
        concernRoleCommunicationDtls.caseID =

          this.providerRosterLineItemDAO.get(key.providerRosterLineItemID)
            .getCaseHeaderDetails().caseID;
      } else {

        concernRoleCommunicationDtls.caseID =
          this.invoiceLineItemDAO.get(key.serviceInvoiceLineItemID).getCaseID();

      }
      concernRoleCommunicationDtls.concernRoleID =
        (Long) concernRole.getID();
      concernRoleCommunicationDtls.proFormaVersionNo =
        xslTemplateInstanceKey.templateVersion;
      concernRoleCommunicationDtls.proFormaInd = true;
      concernRoleCommunicationDtls.userName =
        SystemUserFactory.newInstance().getUserDetails().userName;
      concernRoleCommunicationDtls.correspondentConcernRoleID =
        (Long) concernRole.getID();
      concernRoleCommunicationDtls.addressID =
        concernRole.getPrimaryAddressID();

      PhoneNumber primaryPhoneNumber = concernRole.getPrimaryPhoneNumber();

      // A role without a primary phone number stores 0 as the phone number ID.
      concernRoleCommunicationDtls.phoneNumberID =
        (primaryPhoneNumber == null) ? 0 : ((Long) primaryPhoneNumber.getID());

      concernRoleCommunicationDtls.emailAddressID =
        concernRole.getPrimaryEmailAddressID();
      concernRoleCommunicationDtls.correspondentName =
        concernRole.getName();
      // DRAFT here, unlike insertFinancialCommunication, which records SENT.
      concernRoleCommunicationDtls.communicationStatus =
        COMMUNICATIONSTATUS.DRAFT;
      concernRoleCommunicationDtls.communicationDate =
        Date.getCurrentDate();
      concernRoleCommunicationDtls.communicationFormat =
        COMMUNICATIONFORMAT.PROFORMA;
      concernRoleCommunicationDtls.methodTypeCode =
        COMMUNICATIONMETHOD.HARDCOPY;
      concernRoleCommunicationDtls.correspondentTypeCode = CORRESPONDENT.CLIENT;
      concernRoleCommunicationDtls.documentTemplateID =
        xslTemplateIDCodeKey.templateIDCode;

      concernRoleCommunicationDtls.localeIdentifier =
        xslTemplateIDCodeKey.localeIdentifier;

      concernRoleCommunicationObj.insert(concernRoleCommunicationDtls);

      createCommunicationSILILink(concernRoleCommunicationDtls.communicationID,
        key);
    }
  }

  /**
   * Inserts a sent communication for the financial notification and links it
   * to the service invoice line item or provider roster line item.
   *
   * @param financialNotificationKey
   * @param languageLocaleDtls
   * @throws AppException
   * @throws InformationalException
   */
  protected ConcernRoleCommunicationDtls insertFinancialCommunication(
    FinancialNotificationKey financialNotificationKey,
    LanguageLocaleMapDetails languageLocaleDtls)
    throws AppException,

      InformationalException {

    // Access concern role and validate
    ConcernRole concernRole = getConcernRoleDetails(financialNotificationKey);

    // Returned unchanged when no concern role is found. The caller then gets an unfilled struct,
    // and nothing is inserted or linked.
    ConcernRoleCommunicationDtls concernRoleCommunicationDtls =
      new ConcernRoleCommunicationDtls();

    if (null != concernRole) {
      // Get next communication ID
      final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();

      // The new ID is both the communication key and the ID written into each link below.
      concernRoleCommunicationDtls.communicationID =
        uniqueIDObj.getNextID();
      concernRoleCommunicationDtls.statusCode = RECORDSTATUS.NORMAL;
      concernRoleCommunicationDtls.attachmentInd = false;
      concernRoleCommunicationDtls.typeCode = COMMUNICATIONTYPE.LETTER;

      // Access XSLTemplateID key for the notification event
      XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();

      xslTemplateIDCodeKey.localeIdentifier =
        languageLocaleDtls.dtls.localeIdentifier;

      // Same code and locale as the lookup in createDocumentFromDetails, read again here to get
      // the version and template ID.
      xslTemplateIDCodeKey.templateIDCode =
        getTemplateIDCode(financialNotificationKey);

      XSLTemplateInstanceKey xslTemplateInstanceKey =
        new XSLTemplateInstanceKey();

      XSLTemplateUtility xslTemplateUtilityObj =
        XSLTemplateUtilityFactory.newInstance();

      try {
        xslTemplateInstanceKey =
          xslTemplateUtilityObj.getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);
      } catch (RecordNotFoundException e) {

        AppException appException =
          new AppException(
            GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

        String codeItemDescription =
          CodeTable.getOneItem(TEMPLATEIDCODE.TABLENAME,
            xslTemplateIDCodeKey.templateIDCode,
            TransactionInfo.getProgramLocale());

        appException.arg(codeItemDescription);
        throw appException;
      }

      // Access template Details
      XSLTemplateKey xslTemplateKey = new XSLTemplateKey();
      // The template row's name becomes the subject. If the row is missing, the read's
      // RecordNotFoundException is turned into null and reported through throwWithLookup.
      xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
      xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;
      XSLTemplateDtls xslTemplateDtls = new XSLTemplateDtls();

      // Read throws an exception if the template is not found, so it is caught
      // and the result set to null; a missing template is then reported as an
      // AppException.
      try {
        xslTemplateDtls =
          XSLTemplateFactory.newInstance().read(xslTemplateKey);
      } catch (RecordNotFoundException e) {
        xslTemplateDtls = null;
      }

      if (null != xslTemplateDtls) {
        concernRoleCommunicationDtls.subjectText =
          xslTemplateDtls.templateName;
      } else {
        AppException appException =
          new AppException(
            GENERALCONCERN.ERR_PROFORMATEMPLATE_RNFE);
        appException.arg(xslTemplateInstanceKey.templateID);

        ValidationManagerFactory.getManager().throwWithLookup(appException,
          "b", 6);
      }

      // The case comes from the roster line item's case header for the PRLI corrections, and from
      // the service invoice line item for all other events.
      if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(financialNotificationKey.event)
        || FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(financialNotificationKey.event)) {
        concernRoleCommunicationDtls.caseID =
          this.providerRosterLineItemDAO.get(financialNotificationKey.providerRosterLineItemID)
            .getCaseHeaderDetails().caseID;
      } else {
        concernRoleCommunicationDtls.caseID =
          this.invoiceLineItemDAO.get(financialNotificationKey.serviceInvoiceLineItemID).getCaseID();
      }

      concernRoleCommunicationDtls.concernRoleID =
        (Long) concernRole.getID();
      concernRoleCommunicationDtls.proFormaVersionNo =
        xslTemplateInstanceKey.templateVersion;
      concernRoleCommunicationDtls.proFormaInd = true;
      concernRoleCommunicationDtls.userName =
        SystemUserFactory.newInstance().getUserDetails().userName;
      concernRoleCommunicationDtls.correspondentConcernRoleID =
        (Long) concernRole.getID();
      concernRoleCommunicationDtls.addressID =
        concernRole.getPrimaryAddressID();

      final PhoneNumber primaryPhoneNumber =
        concernRole.getPrimaryPhoneNumber();

      // Example: a role with no primary phone gives phoneNumberID 0; otherwise the phone's Long ID
      // is unboxed into the field.
      if (null == primaryPhoneNumber) {
        concernRoleCommunicationDtls.phoneNumberID = 0;
      } else {
        concernRoleCommunicationDtls.phoneNumberID =
          (Long) primaryPhoneNumber.getID();
      }

      concernRoleCommunicationDtls.emailAddressID =
        concernRole.getPrimaryEmailAddressID();
      concernRoleCommunicationDtls.correspondentName =
        concernRole.getName();
      // Communication status is SENT
      concernRoleCommunicationDtls.communicationStatus =
        COMMUNICATIONSTATUS.SENT;
      concernRoleCommunicationDtls.communicationDate =
        Date.getCurrentDate();
      concernRoleCommunicationDtls.communicationFormat =
        COMMUNICATIONFORMAT.PROFORMA;
      concernRoleCommunicationDtls.methodTypeCode =
        COMMUNICATIONMETHOD.HARDCOPY;
      concernRoleCommunicationDtls.correspondentTypeCode =
        CORRESPONDENT.CLIENT;
      concernRoleCommunicationDtls.documentTemplateID =
        xslTemplateIDCodeKey.templateIDCode;

      concernRoleCommunicationDtls.localeIdentifier =
        xslTemplateIDCodeKey.localeIdentifier;

      // Insert new communication
      ConcernRoleCommunicationFactory.newInstance().insert(concernRoleCommunicationDtls);

      // Links depend on which IDs the key carries, not on the event. A nonzero service invoice
      // line item ID adds a SILI link, a nonzero provider roster line item ID adds a PRLI link,
      // and a key with both gets both.
      if (0 != financialNotificationKey.serviceInvoiceLineItemID) {
        // Service Invoice Line Item Correction
        createCommunicationSILILink(concernRoleCommunicationDtls.communicationID,
          financialNotificationKey);
      }
      if (0 != financialNotificationKey.providerRosterLineItemID) {
        // Provider Roster Line Item amount correction
        final RosterCommunicationDetails rosterCommunicationDetails =
          new RosterCommunicationDetails();

        // The PRLI link records the communication ID, event, roster line item ID and amount.
        rosterCommunicationDetails.communicationID =
          concernRoleCommunicationDtls.communicationID;
        rosterCommunicationDetails.financialEvent =
          financialNotificationKey.event;
        rosterCommunicationDetails.providerRosterLineItemID =
          financialNotificationKey.providerRosterLineItemID;
        rosterCommunicationDetails.amount =
          financialNotificationKey.amount;

        RosterNotificationFactory.newInstance().createCommunicationPRLILink(rosterCommunicationDetails);
      }
    }

    return concernRoleCommunicationDtls;
  }

  /**
   * Links a communication to its service invoice line item.
   *
   * @param communicationID
   * @param financialNotificationKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCommunicationSILILink(long communicationID,
    FinancialNotificationKey financialNotificationKey)
    throws AppException,

      InformationalException {

    // Create communication Service Invoice Line item link
    final CommunicationSILILink communicationSILILink =

      this.communicationSILILinkDAO.newInstance();

    // The link row holds the communication ID, the line item read by serviceInvoiceLineItemID and
    // the key's amount.
    communicationSILILink.setCommunicationID(communicationID);

    final ServiceInvoiceLineItem serviceInvoiceLineItem =
      this.invoiceLineItemDAO.get(financialNotificationKey.serviceInvoiceLineItemID);
    communicationSILILink.setServiceInvoiceLineItem(serviceInvoiceLineItem);
    communicationSILILink.setAmount(financialNotificationKey.amount);
    // The event string is converted to its code table entry before it is stored on the link.
    communicationSILILink.setEvent(FinancialNotificationEventEntry.get(financialNotificationKey.event));

    communicationSILILink.insert();
  }
}
