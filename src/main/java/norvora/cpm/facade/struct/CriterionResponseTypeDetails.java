/*
 * Pairs a criterion response code with its description; both start as empty strings rather than
 * null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class CriterionResponseTypeDetails extends Struct<CriterionResponseTypeDetails> {

  private static final long serialVersionUID = -552084634L;

  public String criterionResponseCode = "";

  public String criterionResponseCodeDescription = "";

}
