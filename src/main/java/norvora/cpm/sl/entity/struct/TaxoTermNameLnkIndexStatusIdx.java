/*
 * Carries one indexing status string, which starts as an empty string rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxoTermNameLnkIndexStatusIdx extends Struct<TaxoTermNameLnkIndexStatusIdx> {
  public String indexingStatus = "";

  private static final long serialVersionUID = -1726826593L;
}
