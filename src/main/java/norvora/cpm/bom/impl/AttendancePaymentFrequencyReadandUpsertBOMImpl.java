package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.AttendancePaymentFrequency;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * ReadAndUpsertBOM implementation for
 * Attendance Payment Frequency business object type.
 *
 */
public class AttendancePaymentFrequencyReadandUpsertBOMImpl
  extends BusinessObjectModuleImpl
  implements ReadAndUpsertBOM {

  /**
   * primary key for corresponding entity retrieval from business object
   * content
   */
  protected AttendancePaymentFrequencyKey attendancePaymentFrequencyKey = new AttendancePaymentFrequencyKey();

  /**
   * Constructor
   */
  public AttendancePaymentFrequencyReadandUpsertBOMImpl() {

    // Same type key as the sibling modules; unlike the informational module, no localized display
    // name is supplied.
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Attendance Payment Frequency"), 5);
  }

  /**
   * Construct Business Object Body to be appended as part of the
   * business object content
   *
   */
  protected void constructAttendancePaymentFrequencyBOContent(
    Element bOBodyRootElement,
    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey,
    Document document)
    throws AppException, InformationalException {

    AttendancePaymentFrequencyReadandUpsertHelper attendancePaymentFrequencyReadandUpsertHelper = new AttendancePaymentFrequencyReadandUpsertHelper();

    // Append attendance payment frequency
    attendancePaymentFrequencyReadandUpsertHelper
      .appendAttendancePaymentFrequency(bOBodyRootElement,
        attendancePaymentFrequencyKey, document);
  }

  /**
   * Convert business object contents into xml document
   *
   */
  @Override
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Create new Document instance
    Document document = XMLParserCache.getDocumentBuilder().newDocument();

    // A local key is used here, not the shared field, so building XML does not overwrite the key
    // held for upsert.
    AttendancePaymentFrequencyKey atdncPmtFqcyKey = new AttendancePaymentFrequencyKey();
    atdncPmtFqcyKey.attendancePaymentFrequencyID = Long
      .valueOf(boIdentifier.getBusinessObjectKey().toString());

    // create Business Object Body Element
    Element boBodyHeader = document.createElement("BusinessObjectBody");

    // append the Attendance Payment Frequency to business object content
    constructAttendancePaymentFrequencyBOContent(boBodyHeader, atdncPmtFqcyKey,
      document);

    // Call method to construct the document.
    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // Declares a dependency on the code table type, because the record refers to code table
    // values.
    List<Element> dependencyHeaderList = createBODependencyHeader(document);

    // Reassigned because the helper returns the document it builds, which callers must use.
    document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      dependencyHeaderList, null, boBodyHeader);
    return document;
  }

  /**
   * Create business object dependency list
   *
   */

  private List<Element> createBODependencyHeader(Document document) {

    // Capacity 1 because exactly one dependency header element is added.
    List<Element> dependencyHeaderList = new ArrayList<>(1);
    Element boDependencyHeader = document
      .createElement("BusinessObjectDependencyHeader");

    // add dependent bo types
    Element dependentBO = document
      .createElement("DependentBusinessObject");
    Element boDependentObjectType = document.createElement(
      "DependentBusinessObjectType");
    boDependentObjectType.appendChild(document.createTextNode(
      "Codetable"));
    dependentBO.appendChild(boDependentObjectType);
    boDependencyHeader.appendChild(dependentBO);
    dependencyHeaderList.add(boDependencyHeader);

    return dependencyHeaderList;
  }

  /**
   * Return business object name
   *
   */
  @Override
  public String getBusinessObjectName(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Stays empty when the row is missing.
    String businessObjectName = new String();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // Build primary key for read operation
    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey = new AttendancePaymentFrequencyKey();

    // Get a AttendancePaymentFrequency interface reference
    AttendancePaymentFrequency attendancePaymentFrequencyObj = AttendancePaymentFrequencyFactory
      .newInstance();

    attendancePaymentFrequencyKey.attendancePaymentFrequencyID = Long
      .valueOf(boIdentifier.getBusinessObjectKey().toString());

    // Attendance Payment Frequency fetched
    AttendancePaymentFrequencyDtls attendancePaymentFrequencyDetails = attendancePaymentFrequencyObj
      .read(nfIndicator, attendancePaymentFrequencyKey);
    // A missing row gives an empty name and no error.
    if (!nfIndicator.isNotFound()) {
      // Returns the raw stored frequency pattern, not the readable date/frequency form used by the
      // informational module.
      businessObjectName = attendancePaymentFrequencyDetails.attendanceBasedPaymentFreq;
    }

    return businessObjectName;
  }

  /**
   * Extract data out of business object content and insert/update it in the
   * database
   *
   */
  @Override
  public void upsert(
    BusinessObjectIdentifier businessObjectIdentifier,
    Document document)
    throws AppException, InformationalException {

    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // The helper calls back into setPrimaryKey and upsertEntity on this instance, so setPrimaryKey
    // must fill the shared key field before upsertEntity runs.
    boHelper.upsertDocument(document, this);

  }

  /**
   * Extract the data out of document and invoke the appropriate entity method
   * depending on entity
   *
   */
  @Override
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {

    // Entity names other than AttendancePaymentFrequency are ignored without error.
    if ("AttendancePaymentFrequency"
      .equals(entityName)) {

      AttendancePaymentFrequencyReadandUpsertHelper attendancePaymentFrequencyReadandUpsertHelper = new AttendancePaymentFrequencyReadandUpsertHelper();
      // Uses the key field set by the last setPrimaryKey call; this instance keeps state between
      // calls, so one upsert must finish before the next begins.
      attendancePaymentFrequencyReadandUpsertHelper
        .upsertAttendancePaymentFrequency(attendancePaymentFrequencyKey,
          (AttendancePaymentFrequencyDtls) entityDtlsObj);
    }
  }

  /**
   * Set the primary key of the entity being processed from
   * business object XML
   *
   */
  @Override
  public void setPrimaryKey(Object key, Object value, String entityName) {
    // Only the primary-key column of this entity updates the key; other columns pass through
    // untouched.
    if ("AttendancePaymentFrequency"
      .equals(entityName)
      && CPMBusinessObjectConst.kAttendancePaymentFrequencyPrimaryKey
        .equals(key)) {
      // The value is parsed from its string form; a non-numeric value throws
      // NumberFormatException.
      attendancePaymentFrequencyKey.attendancePaymentFrequencyID = Long
        .valueOf(value.toString());
    }
  }
}
