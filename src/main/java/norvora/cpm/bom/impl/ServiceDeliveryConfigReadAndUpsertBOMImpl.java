/*
 * Connects the service delivery configuration to the business object framework. It turns a
 * configuration and its offering into an XML document, names the object from a code table, and
 * writes incoming entities back. convertBusinessObjectContentToXML builds the header from the
 * identifier and hands the body to ServiceDeliveryConfigReadAndUpsertBOMHelper. For writes, upsert
 * passes the document and this object to BusinessObjectHelper.upsertDocument. setPrimaryKey stores
 * IDs in the two key fields and upsertEntity reads those fields, so an entity's key has to be set
 * before that entity is upserted.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.serviceoffering.PROVIDERANDTYPESELECTION;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ServiceDeliveryConfigReadAndUpsertBOMImpl extends
  BusinessObjectModuleImpl implements ReadAndUpsertBOM {

  /**
   * This field is filled by setPrimaryKey and read by upsertEntity; the same object is reused
   * across calls, so it holds the last ID set.
   */
  protected final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey =
    new ServiceDeliveryConfigurationKey();

  protected final ServiceOfferingKey serviceOfferingKey =
    new ServiceOfferingKey();

  public ServiceDeliveryConfigReadAndUpsertBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Delivery Configuration"), 5);
  }

  @Override
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier) throws AppException,
    InformationalException {
    DocumentBuilder builder;
    Document document;

    // If no DOM builder can be configured, the method returns null rather than throwing.
    try {
      builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      document = builder.newDocument();
    } catch (ParserConfigurationException e) {
      document = null;
      return document;
    }

    ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey =
      new ServiceDeliveryConfigurationKey();
    // The business object key is parsed as a long; for example, key "1001" reads configuration
    // 1001, and a non-numeric key makes Long.valueOf throw NumberFormatException.
    serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    Element businessObject =
      document.createElement("BusinessObject");

    Element businessObjectHeader =
      document.createElement("BusinessObjectHeader");

    Element boIdentifierHeader =
      document.createElement("BusinessObjectIdentifierHeader");

    Element boKeyHeader =
      document.createElement("BusinessObjectKey");
    boKeyHeader.appendChild(document.createTextNode(boIdentifier
      .getBusinessObjectKey().toString()));
    Element boTypeHeader =
      document.createElement("BusinessObjectType");
    boTypeHeader.appendChild(document
      .createTextNode(boIdentifier.getBusinessObjectType().toString()));

    boIdentifierHeader.appendChild(boKeyHeader);
    boIdentifierHeader.appendChild(boTypeHeader);

    // The dependency and audit headers are added empty; only the identifier header gets key and
    // type children.
    Element boDependencyHeader =
      document.createElement("BusinessObjectDependencyHeader");
    Element boAuditHeader =
      document.createElement("BusinessObjectAuditHeader");
    Element boBodyHeader =
      document.createElement("BusinessObjectBody");

    // If the configuration is missing or not NORMAL, the body stays empty but the document is
    // still built and returned.
    constructServiceDeliveryConfigurationContent(boBodyHeader,
      serviceDeliveryConfigurationKey, document);

    // The resulting shape is BusinessObject holding BusinessObjectHeader, with its identifier,
    // dependency and audit headers in that order, followed by BusinessObjectBody.
    businessObjectHeader.appendChild(boIdentifierHeader);
    businessObjectHeader.appendChild(boDependencyHeader);
    businessObjectHeader.appendChild(boAuditHeader);
    businessObject.appendChild(businessObjectHeader);
    businessObject.appendChild(boBodyHeader);
    document.appendChild(businessObject);
    return document;
  }

  /**
   * Creates a fresh stateless helper on each call and lets it append the configuration and its
   * offering under the body element.
   */
  protected void constructServiceDeliveryConfigurationContent(
    Element bOBodyRootElement,
    ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
    Document document) throws AppException, InformationalException {
    ServiceDeliveryConfigReadAndUpsertBOMHelper serviceDeliveryConfigReadAndUpsertBOMHelper =
      new ServiceDeliveryConfigReadAndUpsertBOMHelper();
    serviceDeliveryConfigReadAndUpsertBOMHelper
      .appendServiceDeliveryConfiguration(bOBodyRootElement,
        serviceDeliveryConfigurationKey, document);
  }

  @Override
  public String getBusinessObjectName(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
    String businessObjectName = new String();

    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey =
      new ServiceDeliveryConfigurationKey();
    serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    ServiceDeliveryConfiguration serviceDeliveryConfigurationObj =
      ServiceDeliveryConfigurationFactory.newInstance();
    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      serviceDeliveryConfigurationObj.read(nfIndicator,
        serviceDeliveryConfigurationKey);

    // The name is the code table description of providerAndTypeSel in the program locale, taken
    // regardless of recordStatus. When the configuration does not exist, the empty string is
    // returned.
    if (!nfIndicator.isNotFound()) {
      businessObjectName =
        CodeTable.getOneItem(PROVIDERANDTYPESELECTION.TABLENAME,
          serviceDeliveryConfigurationDtls.providerAndTypeSel,
          TransactionInfo.getProgramLocale());
    }

    return businessObjectName;
  }

  @Override
  public void upsert(BusinessObjectIdentifier boIdentifier, Document boDocument)
    throws AppException, InformationalException {

    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // Only the document and this object are passed on; the identifier argument is not used.
    boHelper.upsertDocument(boDocument, this);

  }

  @Override
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {

    ServiceDeliveryConfigReadAndUpsertBOMHelper serviceDeliveryConfigReadAndUpsertBOMHelper =
      new ServiceDeliveryConfigReadAndUpsertBOMHelper();
    // Names are matched exactly, so "ServiceOffering" selects the offering branch, while any other
    // string, even one differing only in case, falls to UNKNOWN and is ignored without error. The
    // details object must match the chosen branch's type, or the cast throws ClassCastException.
    switch (EntityName.getEntityName(entityName)) {
      case SERVICEDELIVERYCONFIGURATION:
        serviceDeliveryConfigReadAndUpsertBOMHelper
          .upsertServiceDeliveryConfiguration(
            serviceDeliveryConfigurationKey,
            (ServiceDeliveryConfigurationDtls) entityDtlsObj);
        break;
      case SERVICEOFFERING:
        serviceDeliveryConfigReadAndUpsertBOMHelper.upsertServiceOffering(
          serviceOfferingKey, (ServiceOfferingDtls) entityDtlsObj);
        break;
      case UNKNOWN:
      default:
    }

  }

  /**
   * Entities in this tree
   */
  public enum EntityName {

    SERVICEDELIVERYCONFIGURATION("ServiceDeliveryConfiguration"),
    SERVICEOFFERING("ServiceOffering"),
    // Indicates unknown
    UNKNOWN(null);

    // The entity name
    protected String entityName;

    EntityName(String entityName) {
      this.entityName = entityName;
    }

    public String getEntityName() {
      return entityName;
    }

    /**
     * Returns an EntityName from the specified entity name
     * 
     * @param entityName The entity name
     * 
     * @return The corresponding EntityName, or UNKNOWN if none matches
     */
    public static EntityName getEntityName(String entityName) {

      // UNKNOWN is the default result, and since its own name is null the equals check never picks
      // it, so it is returned only when no other constant matches.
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

  @Override
  public void setPrimaryKey(Object key, Object value, String entityName) {
    switch (EntityName.getEntityName(entityName)) {
      case SERVICEDELIVERYCONFIGURATION:
        // Only the key name defined for each entity updates its stored ID, while other key names
        // and unlisted entities leave both key fields unchanged. For example, value "55" under
        // kServiceOfferingPrimaryKey sets serviceOfferingID to 55.
        if (key
          .equals(CPMBusinessObjectConst.kServiceDeliveryConfigPrimaryKey)) {
          serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID =
            Long.valueOf(value.toString());
        }
        break;

      case SERVICEOFFERING:
        if (key.equals(CPMBusinessObjectConst.kServiceOfferingPrimaryKey)) {
          serviceOfferingKey.serviceOfferingID = Long.valueOf(value.toString());
        }
        break;
    }
  }

}
