/*
 * Builds a printable PDF roster for one roster and returns it as a named file blob.
 * generatePaperRosterDocument drives the flow. It reloads the roster by ID and gathers the
 * provider, offering, dates and per-client line items, with their daily attendance, into a
 * template struct. It then serializes that struct to an XML string and renders the string through
 * the latest locale-matched XSL template into an in-memory stream. The Guice injector fills the
 * three DAO fields in the constructor, and they are read only while the data is gathered. Line
 * items that are neither OPEN nor COMPLETE, and attendance records not in NORMAL status, are left
 * out of the document.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.ATTENDANCE;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AdminUserAssistantFactory;
import norvora.core.fact.SystemUserFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.AdminUserAssistant;
import norvora.core.intf.SystemUser;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.struct.DataSetData;
import norvora.core.struct.GetResourcesDetails;
import norvora.core.struct.SystemUserDtls;
import norvora.core.struct.UserKeyStruct;
import norvora.core.struct.UsersKey;
import norvora.cpm.sl.struct.DailyAttendanceTemplateDetails;
import norvora.cpm.sl.struct.PaperRosterDocumentDetails;
import norvora.cpm.sl.struct.PaperRosterDocumentKey;
import norvora.cpm.sl.struct.PaperRosterTemplateDetails;
import norvora.cpm.sl.struct.ProviderRosterLineItemTemplateDetails;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.CodeTable;
import norvora.util.type.DateTime;
import norvora.util.xml.fact.XSLTemplateUtilityFactory;
import norvora.util.xml.impl.XMLDocument;
import norvora.util.xml.impl.XMLPrintStream;
import norvora.util.xml.intf.XSLTemplateUtility;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Generates roster documents to be printed on paper.
 */
public class RosterNotification {

  /**
   * Supplies the daily attendance records of each roster line item while the document data is
   * gathered.
   */
  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /**
   * Reloads the roster by its ID when the document data is gathered.
   */
  @Inject
  protected RosterDAO rosterDAO;

  /**
   * Lists the line items that belong to the roster being printed.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  RosterNotification() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Generates the paper roster documents for the supplied roster.
   *
   * @param roster
   *            The roster for which the document is to be created.
   * @return PaperRosterDocumentDetails The paper roster document details.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature.
   */
  protected PaperRosterDocumentDetails generatePaperRosterDocument(Roster roster) throws AppException,
    InformationalException {

    // Only the roster's ID is carried forward; the printed data is read again through rosterDAO
    // from this key.
    RosterKey rosterKey = new RosterKey();
    rosterKey.rosterID = roster.getID();

    PaperRosterDocumentKey paperRosterDocumentKey = new PaperRosterDocumentKey();
    // This template ID code picks the XSL template that createAndPreviewPaperRoster renders with.
    paperRosterDocumentKey.paperRosterDocumentType = TEMPLATEIDCODE.PAPERROSTERNOTIFICATION;

    DataSetData dataSetData = new DataSetData();
    // The XML string built here is the only roster data the rendering step receives; the other
    // input is the template key.
    dataSetData = generatePaperRosterXMLDocument(rosterKey);

    return createAndPreviewPaperRoster(dataSetData, paperRosterDocumentKey);

  }

  /**
   * Creates the XML for the paper roster document.
   *
   * @param rosterKey
   * 		The actual roster key.
   *
   * @return DataSetData
   * 		The data set details.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature.
   */
  protected DataSetData generatePaperRosterXMLDocument(RosterKey rosterKey)
    throws AppException, InformationalException {
    PaperRosterTemplateDetails paperRosterTemplateDetails = new PaperRosterTemplateDetails();

    paperRosterTemplateDetails = getPaperRosterDocumentDetails(rosterKey);
    // The struct is serialized as a UTF-8 XML document, and its text is stored in dataSetData for
    // the rendering step to copy into the print document.
    XMLDocument documentObj = new XMLDocument("UTF-8");

    documentObj.add(paperRosterTemplateDetails);

    DataSetData dataSetData = new DataSetData();
    dataSetData.dataSetData = documentObj.toString();

    return dataSetData;
  }

  /**
   * Creates and previews the paper provider roster document based on the
   * supplied details.
   *
   * @param dataSetData The provider roster document details.
   * @param paperRosterDocKey
   * The template id code of the provider roster document.
   * @return PaperRosterDocumentDetails The paper roster document details.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature.
   */
  @SuppressWarnings("deprecation")
  protected PaperRosterDocumentDetails createAndPreviewPaperRoster(DataSetData dataSetData,
    PaperRosterDocumentKey paperRosterDocKey) throws AppException,
    InformationalException {

    PaperRosterDocumentDetails paperRosterDocumentDetails = new PaperRosterDocumentDetails();
    ByteArrayOutputStream previewStream = new ByteArrayOutputStream();

    /** The XML print stream implementation object */
    XMLPrintStream printStreamObj = new XMLPrintStream();

    /** The XSL template identifier code key */
    XSLTemplateIDCodeKey xslTemplateIDCodeKey = new XSLTemplateIDCodeKey();
    xslTemplateIDCodeKey.templateIDCode = paperRosterDocKey.paperRosterDocumentType;

    XSLTemplateUtility xslTemplateUtilityObj = XSLTemplateUtilityFactory.newInstance();
    // The lookup key combines the document's template ID code with the current program locale, so
    // the latest template for that code and locale is chosen.
    xslTemplateIDCodeKey.localeIdentifier = TransactionInfo.getProgramLocale();

    // The instance key returned here both opens the print stream and supplies the version number
    // written into the document header.
    XSLTemplateInstanceKey xslTemplateInstanceKey = xslTemplateUtilityObj.getLatestTemplateKeyByIDCode(xslTemplateIDCodeKey);

    /** The Admin user assistant implementation object */
    AdminUserAssistant adminUserAssistantObj = AdminUserAssistantFactory.newInstance();

    /** The user key struct */
    UserKeyStruct userKeyStruct = new UserKeyStruct();

    /** The users key */
    UsersKey usersKey = new UsersKey();
    // Get the users key details
    usersKey.userName = TransactionInfo.getProgramUser();
    // The current program user's name is the key used to look up that user's default printer.
    userKeyStruct.userName = usersKey.userName;

    // Get the user's default printer
    GetResourcesDetails getResourcesDetails = adminUserAssistantObj.getUserDefaultPrinter(userKeyStruct);

    // Rendering runs only when the XML server method-call switch is not true; when it is true,
    // nothing is written to previewStream and the returned fileData holds zero bytes.
    if (!Configuration.getBooleanProperty(EnvVars.ENV_XMLSERVER_DISABLE_METHOD_CALLS, Configuration.getBooleanProperty("NO"))) {
      // A resourceID of zero leaves the printer name unset, while the PDF output still goes to the
      // preview stream.
      if (getResourcesDetails.resourceID != 0L) {
        printStreamObj.setPrinterName(getResourcesDetails.name);
      }
      // The preview stream and the PDF job type are set before open, which starts the job with the
      // chosen template instance.
      printStreamObj.setPreviewStream(previewStream);
      printStreamObj.setJobType("PDF");
      printStreamObj.open(xslTemplateInstanceKey);
      // The document is built on the stream that the print stream exposes after open, so it is
      // created only after that call.
      XMLDocument documentObj = new XMLDocument(printStreamObj.getStream(),
        "ISO-8859-1");

      SystemUser systemUserObj = SystemUserFactory.newInstance();
      SystemUserDtls systemUserDtls = systemUserObj.getUserDetails();

      String userName = systemUserDtls.userName;
      String generatedDate = DateTime.getCurrentDateTime().toString();
      String versionNo = String.valueOf(xslTemplateInstanceKey.templateVersion);
      String comments = "";

      // The header holds the system user's name, the current date-time, the template version and
      // empty comments. The body is then copied from the XML string built earlier, and the
      // document is closed before the print stream, so the job is ended last.
      documentObj.open(userName, generatedDate, versionNo, comments);
      documentObj.addFromXML(dataSetData.dataSetData);
      documentObj.close();

      printStreamObj.close();
    }

    // The file name is fixed, whatever the roster or the template.
    paperRosterDocumentDetails.fileName = "ProviderManagementPaperRoster.pdf";
    // Whatever the preview stream holds after rendering becomes the returned file content.
    paperRosterDocumentDetails.fileData = new Blob(
      previewStream.toByteArray());

    return paperRosterDocumentDetails;
  }

  /**
   * Retrieves data to be printed in the paper roster document.
   *
   * @param rosterKey The paper roster document key details.
   * @return The paper roster template details.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature.
   */
  protected PaperRosterTemplateDetails getPaperRosterDocumentDetails(RosterKey rosterKey) throws AppException,
    InformationalException {

    PaperRosterTemplateDetails paperRosterTemplateDetails = new PaperRosterTemplateDetails();

    // The roster is read fresh through rosterDAO by its ID rather than taken from the caller's
    // object.
    Roster roster = rosterDAO.get(rosterKey.rosterID);

    paperRosterTemplateDetails.providerName = roster.getProvider().getName();
    paperRosterTemplateDetails.serviceOfferingName = roster.getProviderOffering().getServiceOffering().getName();
    // Each zero date becomes an empty string instead of its own text, so an unset generated, due,
    // range or submitted date prints blank.
    paperRosterTemplateDetails.dateGeneratedString = roster.getDateGenerated().isZero()
      ? "" : roster.getDateGenerated().toString();
    paperRosterTemplateDetails.submissionDueDateString = roster.getSubmissionDueDate().isZero()
      ? "" : roster.getSubmissionDueDate().toString();
    paperRosterTemplateDetails.fromDateString = roster.getDateRange().start().isZero()
      ? "" : roster.getDateRange().start().toString();
    paperRosterTemplateDetails.toDateString = roster.getDateRange().end().isZero()
      ? "" : roster.getDateRange().end().toString();
    paperRosterTemplateDetails.dateSubmittedString = roster.getDateSubmitted().isZero()
      ? "" : roster.getDateSubmitted().toString();

    // Line items are processed in the order searchByRoster returns them. Each included item adds
    // one entry to the line item list and adds its attendance rows to the separate daily
    // attendance list.
    List<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchByRoster(roster);
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      // Only line items whose lifecycle state is OPEN or COMPLETE are printed; any other state
      // skips the item together with its attendance.
      if (!providerRosterLineItem.getLifecycleState().equals(PRLIStatusEntry.OPEN)
        && !providerRosterLineItem.getLifecycleState().equals(PRLIStatusEntry.COMPLETE)) {
        continue;
      }
      ProviderRosterLineItemTemplateDetails providerRosterLineItemTemplateDetails = new ProviderRosterLineItemTemplateDetails();
      providerRosterLineItemTemplateDetails.rosterLineItemID = providerRosterLineItem.getRosterLineItemID();
      // The client name is the first and last name joined by a single space.
      providerRosterLineItemTemplateDetails.clientName = providerRosterLineItem.getClientFirstName() + " "
        + providerRosterLineItem.getClientLastName();
      providerRosterLineItemTemplateDetails.saReferenceNo = providerRosterLineItem.getSAReferenceNo();
      providerRosterLineItemTemplateDetails.expectedUnits = providerRosterLineItem.getExpectedUnits();
      providerRosterLineItemTemplateDetails.totalUnitsDelivered = providerRosterLineItem.getUnitsDelivered();
      providerRosterLineItemTemplateDetails.serviceFromString = providerRosterLineItem.getServiceDateFrom().isZero()
        ? "" : providerRosterLineItem.getServiceDateFrom().toString();
      providerRosterLineItemTemplateDetails.serviceToString = providerRosterLineItem.getServiceDateTo().isZero()
        ? "" : providerRosterLineItem.getServiceDateTo().toString();

      // The attendance set is copied into an array of matching size so it can be sorted by service
      // date; the set's own iteration order is not relied on.
      Set<DailyAttendance> dailyAttendanceForClient = dailyAttendanceDAO.searchByRosterLineItemID(providerRosterLineItem.getRosterLineItemID());
      DailyAttendance dailyAttendanceArray[] = new DailyAttendance[dailyAttendanceForClient.size()];
      dailyAttendanceArray = dailyAttendanceForClient.toArray(dailyAttendanceArray);
      sortDailyAttendancebyServiceDate(dailyAttendanceArray);
      // attendanceRequired is "1" when the line item has any daily attendance record and "0"
      // otherwise. The count is taken before the status filter below, so a line item whose records
      // are all non-NORMAL still gets "1".
      providerRosterLineItemTemplateDetails.attendanceRequired = "0";
      if (!dailyAttendanceForClient.isEmpty()) {
        providerRosterLineItemTemplateDetails.attendanceRequired = (new Integer(1)).toString();
      }

      // The line item is added before its attendance rows. Those rows go to a separate flat list
      // and carry the same rosterLineItemID, so the template can match them to this item.
      paperRosterTemplateDetails.providerRosterLineItemTemplateList.templateDetails.addRef(providerRosterLineItemTemplateDetails);

      /*
       * Get style details for the locale
       */
      Locale locale = new Locale(TransactionInfo.getProgramLocale());
      DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale);

      for (DailyAttendance dailyAttendance : dailyAttendanceArray) {

        // Records whose status is not NORMAL are skipped here, though they were already counted
        // toward attendanceRequired.
        if (!RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
          continue;
        }
        DailyAttendanceTemplateDetails dailyAttendanceTemplateDetails = new DailyAttendanceTemplateDetails();

        // The service date's long value is taken as milliseconds to build the java.util.Date the
        // formatter needs.
        Date serviceDate = new Date(dailyAttendance.getServiceDate().asLong());
        dailyAttendanceTemplateDetails.serviceDateString = dateFormat.format(serviceDate);
        dailyAttendanceTemplateDetails.rosterLineItemID = providerRosterLineItem.getRosterLineItemID();
        // The stored attendance code is replaced by its description from the ATTENDANCE code table
        // in the user's locale.
        dailyAttendanceTemplateDetails.attendance = CodeTable.getOneItemForUserLocale(ATTENDANCE.TABLENAME,
          dailyAttendance.getAttendance().getCode());
        // Expected, attended and unattended units are copied as stored on the daily attendance
        // record.
        dailyAttendanceTemplateDetails.expectedUnits = dailyAttendance.getExpectedUnits();
        dailyAttendanceTemplateDetails.unitsAttended = dailyAttendance.getUnitsAttended();
        dailyAttendanceTemplateDetails.unitsUnattended = dailyAttendance.getUnitsUnattended();
        paperRosterTemplateDetails.dailyAttendanceList.dailyAttendanceDetails.addRef(dailyAttendanceTemplateDetails);
      }
    }

    return paperRosterTemplateDetails;
  }

  /**
   * Sorts the provided array of DailyAttendance objects by their service date
   * in ascending order.
   *
   * @param dailyAttendanceArray
   *        The array of DailyAttendance objects to be sorted.
   */
  protected void sortDailyAttendancebyServiceDate(DailyAttendance[] dailyAttendanceArray) {

    // Arrays.sort on objects is a stable sort, so records with equal service dates keep their
    // relative order, and the caller's array is reordered in place.
    Arrays.sort(dailyAttendanceArray, new Comparator<DailyAttendance>() {

      public int compare(DailyAttendance lhs, DailyAttendance rhs) {

        // A negative result puts lhs first, so earlier service dates come first.
        return lhs.getServiceDate().compareTo(rhs.getServiceDate());

      }

    });
  }
}
