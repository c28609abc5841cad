package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term edit details
 */
public final class TaxonomyTermEditDtls extends Struct<TaxonomyTermEditDtls> {
  /**
   * Key word of the term code
   */
  public String keyWordTermCode = "";

  /**
   * Taxonomy term code upper
   */
  public String codeUpper = "";

  /**
   * Shares its serial value with the other two-string structs here.
   */
  private static final long serialVersionUID = -552084634L;
}
