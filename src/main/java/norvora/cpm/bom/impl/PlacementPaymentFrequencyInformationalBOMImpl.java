/*
 * Turns stored placement payment frequency records into display information for the business
 * object framework. getAllBusinessObjectInformation loads every record and builds a business
 * object identifier from each frequencyID. It then passes each identifier to
 * getBusinessObjectInformation, which reads that record again by ID. The record's stored frequency
 * pattern becomes the display name. No home page or home page parameters are supplied for this
 * type.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.PlacementPaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.PlacementPaymentFrequency;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtlsList;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyKey;
import norvora.message.BUSINESSOBJECTTYPENAME;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementation of informational BOM for Placement Payment Frequency object.
 *
 *
 */
public class PlacementPaymentFrequencyInformationalBOMImpl extends BusinessObjectModuleImpl
  implements InformationalBOM {

  /**
   * Initialise placment Fequency business type.
   */
  public PlacementPaymentFrequencyInformationalBOMImpl() {
    // The business object type combines the shared type constant with a display name localized to
    // the program locale in effect when the module is constructed.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      CPMBusinessObjectConst.kPlacementPaymentFrequencyBOType.get(),
      BUSINESSOBJECTTYPENAME.INF_PLACEMENT_PAYMENT_FREQUENCY_BUSINESS_OBJECT_TYPE
        .getMessageText(TransactionInfo.getProgramLocale())),
      5);
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {

    // Entries are added in the order that readAll returns the records. If readAll returns no
    // records, the loop never runs and this empty list is returned.
    List<BusinessObjectInformation> boInformationList =
      new ArrayList<BusinessObjectInformation>();

    final PlacementPaymentFrequency placementPaymentFrequencyObj =
      PlacementPaymentFrequencyFactory.newInstance();

    final PlacementPaymentFrequencyDtlsList placementPaymentFrequencyDtlsList =
      placementPaymentFrequencyObj.readAll();

    final BusinessObjectIdentifierFactory boIdentifierFactory =
      BusinessObjectIdentifierFactoryImpl.get();

    for (final PlacementPaymentFrequencyDtls placementPaymentFrequencyDtls : placementPaymentFrequencyDtlsList.dtls.items()) {
      // The key is the decimal text of the ID; for example, frequencyID 42 becomes "42".
      // getBusinessObjectInformation parses that text back with Long.valueOf, so the two formats
      // must stay in step.
      final BusinessObjectKey boKey =
        boIdentifierFactory.createBusinessObjectKey(
          String.valueOf(placementPaymentFrequencyDtls.frequencyID));

      final BusinessObjectIdentifier boIdentifier =
        boIdentifierFactory.createBusinessObjectIdentifier(
          CPMBusinessObjectConst.kPlacementPaymentFrequencyBOType, boKey);

      // Each record is read a second time here through getBusinessObjectInformation. Listing N
      // records therefore costs one readAll plus N single reads.
      boInformationList.add(getBusinessObjectInformation(boIdentifier));
    }

    return boInformationList;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public BusinessObjectInformation getBusinessObjectInformation(
    final BusinessObjectIdentifier boIdentifier) throws AppException,
    InformationalException {

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // This default name is kept when no record matches the key. Information is still created and
    // returned for the identifier in that case.
    String businessObjectName = new String();

    final PlacementPaymentFrequencyKey placementPaymentFrequencyKey =
      new PlacementPaymentFrequencyKey();
    final PlacementPaymentFrequency placementPaymentFrequencyObj =
      PlacementPaymentFrequencyFactory.newInstance();

    // Long.valueOf throws NumberFormatException if the key text is not a decimal long.
    placementPaymentFrequencyKey.frequencyID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    final PlacementPaymentFrequencyDtls placementPaymentFrequencyDtls =
      placementPaymentFrequencyObj.read(nfIndicator,
        placementPaymentFrequencyKey);

    // The returned details are used only when the read found a record.
    if (!nfIndicator.isNotFound()) {
      FrequencyPattern frequencyPattern =
        new FrequencyPattern(placementPaymentFrequencyDtls.frequencyPattern);
      // The display name comes from the stored pattern string, rendered through FrequencyPattern
      // rather than taken from any name field.
      businessObjectName = frequencyPattern.toHumanReadableString();
    }

    final BusinessObjectInformation boInformation =
      BusinessObjectInformationFactoryImpl.get().createBusinessObjectInformation(
        businessObjectName, boIdentifier);

    return boInformation;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public String getHomePage() {
    // This type has no home page, so callers receive null.
    return null;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier businessObjectIdentifier) throws AppException,
    InformationalException {
    // With no home page, there are no parameters either, and null is returned.
    return null;
  }
}
