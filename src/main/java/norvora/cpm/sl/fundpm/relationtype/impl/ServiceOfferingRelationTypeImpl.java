package norvora.cpm.sl.fundpm.relationtype.impl;

import norvora.core.fundpm.relationtype.impl.FundRelationType;
import norvora.cpm.bom.impl.CPMBusinessObjectConst;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class provides the implementations for the remaining functions
 * associated with the Service Offering relation type.
 */
public class ServiceOfferingRelationTypeImpl implements FundRelationType {

  @Override
  public String getKey() {

    // This key identifies the Service Offering relation type and is returned without reading any
    // record.
    return CPMBusinessObjectConst.kServiceOfferingFundRelationType;

  }

  @Override
  public String getDisplayName(Long relatedObjectId) throws AppException,
      InformationalException {

    // Every call reads the whole Service Offering record, but only its name is used.
    ServiceOfferingDtls serviceOfferingDtls = getServiceOfferingDtls(
      relatedObjectId);

    return serviceOfferingDtls.name;

  }

  @Override
  public String getType(Long relatedObjectId) throws AppException,
      InformationalException {

    // The label is fixed and relatedObjectId is ignored, so no record is read and an unknown
    // identifier does not fail here, unlike getDisplayName.
    return "Service Offering";
  }

  /**
   * Reads the Service Offering record with the given identifier.
   *
   * @param relatedObjectId The identifier of the Service Offering to read.
   *
   * @return The details of the Service Offering.
   *
   * @throws AppException
   * @throws InformationalException
   */
  private ServiceOfferingDtls getServiceOfferingDtls(Long relatedObjectId)
    throws AppException, InformationalException {

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

    serviceOfferingKey.serviceOfferingID = relatedObjectId;

    // A new entity instance is taken from the factory for each read.
    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();

    return serviceOfferingObj.read(serviceOfferingKey);
  }
}
