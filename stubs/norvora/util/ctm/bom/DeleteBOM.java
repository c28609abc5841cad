// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import org.w3c.dom.Document;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that deletes business objects.
 */
public interface DeleteBOM extends BusinessObjectModule {

  /**
   * Deletes the business object.
   *
   * @param identifier the business object
   * @param document its document
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void delete(BusinessObjectIdentifier identifier, Document document)
    throws AppException, InformationalException;
}
