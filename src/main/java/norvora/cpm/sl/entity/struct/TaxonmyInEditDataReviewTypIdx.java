/*
 * Holds a single review type string, initialised to empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonmyInEditDataReviewTypIdx extends Struct<TaxonmyInEditDataReviewTypIdx> {
  public String reviewType = "";

  private static final long serialVersionUID = -1726826593L;
}
