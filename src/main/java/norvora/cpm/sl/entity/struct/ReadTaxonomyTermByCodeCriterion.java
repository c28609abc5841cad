/*
 * Carries one codeUpper string as a criterion value, set to empty rather than null at
 * construction.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadTaxonomyTermByCodeCriterion
  extends
    norvora.util.type.struct.Struct<ReadTaxonomyTermByCodeCriterion> {

  public ReadTaxonomyTermByCodeCriterion() {

    codeUpper = "";
  }

  public String codeUpper;

  private static final long serialVersionUID = -1726826593L;

}
