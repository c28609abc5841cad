/*
 * Contract for turning two record IDs into an XML document of template data, implemented once per
 * template type.
 */
package norvora.referral.documentgenerator.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.xml.impl.XMLDocument;

public interface DocumentDataGenerator {

  XMLDocument getDocumentData(Long primaryRelatedID, Long secondaryRelatedID)
    throws AppException, InformationalException;
}
