// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import java.util.Set;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that names the security identifiers ("Facade.method") that read and write its
 * business objects.
 */
public interface SecurityBOM extends BusinessObjectModule {

  /**
   * The identifiers of the operations that read the business objects.
   *
   * @return the identifiers
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  Set<String> getReadSecurityIdentifier() throws AppException, InformationalException;

  /**
   * The identifiers of the operations that change the business objects.
   *
   * @return the identifiers
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  Set<String> getWriteSecurityIdentifier() throws AppException, InformationalException;
}
