package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.CreoleRuleSetLinkFactory;
import norvora.cpm.sl.entity.intf.CreoleRuleSetLink;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.creole.database.struct.CREOLERuleSetKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides implementation for reading data from the tables that
 * underlie the CreoleRuleSetLink main entity and its related
 * entities, and for upserting data to these tables.
 */
public class CreoleRuleSetLinkReadandUpsertBOMImpl extends
  BusinessObjectModuleImpl implements ReadAndUpsertBOM {

  /**
   * Holds the key values for {@link CreoleRuleSetLink} entity.
   */
  protected final CreoleRuleSetLinkKey creoleRuleSetLinkKey = new CreoleRuleSetLinkKey();

  /**
   * Holds the key values for CREOLERuleSet entity.
   */
  protected final CREOLERuleSetKey creoleRuleSetKey = new CREOLERuleSetKey();

  /**
   * Holds the key values for ServiceOffering entity. Please
   * note that the relatedID and relatedType fields in the CreoleRuleSetLinkDtls
   * are used to link the CreoleRuleSet to the Service Offering.
   */
  protected final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

  /**
   * The business object type name given here identifies this module; the second argument is passed
   * to the superclass as is.
   */
  public CreoleRuleSetLinkReadandUpsertBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Creole Rule Set Link"),
      5);

  }

  /**
   * This method constructs the DOM document based on the business object's
   * content.
   * 
   * @param businessObjectIdentifier
   * Business object's identifier.
   * @return the XML representation (DOM document) of the business object's
   * content, or <code>null</code> if no document builder can be created.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier businessObjectIdentifier) throws AppException,
    InformationalException {

    // Stays null if the builder cannot be configured, which is what the method then returns.
    Document document = null;

    DocumentBuilder documentBuilder;

    try {
      DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
        .newInstance();
      documentBuilder = documentBuilderFactory.newDocumentBuilder();
      document = documentBuilder.newDocument();
    }

    catch (ParserConfigurationException p) {

      // A parser configuration failure is not rethrown; callers get null rather than an exception.
      return document;
    }

    CreoleRuleSetLinkKey creoleRuleSetLinkKey = new CreoleRuleSetLinkKey();

    // The business object key must be the decimal text of a link ID; any other text makes
    // Long.valueOf throw NumberFormatException.
    creoleRuleSetLinkKey.creoleRuleSetLinkID = Long
      .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());

    Element businessObjectRootElement = document
      .createElement("BusinessObject");
    Element bOHeaderRootElement = document
      .createElement("BusinessObjectHeader");

    // The header holds three parts in a fixed order: identifier, dependency and audit. The
    // dependency and audit parts are left empty.
    Element bOIdentifierHeaderRootElement = document
      .createElement(
        "BusinessObjectIdentifierHeader");

    // construct the businessObjectKey

    Element childElementBusinessObjectKey = document
      .createElement("BusinessObjectKey");

    // The key and type text are copied from the identifier as given, not from the rows that are
    // read.
    childElementBusinessObjectKey.appendChild(document.createTextNode(
      businessObjectIdentifier.getBusinessObjectKey().toString()));

    // construct the businessObjectType

    Element childElementBusinessObjectType = document
      .createElement("BusinessObjectType");

    childElementBusinessObjectType.appendChild(document.createTextNode(
      businessObjectIdentifier.getBusinessObjectType().toString()));

    // construct BusinessObjectIdentifier Header
    bOIdentifierHeaderRootElement.appendChild(childElementBusinessObjectKey);
    bOIdentifierHeaderRootElement.appendChild(childElementBusinessObjectType);

    // construct Business object Dependency Header
    Element bODependencyHeaderRootElement = document
      .createElement(
        "BusinessObjectDependencyHeader");

    // construct Business object Audit Header
    Element bOAuditHeaderRootElement = document
      .createElement("BusinessObjectAuditHeader");

    // construct Business object Body
    Element bOBodyRootElement = document
      .createElement("BusinessObjectBody");

    // The body is filled before the header is attached; if no link is found the body element is
    // still written, but empty.
    constructCreoleRuleSetLinkContent(bOBodyRootElement, creoleRuleSetLinkKey, document);

    // Eventually construct businessObjectHeader
    bOHeaderRootElement.appendChild(bOIdentifierHeaderRootElement);
    bOHeaderRootElement.appendChild(bODependencyHeaderRootElement);
    bOHeaderRootElement.appendChild(bOAuditHeaderRootElement);
    // append the businessObjectHeader
    businessObjectRootElement.appendChild(bOHeaderRootElement);

    // append the businessObjectBody
    businessObjectRootElement.appendChild(bOBodyRootElement);
    // The root is added last, once the whole tree is built, so the document has exactly one
    // BusinessObject element.
    document.appendChild(businessObjectRootElement);

    return document;
  }

  /**
   * This method constructs Creole Rule Set Link elements for the
   * business object's body component.
   * 
   * @param bOBodyRootElement The document element that will be populated with
   * all the business object components.
   * 
   * @param creoleRuleSetLinkKey The key of the row that we require the data
   * for.
   * 
   * @param document The document that is used to build the {@link Element}.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void constructCreoleRuleSetLinkContent(Element bOBodyRootElement,
    CreoleRuleSetLinkKey creoleRuleSetLinkKey, Document document)
    throws AppException, InformationalException {

    CreoleRuleSetLinkReadAndUpsertBOMHelper creoleRuleSetLinkReadAndUpsertBOMHelper = new CreoleRuleSetLinkReadAndUpsertBOMHelper();

    creoleRuleSetLinkReadAndUpsertBOMHelper
      .appendCreoleRuleSetLink(bOBodyRootElement, creoleRuleSetLinkKey, document);
  }

  /**
   * Returns the rule set class name of the Creole Rule Set Link as the
   * business object name.
   * 
   * @param businessObjectIdentifier {@link BusinessObjectIdentifier} for which
   * the name is required.
   * 
   * @return The name of the business object identified by the input parameter
   * supplied, or an empty string if it is not found.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public String getBusinessObjectName(
    BusinessObjectIdentifier businessObjectIdentifier) throws AppException,
    InformationalException {

    // Starts as an empty string so that a missing link gives an empty name rather than null.
    String businessObjectName = new String();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    CreoleRuleSetLinkKey creoleRuleSetLinkKey = new CreoleRuleSetLinkKey();
    creoleRuleSetLinkKey.creoleRuleSetLinkID = Long
      .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());

    CreoleRuleSetLink creoleRuleSetLinkObj = CreoleRuleSetLinkFactory.newInstance();
    CreoleRuleSetLinkDtls creoleRuleSetLinkDtls = creoleRuleSetLinkObj.read(nfIndicator,
      creoleRuleSetLinkKey);
    if (!nfIndicator.isNotFound()) {
      // The name is the link's ruleSetClassName, not its ID.
      businessObjectName = creoleRuleSetLinkDtls.ruleSetClassName;
    }

    return businessObjectName;
  }

  /*
   * This method handles the insert and update of a complete {@link Document}.
   * The {@link Document} includes Creole Rule Set Link as well as its dependent
   * entities.
   * 
   * @param businessObjectIdentifier {@link BusinessObjectIdentifier} for which
   * the document data writing is required.
   * 
   * @param businessObjectDocument business object Document containing the data.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public void upsert(BusinessObjectIdentifier businessObjectIdentifier,
    Document businessObjectDocument) throws AppException,
    InformationalException {
    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    // BusinessObjectHelper walks the document and calls back setPrimaryKey and upsertEntity on
    // this instance, so the key fields must be set before each entity is upserted.
    boHelper.upsertDocument(businessObjectDocument, this);
  }

  /**
   * This method handles the insert and update of the data present in the
   * {@link CreoleRuleSetLink}, CREOLERuleSet and ServiceOffering entity.
   * 
   * @param entityName This contains the name of the entity being upserted.
   * 
   * @param entityDtlsObj This contains all the data fields of an entity.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {

    // The key passed on comes from the instance fields that setPrimaryKey fills, not from
    // entityDtlsObj.
    CreoleRuleSetLinkReadAndUpsertBOMHelper creoleRuleSetLinkReadAndUpsertBOMHelper = new CreoleRuleSetLinkReadAndUpsertBOMHelper();
    
    // Names not in EntityName map to UNKNOWN and are ignored. A null entityName throws
    // NullPointerException in getEntityName.
    switch (EntityName.getEntityName(entityName)){
     
      case CREOLERULESETLINK:
      creoleRuleSetLinkReadAndUpsertBOMHelper.upsertCreoleRuleSetLink(creoleRuleSetLinkKey,
         (CreoleRuleSetLinkDtls)entityDtlsObj);
      
      break;
      
      case CREOLERULESET:
      creoleRuleSetLinkReadAndUpsertBOMHelper.upsertCreoleRuleSet(creoleRuleSetKey,
        (CREOLERuleSetDtls)entityDtlsObj);
      
      break;
      
      case SERVICEOFFERING:
      creoleRuleSetLinkReadAndUpsertBOMHelper.upsertServiceOffering(serviceOfferingKey,
        (ServiceOfferingDtls)entityDtlsObj);
      break;
      
      default:
      break;
    }
  }

  public enum EntityName {

    /**
     * The strings must match the entity names used in the XML, which are exact and case-sensitive,
     * for example "CREOLERuleSet" and "CreoleRuleSetLink". UNKNOWN's null can never match a
     * non-null name.
     */
    CREOLERULESETLINK("CreoleRuleSetLink"), CREOLERULESET("CREOLERuleSet"), SERVICEOFFERING("ServiceOffering"), UNKNOWN(
      null);

    protected String entityName;

    EntityName(String entityName) {
      this.entityName = entityName;
    }

    public String getEntityName() {
      return entityName;
    }

    public static EntityName getEntityName(String entityName) {
      EntityName result = UNKNOWN;
      for (EntityName value : EntityName.values()) {
        // Calling equals on the argument means a null name throws rather than giving UNKNOWN.
        if (entityName.equals(value.getEntityName())) {
          result = value;
          break;
        }
      }
      return result;
    }

  }

  /**
   * This method maps the primary key columns of the entities onto the
   * key objects held by this instance.
   * 
   * @param key column name.
   * @param value column value.
   * @param entityName The name of the entity the value corresponds to.
   */
  public void setPrimaryKey(Object key, Object value, String entityName) {

    // Only the matching primary key column is stored; other columns of the same entity are
    // ignored. The value must be decimal text for Long.valueOf.
    switch (EntityName.getEntityName(entityName)){
      
      case CREOLERULESETLINK:
       // A later call with the same key column overwrites the value, so only the last row of each
       // entity type set through here is kept.
       if (key.equals(CPMBusinessObjectConst.kCreoleRuleSetLinkPrimaryKey))
        this.creoleRuleSetLinkKey.creoleRuleSetLinkID = Long.valueOf(value.toString());
      
      break;
      
      case CREOLERULESET:
      if (key.equals(CPMBusinessObjectConst.kCreoleRuleSetPrimaryKey))
        this.creoleRuleSetKey.creoleRuleSetID = Long.valueOf(value.toString());
      
      break;
      
      case SERVICEOFFERING:
      if (key.equals(CPMBusinessObjectConst.kServiceOfferingPrimaryKey))
        this.serviceOfferingKey.serviceOfferingID = Long.valueOf(value.toString());
      break;
      
      default:
      break;
    }
  }

}
