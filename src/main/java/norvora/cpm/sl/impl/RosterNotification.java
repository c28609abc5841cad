/*
 * Builds and records a notification letter to a provider for two roster events: a submission
 * reminder, keyed by roster ID, and a denied roster line item, keyed by line item ID.
 * createNotification gathers the letter fields from the roster or line item and picks a locale
 * from the provider's record or the program locale. It serializes the fields to XML and hands them
 * to createDocumentFromDetails. That method finds the newest XSL template for the event's template
 * code and locale, optionally prints the XML, inserts a communication record marked sent, and
 * stores the document content; for denial events the communication is also linked to the line
 * item. The event code in the key drives every branch, and the roster and line item are re-read
 * from their DAOs at each step.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLIHistory;
import norvora.attendance.impl.PRLIHistoryDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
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
import norvora.cpm.sl.struct.RosterCommunicationDetails;
import norvora.cpm.sl.struct.RosterNotificationDetails;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.financial.FinancialNotificationEvent;
import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.message.BPOPROFORMADOCUMENTGENERATION;
import norvora.message.GENERALCONCERN;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.impl.CommunicationPRLILink;
import norvora.provider.impl.CommunicationPRLILinkDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.RosterNotificationEventEntry;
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
import norvora.util.type.Money;
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.intf.XSLTemplateUtility;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.util.List;

/**
 * Holds the DAOs that every step shares; the class is abstract, so a concrete subclass is what
 * actually gets constructed and injected.
 */
public abstract class RosterNotification
  extends norvora.cpm.sl.base.RosterNotification {
  /**
   * Reads the roster for submission reminder events, both for letter fields and for the provider.
   */
  @Inject
  protected RosterDAO rosterDAO;

  /**
   * Reads the line item for denial events and again when a communication is linked to it.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Supplies the line item's status history, from which the denial reason is taken.
   */
  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  /**
   * Creates the link records that tie a communication to a line item.
   */
  @Inject
  protected CommunicationPRLILinkDAO communicationPRLILinkDAO;

  /**
   * Instances are made by a plain constructor call, which Guice does not see, so the annotated DAO
   * fields are injected here; every method below relies on them being set.
   */
  public RosterNotification() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void createNotification(final RosterNotificationKey key)
    throws AppException, InformationalException {


    final RosterNotificationDetails notificationDetails = getNotificationDetails(
      key);
    // Resolves the provider for the event; it is null for an event that is neither a reminder nor
    // a denial, which sends the flow down the program-locale branch.
    final ConcernRole concernRole = getConcernRoleDetails(key);
    LanguageLocaleMapDetails languageLocaleMapDetails = null;
    final ConcernRoleDocuments concernRoleDocumentsObj = ConcernRoleDocumentsFactory.newInstance();
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // With a provider, its stored locale is used so the template is chosen in the recipient's
    // language; otherwise only the locale identifier is filled, from the current program locale.
    if (null != concernRole) {
      concernRoleKey.concernRoleID = (Long) concernRole.getID();
      languageLocaleMapDetails = concernRoleDocumentsObj.getLocaleInfo(
        concernRoleKey);
    } else {
      languageLocaleMapDetails = new LanguageLocaleMapDetails();
      languageLocaleMapDetails.dtls.localeIdentifier = TransactionInfo.
        getProgramLocale();
    }

    // Serialization happens before any template lookup, so the XML holds only the details fields
    // and no template data.
    final DataSetData dataSetData = generateDocument(notificationDetails);

    // The key is passed on because its event code selects the template and the provider for the
    // communication record.
    createDocumentFromDetails(key, dataSetData, languageLocaleMapDetails);

  }


  /**
   * {@inheritDoc}
   */
  @Override
  public RosterNotificationDetails getNotificationDetails(
    final RosterNotificationKey rosterNotificationKey)
    throws AppException, InformationalException {

    // Starts empty; fields the matching branch does not set keep their defaults, and for an
    // unknown event only the organisation name is filled.
    final RosterNotificationDetails rosterNotificationDetails = new RosterNotificationDetails();

    rosterNotificationDetails.organisationName = getOrganisationName();

    if (RosterNotificationEventEntry.ROSTER_SUBMISSION_REMINDER.getCode().
      equals(rosterNotificationKey.event)) {
      // Only the key's roster ID is used for a reminder; the line item ID plays no part in this
      // branch.
      final Roster roster = rosterDAO.get(rosterNotificationKey.rosterID);

      rosterNotificationDetails.dateSubmitted = roster.getDateSubmitted();
      // The roster's date range supplies both fromDate here and toDate below.
      rosterNotificationDetails.fromDate = roster.getDateRange().start();
      rosterNotificationDetails.providerName = roster.getProvider().getName();
      rosterNotificationDetails.rosterReferenceNumber = roster.
        getReferenceNumber();
      rosterNotificationDetails.serviceOfferingName = roster
        .getServiceOffering().getName();
      rosterNotificationDetails.submissionDueDate = roster
        .getSubmissionDueDate();
      rosterNotificationDetails.toDate = roster.getDateRange().end();
    } else if (RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode().
      equals(rosterNotificationKey.event)) {

      final ProviderRosterLineItem providerRosterLineItem = providerRosterLineItemDAO
        .get(rosterNotificationKey.providerRosterLineItemID);

      // For a denial, the roster-level fields are taken from the roster that owns the line item.
      rosterNotificationDetails.dateSubmitted = providerRosterLineItem
        .getRoster().getDateSubmitted();

      final List<PRLIHistory> prliHistoryList = prliHistoryDAO
        .searchByProviderRosterLineItem(providerRosterLineItem);

      // Takes the denial reason from the first history entry, in list order, whose lifecycle state
      // is DENIED; if none matches, denialReason keeps its default.
      for (final PRLIHistory prliHistory : prliHistoryList) {
        if (PRLIStatusEntry.DENIED.equals(prliHistory.getLifecycleState())) {
          rosterNotificationDetails.denialReason = prliHistory
            .getDenialReason().toUserLocaleString();
          // Stops at the first match, so a later DENIED entry never overwrites the reason.
          break;
        }
      }

      rosterNotificationDetails.fromDate = providerRosterLineItem.getRoster()
        .getDateRange().start();
      rosterNotificationDetails.providerName = providerRosterLineItem
        .getProvider().getName();
      rosterNotificationDetails.rliReferenceNumber = providerRosterLineItem
        .getReferenceNumber();
      rosterNotificationDetails.rosterReferenceNumber = providerRosterLineItem
        .getRoster().getReferenceNumber();
      rosterNotificationDetails.serviceOfferingName = providerRosterLineItem
        .getRoster().getServiceOffering().getName();
      rosterNotificationDetails.submissionDueDate = providerRosterLineItem
        .getRoster().getSubmissionDueDate();
      rosterNotificationDetails.toDate = providerRosterLineItem.getRoster()
        .getDateRange().end();

      return rosterNotificationDetails;
    }

    return rosterNotificationDetails;
  }

  /**
   * Reads the organisation's ID and then its name and address record, returning only the name; it
   * runs once per notification whatever the event.
   */
  protected String getOrganisationName()
    throws AppException, InformationalException {

    final Organisation organisation = OrganisationFactory.newInstance();

    final OrganisationID organisationID = organisation.readOrganisationID();
    final OrganisationKey organisationKey = new OrganisationKey();

    organisationKey.organisationID = organisationID.organisationID;

    final OrganisationNameAndAddressDetails details = organisation
      .readNameAndAddress(organisationKey);

    return details.name;
  }

  /**
   * Returns the provider of the roster for a reminder or of the line item for a denial, and null
   * for any other event; createNotification and insertRosterCommunication each call it, so the
   * record is read again each time.
   */
  protected ConcernRole getConcernRoleDetails(final RosterNotificationKey key)
    throws AppException, InformationalException {

    ConcernRole concernRole = null;

    if (RosterNotificationEventEntry.ROSTER_SUBMISSION_REMINDER.getCode().
      equals(key.event)) {
      final Roster roster = rosterDAO.get(key.rosterID);

      concernRole = roster.getProvider();
    } else if (RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode().
      equals(key.event)) {
      final ProviderRosterLineItem providerRosterLineItem = providerRosterLineItemDAO
        .get(key.providerRosterLineItemID);

      concernRole = providerRosterLineItem.getProvider();
    }
    return concernRole;
  }

  /**
   * Serializes all fields of the details struct into one UTF-8 XML string; the same string is
   * later written to the print stream and passed on for storage.
   */
  protected DataSetData generateDocument(
    final RosterNotificationDetails details) {

    final DataSetData dataSetData = new DataSetData();
    final XMLDocument documentObj = new XMLDocument("UTF-8");

    documentObj.add(details);
    dataSetData.dataSetData = documentObj.toString();

    return dataSetData;
  }

  /**
   * Maps the event code to a template ID code; the two known events get their own codes, and any
   * other event gets an empty string rather than a table code.
   */
  protected String getTemplateIDCode(final RosterNotificationKey key) {

    if (RosterNotificationEventEntry.ROSTER_SUBMISSION_REMINDER.getCode().
      equals(key.event)) {
      return TEMPLATEIDCODE.ROSTERSUBMISSIONREMINDERNOTIFICATION;
    }

    else if (RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode()
      .equals(key.event)) {
      return TEMPLATEIDCODE.ROSTERLINEITEMDENIALNOTIFICATION;
    }
    return "";
  }

  protected void createDocumentFromDetails(
    final RosterNotificationKey rosterNotificationKey,
    final DataSetData dataSetData,
    final LanguageLocaleMapDetails languageLocaleMapDetails)
    throws AppException, InformationalException {

    final XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();

    // Template code and locale together form the lookup key, so a template must exist for that
    // exact pair.
    xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(
      rosterNotificationKey);
    xslTemplateIDCodeKey.localeIdentifier = languageLocaleMapDetails.dtls.
      localeIdentifier;

    final XSLTemplateUtility xslTemplateUtilityObj = XSLTemplateUtilityFactory
      .newInstance();
    XSLTemplateInstanceKey xslTemplateInstanceKey = new XSLTemplateInstanceKey();

    // A missing template becomes an application error that names the template by its code table
    // description in the program locale, not the recipient's locale.
    try {
      xslTemplateInstanceKey = xslTemplateUtilityObj
        .getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);
    } catch (final RecordNotFoundException recordNotFoundException) {
      final AppException appException = new AppException(
        GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

      final String codeItemDescription = CodeTable.getOneItem(
        TEMPLATEIDCODE.TABLENAME, xslTemplateIDCodeKey.templateIDCode,
        TransactionInfo.getProgramLocale());

      appException.arg(codeItemDescription);
      throw appException;
    }

    final XMLPrintStream printStreamObj = new XMLPrintStream();

    // Printing runs only when the XML server method-call switch is off; with it on, nothing is
    // printed but the communication record and document content are still stored.
    if (!Configuration.getBooleanProperty(
      EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS,
      Configuration.getBooleanProperty("NO"))) {

      try {
        printStreamObj.open(xslTemplateInstanceKey);
      } catch (final AppException ex) {
        // Only a bad-response print error is rewrapped as a not-printable format error, keeping
        // the original as its cause; every other error is rethrown unchanged.
        if (ex.getCatEntry().equals(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE)) {
          throw new AppException(
            BPOPROFORMADOCUMENTGENERATION.ERR_INVALID_FORMAT_NOT_PRINTABLE,
            ex);
        } else
          throw ex;
      }

      // The XML document writes into the print stream opened just above, so it can be built only
      // after open succeeds.
      final XMLDocument documentObj = new XMLDocument(
        printStreamObj.getStream(), "UTF-8");
      final String userName = SystemUserFactory.newInstance().getUserDetails().userName;
      final String generatedDate = DateTime.getCurrentDateTime().toString();
      final String versionNo = String.valueOf(
        xslTemplateInstanceKey.templateVersion);
      final String comments = "";

      // The document header carries the current user, the current date and time and the template
      // version, with blank comments.
      documentObj.open(userName, generatedDate, versionNo, comments);

      documentObj.addFromXML(dataSetData.dataSetData);
      // The document is closed before the print stream so that its content is complete when the
      // stream closes.
      documentObj.close();
      printStreamObj.close();
    }

    // Runs after printing, so a print failure throws before any communication is inserted; with no
    // provider the returned details are empty and nothing is inserted.
    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls = insertRosterCommunication(
      rosterNotificationKey, languageLocaleMapDetails);

    // The stored content pairs the communication details with the template key and the same XML
    // that was printed.
    final LicenseNotification licenseNotification = new LicenseNotification();

    licenseNotification.storeDocumentContent(concernRoleCommunicationDtls,
      xslTemplateInstanceKey, dataSetData);
  }

  /**
   * Create a new communication record to represent the notification letter
   *
   * @param key
   *          RosterNotificationKey
   * @param languageLocaleMapDetails
   *          LanguageLocaleMapDetails
   */
  @Deprecated
  protected void insertCommunication(final RosterNotificationKey key,
    final LanguageLocaleMapDetails languageLocaleMapDetails)
    throws AppException, InformationalException {

    // Does nothing when the event has no provider.
    final ConcernRole concernRole = getConcernRoleDetails(key);

    if (concernRole != null) {
      final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
      final ConcernRoleCommunication concernRoleCommunicationObj = ConcernRoleCommunicationFactory
        .newInstance();
      final ConcernRoleCommunicationDtls concernRoleCommunicationDtls = new ConcernRoleCommunicationDtls();
      final XSLTemplate xslTemplateObj = XSLTemplateFactory.newInstance();
      final XSLTemplateKey xslTemplateKey = new XSLTemplateKey();
      XSLTemplateDtls xslTemplateDtls;
      final XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();
      XSLTemplateInstanceKey xslTemplateInstanceKey = new XSLTemplateInstanceKey();
      final XSLTemplateUtility xslTemplateUtilityObj = XSLTemplateUtilityFactory
        .newInstance();

      // Populate header details
      concernRoleCommunicationDtls.communicationID = uniqueIDObj.getNextID();
      concernRoleCommunicationDtls.statusCode = RECORDSTATUS.NORMAL;
      concernRoleCommunicationDtls.attachmentInd = false;
      concernRoleCommunicationDtls.typeCode = COMMUNICATIONTYPE.LETTER;

      // Get the document pro-forma.
      xslTemplateIDCodeKey.localeIdentifier = languageLocaleMapDetails.dtls.localeIdentifier;
      xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(key);

      // The template lookup and its error mapping match createDocumentFromDetails, so a missing
      // template fails the same way.
      try {
        xslTemplateInstanceKey = xslTemplateUtilityObj
          .getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);
      } catch (final RecordNotFoundException recordNotFoundException) {
        final AppException appException = new AppException(
          GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

        final String codeItemDescription = CodeTable.getOneItem(
          TEMPLATEIDCODE.TABLENAME, xslTemplateIDCodeKey.templateIDCode,
          TransactionInfo.getProgramLocale());

        appException.arg(codeItemDescription);
        throw appException;
      }

      xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
      xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;

      // A read failure becomes null so that one branch below raises a single error carrying the
      // template ID.
      try {
        xslTemplateDtls = xslTemplateObj.read(xslTemplateKey);
      } catch (final RecordNotFoundException e) {
        xslTemplateDtls = null;
      }

      if (xslTemplateDtls != null) {
        concernRoleCommunicationDtls.subjectText = xslTemplateDtls.templateName;
      } else {
        final AppException e = new AppException(
          GENERALCONCERN.ERR_PROFORMATEMPLATE_RNFE);

        e.arg(xslTemplateInstanceKey.templateID);
        // The error is raised through the validation manager's lookup rather than a direct throw.
        ValidationManagerFactory.getManager().throwWithLookup(e, "b", 3);
      }

      concernRoleCommunicationDtls.concernRoleID = (Long) concernRole.getID();
      concernRoleCommunicationDtls.proFormaVersionNo = xslTemplateInstanceKey.templateVersion;
      concernRoleCommunicationDtls.proFormaInd = true;
      concernRoleCommunicationDtls.userName = SystemUserFactory.newInstance()
        .getUserDetails().userName;
      concernRoleCommunicationDtls.correspondentConcernRoleID = (Long) concernRole
        .getID();
      concernRoleCommunicationDtls.addressID = concernRole
        .getPrimaryAddressID();

      final PhoneNumber primaryPhoneNumber = concernRole
        .getPrimaryPhoneNumber();

      // A provider without a primary phone is stored with phone ID 0.
      concernRoleCommunicationDtls.phoneNumberID = (primaryPhoneNumber == null)
        ? 0
        : (Long) primaryPhoneNumber.getID();
      concernRoleCommunicationDtls.emailAddressID = concernRole
        .getPrimaryEmailAddressID();
      concernRoleCommunicationDtls.correspondentName = concernRole.getName();
      // This record is stored as a draft, and no line item link is made.
      concernRoleCommunicationDtls.communicationStatus = COMMUNICATIONSTATUS.DRAFT;
      concernRoleCommunicationDtls.communicationDate = Date.getCurrentDate();
      concernRoleCommunicationDtls.communicationFormat = COMMUNICATIONFORMAT.PROFORMA;
      concernRoleCommunicationDtls.methodTypeCode = COMMUNICATIONMETHOD.HARDCOPY;
      concernRoleCommunicationDtls.correspondentTypeCode = CORRESPONDENT.CLIENT;
      concernRoleCommunicationDtls.documentTemplateID = xslTemplateIDCodeKey.templateIDCode;
      concernRoleCommunicationDtls.localeIdentifier = xslTemplateIDCodeKey.localeIdentifier;
      concernRoleCommunicationObj.insert(concernRoleCommunicationDtls);
    }
  }

  /**
   * Create a new communication record for a Roster event and link it to the associated PRLI
   *
   * @param rosterNotificationKey
   *          RosterNotificationKey
   * @param languageLocaleMapDetails
   *          LanguageLocaleMapDetails
   */
  protected ConcernRoleCommunicationDtls insertRosterCommunication(
    final RosterNotificationKey rosterNotificationKey,
    final LanguageLocaleMapDetails languageLocaleMapDetails)
    throws AppException, InformationalException {

    // The provider is looked up again from the key; with no provider the method returns the empty
    // details without inserting anything.
    final ConcernRole concernRole = getConcernRoleDetails(rosterNotificationKey);

    final ConcernRoleCommunicationDtls concernRoleCommunicationDtls = new ConcernRoleCommunicationDtls();

    if (null != concernRole) {

      // Each communication gets a fresh unique ID, which is later copied into the line item link.
      concernRoleCommunicationDtls.communicationID = UniqueIDFactory
        .newInstance().getNextID();
      concernRoleCommunicationDtls.statusCode = RECORDSTATUS.NORMAL;
      concernRoleCommunicationDtls.attachmentInd = false;
      concernRoleCommunicationDtls.typeCode = COMMUNICATIONTYPE.LETTER;

      final XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();

      // Uses the same locale as the printed letter, so the record's locale matches the template
      // that was used.
      xslTemplateIDCodeKey.localeIdentifier = languageLocaleMapDetails.dtls.localeIdentifier;
      xslTemplateIDCodeKey.templateIDCode = getTemplateIDCode(
        rosterNotificationKey);

      XSLTemplateInstanceKey xslTemplateInstanceKey = new XSLTemplateInstanceKey();

      // Repeats the lookup from createDocumentFromDetails with the same code and locale; the
      // version found here becomes proFormaVersionNo.
      try {
        xslTemplateInstanceKey = XSLTemplateUtilityFactory.newInstance()
          .getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);
      } catch (final RecordNotFoundException e) {
        final AppException appException = new AppException(
          GENERALCONCERN.ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE);

        final String codeItemDescription = CodeTable.getOneItem(
          TEMPLATEIDCODE.TABLENAME, xslTemplateIDCodeKey.templateIDCode,
          TransactionInfo.getProgramLocale());

        appException.arg(codeItemDescription);
        throw appException;
      }

      final XSLTemplateKey xslTemplateKey = new XSLTemplateKey();

      xslTemplateKey.templateID = xslTemplateInstanceKey.templateID;
      xslTemplateKey.localeIdentifier = xslTemplateInstanceKey.locale;

      XSLTemplateDtls xslTemplateDtls = new XSLTemplateDtls();

      // A read failure becomes null so that the single error branch below handles it along with
      // the template ID.
      try {
        xslTemplateDtls = XSLTemplateFactory.newInstance().read(xslTemplateKey);
      } catch (final RecordNotFoundException e) {
        xslTemplateDtls = null;
      }

      if (null != xslTemplateDtls) {
        concernRoleCommunicationDtls.subjectText = xslTemplateDtls.templateName;
      } else {
        final AppException e = new AppException(
          GENERALCONCERN.ERR_PROFORMATEMPLATE_RNFE);

        e.arg(xslTemplateInstanceKey.templateID);
        // The missing-template error is raised through the validation manager's lookup rather than
        // a direct throw.
        ValidationManagerFactory.getManager().throwWithLookup(e, "b", 2);
      }

      concernRoleCommunicationDtls.concernRoleID = (Long) concernRole.getID();
      concernRoleCommunicationDtls.proFormaVersionNo = xslTemplateInstanceKey.templateVersion;
      concernRoleCommunicationDtls.proFormaInd = true;
      concernRoleCommunicationDtls.userName = SystemUserFactory.newInstance()
        .getUserDetails().userName;
      concernRoleCommunicationDtls.correspondentConcernRoleID = (Long) concernRole
        .getID();
      concernRoleCommunicationDtls.addressID = concernRole
        .getPrimaryAddressID();

      final PhoneNumber primaryPhoneNumber = concernRole
        .getPrimaryPhoneNumber();

      // No primary phone gives phoneNumberID 0; otherwise the phone's ID is cast to Long.
      if (null == primaryPhoneNumber) {
        concernRoleCommunicationDtls.phoneNumberID = 0;
      } else {
        concernRoleCommunicationDtls.phoneNumberID =
          (Long) primaryPhoneNumber.getID();
      }

      concernRoleCommunicationDtls.emailAddressID = concernRole
        .getPrimaryEmailAddressID();
      concernRoleCommunicationDtls.correspondentName = concernRole.getName();
      // When the communication record is created, it is automatically sent
      concernRoleCommunicationDtls.communicationStatus = COMMUNICATIONSTATUS.SENT;
      // The communication date is the current date, the same day the letter is generated.
      concernRoleCommunicationDtls.communicationDate = Date.getCurrentDate();
      concernRoleCommunicationDtls.communicationFormat = COMMUNICATIONFORMAT.PROFORMA;
      concernRoleCommunicationDtls.methodTypeCode = COMMUNICATIONMETHOD.HARDCOPY;
      // Correspondent type is client and the method hard copy for both events.
      concernRoleCommunicationDtls.correspondentTypeCode = CORRESPONDENT.CLIENT;
      concernRoleCommunicationDtls.documentTemplateID = xslTemplateIDCodeKey.templateIDCode;
      concernRoleCommunicationDtls.localeIdentifier = xslTemplateIDCodeKey.localeIdentifier;

      // Insert the communication details
      ConcernRoleCommunicationFactory.newInstance().insert(
        concernRoleCommunicationDtls);

      // These details feed createCommunicationPRLILink, which needs the new communication ID and
      // the line item ID from the key.
      final RosterCommunicationDetails rosterCommunicationDetails = new RosterCommunicationDetails();

      rosterCommunicationDetails
        .communicationID = concernRoleCommunicationDtls.communicationID;
      // For a submission reminder the key carries no line item ID, so no
      // line item link is made.
      rosterCommunicationDetails.rosterEvent = rosterNotificationKey.event;
      rosterCommunicationDetails.providerRosterLineItemID = rosterNotificationKey.providerRosterLineItemID;
      // Roster letters carry no money amount, so the link stores zero.
      rosterCommunicationDetails.amount = Money.kZeroMoney;
      if (!RosterNotificationEventEntry.ROSTER_SUBMISSION_REMINDER.getCode().
        equals(rosterNotificationKey.event)) {
        // financialEvent is left unset on these details, so the link records the roster event
        // code.
        createCommunicationPRLILink(rosterCommunicationDetails);
      }
    }
    // Returns the filled details, or an empty struct when no provider was found;
    // createDocumentFromDetails passes it on to storage either way.
    return concernRoleCommunicationDtls;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createCommunicationPRLILink(
    final RosterCommunicationDetails rosterCommunicationDetails)
    throws AppException, InformationalException {

    // Creates one link record tying a communication to a line item; the line item is read by the
    // given ID, so it must exist.
    final CommunicationPRLILink communicationPRLILink = communicationPRLILinkDAO
      .newInstance();

    communicationPRLILink
      .setCommunicationID(rosterCommunicationDetails.communicationID);

    final ProviderRosterLineItem providerRosterLineItem = providerRosterLineItemDAO
      .get(rosterCommunicationDetails.providerRosterLineItemID);
    final String event = rosterCommunicationDetails.financialEvent;

    // Overpayment and underpayment events set the financial event; anything else is treated as a
    // roster event code and resolved through RosterNotificationEventEntry.
    if (FinancialNotificationEvent.PRLIC_OVERPAYMENT.equals(event)
      || FinancialNotificationEvent.PRLIC_UNDERPAYMENT.equals(event)) {
      communicationPRLILink
      .setFinancialEvent(FinancialNotificationEventEntry.get(event));
    } else {
    communicationPRLILink
    .setRosterEvent(RosterNotificationEventEntry.get(rosterCommunicationDetails.rosterEvent));
    }

    // The amount is copied as given; roster letters pass zero.
    communicationPRLILink
      .setAmount(rosterCommunicationDetails.amount);
    communicationPRLILink.setProviderRosterLineItem(providerRosterLineItem);
    // Persists the link with exactly one of the financial or roster event set, plus the
    // communication, amount and line item.
    communicationPRLILink.insert();

  }
}
