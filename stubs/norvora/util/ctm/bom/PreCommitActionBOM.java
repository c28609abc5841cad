// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import org.w3c.dom.Document;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that checks a business object before its changes are committed.
 */
public interface PreCommitActionBOM extends BusinessObjectModule {

  /**
   * Called before the changes to a business object are committed.
   *
   * @param identifier the business object
   * @param action the action being committed
   * @param document its document
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void preCommit(BusinessObjectIdentifier identifier, String action, Document document)
    throws AppException, InformationalException;
}
