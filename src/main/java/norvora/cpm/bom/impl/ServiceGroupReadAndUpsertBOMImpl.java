/*
 * Exports one Service Group and its links to service offerings as an XML business-object document,
 * reads its name, and writes such a document back. During an upsert, setPrimaryKey stores keys
 * into the two key fields and upsertEntity then reads them. For each entity, the key must be set
 * before its details are upserted. A key that is never set keeps the value from an earlier record
 * on this instance.
 */
package norvora.cpm.bom.impl;

import norvora.core.bom.impl.BOMUtils;
import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.intf.ServiceGroup;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementation of <code>norvora.util.ctm.bom.ReadAndUpsertBOM</code>
 * for Service Group business object.
 *
 */
public class ServiceGroupReadAndUpsertBOMImpl extends BusinessObjectModuleImpl
  implements ReadAndUpsertBOM {

  /**
   * Key used by every ServiceGroup upsert; only setPrimaryKey fills it, so it holds the last
   * ServiceGroup key set on this instance.
   */
  protected final ServiceGroupKey serviceGroupKey = new ServiceGroupKey();

  /**
   * Key used by every ServiceOfferingGroupLink upsert; like the field above, only setPrimaryKey
   * fills it, and it persists between records on this instance.
   */
  protected final ServiceOfferingGroupLinkKey serviceOfferingGroupLinkKey =
    new ServiceOfferingGroupLinkKey();

     public ServiceGroupReadAndUpsertBOMImpl() {
     // Registers this module under the "Service Group" business object type, the same type the
     // security module uses.
     super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType (
            "Service Group"),
      5);
}

/**
 * Converts specified Service Group content to an XML document.
 *
 * @param boIdentifier Business Object Identifier.
 * @return A constructed XML document corresponding to the specified
 *         business object identifier.
 *
 */
@Override
public Document convertBusinessObjectContentToXML(
    final BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
  Document document = XMLParserCache.getDocumentBuilder().newDocument();
  final ServiceGroupKey svcGrpKey = new ServiceGroupKey();
  // The business object key is parsed from its string form as a long, e.g. "1001" gives 1001L; a
  // non-numeric key throws NumberFormatException before any XML is built.
  svcGrpKey.serviceGroupID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

  final Element boBodyHeader = document.createElement(
      "BusinessObjectBody");
  // Fills the body element before the envelope is assembled, so the body passed on below already
  // holds all entity content.
  constructServiceGroupContent(boBodyHeader, svcGrpKey, document);
  final BusinessObjectHelper boHelper = new BusinessObjectHelper();
  // Dependency headers are derived from ServiceGroupDependentBOMImpl for the same identifier and
  // are placed in the envelope next to the body.
  final List<Element> dependencyHeaderList = 
      BOMHelper.constructDependencyBOHeaderInfo (ServiceGroupDependentBOMImpl.class, boIdentifier, document);
  // The returned document replaces the local reference, so the caller gets the assembled envelope
  // rather than the empty document created above.
  document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      dependencyHeaderList, null, boBodyHeader);
  return document;
}

/**
 * Constructs the entity details from specified Service Group key.
 *
 * @param boDocument   The body element where entities
 *                     related to Service Group are appended.
 * @param serviceGroupKey Specified Service Group key.
 * @param document     Document used to create new child nodes or
 *                     fragments.
 */
protected void constructServiceGroupContent(
  final Element boDocument, final ServiceGroupKey serviceGroupKey,
  final Document document) throws AppException, InformationalException {

  final ServiceGroupReadAndUpsertBOMHelper serviceGroupReadAndUpsertBOMHelper =
    new ServiceGroupReadAndUpsertBOMHelper();

  // The service group entry is appended before its offering links, so in the body the group always
  // precedes its links.
  serviceGroupReadAndUpsertBOMHelper.appendServiceGroup(
    boDocument, serviceGroupKey, document);
  serviceGroupReadAndUpsertBOMHelper.appendServiceOfferingGroupLink(
    boDocument, serviceGroupKey, document);
}


/**
 * Returns the Service Group name.
 *
 * @param boIdentifier Business Object Identifier
 */
@Override
public String getBusinessObjectName(final BusinessObjectIdentifier boIdentifier)
  throws AppException, InformationalException {

  // Starts empty, and that empty string is what the caller gets when no Service Group has the
  // parsed ID.
  String businessObjectName = new String();
  final NotFoundIndicator nfIndicator = new NotFoundIndicator();
  final ServiceGroupKey serviceGroupKey = new ServiceGroupKey();
  final ServiceGroup serviceGroupObj = ServiceGroupFactory.newInstance();

  // retrieve the Service Group business object key.
  serviceGroupKey.serviceGroupID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
  // The read reports absence through nfIndicator instead of throwing, so the details are only used
  // after that check.
  final ServiceGroupDtls serviceGroupDtls = serviceGroupObj.read(
    nfIndicator, serviceGroupKey);

  if (!nfIndicator.isNotFound()) {
    businessObjectName = serviceGroupDtls.name;
  }

  return businessObjectName;
}

/**
 * {@inheritDoc}
 */
@Override
public void upsert(final BusinessObjectIdentifier boIdentifier, 
                   final Document boDocument)
  throws AppException, InformationalException {
    // Instantiates the BusinessObject Helper
    final BusinessObjectHelper boHelper = BOMUtils.
        createBusinessObjectHelper();
    // Calls the upsertDocument() method to upsert
    // the ServiceGroup BO related content.
    boHelper.upsertDocument(boDocument, this);
}


/**
 * {@inheritDoc}
 */
@Override
public void upsertEntity(
 final String entityName, final Object entityDtlsObj,
 final Map<String, Object> sharedDataMap)
  throws AppException, InformationalException {
  final ServiceGroupReadAndUpsertBOMHelper serviceGroupReadAndUpsertBOMHelper =
    new ServiceGroupReadAndUpsertBOMHelper();

  // Unrecognised names map to UNKNOWN and fall to the default branch, so such records are silently
  // skipped; a null name throws NullPointerException inside getEntityName.
  switch (EntityName.getEntityName(entityName)) {

    case SERVICEGROUP:
      // Writes under the key stored earlier by setPrimaryKey, not a key taken from the details
      // object.
      serviceGroupReadAndUpsertBOMHelper.upsertServiceGroup(
        serviceGroupKey, (ServiceGroupDtls) entityDtlsObj);
      break;

    case SERVICEOFFERINGGROUPLINK:
      final ServiceOfferingGroupLinkDtls serviceOfferingGroupLinkDtls =
        (ServiceOfferingGroupLinkDtls) entityDtlsObj;

      // Validation runs before the write, so a link that fails it throws and is never upserted.
      serviceGroupReadAndUpsertBOMHelper.validateServiceOfferingGroupLink(
        serviceOfferingGroupLinkDtls);

      serviceGroupReadAndUpsertBOMHelper.upsertServiceOfferingGroupLink(
        serviceOfferingGroupLinkKey, serviceOfferingGroupLinkDtls);
      break;

    default:
      // nothing to do
      break;

  }
}

/**
 * An enum with the list of valid entity types for Service Group.
 * */
public enum EntityName {

  SERVICEGROUP("ServiceGroup"),

  SERVICEOFFERINGGROUPLINK("ServiceOfferingGroupLink"),

  /**
   * UNKNOWN carries a null name, so a lookup by name can never match it; it exists only as the
   * fallback result.
   */
  UNKNOWN(null);

  protected String entityName;

  private EntityName(final String entityName) {

    this.entityName = entityName;
  }

  public String getEntityName() {

    return this.entityName;
  }

  /**
   * Linear, case-sensitive scan of the constants, e.g. "ServiceGroup" yields SERVICEGROUP while
   * "serviceGroup" yields UNKNOWN.
   */
  public static EntityName getEntityName(final String entityName) {

    EntityName result = UNKNOWN;

    for (EntityName value : values()) {

      if (entityName.equals(value.getEntityName())) {

        result = value;
        break;
      }
    }

    return result;
  }
}

/**
 * {@inheritDoc}
 */
@Override
public void setPrimaryKey(final Object key, final Object value,
  final String entityName, final Map<String, Object> sharedDataMap) {

  switch (EntityName.getEntityName(entityName)) {

    case SERVICEGROUP:
      // A key name other than the ServiceGroup primary key constant is ignored and leaves the
      // stored key unchanged.
      if (key.equals(CPMBusinessObjectConst.kServiceGroupPrimaryKey)) {

        // Converts through the value's string form, so an Integer 7 and the String "7" both store
        // 7L; non-numeric text throws NumberFormatException.
        serviceGroupKey.serviceGroupID = Long.valueOf(value.toString());
      }
      break;

    case SERVICEOFFERINGGROUPLINK:
      // As with ServiceGroup, only the link's primary key constant updates the stored link key;
      // other key names are ignored.
      if (key.equals(CPMBusinessObjectConst.kServiceOfferingGroupLinkPrimaryKey)) {

        serviceOfferingGroupLinkKey.serviceOfferingGroupLinkID =
          Long.valueOf(value.toString());
      }
      break;

    default:
      // nothing to do
      break;
  }
}
}
