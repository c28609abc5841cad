package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.PlacementPaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.PlacementPaymentFrequency;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper class for
 *
 * PlacementPaymentFrequencyReadandUpsertBOMImpl.java
 *
 */
public class PlacementPaymentFrequencyReadAndUpsertBOMHelper {

  /**
   * Method for Create/Update the Placement Payment Frequency entity.
   *
   * @param placementPaymentFrequencyKey
   *          placement payment frequency key
   * @param placementPaymentFrequencyDtls
   *          placement payment frequency entity dtls struct
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */

  public void upsertPlacementPaymentFrequency(
    final PlacementPaymentFrequencyKey placementPaymentFrequencyKey,
    PlacementPaymentFrequencyDtls placementPaymentFrequencyDtls)
    throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    final PlacementPaymentFrequency placementPaymentFrequencyObj =
      PlacementPaymentFrequencyFactory.newInstance();

    final PlacementPaymentFrequencyDtls placementPaymentFrequencyDetails =
      placementPaymentFrequencyObj.read(notFoundIndicator,
        placementPaymentFrequencyKey);

    // An existing row supplies its versionNo, so modify runs against the version currently stored
    // rather than the version carried by the incoming details.
    if (!notFoundIndicator.isNotFound()) {
      // update
      placementPaymentFrequencyDtls.versionNo =
        placementPaymentFrequencyDetails.versionNo;

      // The incoming details object is changed in place; callers see the copied versionNo
      // afterwards.
      placementPaymentFrequencyObj.modify(placementPaymentFrequencyKey,
        placementPaymentFrequencyDtls);

    } else {
      // create new record
      placementPaymentFrequencyObj.insertPlacementPaymentFrequency(placementPaymentFrequencyDtls);
    }
  }

  /**
   *
   * This method will construct placement payment frequency information in XML
   * format
   *
   * @param businessObjectElement
   *          the element for which the child elements are appended
   * @param placementPaymentFrequencyKey
   *          placement payment frequency key
   * @param document
   *          current document object
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  protected void appendPlacementPaymentFrequency(
    final Element businessObjectElement,
    final PlacementPaymentFrequencyKey placementPaymentFrequencyKey,
    final Document document)
    throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    final PlacementPaymentFrequency attendancePaymentFrequencyObj =
      PlacementPaymentFrequencyFactory.newInstance();

    final List<PlacementPaymentFrequencyDtls> placementPaymentFrequencyDtlsList =
      new ArrayList<PlacementPaymentFrequencyDtls>();

    final PlacementPaymentFrequencyDtls placementPaymentFrequencyDtls =
      attendancePaymentFrequencyObj.read(notFoundIndicator,
        placementPaymentFrequencyKey);

    // A missing row appends nothing, so the parent element is left without a
    // PlacementPaymentFrequency child.
    if (!notFoundIndicator.isNotFound()) {
      placementPaymentFrequencyDtlsList.add(placementPaymentFrequencyDtls);

      final BusinessObjectHelper businessObjectHelper =
        new BusinessObjectHelper();

      // The entity name written here must match the name upsertEntity and setPrimaryKey test for,
      // or upserting this XML skips the record.
      final Element element =
        businessObjectHelper.constructEntityXML(
          placementPaymentFrequencyDtlsList, "PlacementPaymentFrequency",
          CPMBusinessObjectConst.kPlacementPaymentFrequencyClassName.getName(),
          document);

      businessObjectElement.appendChild(element);
    }
  }
}
