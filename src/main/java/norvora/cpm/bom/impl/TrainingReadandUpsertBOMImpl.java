package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.intf.Training;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Training specific ReadAndUpsertBOM implementation class.
 */
public class TrainingReadandUpsertBOMImpl extends BusinessObjectModuleImpl
  implements ReadAndUpsertBOM {

  /**
   * These keys keep their state between setPrimaryKey and upsertEntity, so one instance must not
   * be shared by concurrent imports.
   */
  protected final TrainingKey trainingKey = new TrainingKey();

  protected final TrainingCreditKey trainingCreditKey = new TrainingCreditKey();

  /**
   * Constructs an instance of this read and upsert object.
   */
  public TrainingReadandUpsertBOMImpl() {

    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Training"), 5);
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * converts business object content to its XML representation.
   *
   *
   * @param boIdentifier
   * Business Object identifier of Training
   *
   * @return Transfer Business object XML document generated.
   */
  @Override
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Create a document.
    Document document = XMLParserCache.getDocumentBuilder().newDocument();

    TrainingKey trngKey = new TrainingKey();
    // A key that is not numeric throws NumberFormatException before the document is built.
    trngKey.trainingID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    Element boBodyHeader = document.createElement("BusinessObjectBody");
    // The training element is appended first and its credits after it, inside the body element.
    constructTrainingContent(boBodyHeader, trngKey, document);

    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    List<Element> dependencyHeaderList =
      createBODependencyHeader(document);

    document =
      boHelper.constructBusinessObjectXML(document, boIdentifier,
        dependencyHeaderList, null, boBodyHeader);

    return document;
  }

  /**
   * Creates the business object dependency header, which declares a single
   * dependent business object of type Codetable.
   *
   * @param document
   * Instance of document object used by the API Methods
   * @return List of Business object dependency header.
   */
  private List<Element> createBODependencyHeader(Document document) {

    List<Element> dependencyHeaderList = new ArrayList<Element>(1);

    Element boDependencyHeader =
      document.createElement("BusinessObjectDependencyHeader");

    // Calling toString on a string literal returns the same value.
    Element dependentBO =
      document.createElement("DependentBusinessObject".toString());
    Element boDependentObjectType =
      document.createElement("DependentBusinessObjectType");
    // Only the type Codetable is declared, with no specific tables named.
    boDependentObjectType.appendChild(document.createTextNode("Codetable"));

    dependentBO.appendChild(boDependentObjectType);
    boDependencyHeader.appendChild(dependentBO);

    dependencyHeaderList.add(boDependencyHeader);

    return dependencyHeaderList;
  }

  /**
   * Create training content into the business object XML within the XML node
   * represented by bOBodyRootElement.
   *
   * @param bOBodyRootElement
   * XML Element of the business object
   * @param trainingKey
   * Filter criteria based on which Training and Training credit
   * details need to be read
   * @param document
   * Instance of a document object used by the API methods
   */
  protected void constructTrainingContent(
    Element bOBodyRootElement, TrainingKey trainingKey, Document document)
    throws AppException, InformationalException {

    TrainingReadAndUpsertBOMHelper trainingReadAndUpsertBOMHelper = new TrainingReadAndUpsertBOMHelper();

    trainingReadAndUpsertBOMHelper.appendTraining(bOBodyRootElement, trainingKey, document);

    trainingReadAndUpsertBOMHelper.appendTrainingCredit(bOBodyRootElement, trainingKey, document);
  }

  @Override
  public String getBusinessObjectName(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Returns an empty string rather than null when the training is missing.
    String businessObjectName = new String();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    TrainingKey trainingKey = new TrainingKey();
    trainingKey.trainingID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    Training trainingObj = TrainingFactory.newInstance();

    TrainingDtls trainingDtls = trainingObj.read(nfIndicator, trainingKey);

    if (!nfIndicator.isNotFound()) {
      businessObjectName = trainingDtls.trainingName;
    }

    return businessObjectName;
  }

  /**
   * This method is used by the core business object import mechanism to create
   * or modify business objects and entities contained or referenced in an XML
   * document.
   *
   * @param boIdentifier
   * Business object identifier.
   * @param boDocument
   * The Business Object document (XML document).
   */
  @Override
  public void upsert(BusinessObjectIdentifier boIdentifier,
    Document boDocument)
    throws AppException, InformationalException {

    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // The helper is expected to call setPrimaryKey and then upsertEntity for each entity in the
    // document.
    boHelper.upsertDocument(boDocument, this);
  }

  /**
   * This method is used to create (or modify) Training and TrainingCredit
   * records based on the primary key values set through setPrimaryKey. Note:
   * This method checks whether the entity has a record with the key values. If
   * found it modifies that record with the values in the entity dtls object
   * otherwise insert a new record with the data in entity dtls object.
   *
   * @param entityName
   * Entity Type.
   * @param entityDtlsObj
   * Corresponding details object of the entity.
   */
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {

    TrainingReadAndUpsertBOMHelper trainingReadAndUpsertBOMHelper = new TrainingReadAndUpsertBOMHelper();

    // An entity name that is not known maps to UNKNOWN and is ignored without any error.
    switch (EntityName.getEntityName(entityName)) {

      case TRAINING:

        // Uses the key last set by setPrimaryKey. If it was never set, the key keeps its default
        // value.
        trainingReadAndUpsertBOMHelper.upsertTraining(trainingKey, (TrainingDtls) entityDtlsObj);
        break;

      case TRAININGCREDIT:

        trainingReadAndUpsertBOMHelper.upsertTrainingCredit(trainingCreditKey, (TrainingCreditDtls) entityDtlsObj);
        break;

      default:
        break;
    }
  }

  /**
   * Identifier of the Entity and Type of an entity for which corresponding
   * upsert method needs to be invoked.
   *
   */
  public enum EntityName {

    TRAINING("Training"),
    TRAININGCREDIT("TrainingCredit"),
    /**
     * UNKNOWN has a null name, so it can never be matched by a lookup and only serves as the
     * fallback.
     */
    UNKNOWN(null);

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

        // The argument is the receiver here, so a null entity name throws NullPointerException.
        if (entityName.equals(value.getEntityName())) {

          result = value;

          break;

        }
      }

      return result;

    }
  }

  /**
   * The primary keys of entities, which are required to upsert the entity, are
   * set in the corresponding implementation using this setPrimaryKey method.
   *
   * @param key
   * The primary key of the entity
   * @param entityName
   * Entity type
   * @param value
   * The value of the primary key
   */
  @Override
  public void setPrimaryKey(Object key, Object value, String entityName) {

    switch (EntityName.getEntityName(entityName)) {

      case TRAINING:

        // A key name that does not match leaves the stored training ID unchanged.
        if (key.equals(CPMBusinessObjectConst.kTrainingPrimaryKey)) {

          // The value is parsed from its string form, so a value that is not numeric throws
          // NumberFormatException.
          trainingKey.trainingID = Long.valueOf(value.toString());
        }

        break;

      case TRAININGCREDIT:

        if (key.equals(CPMBusinessObjectConst.kTrainingCreditPrimaryKey)) {

          trainingCreditKey.trainingCreditID = Long.valueOf(value.toString());
        }

        break;

      default:
        break;
    }
  }

}
