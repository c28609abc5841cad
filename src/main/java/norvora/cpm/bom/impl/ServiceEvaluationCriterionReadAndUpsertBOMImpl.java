/*
 * Converts a service evaluation criterion and its response scores into a business object XML
 * document, and writes such documents back through insert-or-modify calls.
 * convertBusinessObjectContentToXML parses the criterion ID from the identifier's key. It has
 * ServiceEvaluationCriterionReadandUpsertHelper append the criterion and its NORMAL response
 * scores to a body element, then wraps that body with a dependency header that names the Codetable
 * type. For writing, setPrimaryKey records each entity's ID in one of two shared key fields and
 * upsertEntity later reads that field. For a given entity, the key must therefore be set before
 * its details are upserted.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion;
import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ServiceEvaluationCriterionReadAndUpsertBOMImpl
  extends BusinessObjectModuleImpl
  implements ReadAndUpsertBOM {

  /**
   * Key that upsertEntity passes for criterion records. Only setPrimaryKey fills it, and the same
   * object is reused, so it keeps the last ID set until that is overwritten.
   */
  protected final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey
    = new ServiceEvaluationCriterionKey();

  /**
   * Key that upsertEntity passes for response score records; it follows the same rule as the
   * criterion key above.
   */
  protected final norvora.cpm.sl.entity.struct.ResponseScoreKey responseScoreKey
    = new norvora.cpm.sl.entity.struct.ResponseScoreKey();

  /**
   * Constructor for the ServiceEvaluationCriterion business object module.
   */
  public ServiceEvaluationCriterionReadAndUpsertBOMImpl() {
    super(CPMBusinessObjectConst.kServiceEvaluationCriterionBOType,
        5);
  }

  @Override
  public Document convertBusinessObjectContentToXML(
      BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Each call starts from a new empty document, so no content carries over from earlier
    // conversions.
    Document document = XMLParserCache.getDocumentBuilder().newDocument();

    // Entity elements are gathered under this body element, which is then handed to
    // constructBusinessObjectXML rather than being attached to the document here.
    Element boBodyHeader = document.createElement("BusinessObjectBody");

    final ServiceEvaluationCriterionKey srvcEltnCtrnKey
      = new ServiceEvaluationCriterionKey();

    // The key text must be a plain decimal number; for example "101" gives ID 101, while a
    // non-numeric key makes Long.valueOf throw NumberFormatException.
    srvcEltnCtrnKey.serviceEvaluationCriterionID =
        Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    // If the criterion is missing or cancelled, no criterion element is appended, but the response
    // score search still runs for the same ID.
    constructServiceEvaluationCriterionContent(
        boBodyHeader, srvcEltnCtrnKey, document);

    final BusinessObjectHelper boHelper = new BusinessObjectHelper();
    final List<Element> dependencyHeaderList = createBODependencyHeader(document);
    document = boHelper.constructBusinessObjectXML(
        document, boIdentifier, dependencyHeaderList, null, boBodyHeader);

    return document;
  }

  /**
   * Method to create the dependency header list that is passed to the
   * constructBusinessObjectXML method, declaring a dependency on the
   * Codetable business object type.
   *
   * @param document
   *          The document that is being constructed.
   * @return A list with the dependency header for this bo.
   */
  private List<Element> createBODependencyHeader(final Document document) {

    // The list has room for one element because exactly one dependency header is built.
    final List<Element> dependencyHeaderList = new ArrayList<Element>(1);

    final Element boDependencyHeader = document
      .createElement("BusinessObjectDependencyHeader");
    final Element dependentBO = document.createElement(
      "DependentBusinessObject".toString());
    final Element boDependentObjectType = document
      .createElement("DependentBusinessObjectType");
    // Builds BusinessObjectDependencyHeader > DependentBusinessObject >
    // DependentBusinessObjectType containing the text "Codetable".
    boDependentObjectType.appendChild(
      document.createTextNode("Codetable"));
    dependentBO.appendChild(boDependentObjectType);

    boDependencyHeader.appendChild(dependentBO);
    dependencyHeaderList.add(boDependencyHeader);
    return dependencyHeaderList;
  }

  /**
   * Appends the criterion first and its response scores second, so the body lists entities in that
   * order. The helper has no fields, so a new instance per call shares nothing between calls.
   */
  protected void constructServiceEvaluationCriterionContent (
      final Element bOBodyRootElement,
      final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey,
      Document document)
    throws AppException, InformationalException {
    ServiceEvaluationCriterionReadandUpsertHelper
    serviceEvaluationCriterionReadandUpsertHelper =
      new ServiceEvaluationCriterionReadandUpsertHelper();
    // append each entity
    // ServiceEvaluationCriterion
    serviceEvaluationCriterionReadandUpsertHelper.appendServiceEvaluationCriterion(
        bOBodyRootElement, serviceEvaluationCriterionKey, document);

    // ResponseScore
    serviceEvaluationCriterionReadandUpsertHelper.appendResponseScore(
            bOBodyRootElement, serviceEvaluationCriterionKey, document);

  }


  /**
   * Reads the criterion by the ID in the identifier's key and returns its criterion text. Unlike
   * the XML body, this does not check the record status, so a cancelled criterion still yields its
   * name.
   */
  @Override
  public String getBusinessObjectName(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // ___________________________________________________________________________
    // Get a suitable business object name; it stays empty if the record is
    // not found.
    String businessObjectName = new String();

    // Get the ServiceEvaluationCriterion details, using the supplied key, and
    // from which you can get the BO name.
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey = new ServiceEvaluationCriterionKey();

    {
      // Retrieve a key from the business object identifier.
      serviceEvaluationCriterionKey.serviceEvaluationCriterionID = Long
        .valueOf(boIdentifier.getBusinessObjectKey().toString());
    }

    // Retrieve the entity via an API call.
    ServiceEvaluationCriterion serviceEvaluationCriterionObj = ServiceEvaluationCriterionFactory
      .newInstance();

    ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls = serviceEvaluationCriterionObj
      .read(nfIndicator, serviceEvaluationCriterionKey);

    // When no record matches the ID, the empty string created above is returned.
    if (!nfIndicator.isNotFound()) {
      // ___________________________________________________________________________
      // Use the criterion as the business object name.
      businessObjectName = serviceEvaluationCriterionDtls.criterion;
    }

    return businessObjectName;
  }

  @Override
  public void upsert(BusinessObjectIdentifier boIdentifier,
      Document boDocument)
    throws AppException, InformationalException {
    final BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // boIdentifier is not used here; the keys used for writing come from setPrimaryKey rather than
    // from the identifier.
    boHelper.upsertDocument(boDocument, this);
  }

  @Override
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {

    final ServiceEvaluationCriterionReadandUpsertHelper serviceEvaluationCriterionReadandUpsertHelper =
      new ServiceEvaluationCriterionReadandUpsertHelper();

    // A null entityName makes the lookup throw NullPointerException. Details of the wrong class
    // for a matched name throw ClassCastException at the cast. Unrecognised names fall to UNKNOWN
    // and are silently ignored.
    switch(EntityName.getEntityName(entityName)){
      case SERVICEEVALUATIONCRITERION:
        // The key passed is the field last filled by setPrimaryKey, not a key built from
        // entityDtlsObj.
        serviceEvaluationCriterionReadandUpsertHelper.upsertServiceEvaluationCriterion(
            serviceEvaluationCriterionKey, (ServiceEvaluationCriterionDtls)entityDtlsObj);
        break;
      case RESPONSESCORE:
        serviceEvaluationCriterionReadandUpsertHelper.upsertResponseScore(
                  responseScoreKey, (ResponseScoreDtls)entityDtlsObj);
        break;
      case UNKNOWN:
      default:
        break;
    }


  }


  /**
   * Maps entity element names to constants. UNKNOWN has a null name, so the lookup can return it
   * only as its starting default and never as a match.
   */
  public static enum EntityName {
    SERVICEEVALUATIONCRITERION("ServiceEvaluationCriterion"),
    RESPONSESCORE("ResponseScore"),
        /**
         * Value used if no Entity is found with the given name
         */
        UNKNOWN(null);

    EntityName(String entityName) {
      this.entityName = entityName;
    }

    protected String entityName;

    public String getEntityName() {
      return entityName;
    }


    /**
     * This is a linear, case-sensitive search. For example, "ResponseScore" gives RESPONSESCORE,
     * while "responseScore" or any other text gives UNKNOWN.
     */
    public static EntityName getEntityName(String entityName) {
      EntityName result = UNKNOWN;
      for (final EntityName value : values())
        if (entityName.equals(value.getEntityName())) {
          result = value;
          break;
        }
      return result;
    }
  }

  /**
   * A value is stored only when the entity name is recognised and key equals that entity's primary
   * key constant; anything else is ignored. The value is parsed from its toString, so both 42 and
   * "42" give ID 42.
   */
  @Override
  public void setPrimaryKey(Object key, Object value, String entityName) {
    switch(EntityName.getEntityName(entityName)){
      case SERVICEEVALUATIONCRITERION:
        if (key.equals(CPMBusinessObjectConst.kServiceEvaluationCriterionPrimarykey))
          serviceEvaluationCriterionKey.serviceEvaluationCriterionID = Long.valueOf(value.toString());

        break;
      case RESPONSESCORE:
        if (key.equals(CPMBusinessObjectConst.kResponseScorePrimarykey))
          responseScoreKey.responseScoreID = Long.valueOf(value.toString());

        break;
      case UNKNOWN:
      default:
        break;
    }
  }

}
