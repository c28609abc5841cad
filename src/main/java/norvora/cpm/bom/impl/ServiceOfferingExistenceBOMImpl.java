/*
 * Answers whether a service offering exists. The identifier's key is parsed as a numeric ID and
 * looked up through the entity factory, and a not-found indicator turns a missing row into false
 * instead of an exception.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Implementation of Existence BOM business object
 *
 */
@SuppressWarnings("serial")
public class ServiceOfferingExistenceBOMImpl extends BusinessObjectModuleImpl implements ExistenceBOM {

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Registers the type as "Service Offering" with 5, the same arguments the security module in
   * this package passes.
   */
  public ServiceOfferingExistenceBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
        "Service Offering"),
        5);

  }

  /**
   * @param businessObjectIdentifier
   *          : identifier of the BO in question
   * @param document
   * @return True if the BO is exist and False otherwise
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public boolean isBusinessObjectExist(
      BusinessObjectIdentifier businessObjectIdentifier, Document document)
      throws AppException, InformationalException {
    boolean isBOMExist = false;
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();
    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    // The key must be a decimal long, e.g. "1024" gives 1024; an empty or non-numeric key makes
    // parseLong throw NumberFormatException.
    serviceOfferingKey.serviceOfferingID = Long
        .parseLong(businessObjectIdentifier.getBusinessObjectKey().get());
    // The returned details are not kept; only the indicator set by this read decides the answer.
    serviceOfferingObj.read(nfIndicator, serviceOfferingKey);
    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }
    return isBOMExist;
  }
}
