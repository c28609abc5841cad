/*
 * Holds a taxonomyTermID, a relatedTermID and a relatedTermCode string. Both IDs default to 0 and
 * the code defaults to empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddRelatedTermToTaxonomyTermDetails extends Struct<AddRelatedTermToTaxonomyTermDetails> {
  public String relatedTermCode = "";
  public long taxonomyTermID = 0L;
  public long relatedTermID = 0L;
  private static final long serialVersionUID = 501077008L;
};
