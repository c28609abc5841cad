/*
 * Converts daily attendance lists and provider roster line item lists into XML strings for a
 * widget, and parses such strings back into the same list types. The methods form two writer and
 * reader pairs that share element names. Each writer builds a JDOM tree and serializes it,
 * emitting one text-free template record when the input list is empty. Each reader parses with
 * external entities and DTD loading turned off, then maps every child of the root back onto a
 * details struct. Every public method first calls TransactionInfo.setInformationalManager, each
 * reader calls ValidationHelper.failIfErrorsExist before returning, and a deprecated helper
 * reorders hyphenated date text.
 */
package norvora.cpm.util.impl;

import norvora.cpm.facade.struct.DailyAttendanceDetails;
import norvora.cpm.facade.struct.DailyAttendanceDetailsList;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetailsList;
import norvora.message.WIDGET;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Locale;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.StringTokenizer;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Holds no fields; each static call creates its own JDOM elements, SAXBuilder and XMLOutputter.
 */
public class AttendanceWidgetHelper {

  /**
   * This method is used to convert the attendance hours and sundry
   * details into specific XML format
   *
   */
  public static String convertDailyAttendanceToXml(
    DailyAttendanceDetailsList dailyAttendanceDetailsList, boolean config) {

    // Initialise Transaction Info
    TransactionInfo.setInformationalManager();

    // add the element

    Element rootElement = new Element("ConcernMemberDailyAttendance");
    // size counts every slot in the list, null ones included, so a list holding only null entries
    // takes the loop branch and produces a root with no DailyAttendance child instead of the
    // template.
    int size = dailyAttendanceDetailsList.details.size();
    // With no details, the output still holds one DailyAttendance record whose children have
    // DOMAIN attributes but no text, so the widget receives the structure of a blank row. Its
    // element names must match the filled branch, because the reader looks children up by these
    // names.
    if (size == 0) {

      Element dailyAttendanceMemberElement = new Element("DailyAttendance");

      Element attendanceIDElement = new Element("attendanceID");
      // Each element carries a DOMAIN attribute naming a CPM_WIDGET_DA_ value, and an element gets
      // the same name in both branches, so a change here needs the matching change in the loop
      // below.
      Attribute attendanceIDDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_DA_ATTENDANCEID");
      attendanceIDElement.setAttribute(attendanceIDDomainValueAttribute);

      Element versionNumberElement = new Element("versionNo");
      Attribute versionNumberDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_DA_VERSIONNO");
      versionNumberElement.setAttribute(versionNumberDomainValueAttribute);

      Element attendanceDateElement = new Element("date");
      Attribute attendanceDateDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_DA_DATE");
      attendanceDateElement.setAttribute(attendanceDateDomainValueAttribute);

      Element attendanceElement = new Element("attendance");
      Attribute attendanceDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_DA_ATTENDANCE");
      attendanceElement.setAttribute(attendanceDomainValueAttribute);

      Element absenceReasonElement = new Element("absenceReason");
      Attribute absenceReasonDefaultValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_DA_ABSENCEREASON");
      absenceReasonElement.setAttribute(absenceReasonDefaultValueAttribute);

      // addContent appends, so this order (ID, version, date, attendance, absence reason, then the
      // optional durations) is the child order in the output; the reader finds children by name
      // and does not depend on it.
      dailyAttendanceMemberElement.addContent(attendanceIDElement);
      dailyAttendanceMemberElement.addContent(versionNumberElement);
      dailyAttendanceMemberElement.addContent(attendanceDateElement);
      dailyAttendanceMemberElement.addContent(attendanceElement);
      dailyAttendanceMemberElement.addContent(absenceReasonElement);

      // config adds the four hour and minute elements. convertXmlToAttendanceDetailsList must be
      // called with the same flag, because with true it calls getText on what getChild returns,
      // and getChild returns null for an absent child.
      if (config) {

        Element hoursAttendedElement = new Element("hoursAttended");
        Attribute hoursAttendedDomainValueAttribute = new Attribute("DOMAIN",
            "CPM_WIDGET_DA_HOURSATTENDED");
        hoursAttendedElement.setAttribute(hoursAttendedDomainValueAttribute);

        Element minutesAttendedElement = new Element("minutesAttended");
        Attribute minutesAttendedDomainValueAttribute = new Attribute("DOMAIN",
            "CPM_WIDGET_DA_MINUTESATTENDED");
        minutesAttendedElement
            .setAttribute(minutesAttendedDomainValueAttribute);

        Element hoursUnAttendedElement = new Element("hoursUnAttended");
        Attribute hoursUnAttendedDomainValueAttribute = new Attribute("DOMAIN",
            "CPM_WIDGET_DA_HOURSUNATTENDED");
        hoursUnAttendedElement
            .setAttribute(hoursUnAttendedDomainValueAttribute);

        Element minutesUnAttendedElement = new Element("minutesUnAttended");
        Attribute minutesUnAttendedDomainValueAttribute = new Attribute(
            "DOMAIN", "CPM_WIDGET_DA_MINUTESUNATTENDED");
        minutesUnAttendedElement
            .setAttribute(minutesUnAttendedDomainValueAttribute);

        dailyAttendanceMemberElement.addContent(hoursAttendedElement);
        dailyAttendanceMemberElement.addContent(minutesAttendedElement);
        dailyAttendanceMemberElement.addContent(hoursUnAttendedElement);
        dailyAttendanceMemberElement.addContent(minutesUnAttendedElement);

      }
      rootElement.addContent(dailyAttendanceMemberElement);
    } else {

      // items() is cast to a DailyAttendanceDetails array; a null entry is skipped and adds no
      // record, so the output can hold fewer records than size.
      for (DailyAttendanceDetails dailyAttendanceDetails : (DailyAttendanceDetails[]) dailyAttendanceDetailsList.details
          .items()) {
        if (dailyAttendanceDetails != null) {
          Element dailyAttendanceMemberElement = new Element("DailyAttendance");

          Element attendanceIDElement = new Element("attendanceID");
          Attribute attendanceIDDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_DA_ATTENDANCEID");
          attendanceIDElement.setAttribute(attendanceIDDomainValueAttribute);

          // IDs and version numbers are written with String.valueOf and read back with
          // Long.parseLong and Integer.parseInt, so a value of 42 becomes the text 42 and parses
          // back to 42.
          attendanceIDElement.setText(String
              .valueOf(dailyAttendanceDetails.dtls.dailyAttendanceID));

          Element versionNumberElement = new Element("versionNo");
          Attribute versionNumberDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_DA_VERSIONNO");
          versionNumberElement.setAttribute(versionNumberDomainValueAttribute);

          versionNumberElement.setText(String
              .valueOf(dailyAttendanceDetails.dtls.versionNo));

          Element attendanceDateElement = new Element("date");
          Attribute attendanceDateDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_DA_DATE");
          attendanceDateElement.setAttribute(attendanceDateDomainValueAttribute);

          // The date element takes the preformatted serviceDateString, not dtls.serviceDate. The
          // reader passes this text to Date.fromISO8601 and stores the result in dtls.serviceDate,
          // so the string must be in a form that call accepts.
          attendanceDateElement.setText(String
              .valueOf(dailyAttendanceDetails.serviceDateString));

          Element attendanceElement = new Element("attendance");
          Attribute attendanceDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_DA_ATTENDANCE");
          attendanceElement.setAttribute(attendanceDomainValueAttribute);

          // attendance and absenceReason are written untrimmed; the reader trims them on the way
          // back.
          attendanceElement
              .setText(dailyAttendanceDetails.dtls.attendance);

          Element absenceReasonElement = new Element("absenceReason");
          Attribute absenceReasonDefaultValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_DA_ABSENCEREASON");
          absenceReasonElement
              .setAttribute(absenceReasonDefaultValueAttribute);

          absenceReasonElement
              .setText(dailyAttendanceDetails.dtls.absenceReason);

          dailyAttendanceMemberElement.addContent(attendanceIDElement);
          dailyAttendanceMemberElement.addContent(versionNumberElement);
          dailyAttendanceMemberElement.addContent(attendanceDateElement);
          dailyAttendanceMemberElement.addContent(attendanceElement);
          dailyAttendanceMemberElement.addContent(absenceReasonElement);

          if (config) {

            Element hoursAttendedElement = new Element("hoursAttended");
            Attribute hoursAttendedDomainValueAttribute = new Attribute(
                "DOMAIN", "CPM_WIDGET_DA_HOURSATTENDED");
            hoursAttendedElement
                .setAttribute(hoursAttendedDomainValueAttribute);

            // A zero count is written as empty text rather than 0, which leaves the widget field
            // blank. The reader skips empty text, so 0 becomes an empty element and the field is
            // left unassigned on the way back, while 7 becomes the text 7 and parses back to 7.
            if (0 != dailyAttendanceDetails.dtls.numHoursAttended) {
              hoursAttendedElement
                  .setText(String
                      .valueOf(dailyAttendanceDetails.dtls.numHoursAttended));
            } else {
              hoursAttendedElement.setText("");
            }

            Element minutesAttendedElement = new Element("minutesAttended");
            Attribute minutesAttendedDomainValueAttribute = new Attribute(
                "DOMAIN", "CPM_WIDGET_DA_MINUTESATTENDED");
            // Follows the same zero rule as hours. Here the attribute is set after the text, which
            // changes nothing, since JDOM keeps attributes apart from content.
            if (0 != dailyAttendanceDetails.dtls.numMinutesAttended) {
              minutesAttendedElement
                  .setText(String
                      .valueOf(dailyAttendanceDetails.dtls.numMinutesAttended));
            } else {
              minutesAttendedElement.setText("");
            }
            minutesAttendedElement
                .setAttribute(minutesAttendedDomainValueAttribute);

            Element hoursUnAttendedElement = new Element("hoursUnAttended");
            Attribute hoursUnAttendedDomainValueAttribute = new Attribute(
                "DOMAIN", "CPM_WIDGET_DA_HOURSUNATTENDED");
            hoursUnAttendedElement
                .setAttribute(hoursUnAttendedDomainValueAttribute);
            // The hoursUnAttended element carries numHoursAbsent, and minutesUnAttended carries
            // numMinutesAbsent; the reader maps them back the same way.
            if (0 != dailyAttendanceDetails.dtls.numHoursAbsent) {
              hoursUnAttendedElement
                  .setText(String
                      .valueOf(dailyAttendanceDetails.dtls.numHoursAbsent));
            } else {
              hoursUnAttendedElement.setText("");
            }

            Element minutesUnAttendedElement = new Element(
                "minutesUnAttended");
            Attribute minutesUnAttendedDomainValueAttribute = new Attribute(
                "DOMAIN", "CPM_WIDGET_DA_MINUTESUNATTENDED");
            minutesUnAttendedElement
                .setAttribute(minutesUnAttendedDomainValueAttribute);
            if (0 != dailyAttendanceDetails.dtls.numMinutesAbsent) {
              minutesUnAttendedElement
                  .setText(String
                      .valueOf(dailyAttendanceDetails.dtls.numMinutesAbsent));
            } else {
              minutesUnAttendedElement.setText("");
            }
            // The four duration elements follow absence reason, matching their place in the
            // template branch.
            dailyAttendanceMemberElement.addContent(hoursAttendedElement);
            dailyAttendanceMemberElement.addContent(minutesAttendedElement);
            dailyAttendanceMemberElement.addContent(hoursUnAttendedElement);
            dailyAttendanceMemberElement.addContent(minutesUnAttendedElement);

          }

          // add these elements to ConcernMemberDaily Sheet
          rootElement.addContent(dailyAttendanceMemberElement);
        }
      }
    }
    // Wrapping the root in a Document and using a default XMLOutputter returns the whole tree as
    // one string; no file or stream is written.
    Document document = new Document(rootElement);
    XMLOutputter xmlOutputter = new XMLOutputter();
    return xmlOutputter.outputString(document);

  }

  /**
   * This method is used to convert XML into Daily Attendance object
   *
   */
  public static DailyAttendanceDetailsList convertXmlToAttendanceDetailsList
    (String dailyAttendanceDetailsList, boolean config)
        throws AppException, InformationalException {

    // Initialise Transaction Info
    TransactionInfo.setInformationalManager();

    // The result starts empty and gains one entry per child of the root, so a root with no
    // children returns an empty list.
    DailyAttendanceDetailsList attendanceDetailsList = new
        DailyAttendanceDetailsList();

    String strDailyAttendanceXml = dailyAttendanceDetailsList;

    // getBytes encodes the string with the platform default charset, and the SAXBuilder reads the
    // bytes through an in-memory stream.
    InputStream inputStream =
      new ByteArrayInputStream(strDailyAttendanceXml.getBytes());

    // A new SAXBuilder is made per call, and the three setFeature calls run before build so they
    // apply to this parse.
    SAXBuilder sAXBuilder = new SAXBuilder();
    // do not resolve external entities or DTDs
    sAXBuilder.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
    sAXBuilder.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false);
    sAXBuilder.setFeature(
        "http://apache.org/xml/features/nonvalidating/load-external-dtd",
        false);

    Document document = null;

    try {
      // build parses the whole input at once; malformed XML raises JDOMException, which the catch
      // below wraps in an AppException.
      document = sAXBuilder.build(inputStream);
      Element rootElement = document.getRootElement();
      // getChildren returns every child element of the root, whatever its name, and each one is
      // read as one attendance record.
      List<Element> dailyAttendanceElements = rootElement.getChildren();

      for (Element dailyAttendanceElement : dailyAttendanceElements) {
        // getChild returns null for an absent element and getText is called on the result
        // directly, so each record must hold attendanceID, versionNo, attendance, absenceReason
        // and date.
        String attendanceID = dailyAttendanceElement.getChild("attendanceID")
            .getText();
        String versionNo = dailyAttendanceElement.getChild("versionNo")
            .getText();
        String attendance = dailyAttendanceElement.getChild("attendance")
            .getText();
        String absenceReason = dailyAttendanceElement.getChild("absenceReason")
            .getText();
        String serviceDateString = dailyAttendanceElement.getChild("date")
            .getText();

        DailyAttendanceDetails attendanceDetails = new
            DailyAttendanceDetails();

        // The ID and version are parsed without trimming. Empty, padded or non-numeric text throws
        // NumberFormatException, which the catch blocks here do not handle, so it leaves the
        // method unwrapped.
        attendanceDetails.dtls.dailyAttendanceID =
          Long.parseLong(attendanceID);
        attendanceDetails.dtls.versionNo = Integer
            .parseInt(versionNo);

        // Trimming drops surrounding whitespace from the two text fields, so the text ' A ' is
        // stored as 'A'.
        attendanceDetails.dtls.attendance = attendance
            .trim();
        attendanceDetails.dtls.absenceReason = absenceReason
            .trim();

        // The four duration children are read only when config is true. With false they are
        // ignored even when present, and the duration fields keep whatever a new
        // DailyAttendanceDetails holds.
        if (config) {

          String hoursAttended =
            dailyAttendanceElement.getChild("hoursAttended").getText();
          String minutesAttended =
            dailyAttendanceElement.getChild("minutesAttended").getText();
          String hoursUnAttended =
            dailyAttendanceElement.getChild("hoursUnAttended").getText();
          String minutesUnAttended =
            dailyAttendanceElement.getChild("minutesUnAttended")
                .getText();

          // Each count is parsed only when its trimmed text is non-empty, the mirror of the writer
          // turning zero into empty text. For example, ' 30 ' trims to '30' and parses to 30,
          // while '' leaves the field unset.
          if (!StringUtil.isNullOrEmpty
            (hoursAttended.trim())) {
            attendanceDetails.dtls.numHoursAttended = Integer
                .parseInt(hoursAttended.trim());
          }

          if (!StringUtil.isNullOrEmpty
            (minutesAttended.trim())) {

            attendanceDetails.dtls.numMinutesAttended = Integer
                .parseInt(minutesAttended.trim());
          }

          if (!StringUtil.isNullOrEmpty
            (hoursUnAttended.trim())) {

            attendanceDetails.dtls.numHoursAbsent = Integer
                .parseInt(hoursUnAttended.trim());
          }

          if (!StringUtil.isNullOrEmpty
            (minutesUnAttended.trim())) {
            attendanceDetails.dtls.numMinutesAbsent = Integer
                .parseInt(minutesUnAttended.trim());
          }

        }

        // serviceDate is built from the date text with Date.fromISO8601; serviceDateString is not
        // set on the new details.
        attendanceDetails.dtls.serviceDate = Date
            .fromISO8601(serviceDateString);

        // Records are added in document order.
        attendanceDetailsList.details.addRef(attendanceDetails);
      }

    } catch (JDOMException e) {
      // A parse failure is reported as an AppException under WIDGET.ERR_JDOM_EXCEPTION, passing
      // the caught exception along.
      throw new AppException(WIDGET.ERR_JDOM_EXCEPTION, e);
    } catch (IOException e) {
      // An I/O failure from build is reported the same way, under WIDGET.ERR_IO_EXCEPTION.
      throw new AppException(WIDGET.ERR_IO_EXCEPTION, e);
    }

    // display errors, if any and return
    ValidationHelper.failIfErrorsExist();

    return attendanceDetailsList;
  }

  /**
   * Converts the provider roster line items into the update roster
   * XML format.
   */
  public static String convertUpdateRosterToXml(
    ProviderRosterLineItemDetailsList providerRosterLineItemDetailsList)
        throws InformationalException {

    // Initialise Transaction Info
    TransactionInfo.setInformationalManager();

    // The UpdateRoster root holds one ProviderRosterLineItem child per non-null line item, or a
    // single template item when the list is empty.
    Element rootElement = new Element("UpdateRoster");
    // As in the attendance writer, size counts null entries too, so a list of only null items
    // takes the loop branch.
    int size = providerRosterLineItemDetailsList.details.size();
    // For an empty list, each of the ten child elements carries a DOMAIN attribute and readonly
    // set to false, with no text, so every field of the template row is editable.
    if (size == 0) {

      Element rosterElement = new Element("ProviderRosterLineItem");

      Element providerRosterLineItemIDElement = new Element(
          "providerRosterLineItemID");
      Attribute providerRosterLineItemIDDomainValueAttribute = new Attribute(
          "DOMAIN", "CPM_WIDGET_UR_PROVIDERROSTERLINEITEMID");
      providerRosterLineItemIDElement
          .setAttribute(providerRosterLineItemIDDomainValueAttribute);
      // In the template every readonly value is false; only the filled branch derives readonly for
      // caseReferenceNo and authrefNo from data.
      Attribute readOnlyAttribute = new Attribute("readonly", "false");
      providerRosterLineItemIDElement.setAttribute(readOnlyAttribute);

      Element caseReferenceNoElement = new Element("caseReferenceNo");
      Attribute referenceNoDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_REFERENCENO");
      caseReferenceNoElement.setAttribute(referenceNoDomainValueAttribute);
      Attribute caseReferenceNoreadOnlyAttribute = new Attribute("readonly",
          "false");
      caseReferenceNoElement
          .setAttribute(caseReferenceNoreadOnlyAttribute);

      Element prliVersionNumberElement = new Element("prliVersionNo");
      Attribute prliVersionNumberDomainValueAttribute = new Attribute(
          "DOMAIN", "CPM_WIDGET_UR_PRLIVERSIONNO");
      prliVersionNumberElement
          .setAttribute(prliVersionNumberDomainValueAttribute);
      Attribute prliVersionNumberreadOnlyAttribute = new Attribute(
          "readonly", "false");
      prliVersionNumberElement
          .setAttribute(prliVersionNumberreadOnlyAttribute);

      Element rliVersionNumberElement = new Element("rliVersionNo");
      Attribute rliVersionNumberDomainValueAttribute = new Attribute(
          "DOMAIN", "CPM_WIDGET_UR_RLIVERSIONNO");
      rliVersionNumberElement
          .setAttribute(rliVersionNumberDomainValueAttribute);
      Attribute rliVersionNumberreadOnlyAttribute = new Attribute(
          "readonly", "false");
      rliVersionNumberElement
          .setAttribute(rliVersionNumberreadOnlyAttribute);

      Element concernRoleIDElement = new Element("concernRoleID");
      Attribute concernRoleIDDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_CONCERNROLEID");
      concernRoleIDElement.setAttribute(concernRoleIDDomainValueAttribute);
      Attribute concernRoleIDreadOnlyAttribute = new Attribute("readonly",
          "false");
      concernRoleIDElement.setAttribute(concernRoleIDreadOnlyAttribute);

      Element clientElement = new Element("client");
      Attribute clientDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_CLIENT");
      clientElement.setAttribute(clientDomainValueAttribute);
      Attribute clientreadOnlyAttribute = new Attribute("readonly", "false");
      clientElement.setAttribute(clientreadOnlyAttribute);

      Element serviceFromElement = new Element("serviceFrom");
      Attribute serviceFromDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_SERVICEFROM");
      serviceFromElement.setAttribute(serviceFromDomainValueAttribute);
      Attribute serviceFromreadOnlyAttribute = new Attribute("readonly",
          "false");
      serviceFromElement.setAttribute(serviceFromreadOnlyAttribute);

      Element serviceToElement = new Element("serviceTo");
      Attribute serviceToDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_SERVICETO");
      serviceToElement.setAttribute(serviceToDomainValueAttribute);
      Attribute serviceToreadOnlyAttribute = new Attribute("readonly",
          "false");
      serviceToElement.setAttribute(serviceToreadOnlyAttribute);

      Element authRefNoElement = new Element("authrefNo");
      Attribute authRefNoDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_AUTHREFNO");
      authRefNoElement.setAttribute(authRefNoDomainValueAttribute);
      Attribute authRefNoreadOnlyAttribute = new Attribute("readonly",
          "false");
      authRefNoElement.setAttribute(authRefNoreadOnlyAttribute);

      Element voucherNumberElement = new Element("voucherNo");
      Attribute voucherNumberDomainValueAttribute = new Attribute("DOMAIN",
          "CPM_WIDGET_UR_VOUCHERNO");
      voucherNumberElement.setAttribute(voucherNumberDomainValueAttribute);
      Attribute voucherNumberreadOnlyAttribute = new Attribute("readonly",
          "false");
      voucherNumberElement.setAttribute(voucherNumberreadOnlyAttribute);

      // Children are appended in the same order as in the filled branch; the reader looks them up
      // by name.
      rosterElement.addContent(providerRosterLineItemIDElement);
      rosterElement.addContent(caseReferenceNoElement);
      rosterElement.addContent(prliVersionNumberElement);
      rosterElement.addContent(rliVersionNumberElement);
      rosterElement.addContent(concernRoleIDElement);
      rosterElement.addContent(clientElement);
      rosterElement.addContent(serviceFromElement);
      rosterElement.addContent(serviceToElement);
      rosterElement.addContent(authRefNoElement);
      rosterElement.addContent(voucherNumberElement);

      rootElement.addContent(rosterElement);
    } else {

      // Null entries in the array are skipped and produce no ProviderRosterLineItem element.
      for (ProviderRosterLineItemDetails updateRosterDetails : (ProviderRosterLineItemDetails[]) providerRosterLineItemDetailsList.details
          .items()) {
        if (updateRosterDetails != null) {
          Element rosterElement = new Element("ProviderRosterLineItem");

          Element providerRosterLineItemIDElement = new Element(
              "providerRosterLineItemID");
          Attribute providerRosterLineItemIDDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_UR_PROVIDERROSTERLINEITEMID");
          providerRosterLineItemIDElement
              .setAttribute(providerRosterLineItemIDDomainValueAttribute);

          // This readonly attribute is created before setText but attached after it; the order
          // does not affect the output.
          Attribute providerRosterLineItemIDReadOnlyAttribute = new Attribute(
              "readonly", "false");
          // The line item ID is written with String.valueOf and read back with Long.parseLong.
          providerRosterLineItemIDElement
              .setText(String
                  .valueOf(updateRosterDetails.providerRosterLineItemDtls.providerRosterLineItemID));
          providerRosterLineItemIDElement
              .setAttribute(providerRosterLineItemIDReadOnlyAttribute);

          Element caseReferenceNoElement = new Element("caseReferenceNo");
          Attribute referenceNoDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_UR_REFERENCENO");
          caseReferenceNoElement
              .setAttribute(referenceNoDomainValueAttribute);

          caseReferenceNoElement
              .setText(updateRosterDetails.providerRosterLineItemDtls.caseReferenceNo);

          Attribute caseRefNoReadOnlyAttribute = new Attribute("readonly",
              String
                  .valueOf(updateRosterDetails.providerRosterLineItemDtls.autoGeneratedInd));
          caseReferenceNoElement
              .setAttribute(caseRefNoReadOnlyAttribute);

          Element prliVersionNumberElement = new Element("prliVersionNo");
          Attribute prliVersionNumberDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_UR_PRLIVERSIONNO");
          prliVersionNumberElement
              .setAttribute(prliVersionNumberDomainValueAttribute);
          Attribute prliVersionNumberReadOnlyAttribute = new Attribute(
              "readonly", "false");
          prliVersionNumberElement
              .setAttribute(prliVersionNumberReadOnlyAttribute);
          // prliVersionNo comes from providerRosterLineItemDtls.versionNo and rliVersionNo from
          // rosterLineItemDtls.versionNo, so the two version numbers of a line item travel
          // separately and are parsed back into the same two fields.
          prliVersionNumberElement
              .setText(String
                  .valueOf(updateRosterDetails.providerRosterLineItemDtls.versionNo));

          Element rliVersionNumberElement = new Element("rliVersionNo");
          Attribute rliVersionNumberDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_UR_RLIVERSIONNO");
          rliVersionNumberElement
              .setAttribute(rliVersionNumberDomainValueAttribute);
          Attribute rliVersionNumberReadOnlyAttribute = new Attribute(
              "readonly", "false");
          rliVersionNumberElement
              .setText(String
                  .valueOf(updateRosterDetails.rosterLineItemDtls.versionNo));
          rliVersionNumberElement
              .setAttribute(rliVersionNumberReadOnlyAttribute);

          Element concernRoleIDElement = new Element("concernRoleID");
          Attribute concernRoleIDDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_UR_CONCERNROLEID");
          concernRoleIDElement
              .setAttribute(concernRoleIDDomainValueAttribute);
          Attribute concernRoleIDReadOnlyAttribute = new Attribute(
              "readonly", "false");
          // concernRoleID is taken from rosterLineItemDtls, and the reader parses it back into
          // that struct with Long.parseLong.
          concernRoleIDElement.setText(String
              .valueOf(updateRosterDetails.rosterLineItemDtls.concernRoleID));
          concernRoleIDElement
              .setAttribute(concernRoleIDReadOnlyAttribute);

          Element clientElement = new Element("client");
          Attribute clientDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_UR_CLIENT");
          clientElement.setAttribute(clientDomainValueAttribute);
          Attribute clientReadOnlyAttribute = new Attribute("readonly",
              "false");

          // client carries clientName; the reader below builds each line item without looking at
          // this element.
          clientElement.setText(updateRosterDetails.clientName);
          clientElement.setAttribute(clientReadOnlyAttribute);

          Element serviceFromElement = new Element("serviceFrom");
          Attribute serviceFromDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_UR_SERVICEFROM");
          serviceFromElement
              .setAttribute(serviceFromDomainValueAttribute);
          Attribute serviceFromReadOnlyAttribute = new Attribute("readonly",
              "false");
          // Service dates are formatted with Locale.getFormattedDate using the pattern yyyyMMdd,
          // and the reader turns this text back into a date with Date.getDate, so the pattern here
          // and what getDate accepts must agree.
          serviceFromElement.setText(
            Locale.getFormattedDate(updateRosterDetails.rosterLineItemDtls
                .serviceFrom, "yyyyMMdd").toString());
          serviceFromElement
              .setAttribute(serviceFromReadOnlyAttribute);

          Element serviceToElement = new Element("serviceTo");
          Attribute serviceToDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_UR_SERVICETO");
          serviceToElement
              .setAttribute(serviceToDomainValueAttribute);
          Attribute serviceToReadOnlyAttribute = new Attribute("readonly",
              "false");
          serviceToElement.setText(
            Locale.getFormattedDate
              (updateRosterDetails.rosterLineItemDtls.serviceTo,
            "yyyyMMdd").toString());
          serviceToElement
              .setAttribute(serviceToReadOnlyAttribute);

          Element authRefNoElement = new Element("authrefNo");
          Attribute authRefNoDomainValueAttribute = new Attribute("DOMAIN",
              "CPM_WIDGET_UR_AUTHREFNO");
          authRefNoElement.setAttribute(authRefNoDomainValueAttribute);
          authRefNoElement
              .setText(updateRosterDetails.providerRosterLineItemDtls.saReferenceNo);

          Attribute authRefNoReadOnlyAttribute = new Attribute("readonly",
              String
                  .valueOf(updateRosterDetails.providerRosterLineItemDtls.autoGeneratedInd));
          authRefNoElement.setAttribute(authRefNoReadOnlyAttribute);

          Element voucherNumberElement = new Element("voucherNo");
          Attribute voucherNumberDomainValueAttribute = new Attribute(
              "DOMAIN", "CPM_WIDGET_UR_VOUCHERNO");
          voucherNumberElement
              .setAttribute(voucherNumberDomainValueAttribute);
          Attribute voucherNumberReadOnlyAttribute = new Attribute(
              "readonly", "false");
          // voucherNo carries voucherNumber as plain text and is read back without trimming.
          voucherNumberElement
              .setText(updateRosterDetails.providerRosterLineItemDtls.voucherNumber);
          voucherNumberElement
              .setAttribute(voucherNumberReadOnlyAttribute);

          rosterElement.addContent(providerRosterLineItemIDElement);
          rosterElement.addContent(caseReferenceNoElement);
          rosterElement.addContent(prliVersionNumberElement);
          rosterElement.addContent(rliVersionNumberElement);
          rosterElement.addContent(concernRoleIDElement);
          rosterElement.addContent(clientElement);
          rosterElement.addContent(serviceFromElement);
          rosterElement.addContent(serviceToElement);
          rosterElement.addContent(authRefNoElement);
          rosterElement.addContent(voucherNumberElement);

          // add the roster line item element to the update roster
          rootElement.addContent(rosterElement);
        }
      }
    }
    // Serialized the same way as the attendance XML, as one string from a default XMLOutputter.
    Document document = new Document(rootElement);
    XMLOutputter xmlOutputter = new XMLOutputter();
    return xmlOutputter.outputString(document);
  }

  /**
   * This method is used to convert XML into provider roster line
   * item object
   *
   */
  public static ProviderRosterLineItemDetailsList
    convertXmlToProviderRosterLineItemsList(
      String updateProviderRosterLineItemString)
          throws AppException, InformationalException {

    // Initialise Transaction Info
    TransactionInfo.setInformationalManager();

    // One ProviderRosterLineItemDetails is added per child of the root, so a root with no children
    // gives an empty list.
    ProviderRosterLineItemDetailsList updateRosterList = new
        ProviderRosterLineItemDetailsList();

    String strDailyAttendanceXml = updateProviderRosterLineItemString;

    InputStream inputStream =
      new ByteArrayInputStream(strDailyAttendanceXml.getBytes());

    SAXBuilder sAXBuilder = new SAXBuilder();
    // do not resolve external entities or DTDs
    sAXBuilder.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
    sAXBuilder.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false);
    sAXBuilder.setFeature(
        "http://apache.org/xml/features/nonvalidating/load-external-dtd",
        false);

    Document document = null;

    try {
      // Parsing the whole string here means a malformed roster raises JDOMException, which is
      // wrapped below as an AppException.
      document = sAXBuilder.build(inputStream);
      Element rootElement = document.getRootElement();
      List<Element> updateRosterElements = rootElement.getChildren();

      // Each child of the root is read by name, so all nine looked-up children must be present;
      // getChild returns null for an absent one, and getText is called on it directly.
      for (Element updateRosterElement : updateRosterElements) {
        String providerrosterlineitemID = updateRosterElement.getChild(
            "providerRosterLineItemID").getText();
        String caseReferenceNo = updateRosterElement.getChild(
            "caseReferenceNo").getText();
        String prliVersionNo = updateRosterElement.getChild("prliVersionNo")
            .getText();
        String rliVersionNo = updateRosterElement.getChild("rliVersionNo")
            .getText();
        String concernRoleID = updateRosterElement.getChild("concernRoleID")
            .getText();
        String serviceFrom = updateRosterElement.getChild("serviceFrom")
            .getText();
        String serviceTo = updateRosterElement.getChild("serviceTo")
            .getText();
        String authorizationReferenceNo = updateRosterElement.getChild(
            "authrefNo").getText();
        String voucherNo = updateRosterElement.getChild("voucherNo")
            .getText();

        ProviderRosterLineItemDetails updateRosterDetails = new
            ProviderRosterLineItemDetails();

        // Numeric fields are parsed from untrimmed text; empty or non-numeric text throws
        // NumberFormatException, which is not caught here.
        updateRosterDetails.providerRosterLineItemDtls.providerRosterLineItemID =
          Long.parseLong(providerrosterlineitemID);

        // Unlike in the attendance reader, the text fields here are stored exactly as read,
        // without trim.
        updateRosterDetails.providerRosterLineItemDtls.caseReferenceNo =
          caseReferenceNo;

        updateRosterDetails.providerRosterLineItemDtls.versionNo =
          Integer.parseInt(prliVersionNo);
        updateRosterDetails.rosterLineItemDtls.versionNo =
          Integer.parseInt(rliVersionNo);
        updateRosterDetails.rosterLineItemDtls.concernRoleID =
          Long.parseLong(concernRoleID);

        // Date.getDate converts the service date text, which the writer produced with the yyyyMMdd
        // pattern.
        updateRosterDetails.rosterLineItemDtls.serviceFrom = Date
            .getDate(serviceFrom);
        updateRosterDetails.rosterLineItemDtls.serviceTo = Date
            .getDate(serviceTo);
        updateRosterDetails.providerRosterLineItemDtls.saReferenceNo =
          authorizationReferenceNo;

        updateRosterDetails.providerRosterLineItemDtls.voucherNumber =
          voucherNo;

        // Line items are added in document order.
        updateRosterList.details.addRef(updateRosterDetails);
      }

    } catch (JDOMException e) {
      // Parse and I/O failures become AppExceptions under WIDGET.ERR_JDOM_EXCEPTION and
      // WIDGET.ERR_IO_EXCEPTION, the same codes the attendance reader uses.
      throw new AppException(WIDGET.ERR_JDOM_EXCEPTION, e);
    } catch (IOException e) {
      throw new AppException(WIDGET.ERR_IO_EXCEPTION, e);
    }

    // display errors, if any and return
    ValidationHelper.failIfErrorsExist();

    return updateRosterList;
  }

  /**
   *
   * This method formats the input string in the format YYYY-MM-DD
   * to YYYYMMdd format for display in date type components.
   *
   * @param recievedDate the date string to format
   * @return the formatted date string
   */
  @Deprecated
  protected static String formatStringToReqDateTypeForDisplay(
    String recievedDate) {

    // StringTokenizer splits on hyphens and skips empty tokens, so consecutive hyphens do not
    // produce empty parts.
    StringTokenizer st = new StringTokenizer(recievedDate, "-");
    // Text without a hyphen is a single token and is returned unchanged, so text that is already
    // compact passes straight through.
    if (st.countTokens() == 1) {
      return recievedDate;
    }
    StringBuffer buf = new StringBuffer();

    // The array has three slots, so the input must split into exactly three hyphen-separated
    // tokens: year, month and day.
    String dateArray[] = new String[3];

    int i = 0;

    // The loop fills dateArray in token order, so index 0 holds the year, 1 the month and 2 the
    // day.
    while (st.hasMoreTokens()) {
      dateArray[i] = st.nextToken();
      i++;
    }

    String year = dateArray[0];
    String month = dateArray[1];

    // A one-digit month or day gets a leading zero, so a year token followed by 3 and 9 yields the
    // year followed by 03 and 09.
    if ((month != null) && (month.length() == 1)) {
      month = "0" + month;
    }
    String date = dateArray[2];

    if ((date != null) && (date.length() == 1)) {
      date = "0" + date;
    }
    // The parts are joined with no separator, giving the year, then a two-digit month, then a
    // two-digit day.
    buf.append(year);
    buf.append(month);
    buf.append(date);

    return buf.toString();

  }

}
