package norvora.cpm.bom.impl;

import norvora.codetable.PERFORMANCEMEASURENAME;
import norvora.core.bom.impl.BOMUtils;
import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.intf.PerformanceMeasure;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is used to create new performance measure or update the existing
 * performance measure record.
 *
 */
public class PerformanceMeasureReadAndUpsertBOMImpl extends BusinessObjectModuleImpl implements
  ReadAndUpsertBOM {

 /* The Performance Measure Primary Key*/
 protected final PerformanceMeasureKey performanceMeasureKey = new PerformanceMeasureKey();

 /*
  * Constructor for PerformanceMeasureReadAndUpsertBOM.
  */
 public PerformanceMeasureReadAndUpsertBOMImpl() {
  // Type code "Performance Measure" and 5 must match the other modules registered for this
  // business object.
  super(
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Performance Measure"),
   5);

 }

 /**
  * Returns XML Document for the object specified in businessObjectIdentifier.
  * <p>
  * The XML for the Performance Measure created by appending an Entity XML for
  * whole Performance Measure object
  */
 @Override
 public Document convertBusinessObjectContentToXML(
   final BusinessObjectIdentifier boIdentifier) throws AppException,
   InformationalException {

  Document document =
    XMLParserCache.getDocumentBuilder().newDocument();
  final PerformanceMeasureKey pfmceMsreKey = new PerformanceMeasureKey();
  // The key string must hold a decimal ID, e.g. "4021"; otherwise Long.valueOf throws
  // NumberFormatException.
  pfmceMsreKey.performanceMeasureID =
    Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
  Element boBodyHeader = document.createElement("BusinessObjectBody");
  constructPerformanceMeasureContent(boBodyHeader, pfmceMsreKey, document);
  BusinessObjectHelper boHelper = new BusinessObjectHelper();
  // The header declares a dependency on Codetable, since the measure value is a code table entry
  // that must exist on the target.
  List<Element> dependencyHeaderList = createBODependencyHeader(document);
  // The fourth argument is passed as null.
  document = boHelper.constructBusinessObjectXML(document, boIdentifier,
    dependencyHeaderList, null, boBodyHeader);
  return document;
 }

 /**
  * Method to define the business object dependency header
  */
 private List<Element> createBODependencyHeader(final Document document) {
  List<Element> dependencyHeaderList = new ArrayList<Element>(1);
  Element boDependencyHeader = document
    .createElement("BusinessObjectDependencyHeader");
  // Set Dependent Business Object
  Element dependentBO = document
    .createElement("DependentBusinessObject"
      .toString());
  Element boDependentObjectType = document
    .createElement("DependentBusinessObjectType");
  boDependentObjectType
    .appendChild(document
      .createTextNode("Codetable"));
  dependentBO.appendChild(boDependentObjectType);
  boDependencyHeader.appendChild(dependentBO);
  dependencyHeaderList.add(boDependencyHeader);
  return dependencyHeaderList;
 }

 /**
  * This method is used to construct the Performance Measure Business Object
  * content with dependencies and Performance Measure Entity XML.
  * 
  * @param bOBodyRootElement
  * @param performanceMeasureKey
  * @param document
  * @throws AppException
  * @throws InformationalException
  */
 protected void constructPerformanceMeasureContent(
   final Element bOBodyRootElement,
   final PerformanceMeasureKey performanceMeasureKey,
   final Document document) throws AppException, InformationalException {

  final PerformanceMeasureReadAndUpsertBOMHelper performanceMeasureReadAndUpsertBOMHelper =
    new PerformanceMeasureReadAndUpsertBOMHelper();
  performanceMeasureReadAndUpsertBOMHelper.appendPerformanceMeasure(
    bOBodyRootElement, performanceMeasureKey, document);

 }

 /**
  * Method to get the business object name
  */
 @Override
 public String getBusinessObjectName(final BusinessObjectIdentifier boIdentifier)
  throws AppException, InformationalException {

  // Stays empty if the record is not found, so callers get "" rather than an exception.
  String businessObjectName = new String();
  NotFoundIndicator nfIndicator = new NotFoundIndicator();
  PerformanceMeasureKey performanceMeasureKey =
    new PerformanceMeasureKey();
  performanceMeasureKey.performanceMeasureID =
    Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
  final PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory
    .newInstance();
  PerformanceMeasureDtls performanceMeasureDtls = performanceMeasureObj
    .read(nfIndicator, performanceMeasureKey);
  if (!nfIndicator.isNotFound()) {
   businessObjectName = CodeTable.getOneItem(
     PERFORMANCEMEASURENAME.TABLENAME,
     performanceMeasureDtls.measure,
     TransactionInfo.getProgramLocale());
  }
  return businessObjectName;
 }

 /**
  * Updates the business object using the content in specified XML.
  * <p>
  *
  */
 @Override
 public void upsert(final BusinessObjectIdentifier boIdentifier,
   final Document boDocument) throws AppException,
   InformationalException {
  final BusinessObjectHelper boHelper =
    BOMUtils.createBusinessObjectHelper();
  // The helper walks the document and calls back setPrimaryKey and upsertEntity on this instance.
  boHelper.upsertDocument(boDocument, this);
 }

 /**
  * Updates the record in database correspond to the entity tag. The entity tag
  * is the root tag corresponding the dependencies.
  * <p>
  */
 @Override
 public void upsertEntity(final String entityName,
   final Object entityDtlsStructObj,
   final Map<String, Object> sharedDataMap) throws AppException,
   InformationalException {
  PerformanceMeasureReadAndUpsertBOMHelper performanceMeasureReadAndUpsertBOMHelper =
    new PerformanceMeasureReadAndUpsertBOMHelper();
  // An unrecognised entity name maps to UNKNOWN and is ignored by the default branch.
  final EntityName entity = EntityName.getEntityName(entityName);
  switch (entity) {
   case PERFORMANCEMEASURE:
    /*
     * Validate against duplicate measures, then modify or insert the
     * record.
     */
    boolean isValidationThrown =
      performanceMeasureReadAndUpsertBOMHelper
        .validate((PerformanceMeasureDtls) entityDtlsStructObj);
    // Upserts only when no duplicate was reported; the key comes from setPrimaryKey, which must
    // run first.
    if (!isValidationThrown) {
     performanceMeasureReadAndUpsertBOMHelper
       .upsertPerformanceMeasure(performanceMeasureKey,
         (PerformanceMeasureDtls) entityDtlsStructObj);
    }
    break;
   default:
    break;
  }
 }

 /**
  * To set the EntityName enums for the CPM component.
  * 
  */
 public enum EntityName {

  /** The performance measure. */
  PERFORMANCEMEASURE("PerformanceMeasure"),

  /** The unknown. */
  UNKNOWN(null);

  protected String entityName;

  EntityName(final String entityName) {
   this.entityName = entityName;
  }

  /**
   * Method to get entityName
   */
  public String getEntityName() {
   return entityName;
  }

  /**
   * Gets the EntityName enum object based on string
   */
  public static EntityName getEntityName(final String entityName) {
   EntityName result = UNKNOWN;
   for (final EntityName value : EntityName.values()) {
    // Calling equals on the argument means a null name throws NullPointerException; UNKNOWN's null
    // name never matches.
    if (entityName.equals(value.getEntityName())) {
     result = value;
     break;
    }
   }
   return result;
  }
 }

 /**
  * Sets the identifier reference data for the entity's database record(s).
  */
 @Override
 public void setPrimaryKey(final Object key, final Object identifier,
   final String tagName, final Map<String, Object> sharedDataMap) {

  final EntityName entity = EntityName.getEntityName(tagName);
  switch (entity) {
   case PERFORMANCEMEASURE:
    // Only the key named kPerformanceMeasurePrimaryKey sets the ID; other keys for this tag are
    // ignored.
    if (key.equals(CPMBusinessObjectConst.kPerformanceMeasurePrimaryKey)) {
     performanceMeasureKey.performanceMeasureID =
       Long.valueOf(identifier.toString());
    }
    break;

   default:
    break;
  }

 }
}
