// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import org.w3c.dom.Document;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that answers whether a business object exists.
 */
public interface ExistenceBOM extends BusinessObjectModule {

  /**
   * Whether the business object exists.
   *
   * @param identifier the business object
   * @param document its document, when there is one
   * @return true when it exists
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  boolean isBusinessObjectExist(BusinessObjectIdentifier identifier, Document document)
    throws AppException, InformationalException;
}
