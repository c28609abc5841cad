/*
 * Read-only view of a classification element: code, XML body and owning taxonomy version.
 */
package norvora.taxonomy.impl;

import norvora.util.persistence.StandardEntity;

public interface ExternalSystemClassificationElementAccessor
  extends
    StandardEntity {

  String getCode();

  StringBuffer getExternalSystemClassficationXML();

  TaxonomyVersionAccessor getTaxonomyVersion();

}
