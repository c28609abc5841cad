package norvora.cpm.bom.impl;

import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.intf.AbsenceReasonConfiguration;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.core.bom.impl.OrganisationStructureReadandUpsertHelper;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationKey;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Read and upsert BOM Implementation for
 * AbsenceReasonConfigurationReadAndUpsertBO.
 *
 * The pattern that is used is the following
 *
 * 1. convertBusinessObjectContentToXML.
 * 2. constructAbsenceReasonConfigurationContent.
 * 3. upsert.
 * 4. upsertEntity.
 */
public class AbsenceReasonConfigurationReadAndUpsertBOMImpl
  extends BusinessObjectModuleImpl implements ReadAndUpsertBOM {

  /* Entity Key Parameters */
  protected final AbsenceReasonConfigurationKey absenceReasonConfigurationKey =
    new AbsenceReasonConfigurationKey();

  /**
   * Primary key fields are set by setPrimaryKey before upsertEntity is called for the same entity;
   * the instance is stateful and holds one key per entity kind.
   */
  protected final ServiceOfferingKey serviceOfferingKey =
    new ServiceOfferingKey();

  protected final LocalizableTextKey localizableTextKey =
    new LocalizableTextKey();

  protected final TextTranslationKey textTranslationKey =
    new TextTranslationKey();

  protected final OrganisationStructureReadandUpsertHelper organisationStructureReadandUpsertHelper =
    new OrganisationStructureReadandUpsertHelper();

  public AbsenceReasonConfigurationReadAndUpsertBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Absence Reason Configuration"), 5);
  }

  /**
   * Document read method to retrieve all AbsenceReasonConfiguration details
   * to the business object document.
   *
   * @param boIdentifier
   *          BusinessObjectIdentifier of the document to be read
   * @returns a Document
   */
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Create Document
    Document document =
      XMLParserCache.getDocumentBuilder().newDocument();

    // The business object key is the absence reason ID, parsed as a long; a non-numeric key throws
    // NumberFormatException.
    AbsenceReasonConfigurationKey absenceReasonConfigKey =
      new AbsenceReasonConfigurationKey();
    absenceReasonConfigKey.absenceReasonID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    final Element boBodyHeader =
      document.createElement("BusinessObjectBody");

    constructAbsenceReasonConfigurationContent(boBodyHeader,
      absenceReasonConfigKey, document);

    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    // The body is built first and then wrapped with the identifier; the two nulls leave the
    // optional header parts unset.
    document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      null, null, boBodyHeader);

    return document;
  }

  /**
   * Document read helper method to add AbsenceReasonConfiguration details to
   * the business object.
   *
   * @param bOBodyRootElement
   * @param absenceReasonConfigurationKey
   * @param document
   * @throws AppException
   * @throws InformationalException
   */
  protected void constructAbsenceReasonConfigurationContent(
    Element bOBodyRootElement,
    AbsenceReasonConfigurationKey absenceReasonConfigurationKey,
    Document document)
    throws AppException, InformationalException {
    AbsenceReasonConfigurationReadAndUpsertBOMHelper absenceReasonConfigurationReadAndUpsertBOMHelper =
      new AbsenceReasonConfigurationReadAndUpsertBOMHelper();
    absenceReasonConfigurationReadAndUpsertBOMHelper.appendAbsenceReasonConfiguration(
      bOBodyRootElement, absenceReasonConfigurationKey, document);
  }

  /**
   * Retrieve the business object name using the absence reason ID.
   *
   * @param boIdentifier
   *          BusinessObjectIdentifier of the document to be read
   * @returns business object name
   */
  public String getBusinessObjectName(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Returns an empty string when the configuration is not found.
    String businessObjectName = new String();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // Create entity key and set the default container primary key.
    AbsenceReasonConfigurationKey absenceReasonConfigurationKey =
      new AbsenceReasonConfigurationKey();
    absenceReasonConfigurationKey.absenceReasonID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();

    // Read the AbsenceReasonConfiguration entity.
    AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls =
      absenceReasonConfigurationObj.read(nfIndicator,
        absenceReasonConfigurationKey);

    if (!nfIndicator.isNotFound()) {
      businessObjectName =
        absenceReasonConfigurationDtls.absenceReasonCode;
    }

    return businessObjectName;
  }

  /**
   * Document upsert method to update all AbsenceReasonConfiguration details
   * to the business object.
   *
   * @param boIdentifier
   *          BusinessObjectIdentifier of the document to be processed
   * @param boDocument
   *          Document corresponding to the upserted BOM
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void upsert(BusinessObjectIdentifier boIdentifier,
    Document boDocument)
    throws AppException, InformationalException {
    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // The helper walks the document and calls setPrimaryKey then upsertEntity on this instance for
    // each entity.
    boHelper.upsertDocument(boDocument, this);
  }

  /**
   * Document upsert method to call helper method, which will do upsert to
   * database based on the entity name.
   *
   * @param entityName
   *          Name of the entity to be upsert
   * @param entityDtlsObj
   *          the details object
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertEntity(String entityName, Object entityDtlsObj)
    throws AppException, InformationalException {
    AbsenceReasonConfigurationReadAndUpsertBOMHelper absenceReasonConfigurationReadAndUpsertBOMHelper =
      new AbsenceReasonConfigurationReadAndUpsertBOMHelper();

    // Unrecognised entity names map to UNKNOWN and are silently ignored.
    switch (EntityName.getEntityName(entityName)) {

      case ABSENCEREASONCONFIGURATION:
        absenceReasonConfigurationReadAndUpsertBOMHelper
          .upsertAbsenceReasonConfiguration(absenceReasonConfigurationKey,
            (AbsenceReasonConfigurationDtls) entityDtlsObj);
      break;

      case SERVICEOFFERING:
        absenceReasonConfigurationReadAndUpsertBOMHelper
          .upsertServiceOffering(serviceOfferingKey,
            (ServiceOfferingDtls) entityDtlsObj);
      break;

      case LOCALIZABLETEXT:
        organisationStructureReadandUpsertHelper.upsertLocalizableText(
          localizableTextKey, (LocalizableTextDtls) entityDtlsObj);
      break;

      case TEXTTRANSLATION:
        organisationStructureReadandUpsertHelper.upsertTextTranslation(
          textTranslationKey, (TextTranslationDtls) entityDtlsObj);
      break;

      default:
      break;
    }
  }

  /**
   * Enum of all entities on the BOM. Datatype of entity names is String.
   */
  public enum EntityName {
    ABSENCEREASONCONFIGURATION("AbsenceReasonConfiguration"),
    SERVICEOFFERING("ServiceOffering"),
    LOCALIZABLETEXT("LocalizableText"),
    TEXTTRANSLATION("TextTranslation"),
    /**
     * UNKNOWN has a null name so it never matches a lookup; it is only the fallback.
     */
    UNKNOWN(null);

    /* The equivalent String value. */
    protected String entityName;

    /* Constructor for the Enum. */
    EntityName(String entityName) {
      this.entityName = entityName;
    }

    /* Obtains the String equivalent of the Enum. */
    public String getEntityName() {
      return entityName;
    }

    /* Obtains the Enum based on the Entity Name. */
    public static EntityName getEntityName(String entityName) {
      EntityName result = UNKNOWN;

      for (EntityName value : EntityName.values()) {
        // Calls equals on the argument, so a null entity name throws NullPointerException.
        if (entityName.equals(value.getEntityName())) {
          result = value;
          break;
        }
      }

      return result;
    }
  }

  /**
   * Document upsert method to set the entity primary key.
   *
   * @param key
   *          Name of the key whose value has to be set
   * @param value
   *          Value to be set
   * @param entityName
   *          Name of the entity
   */
  public void setPrimaryKey(Object key, Object value,
    String entityName) {

    // Keys not matching the expected field name for the entity are ignored, leaving the previous
    // key value in place.
    switch (EntityName.getEntityName(entityName)) {
      case ABSENCEREASONCONFIGURATION:
        if (key
          .equals(CPMBusinessObjectConst.kAbsenceReasonConfigurationPrimaryKey)) {
          absenceReasonConfigurationKey.absenceReasonID =
            Long.valueOf(value.toString());
        }
      break;

      case SERVICEOFFERING:
        if (key
          .equals(CPMBusinessObjectConst.kServiceOfferingPrimaryKey)) {
          serviceOfferingKey.serviceOfferingID =
            Long.valueOf(value.toString());
        }
      break;

      case LOCALIZABLETEXT:
        if (key.equals("localizableTextID")) {
          localizableTextKey.localizableTextID =
            Long.valueOf(value.toString());
        }
      break;

      case TEXTTRANSLATION:
        if (key.equals("textTranslationID")) {
          textTranslationKey.textTranslationID =
            Long.valueOf(value.toString());
        }
      break;

      default:
      break;
    }
  }
}
