/*
 * Exposes performance measure records to the business object framework as informational entries,
 * each pairing an identifier built from the record's numeric ID with a display name from the
 * performance measure name code table in the program locale. getAllBusinessObjectInformation reads
 * every record, keeps those in normal status and passes each to getBusinessObjectInformation,
 * which reads the record again by ID to resolve its name. Home page lookups are not provided and
 * return null.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.PERFORMANCEMEASURENAME;
import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.intf.PerformanceMeasure;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtlsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.message.BUSINESSOBJECTTYPENAME;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class implements to get the business object information for the Performance
 * Measure module.
 *
 */
public class PerformanceMeasureInformationalBOMImpl extends
BusinessObjectModuleImpl implements InformationalBOM {

 /**
  * cpm Performance Measure Informational constructor
  */
 public PerformanceMeasureInformationalBOMImpl() {
  // Registers the module under the type code "Performance Measure" with a display name from a
  // localized message; the same type code string is reused when identifiers are built in
  // getAllBusinessObjectInformation.
  super(
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Performance Measure",
      BUSINESSOBJECTTYPENAME.INF_PERFORMANCEMEASURE_BUSINESS_OBJECT_TYPE
      .getMessageText(TransactionInfo.getProgramLocale())),
   5);
 }

 /**
  * Returns list of business object information related to a business objects
  */
 public List<BusinessObjectInformation> getAllBusinessObjectInformation()
  throws AppException, InformationalException {
  List<BusinessObjectInformation> boInformationList =
    new ArrayList<BusinessObjectInformation>();
  BusinessObjectIdentifierFactory boIdentifierFactory = BusinessObjectIdentifierFactoryImpl
    .get();

  PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();

  // readAll returns records of every status, so the loop below does the filtering.
  PerformanceMeasureDtlsList performanceMeasureDtlsList = performanceMeasureObj
    .readAll();

  BusinessObjectIdentifier boIdentifier = null;

  for (PerformanceMeasureDtls performanceMeasureDtls : performanceMeasureDtlsList.dtls
    .items()) {
   // Only records whose status equals the normal code are reported; any other status, such as
   // cancelled, is skipped.
   if (RECORDSTATUS.NORMAL.equals(performanceMeasureDtls.recordStatus)) {
    // Generate BusinessObjectKey
    BusinessObjectKey boKey = boIdentifierFactory
      .createBusinessObjectKey(String
        .valueOf(performanceMeasureDtls.performanceMeasureID));

    // For example, a record with ID 1001 gets key "1001" paired with the "Performance Measure"
    // type.
    boIdentifier = boIdentifierFactory
      .createBusinessObjectIdentifier(BusinessObjectIdentifierFactoryImpl
        .get().createBusinessObjectType(
          "Performance Measure"), boKey);
    // Each entry causes a second read of the same record inside getBusinessObjectInformation.
    boInformationList.add(getBusinessObjectInformation(boIdentifier));
   }
  }
  return boInformationList;

 }

 /**
  * Turns the identifier's key back into a numeric ID, reads the record and wraps its localized
  * measure name together with the identifier. The key text must parse as a long, such as "1001";
  * other text makes Long.valueOf throw NumberFormatException. A missing record is not an error:
  * the information is still created with the name left at its initial value, and record status is
  * not checked here.
  */
 public BusinessObjectInformation getBusinessObjectInformation(
   BusinessObjectIdentifier boIdentifier) throws AppException,
   InformationalException {

  NotFoundIndicator nfIndicator = new NotFoundIndicator();
  String businessObjectName = new String();

  PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();
  PerformanceMeasureKey performanceMeasureKey =
    new PerformanceMeasureKey();
  performanceMeasureKey.performanceMeasureID =
    Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
  PerformanceMeasureDtls performanceMeasureDtls = performanceMeasureObj
    .read(nfIndicator, performanceMeasureKey);
  if (!nfIndicator.isNotFound()) {
   // The measure field holds a code from the performance measure name table, which getOneItem maps
   // to its description in the program locale.
   businessObjectName = CodeTable.getOneItem(
     PERFORMANCEMEASURENAME.TABLENAME,
     performanceMeasureDtls.measure,
     TransactionInfo.getProgramLocale());
  }
  // Returns BusinessObjectInformation
  BusinessObjectInformation boInformation =
    BusinessObjectInformationFactoryImpl.get()
      .createBusinessObjectInformation(businessObjectName,
        boIdentifier);
  return boInformation;
 }

 @Override
 public String getHomePage() {
  // No home page is defined for this type, so callers receive null.
  return null;
 }

 @Override
 public Set<HomePageParameter> getHomePageParameters(
   BusinessObjectIdentifier businessObjectIdentifier)
   throws AppException, InformationalException {
  // Null is returned rather than an empty set.
  return null;
 }

}
