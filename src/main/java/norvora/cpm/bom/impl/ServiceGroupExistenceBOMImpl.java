package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.intf.ServiceGroup;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.serviceoffering.impl.ServiceGroupDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Implementation of the ExistenceBOMImpl class for Service Group BOM.
 *
 */
public class ServiceGroupExistenceBOMImpl extends BusinessObjectModuleImpl
  implements ExistenceBOM {

  /**
   * The service group DAO instance
   */
  @Inject
  protected ServiceGroupDAO serviceGroupDAO;

  /**
   * This constructor packages the business object in a business object module.
   */
  public ServiceGroupExistenceBOMImpl() {
    // The type name and 5 match the other Service Group modules so all of them address the same
    // business object type.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Group"), 5);
  }

  /**
   * @see norvora.util.ctm.bom.ExistenceBOM#isBusinessObjectExist
   * (norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier,
   * org.w3c.dom.Document)
   */
  public boolean isBusinessObjectExist(
    final BusinessObjectIdentifier businessObjectIdentifier,
    final Document document) throws AppException, InformationalException {

    boolean isBOMExist = false;

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // Create the key detail object for Service Group entity
    final ServiceGroupKey serviceGroupKey = new ServiceGroupKey();

    // Create the entity factory object for Service Group
    final ServiceGroup serviceGroupObj = ServiceGroupFactory.newInstance();

    // Set the Service Group key details for read operation
    serviceGroupKey.serviceGroupID = Long.valueOf(
      businessObjectIdentifier.getBusinessObjectKey().toString()).longValue();

    // Passing the NotFoundIndicator makes a missing row set the flag instead of raising an
    // exception, so absence becomes a false result.
    serviceGroupObj.read(nfIndicator, serviceGroupKey);

    // Verify the Service Group exist or not
    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }

    return isBOMExist;
  }
}
