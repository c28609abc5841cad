/*
 * Reads and writes one roster generation frequency as a business object XML document.
 * convertBusinessObjectContentToXML builds a body element through the helper, adds a dependency
 * header that declares a Codetable dependency, and has BusinessObjectHelper wrap them into the
 * final document. For writes, upsert hands the document to BusinessObjectHelper together with this
 * module. setPrimaryKey stores the record ID in a shared key field, and upsertEntity then uses
 * that field. setPrimaryKey must therefore come before upsertEntity for the same record.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.intf.RosterGenerationFrequency;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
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
 * Roster Generation Frequency Read and Upsert BO
 */
public class RosterGenerationFrequencyReadandUpsertBOMImpl extends
  BusinessObjectModuleImpl implements ReadAndUpsertBOM {

  /**
   * Shared between setPrimaryKey, which fills its ID, and upsertEntity, which uses it. With no
   * matching setPrimaryKey call beforehand, upsertEntity works with whatever ID the key already
   * holds.
   */
  protected RosterGenerationFrequencyKey rosterGenerationFrequencyKey = new RosterGenerationFrequencyKey();

  public RosterGenerationFrequencyReadandUpsertBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Roster Generation Frequency"), 5);
  }

  /**
   * Delegates to the helper, which appends the entity element only when the record exists and is
   * in normal status; otherwise the body element stays empty.
   */
  protected void constructRosterGenerationFrequencyBOContent(
    Element bOBodyRootElement,
    RosterGenerationFrequencyKey rosterGenerationFrequencyKey,
    Document document)
    throws AppException, InformationalException {

    RosterGenerationFrequencyReadandUpsertHelper rosterGenerationFrequencyReadandUpsertHelper = new RosterGenerationFrequencyReadandUpsertHelper();

    rosterGenerationFrequencyReadandUpsertHelper
      .appendRosterGenerationFrequency(bOBodyRootElement,
        rosterGenerationFrequencyKey, document);
  }

  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    Document document = XMLParserCache.getDocumentBuilder().newDocument();

    RosterGenerationFrequencyKey rstrGnrnFqncyKey = new RosterGenerationFrequencyKey();

    // Long.valueOf throws NumberFormatException if the key text is not a decimal number.
    rstrGnrnFqncyKey.rosterGenerationFrequencyID = Long
      .valueOf(boIdentifier.getBusinessObjectKey().toString());

    /* Create BO Body Header Element. */
    Element boBodyHeader = document
      .createElement("BusinessObjectBody");

    constructRosterGenerationFrequencyBOContent(boBodyHeader,
      rstrGnrnFqncyKey, document);

    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    List<Element> dependencyHeaderList = createBODependencyHeader(document);

    // The returned document replaces the local one, so the caller gets the document that
    // BusinessObjectHelper assembled.
    document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      dependencyHeaderList, null, boBodyHeader);

    return document;
  }

  /**
   * Builds one header shaped as BusinessObjectDependencyHeader, then DependentBusinessObject, then
   * DependentBusinessObjectType with the text Codetable, and returns it in a one-element list.
   */
  private List<Element> createBODependencyHeader(Document document) {
    List<Element> dependencyHeaderList = new ArrayList<>(1);
    Element boDependencyHeader = document.createElement("BusinessObjectDependencyHeader");
    Element dependentBO = document
      .createElement("DependentBusinessObject");

    Element boDependentObjectType = document
      .createElement("DependentBusinessObjectType");
    boDependentObjectType.appendChild(document
      .createTextNode("Codetable"));
    dependentBO.appendChild(boDependentObjectType);

    boDependencyHeader.appendChild(dependentBO);
    dependencyHeaderList.add(boDependencyHeader);
    return dependencyHeaderList;
  }

  /**
   * The name here is the raw frequency string. The informational module instead builds a "date /
   * readable pattern" name. An unknown ID gives an empty name.
   */
  public String getBusinessObjectName(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
    String businessObjectName = new String();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    RosterGenerationFrequencyKey rosterGenerationFrequencyKey = new RosterGenerationFrequencyKey();
    RosterGenerationFrequency rosterGenerationFrequencyObj = RosterGenerationFrequencyFactory
      .newInstance();
    rosterGenerationFrequencyKey.rosterGenerationFrequencyID = Long
      .valueOf(boIdentifier.getBusinessObjectKey().toString());

    RosterGenerationFrequencyDtls rosterGenerationFrequencyDetails = rosterGenerationFrequencyObj
      .read(nfIndicator, rosterGenerationFrequencyKey);
    if (!nfIndicator.isNotFound()) {
      businessObjectName = rosterGenerationFrequencyDetails.frequency;
    }
    return businessObjectName;
  }

  /**
   * Delegates the whole document to BusinessObjectHelper, passing this module so it can receive
   * entity details and key values.
   */
  public void upsert(BusinessObjectIdentifier businessObjectIdentifier,
    Document document)
    throws AppException, InformationalException {

    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    boHelper.upsertDocument(document, this);
  }

  /**
   * Only the entity name RosterGenerationFrequency is handled; other names are ignored without
   * error. entityDtlsObj must be a RosterGenerationFrequencyDtls, or the cast throws
   * ClassCastException.
   */
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {
    if ("RosterGenerationFrequency".equals(entityName)) {
      RosterGenerationFrequencyReadandUpsertHelper rosterGenerationFrequencyReadandUpsertHelper = new RosterGenerationFrequencyReadandUpsertHelper();
      rosterGenerationFrequencyReadandUpsertHelper
        .upsertRosterGenerationFrequency(rosterGenerationFrequencyKey,
          (RosterGenerationFrequencyDtls) entityDtlsObj);
    }
  }

  /**
   * Both the entity name and the key name must match before the ID is stored; value is parsed from
   * its string form, so a non-numeric value throws NumberFormatException.
   */
  public void setPrimaryKey(Object key, Object value, String entityName) {
    if ("RosterGenerationFrequency".equals(entityName)
      && CPMBusinessObjectConst.kRosterGenerationFrequencyPrimaryKey
        .equals(key)) {
      rosterGenerationFrequencyKey.rosterGenerationFrequencyID = Long
        .valueOf(value.toString());
    }
  }

}
