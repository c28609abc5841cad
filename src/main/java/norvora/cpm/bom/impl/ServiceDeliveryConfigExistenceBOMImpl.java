/*
 * Answers whether a service delivery configuration exists for a business object identifier. It
 * parses the key text as a record ID, fetches the configuration through the DAO, and treats a
 * non-zero ID on the result as existing. The document argument is not read.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;

import org.w3c.dom.Document;

public class ServiceDeliveryConfigExistenceBOMImpl extends
  BusinessObjectModuleImpl implements ExistenceBOM {

  /**
   * Marked for injection, but this constructor does not call GuiceWrapper; the field is filled
   * only if an injector populates this instance.
   */
  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigurationDAO;

  public ServiceDeliveryConfigExistenceBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Delivery Configuration"), 5);
  }

  @Override
  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier, Document document) {

    boolean isBOMExist = false;
    ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey = new ServiceDeliveryConfigurationKey();

    // Long.valueOf throws NumberFormatException if the key text is not a decimal number.
    serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID = Long
      .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());

    ServiceDeliveryConfiguration serviceDeliveryConfiguration = serviceDeliveryConfigurationDAO
      .get(serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID);

    // A non-zero ID means a stored record was returned. For key "42", get(42) returns a
    // configuration with ID 42, and the method answers true.
    if (0l != serviceDeliveryConfiguration.getID()) {
      isBOMExist = true;
    }

    return isBOMExist;
  }

}
