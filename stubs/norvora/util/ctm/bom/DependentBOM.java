// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import java.util.Set;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that names the business objects that a business object depends on.
 */
public interface DependentBOM extends BusinessObjectModule {

  /**
   * The business objects this one depends on.
   *
   * @param identifier the business object
   * @return the identifiers of its dependencies
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier identifier) throws AppException, InformationalException;
}
