/*
 * Pairs an uppercase code with a record status; both are strings that start empty rather than
 * null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyInEditDataCode extends Struct<TaxonomyInEditDataCode> {
  /**
   * Code in uppercase
   */
  public String codeUpper = "";

  /**
   * Record status
   */
  public String recordStatus = "";

  private static final long serialVersionUID = -552084634L;
}
