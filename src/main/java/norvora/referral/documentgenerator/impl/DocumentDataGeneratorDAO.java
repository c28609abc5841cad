/*
 * Looks up the document data generator for a template ID code; Guice binds it to
 * DocumentDataGeneratorDAOImpl.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.TEMPLATEIDCODEEntry;

@ImplementedBy(DocumentDataGeneratorDAOImpl.class)
public interface DocumentDataGeneratorDAO {

  DocumentDataGenerator get(TEMPLATEIDCODEEntry templateIDCode);
}
