/*
 * Moves AttendancePaymentFrequency records between the database and business object XML.
 * appendAttendancePaymentFrequency reads one record by key and, if it exists with NORMAL record
 * status, turns it into an entity element with BusinessObjectHelper and appends that element to
 * the given body element. upsertAttendancePaymentFrequency reads by key and either modifies the
 * existing record, after carrying over its stored version number, or inserts the incoming details
 * when no record matches.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.AttendancePaymentFrequency;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper class for related entity method of Business object type.
 *
 */
public class AttendancePaymentFrequencyReadandUpsertHelper {

  /**
   * Create and append AttendancePaymentFrequency
   * record to business object body
   * in XML.
   *
   */
  protected void appendAttendancePaymentFrequency(
    Element businessObjectElement,
    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey,
    Document document)
    throws AppException, InformationalException {

    // The entity name and the qualified interface name are passed to constructEntityXML to label
    // and describe the generated element.
    String entityName = "AttendancePaymentFrequency";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.AttendancePaymentFrequency";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    AttendancePaymentFrequency attendancePaymentFrequencyObj = AttendancePaymentFrequencyFactory
      .newInstance();
    AttendancePaymentFrequencyDtls attendancePaymentFrequencyDtls;
    List<AttendancePaymentFrequencyDtls> attendancePaymentFrequencyDtlsObjList = new ArrayList<>();

    // Read and Get AttendancePaymentFrequencyDtls
    attendancePaymentFrequencyDtls = attendancePaymentFrequencyObj
      .read(notFoundIndicator, attendancePaymentFrequencyKey);

    // A missing record, or one whose record status is anything other than NORMAL, adds nothing to
    // the body, and the caller gets no error.
    if (!notFoundIndicator.isNotFound() && RECORDSTATUS.NORMAL
      .equals(attendancePaymentFrequencyDtls.recordStatus)) {

      // constructEntityXML takes a list, so the single record is wrapped in a one-element list.
      attendancePaymentFrequencyDtlsObjList
        .add(attendancePaymentFrequencyDtls);

      // Construct entity xml
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();

      Element element = businessObjectHelper.constructEntityXML(
        attendancePaymentFrequencyDtlsObjList, entityName, qualifiedClassName,
        document);
      // The entity element is appended under the caller's body element, so it must come from the
      // same document.
      businessObjectElement.appendChild(element);
    }

  }

  /**
   * Insert or update AttendancePaymentFrequency details from the XML in the
   * database
   *
   */
  public void upsertAttendancePaymentFrequency(
    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey,
    AttendancePaymentFrequencyDtls attendancePaymentFrequencyDtls)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    AttendancePaymentFrequency attendancePaymentFrequencyObj = AttendancePaymentFrequencyFactory
      .newInstance();
    AttendancePaymentFrequencyDtls attendancePaymentFrequencyDetails;

    // Read AttendancePaymentFrequencyDtls
    attendancePaymentFrequencyDetails = attendancePaymentFrequencyObj
      .read(notFoundIndicator, attendancePaymentFrequencyKey);

    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the incoming one, so the modify call carries the
      // record's current version rather than whatever was in the XML.
      attendancePaymentFrequencyDtls.versionNo = attendancePaymentFrequencyDetails.versionNo;

      attendancePaymentFrequencyObj.modify(attendancePaymentFrequencyKey,
        attendancePaymentFrequencyDtls);

    } else {
      // The key is not passed on insert, so the new row takes its identity from the incoming
      // details.
      attendancePaymentFrequencyObj
        .insertAttendancePaymentFrequency(attendancePaymentFrequencyDtls);
    }
  }
}
