/*
 * Turns one Certification record, its change-history rows and the organisation units they point to
 * into a business object XML document, and writes such a document back to the database. For
 * export, convertBusinessObjectContentToXML parses the key, has the helper build the body, adds a
 * fixed dependency header and wraps the result with BusinessObjectHelper. For import, upsert hands
 * the document to BusinessObjectHelper with this module as the receiver. setPrimaryKey stores key
 * values in the shared key fields, and upsertEntity reads those fields, so each entity's key must
 * be set before that entity is upserted. getBusinessObjectName returns the localised certification
 * type, or an empty string if the record is missing.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.CERTIFICATIONTYPE;
import norvora.core.bom.impl.OrganisationBOConst;
import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.intf.Certification;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryKey;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationKey;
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * BOM to read and upsert Certification and its business rules.
 */
public class CertificationReadAndUpsertBOMImpl extends BusinessObjectModuleImpl
    implements ReadAndUpsertBOM {

  /**
   * Key shared between setPrimaryKey, which fills it, and upsertEntity, which reads it; a value
   * stays here until a later Certification key replaces it.
   */
  protected final CertificationKey certificationKey = new CertificationKey();

  /**
   * Same shared-key role for CertificationChangeHistory rows; each row's key must be set before
   * its details are upserted.
   */
  protected final CertificationChangeHistoryKey certificationChangeHistoryKey = new CertificationChangeHistoryKey();

  
  /**
   * Shared key for OrganisationUnit entities, filled by setPrimaryKey and read by upsertEntity;
   * unlike the other two keys it has package access.
   */
  final OrganisationUnitKey organisationUnitKey = new OrganisationUnitKey();
    

  /**
   * Registers this module under the "Certification" business object type; the second argument is
   * passed to the base class unchanged.
   */
  public CertificationReadAndUpsertBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Certification"), 5);
  }

  /**
   * To construct the document of Certification business rules.
   *
   * @param boIdentifier
   *          business object identifier value.
   * @return document.
   * @throws AppException
   *           generic application exception.
   * @throws InformationalException
   *           generic informational exception.
   */
  public Document convertBusinessObjectContentToXML(
      final BusinessObjectIdentifier boIdentifier)
      throws AppException, InformationalException {

    final Document document = XMLParserCache.getDocumentBuilder()
        .newDocument();
    final CertificationKey ctftnKey = new CertificationKey();

    // The identifier's key string must parse as a decimal long, for example "1234" gives 1234L;
    // any other text makes Long.valueOf throw NumberFormatException.
    ctftnKey.certificationID = Long
        .valueOf(boIdentifier.getBusinessObjectKey().toString());

    // The body element is created from the document but not attached here;
    // constructBusinessObjectXML receives it separately.
    final Element boBodyHeader = document.createElement("BusinessObjectBody");

    // If no certification is found, the body gets no certification or organisation unit elements,
    // but any change-history rows are still appended.
    constructCertificationContent(boBodyHeader, ctftnKey, document);

    final BusinessObjectHelper boHelper = new BusinessObjectHelper();
    final List<Element> dependencyHeaderList = createBODependencyHeader(document);

    return boHelper.constructBusinessObjectXML(document, boIdentifier,
        dependencyHeaderList, null, boBodyHeader);
  }

  /**
   * Creates the dependency header for the business object.
   *
   * @param document
   *          document.
   * @return dependency header.
   */
private List<Element> createBODependencyHeader(final Document document) {

    // Builds one dependency header holding two DependentBusinessObject entries, "Codetable" and
    // the user business object type, so the returned list always has exactly one element.
    final List<Element> dependencyHeaderList = new ArrayList<>();
    final Element boDependencyHeader = document
        .createElement("BusinessObjectDependencyHeader");

    final Element dependentBO1 = document
        .createElement("DependentBusinessObject");
    final Element boCodetableDependentObjectType = document
        .createElement("DependentBusinessObjectType");
    boCodetableDependentObjectType
        .appendChild(document.createTextNode("Codetable"));
    dependentBO1.appendChild(boCodetableDependentObjectType);
    boDependencyHeader.appendChild(dependentBO1);

    final Element dependentBO2 = document
        .createElement("DependentBusinessObject");
    final Element boUserDependentObjectType = document
        .createElement("DependentBusinessObjectType");
    boUserDependentObjectType.appendChild(document
        .createTextNode(OrganisationBOConst.kUserBOType.getTypeName()));
    dependentBO2.appendChild(boUserDependentObjectType);
    boDependencyHeader.appendChild(dependentBO2);
    dependencyHeaderList.add(boDependencyHeader);

    return dependencyHeaderList;
  }

  /**
   * Appends the certification, preceded by its organisation unit, and then the change history, so
   * the body's children appear in that order.
   */
  protected void constructCertificationContent(
      final Element bOBodyRootElement, final CertificationKey certificationKey,
      Document document)
      throws AppException, InformationalException {

    final CertificationReadandUpsertHelper certificationReadandUpsertHelper = new CertificationReadandUpsertHelper();

    certificationReadandUpsertHelper.appendCertification(bOBodyRootElement,
        certificationKey, document);

    certificationReadandUpsertHelper.appendCertificationChangeHistory(
        bOBodyRootElement, certificationKey, document);
  }

  /**
   * Gets the business object name.
   *
   * @param boIdentifier
   *          business object identifier value.
   * @return business object name.
   * @throws AppException
   *           generic application exception.
   * @throws InformationalException
   *           generic informational exception.
   */
  public String getBusinessObjectName(final BusinessObjectIdentifier boIdentifier)
      throws AppException, InformationalException {

    // Stays empty when the certification does not exist, so callers get "" rather than null.
    String businessObjectName = new String();
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    final CertificationKey certificationKey = new CertificationKey();

    certificationKey.certificationID = Long
        .valueOf(boIdentifier.getBusinessObjectKey().toString());
    Certification certificationObj = CertificationFactory.newInstance();

    CertificationDtls certificationDtls =
        certificationObj.read(notFoundIndicator, certificationKey);

    // The type is read only when the record exists; otherwise certificationDtls is not used.
    if (!notFoundIndicator.isNotFound()) {

      // Looks up the description of the certificationType code in the CERTIFICATIONTYPE code
      // table, in the locale of the current transaction.
      businessObjectName = CodeTable.getOneItem(
          CERTIFICATIONTYPE.TABLENAME, certificationDtls.certificationType,
          TransactionInfo.getProgramLocale());
    }

    return businessObjectName;

  }

  /**
   * Update /Insert the business rules of Certification.
   *
   * @param boIdentifier
   *          business object identifier value.
   * @param boDocument
   *          document
   */
  public void upsert(final BusinessObjectIdentifier boIdentifier,
      final Document boDocument)
      throws AppException, InformationalException {

    final BusinessObjectHelper boHelper = new BusinessObjectHelper();

    // Passes this module as the receiver of the per-entity callbacks setPrimaryKey and
    // upsertEntity.
    boHelper.upsertDocument(boDocument, this);
  }

  /**
   * This method will be called whenever an entity is obtained from document.
   *
   * @param entityName
   *          entity name value.
   * @param entityDtlsObj
   *          entity object.
   * @throws AppException
   *           generic application exception.
   * @throws InformationalException
   *           generic informational exception.
   */
  public void upsertEntity(final String entityName,
      final Object entityDtlsObj)
      throws AppException, InformationalException {

    final CertificationReadandUpsertHelper certificationReadandUpsertHelper = new CertificationReadandUpsertHelper();

    // Entity names that are not recognised map to UNKNOWN and fall through to default, so they are
    // skipped silently; a null name throws inside getEntityName.
    switch (EntityName.getEntityName(entityName)) {
      // Uses whatever certificationKey was last set by setPrimaryKey; the helper modifies the
      // record if that key exists and inserts one otherwise.
      case CERTIFICATION:
        certificationReadandUpsertHelper
            .upsertCertification(certificationKey,
                (CertificationDtls) entityDtlsObj);
        break;

      case CERTIFICATIONCHANGEHISTORY:
        certificationReadandUpsertHelper
            .upsertCertificationChangeHistory(certificationChangeHistoryKey,
                (CertificationChangeHistoryDtls) entityDtlsObj);
        break;

      // Organisation units exported alongside certifications are upserted the same way, keyed by
      // organisationUnitKey.
      case ORGANISATIONUNIT:
          certificationReadandUpsertHelper
              .upsertOrganisationUnit(organisationUnitKey,
                  (OrganisationUnitDtls) entityDtlsObj);
          break;
      default:
        // Do nothing
    }
  }

  /**
   * This method will be called whenever key fields are obtained from Entity
   * DTLs.
   *
   * @param key
   *          key attribute of entity.
   * @param value
   *          key attribute value.
   * @param entityName
   *          entity name value.
   */
  public void setPrimaryKey(final Object key, final Object value,
      final String entityName) {

    // Only the attribute equal to the entity's primary-key constant is stored; every other
    // key/value pair is ignored. The value's string form is parsed as a long, for example "42"
    // gives 42L.
    switch (EntityName.getEntityName(entityName)) {
      case CERTIFICATION:
        if (key.equals(
            CPMBusinessObjectConst.kCertificationPrimaryKey)) {
          certificationKey.certificationID = Long.valueOf(value.toString());
        }
        break;
      case CERTIFICATIONCHANGEHISTORY:
        if (key.equals(
            CPMBusinessObjectConst.kCertificationChangeHistoryPrimaryKey)) {
          certificationChangeHistoryKey.certificationChangeHistoryID =
              Long.valueOf(value.toString());
        }
        break;

      case ORGANISATIONUNIT:
          if (key.equals(
              CPMBusinessObjectConst.kOrganisationUnitPrimaryKey)) {
            organisationUnitKey.organisationUnitID =
                Long.valueOf(value.toString());
          }
          break;
      default:
        // Do nothing
    }

  }

  /**
   * Maps the entity names used in the document to constants; UNKNOWN has a null name, so it never
   * matches a non-null input.
   */
  public enum EntityName {
    CERTIFICATION("Certification"),
    CERTIFICATIONCHANGEHISTORY("CertificationChangeHistory"), ORGANISATIONUNIT(
    "OrganisationUnit"),
    UNKNOWN(null);

    protected String entityName;

    EntityName(String entityName) {
      this.entityName = entityName;
    }

    public String getEntityName() {
      return entityName;
    }

    /**
     * Scans the constants in order and returns the first exact, case-sensitive match, so
     * "certification" yields UNKNOWN. equals is called on the argument, so a null name throws
     * NullPointerException.
     */
    public static EntityName getEntityName(String entityName) {
      EntityName result = UNKNOWN;
      for (EntityName value : EntityName.values()) {
        if (entityName.equals(value.getEntityName())) {
          result = value;
          break;
        }
      }
      return result;
    }
  }
}
