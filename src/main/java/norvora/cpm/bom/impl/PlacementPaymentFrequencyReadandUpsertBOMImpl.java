/*
 * Serializes one placement payment frequency record to XML and writes XML content back into the
 * entity. For reading, the identifier's key is parsed into a local key, and the helper appends the
 * record under a BusinessObjectBody element if it exists. BusinessObjectHelper then wraps that
 * body with the identifier. For writing, the document is handed to BusinessObjectHelper along with
 * this module. The setPrimaryKey callback stores the ID in the placementPaymentFrequencyKey field,
 * and upsertEntity then uses that field. So setPrimaryKey must run before upsertEntity on the same
 * instance.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementation of read and upsert BOM for placement Payment Frequency
 * object.
 *
 *
 */
public class PlacementPaymentFrequencyReadandUpsertBOMImpl extends
  BusinessObjectModuleImpl implements ReadAndUpsertBOM {

  /**
   * placement payment frequency key storage for upsert
   */
  protected PlacementPaymentFrequencyKey placementPaymentFrequencyKey =
    new PlacementPaymentFrequencyKey();

  /**
   * Initialising placement payment frequency BO type interface
   */
  public PlacementPaymentFrequencyReadandUpsertBOMImpl() {
    // Uses the same type constant as the informational and security modules, which ties all three
    // to one business object type.
    super(CPMBusinessObjectConst.kPlacementPaymentFrequencyBOType,
      5);
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public Document convertBusinessObjectContentToXML(
    final BusinessObjectIdentifier boIdentifier) throws AppException,
    InformationalException {

    // A local key is used here so that reading content never overwrites the key field that
    // setPrimaryKey fills for upserts.
    final PlacementPaymentFrequencyKey plmtPmtFqyKey =
      new PlacementPaymentFrequencyKey();

    // The key text must be a decimal long, or Long.valueOf throws NumberFormatException.
    plmtPmtFqyKey.frequencyID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    Document document =
      XMLParserCache.getDocumentBuilder().newDocument();

    // Construct BusinessObjectBody XML content
    final Element boBodyHeader = document.createElement("BusinessObjectBody");
    // If no record matches the key, the helper appends nothing and the body element stays empty.
    constructPlacementPaymentFrequencyBOContent(boBodyHeader, plmtPmtFqyKey,
      document);

    BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // The wrapped document returned by the helper replaces the bare one created above.
    document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      null, null, boBodyHeader);

    return document;

  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public void upsert(final BusinessObjectIdentifier businessObjectIdentifier,
    final Document document) throws AppException, InformationalException {

    final BusinessObjectHelper boHelper = new BusinessObjectHelper();
    // Passing this lets the helper reach this module's setPrimaryKey and upsertEntity for the
    // entities in the document.
    boHelper.upsertDocument(document, this);
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public void upsertEntity(final String entityName, final Object entityDtlsObj)
    throws AppException, InformationalException {

    // Any other entity name is ignored without error.
    if ("PlacementPaymentFrequency".equals(entityName)) {
      final PlacementPaymentFrequencyReadAndUpsertBOMHelper placementPaymentFrequencyReadAndUpsertBOMHelper =
        new PlacementPaymentFrequencyReadAndUpsertBOMHelper();
      // The helper reads by the stored key. It modifies the existing row, carrying over its
      // versionNo, or inserts a new one if none is found. A details object of another class fails
      // the cast with ClassCastException.
      placementPaymentFrequencyReadAndUpsertBOMHelper.upsertPlacementPaymentFrequency(
        placementPaymentFrequencyKey,
        (PlacementPaymentFrequencyDtls) entityDtlsObj);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPrimaryKey(final Object key, final Object value,
    final String entityName) {
    // Both the entity name and the key name must match; any other key is ignored and leaves the
    // stored key unchanged.
    if ("PlacementPaymentFrequency".equals(entityName)
      && CPMBusinessObjectConst.kPlacementPaymentFrequencyPrimaryKey.equals(key)) {

      // The value's text must parse as a long, or NumberFormatException is thrown.
      placementPaymentFrequencyKey.frequencyID =
        Long.valueOf(value.toString());
    }
  }

  /**
   *
   * This method will construct placement payment frequency content in XML
   * format
   *
   * @param bOBodyRootElement
   *          Parent element for body
   * @param key
   *          Key for placement payment frequency entity
   * @param document
   *          current document object
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  protected void constructPlacementPaymentFrequencyBOContent(
    final Element bOBodyRootElement,
    final PlacementPaymentFrequencyKey key,
    final Document document)
    throws AppException, InformationalException {

    final PlacementPaymentFrequencyReadAndUpsertBOMHelper placementPaymentFrequencyReadandUpsertHelper =
      new PlacementPaymentFrequencyReadAndUpsertBOMHelper();

    placementPaymentFrequencyReadandUpsertHelper.appendPlacementPaymentFrequency(
      bOBodyRootElement, key, document);
  }
}
