/*
 * Does the record-level work behind the performance measure read-and-upsert module: appending a
 * record's entity XML to a business object body, inserting or modifying a record, and checking for
 * duplicate active measures. The class has no fields, and each method gets its own entity instance
 * from PerformanceMeasureFactory. In the upsert path validate runs first, and
 * upsertPerformanceMeasure runs only when validate reports no duplicate. Duplicate checks record
 * errors through ValidationHelper and report them through their return value, not by throwing.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.intf.PerformanceMeasure;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtlsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchByMeasureStatusKey;
import norvora.message.impl.PERFORMANCEMEASUREExceptionCreator;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is the helper class for
 * PerformanceMeasureReadAndUpsertBOMImpl.
 *
 */
public class PerformanceMeasureReadAndUpsertBOMHelper {

 /**
  * Method to construct the XML document using Performance Measure details.
  * 
  */
 protected void appendPerformanceMeasure(
   final Element businessObjectElement,
   final PerformanceMeasureKey performanceMeasureKey,
   final Document document) throws AppException, InformationalException {

  // This tag name is the string that EntityName.getEntityName maps back to PERFORMANCEMEASURE when
  // the document is upserted again.
  String entityName = "PerformanceMeasure";
  String qualifiedClassName =
    "norvora.cpm.sl.entity.intf.PerformanceMeasure";
  NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
  PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();
  // constructEntityXML takes a list, so the single record is wrapped in a one-element list.
  List<PerformanceMeasureDtls> performanceMeasureDtlsList =
    new ArrayList<PerformanceMeasureDtls>();
  final PerformanceMeasureDtls performanceMeasureDtls =
    performanceMeasureObj.read(notFoundIndicator,
      performanceMeasureKey);
  // The not-found check comes first, so the status of an unread record is never tested; a missing
  // or non-normal record appends nothing and leaves the body without a performance measure child.
  if (!notFoundIndicator.isNotFound()
    && RECORDSTATUS.NORMAL.equals(performanceMeasureDtls.recordStatus)) {
   performanceMeasureDtlsList.add(performanceMeasureDtls);
   BusinessObjectHelper businessObjectHelper =
     new BusinessObjectHelper();
   Element element = businessObjectHelper.constructEntityXML(
     performanceMeasureDtlsList, entityName, qualifiedClassName,
     document);
   businessObjectElement.appendChild(element);
  }

 }

 /**
  * This method creates new performance measure if entity is new or updates the
  * existing record if it is cancelled, or active and modifiable.
  * 
  */
 protected void upsertPerformanceMeasure(
   final PerformanceMeasureKey performanceMeasureKey,
   final PerformanceMeasureDtls entityDtlsObj) throws AppException,
   InformationalException {

  NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
  PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();

  PerformanceMeasureDtls performanceMeasureDtls =
    performanceMeasureObj.read(notFoundIndicator,
      performanceMeasureKey);
  if (!notFoundIndicator.isNotFound()) {
   // By Java precedence this reads as CANCELLED or (NORMAL and not unmodifiable): a cancelled
   // record is always overwritten, a normal one only when modifiable, and a normal unmodifiable
   // record or any other status is left untouched without error.
   if (RECORDSTATUS.CANCELLED.equals(performanceMeasureDtls.recordStatus)
     || RECORDSTATUS.NORMAL
       .equals(performanceMeasureDtls.recordStatus)
     && !performanceMeasureDtls.unmodifiableInd) {
    // The incoming details take the stored version number before modify, so the update uses the
    // version currently held and ignores whatever version the incoming data carried.
    entityDtlsObj.versionNo = performanceMeasureDtls.versionNo;
    performanceMeasureObj.modify(performanceMeasureKey, entityDtlsObj);
   }
  } else {
   // When no record exists for the key, the incoming details are inserted; the key is not passed
   // to the insert.
   performanceMeasureObj.insertPerformanceMeasure(entityDtlsObj);
  }
 }

 /**
  * This method is used to validate the Performance Measure Details.
  * 
  * @param performanceMeasureDetails
  */
 public void validatePerformanceMeasure(
   final PerformanceMeasureDtls performanceMeasureDetails)
   throws AppException, InformationalException {

  final PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();
  SearchByMeasureStatusKey searchByMeasureStatusKey =
    new SearchByMeasureStatusKey();
  searchByMeasureStatusKey.measure = performanceMeasureDetails.measure;
  searchByMeasureStatusKey.recordStatus = RECORDSTATUS.NORMAL;
  PerformanceMeasureDtlsList performanceMeasureDtlsList =
    performanceMeasureObj
      .searchByMeasureAndStatus(searchByMeasureStatusKey);

  // Any normal-status record with the same measure code counts as a duplicate, with no comparison
  // of IDs. The error names the measure's parent type, found with getParentCode on the name table.
  if (performanceMeasureDtlsList.dtls.size() > 0) {
   ValidationHelper
     .addValidationError(PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_XRV_MEASURE_ALREADY_ADDED(
       PERFORMANCEMEASURETYPEEntry.get(CodeTable.getParentCode(
         PERFORMANCEMEASURENAMEEntry.TABLENAME,
         performanceMeasureDetails.measure))
         .getCodeTableItemIdentifier()));
  }
 }

 /**
  * To validate the performance measure details for update operation
  */
 protected boolean validate(
   PerformanceMeasureDtls performanceMeasureDetails)
   throws AppException, InformationalException {
  // Becomes true once an error is added, which tells the caller to skip the upsert.
  boolean isValidationThrown = false;
  final PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();
  final SearchByMeasureStatusKey searchByMeasureStatusKey =
    new SearchByMeasureStatusKey();
  searchByMeasureStatusKey.measure = performanceMeasureDetails.measure;
  searchByMeasureStatusKey.recordStatus = RECORDSTATUS.NORMAL;

  final PerformanceMeasureDtlsList performanceMeasureDtlsList =
    performanceMeasureObj
      .searchByMeasureAndStatus(searchByMeasureStatusKey);

  if (performanceMeasureDtlsList.dtls.size() > 0) {
   for (PerformanceMeasureDtls performanceMeasureDetails2 :
     performanceMeasureDtlsList.dtls) {
    // A match with the same ID is the record being updated and is ignored. The first match with a
    // different ID adds one error and stops the loop; for example, updating ID 7 while IDs 7 and 9
    // share the measure flags ID 9.
    if (performanceMeasureDetails2.performanceMeasureID != performanceMeasureDetails.performanceMeasureID) {
     // Unlike validatePerformanceMeasure, this error names the measure itself from the name table
     // rather than its parent type.
     ValidationHelper.addValidationError(PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_XRV_MEASURE_ALREADY_ADDED(
       PERFORMANCEMEASURENAMEEntry.get(performanceMeasureDetails.measure)
       .getCodeTableItemIdentifier()));
     isValidationThrown = true;
     break;
    }
   }
  }
  return isValidationThrown;
 }

}
